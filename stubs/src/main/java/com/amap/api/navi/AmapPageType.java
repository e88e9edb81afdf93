/* Stand-in for AMap's com.amap.api.navi.AmapPageType: which page the navi component opens. */
package com.amap.api.navi;

public enum AmapPageType {
    NAVI
}
