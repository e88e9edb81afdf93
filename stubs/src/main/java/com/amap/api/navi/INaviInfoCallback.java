/* Stand-in for AMap's com.amap.api.navi.INaviInfoCallback: the navi page's callback type (the code passes none). */
package com.amap.api.navi;

public interface INaviInfoCallback {
}
