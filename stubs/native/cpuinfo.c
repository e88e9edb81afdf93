/*
 * Stand-in for the app's native CPU-info library (libcpuinfo-libs.so), built with gcc for the host: the CPU name,
 * the cpu0 cache sizes and NEON support, read from /proc/cpuinfo and /sys/devices/system/cpu/cpu0/cache.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static int cpuinfo_value(const char *key, char *out, size_t len) {
    FILE *f = fopen("/proc/cpuinfo", "r");
    char line[1024];
    size_t klen = strlen(key);
    if (!f) return 0;
    while (fgets(line, sizeof line, f)) {
        if (strncmp(line, key, klen) == 0 && (line[klen] == ' ' || line[klen] == '\t' || line[klen] == ':')) {
            char *v = strchr(line, ':');
            if (!v) continue;
            v++;
            while (*v == ' ') v++;
            v[strcspn(v, "\n")] = 0;
            snprintf(out, len, "%s", v);
            fclose(f);
            return 1;
        }
    }
    fclose(f);
    return 0;
}

JNIEXPORT void JNICALL Java_com_welveno_android_sysinfo_CpuDataNativeProvider_initLibrary(JNIEnv *env, jobject self) {
}

JNIEXPORT jstring JNICALL Java_com_welveno_android_sysinfo_CpuDataNativeProvider_getCpuName(JNIEnv *env, jobject self) {
    char name[512] = "", implementer[64] = "", part[64] = "";
    if (!cpuinfo_value("model name", name, sizeof name) && !cpuinfo_value("Hardware", name, sizeof name)
            && cpuinfo_value("CPU implementer", implementer, sizeof implementer)
            && cpuinfo_value("CPU part", part, sizeof part)) {
        snprintf(name, sizeof name, "implementer %s part %s", implementer, part);
    }
    return (*env)->NewStringUTF(env, name);
}

/* Sizes in bytes of the cpu0 caches of one level (type "Data", "Instruction" or NULL for any). */
static jintArray caches(JNIEnv *env, int level, const char *type) {
    jint sizes[16];
    int n = 0;
    for (int i = 0; i < 16 && n < 16; i++) {
        char path[128], buf[64];
        int lvl = 0;
        FILE *f;
        snprintf(path, sizeof path, "/sys/devices/system/cpu/cpu0/cache/index%d/level", i);
        if (!(f = fopen(path, "r"))) break;
        if (fscanf(f, "%d", &lvl) != 1) lvl = 0;
        fclose(f);
        if (lvl != level) continue;
        snprintf(path, sizeof path, "/sys/devices/system/cpu/cpu0/cache/index%d/type", i);
        if (type && (f = fopen(path, "r"))) {
            int match = fgets(buf, sizeof buf, f) && strncmp(buf, type, strlen(type)) == 0;
            fclose(f);
            if (!match) continue;
        }
        snprintf(path, sizeof path, "/sys/devices/system/cpu/cpu0/cache/index%d/size", i);
        if ((f = fopen(path, "r"))) {
            long size = 0;
            char unit = 0;
            if (fscanf(f, "%ld%c", &size, &unit) >= 1) {
                if (unit == 'K') size *= 1024;
                else if (unit == 'M') size *= 1024 * 1024;
                sizes[n++] = (jint) size;
            }
            fclose(f);
        }
    }
    jintArray result = (*env)->NewIntArray(env, n);
    (*env)->SetIntArrayRegion(env, result, 0, n, sizes);
    return result;
}

JNIEXPORT jintArray JNICALL Java_com_welveno_android_sysinfo_CpuDataNativeProvider_getL1dCaches(JNIEnv *env, jobject self) { return caches(env, 1, "Data"); }
JNIEXPORT jintArray JNICALL Java_com_welveno_android_sysinfo_CpuDataNativeProvider_getL1iCaches(JNIEnv *env, jobject self) { return caches(env, 1, "Instruction"); }
JNIEXPORT jintArray JNICALL Java_com_welveno_android_sysinfo_CpuDataNativeProvider_getL2Caches(JNIEnv *env, jobject self) { return caches(env, 2, NULL); }
JNIEXPORT jintArray JNICALL Java_com_welveno_android_sysinfo_CpuDataNativeProvider_getL3Caches(JNIEnv *env, jobject self) { return caches(env, 3, NULL); }
JNIEXPORT jintArray JNICALL Java_com_welveno_android_sysinfo_CpuDataNativeProvider_getL4Caches(JNIEnv *env, jobject self) { return caches(env, 4, NULL); }

JNIEXPORT jboolean JNICALL Java_com_welveno_android_sysinfo_CpuDataNativeProvider_hasArmNeon(JNIEnv *env, jobject self) {
    char features[1024] = "";
    if (!cpuinfo_value("Features", features, sizeof features)) return JNI_FALSE;
    return strstr(features, "neon") || strstr(features, "asimd") ? JNI_TRUE : JNI_FALSE;
}
