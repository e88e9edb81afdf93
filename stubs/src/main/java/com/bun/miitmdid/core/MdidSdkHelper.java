/* Stand-in for MSA OAID's MdidSdkHelper (com.bun.miitmdid, not served): the certificate is accepted and the ids come at once, with no OAID on this device. */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.pojo.IdSupplierImpl;

public final class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20230516;

    /** InitSdk's code for a result handed to the listener before the call returns. */
    private static final int RESULT_OK_SYNC = 1008610;

    private MdidSdkHelper() {
    }

    /**
     * Any non-empty cert passes; the MSA SDK validates it.
     */
    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID,
                              IIdentifierListener listener) {
        listener.onSupport(new IdSupplierImpl());
        return RESULT_OK_SYNC;
    }
}
