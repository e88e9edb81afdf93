/* Stand-in for AMap's com.amap.api.services.core.AMapException: its success code, and the error a search refused before privacy consent raises (unchecked here: the app's Java callers, decompiled from Kotlin, don't declare it). */
package com.amap.api.services.core;

public class AMapException extends RuntimeException {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
