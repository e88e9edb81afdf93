/* Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch (needs AMap's servers): searches the POI data file of stubs/ (keyword, type code, city, radius around a centre, nearest first, paging) and answers on the main looper with rCode 1000. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

import stubs.amap.AMapData;
import stubs.amap.Privacy;

public class PoiSearch {
    /** the SDK's answer to a query with neither keyword nor type */
    static final int CODE_INVALID_PARAMETER = 1901;

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored here, while AMap's SDK needs it for its requests.
     */
    public PoiSearch(Context context, Query query) throws AMapException {
        if (!Privacy.isAgreed()) {
            throw new AMapException("隐私合规校验失败: updatePrivacyShow/updatePrivacyAgree not called with consent");
        }
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null) {
                return;
            }
            if (isEmpty(q.getQueryString()) && isEmpty(q.getCategory())) {
                l.onPoiSearched(null, CODE_INVALID_PARAMETER);
                return;
            }
            ArrayList<PoiItem> items = new ArrayList<>();
            for (AMapData.Poi poi : AMapData.searchPage(q.getQueryString(), q.getCategory(), q.getCity(),
                    b != null ? b.getCenter().getLatitude() : 0, b != null ? b.getCenter().getLongitude() : 0,
                    b != null ? b.getRange() : 0, q.getPageNum(), q.getPageSize())) {
                PoiItem item = new PoiItem(poi.id, new LatLonPoint(poi.lat, poi.lon), poi.name, poi.address);
                item.setCityName(poi.city != null ? poi.city.name : "");
                item.setAdName(poi.district != null ? poi.district.name : "");
                item.setDistance(poi.distance);
                items.add(item);
            }
            l.onPoiSearched(new PoiResult(q, items), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        /**
         * This stub never calls onPoiItemSearched, since it offers no search by POI id, which is
         * how AMap's searchPOIIdAsyn answers.
         */
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query extends PoiSearchV2.Query {
        public Query(String query, String ctgr, String city) {
            super(query, ctgr, city);
        }
    }

    public static class SearchBound extends PoiSearchV2.SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            super(center, radiusInMeters);
        }
    }
}
