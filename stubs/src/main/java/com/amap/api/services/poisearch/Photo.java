/* Stand-in for AMap's com.amap.api.services.poisearch.Photo: a POI's photo. */
package com.amap.api.services.poisearch;

public class Photo {
    private final String title;
    private final String url;

    public Photo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
