/* Plain stand-in for the MSA OAID SDK's native library (libmsaoaidsec.so): loads, and does nothing else. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
