/*
 * Exposes CPU name, per-level cache data and a NEON flag through native methods on one shared
 * instance; a native library providing them must be loaded first.
 */
package com.welveno.android.sysinfo;

public final class CpuDataNativeProvider {

    public static final CpuDataNativeProvider instance = new CpuDataNativeProvider();

    public final native String getCpuName();

    public final native int[] getL1dCaches();

    public final native int[] getL1iCaches();

    public final native int[] getL2Caches();

    public final native int[] getL3Caches();

    public final native int[] getL4Caches();

    public final native boolean hasArmNeon();

    public final native void initLibrary();
}
