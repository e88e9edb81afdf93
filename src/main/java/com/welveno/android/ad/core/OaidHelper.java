/*
 * Gets the device OAID through MdidSdkHelper and passes it to the callback given at construction.
 * The constructor reads the CPU ABI and loads the native library only on non-x86 devices,
 * recording the outcome in isArchSupport. That flag later decides whether onSupport reads an OAID
 * or passes null. getDeviceIds loads the certificate from a PEM asset, sets a timeout, then starts
 * the SDK with this object as listener. For failure codes it calls onSupport itself with an empty
 * supplier, for the success codes it waits for the SDK's own call, and for unknown codes it
 * reports an empty string.
 */
package com.welveno.android.ad.core;

import android.content.Context;
import android.util.Log;

import ad.init.OaidCallback;
import ad.init.OaidCallbackMarker;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class OaidHelper implements IIdentifierListener {
    public static final int HELPER_VERSION_CODE = 20230516;
    public static final String TAG = "OaidHelperTag";

    /**
     * Both hold System.nanoTime values despite their names, so their difference is in nanoseconds.
     * They are static, so every instance shares them.
     */
    public static long startTimeMillis;
    public static long endTimeMillis;

    private final OaidCallbackMarker appOaidCallBack;
    private boolean isCertInit = false;
    private boolean isArchSupport = false;

    public boolean isSDKLogOn = true;

    /**
     * loadLibrary must run first because it sets isArchSupport. On x86 the SDK version is never
     * read here, and a version mismatch is only logged.
     */
    public OaidHelper(OaidCallbackMarker callbackListener) {
        loadLibrary("msaoaidsec");
        if (isArchSupport) {
            Log.w(TAG, "" + MdidSdkHelper.SDK_VERSION_CODE);
            if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
                Log.w(TAG, "SDK version not match.");
            }
        }
        appOaidCallBack = callbackListener;
    }

    /**
     * Appends a newline after every line, including the last. Any IOException, such as a missing
     * asset, yields an empty string, which is then handed to InitCert.
     */
    public static String loadPemFromAssetFile(Context ctx, String assetName) {
        InputStream in = null;
        try {
            in = ctx.getAssets().open(assetName);
            // Read the asset line by line into a string.
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(in));
            StringBuilder responseStrBuilder = new StringBuilder();
            String inputStr;
            while ((inputStr = streamReader.readLine()) != null)
                responseStrBuilder.append(inputStr).append('\n');
            return responseStrBuilder.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }

    /**
     * Wrapper method with error handling.
     */
    public void getDeviceIds(Context context, String certAssetName) {
        // The certificate step is skipped only after a successful init. A failed init is retried
        // on each call, and catching Error keeps linkage errors from the SDK inside this method.
        if (!isCertInit) {
            try {
                // The start stamp is set only on certificate attempts, so calls after a successful
                // init are measured from that earlier stamp.
                startTimeMillis = System.nanoTime();
                String cert = loadPemFromAssetFile(context, certAssetName);
                isCertInit = MdidSdkHelper.InitCert(context, cert);
            } catch (Error e) {
                e.printStackTrace();
            }
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }
        try {
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }
        // Stays 0 if InitSdk throws. That lands in the unknown-code branch, so the callback
        // receives an empty string.
        int errCode = 0;
        try {
            errCode = MdidSdkHelper.InitSdk(context, isSDKLogOn, true, false, false, this);
        } catch (Error e) {
            e.printStackTrace();
        } finally {
            // Logged before any result arrives, so endTimeMillis may still be 0 or left over from
            // a previous run.
            Log.d(TAG, "Time Consume:" + (endTimeMillis - startTimeMillis));
        }
        // On the failure codes an empty supplier goes to onSupport so the callback still fires
        // once. On 1008614 and 1008610 nothing is sent here.
        IdSupplierImpl _supplier = new IdSupplierImpl();
        if (errCode == 1008616) {
            Log.w(TAG, "cert not init or check not pass");
            onSupport(_supplier);
        } else if (errCode == 1008612) {
            Log.w(TAG, "device not supported");
            onSupport(_supplier);
        } else if (errCode == 1008613) {
            Log.w(TAG, "failed to load config file");
            onSupport(_supplier);
        } else if (errCode == 1008611) {
            Log.w(TAG, "manufacturer not supported");
            onSupport(_supplier);
        } else if (errCode == 1008615) {
            Log.w(TAG, "sdk call error");
            onSupport(_supplier);
        } else if (errCode == 1008614) {
            Log.i(TAG, "result delay (async)");
        } else if (errCode == 1008610) {
            Log.i(TAG, "result ok (sync)");
        } else {
            Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
            ((OaidCallback) appOaidCallBack).handleOaid("");
        }
    }

    /**
     * Calls the hidden SystemProperties.get through reflection. Every Throwable is swallowed: if
     * reflection fails before the check, isArchSupport stays false, but if only System.loadLibrary
     * throws, it stays true. The return value is just a label, with a trailing newline only in the
     * x86 case.
     */
    public String loadLibrary(String libName) {
        String ret;
        // 非x86架构才加载so, x86架构不支持
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getMethod("get", new Class[]{String.class, String.class});
            String architecture = (String) getMethod.invoke(systemProperties, new Object[]{"ro.product.cpu.abi", ""});
            if (architecture.contains("x86")) {
                isArchSupport = false;
            } else {
                isArchSupport = true;
                System.loadLibrary(libName);
            }
        } catch (Throwable e) {
        }
        if (!isArchSupport) {
            ret = "Arch: " + "x86" + "\n";
        } else {
            ret = "Arch: " + "Not x86";
        }
        return ret;
    }

    @Override
    public void onSupport(IdSupplier spl) {
        // Returning early here skips the callback and leaves endTimeMillis unstamped.
        if (spl == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        if (appOaidCallBack == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }
        String oaid = null;
        // On x86 the callback receives null instead of an OAID.
        if (isArchSupport) {
            oaid = spl.getOAID();
        }
        ((OaidCallback) appOaidCallBack).handleOaid(oaid);
        endTimeMillis = System.nanoTime();
    }

    /**
     * Meaningful only after onSupport has run, and measured in nanoseconds.
     */
    public long getTimeConsume() {
        return endTimeMillis - startTimeMillis;
    }

    public boolean isArchSupport() {
        return isArchSupport;
    }

}
