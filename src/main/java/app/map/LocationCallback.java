/*
 * Receives either a successful fix, with coordinates, address and city details, or an error text.
 */
package app.map;

import com.amap.api.services.core.AMapException;

public interface LocationCallback {
    void onLocated(double latitude, double longitude, String address, String poiName, String cityCode, String cityName) throws AMapException;

    void onError(String error);
}
