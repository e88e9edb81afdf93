/*
 * Immutable place record from a search, with value equality over all eight fields. The constructor
 * uses a default mask: each set bit in the last argument replaces one parameter with its default
 * before the null checks run. equals compares the doubles with Double.compare, so NaN equals NaN
 * and 0.0 differs from -0.0.
 */
package search;

import kotlin.jvm.internal.Intrinsics;
public final class SearchResultItem {
    public final String adName;
    public final String address;
    public final String cityName;
    public final double latitude;
    public final double longitude;
    public final String poiId;
    public final String snippet;
    public final String title;

    public SearchResultItem(String poiId, String title, double d, double d2, String cityName, String adName, String snippet, String address, int i) {
        // Bits 1, 2, 4, 8, 16, 32, 64 and 128 map to poiId, title, latitude, longitude, cityName,
        // adName, snippet and address. Example: i = 0x30 sets cityName and adName to "".
        poiId = (i & 1) != 0 ? "" : poiId;
        title = (i & 2) != 0 ? "" : title;
        d = (i & 4) != 0 ? 0.0d : d;
        d2 = (i & 8) != 0 ? 0.0d : d2;
        cityName = (i & 16) != 0 ? "" : cityName;
        adName = (i & 32) != 0 ? "" : adName;
        snippet = (i & 64) != 0 ? "" : snippet;
        address = (i & 128) != 0 ? "" : address;
        // A null string whose bit is clear throws here. Latitude and longitude are primitives and
        // need no check.
        Intrinsics.checkNotNullParameter(poiId, "poiId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        Intrinsics.checkNotNullParameter(address, "address");
        this.poiId = poiId;
        this.title = title;
        this.latitude = d;
        this.longitude = d2;
        this.cityName = cityName;
        this.adName = adName;
        this.snippet = snippet;
        this.address = address;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultItem)) {
            return false;
        }
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        // Returns false at the first field that differs, in declaration order.
        if (!Intrinsics.areEqual(this.poiId, searchResultItem.poiId) || !Intrinsics.areEqual(this.title, searchResultItem.title) || Double.compare(this.latitude, searchResultItem.latitude) != 0 || Double.compare(this.longitude, searchResultItem.longitude) != 0 || !Intrinsics.areEqual(this.cityName, searchResultItem.cityName) || !Intrinsics.areEqual(this.adName, searchResultItem.adName) || !Intrinsics.areEqual(this.snippet, searchResultItem.snippet) || !Intrinsics.areEqual(this.address, searchResultItem.address)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds in the same eight fields that equals compares, in declaration order.
        // Double.hashCode tells 0.0 from -0.0, which matches Double.compare.
        int i = androidx.room.MergedStatics.hashStep(this.title, this.poiId.hashCode() * 31, 31);
        int hashCode = (Double.hashCode(this.latitude) + i) * 31;
        return this.address.hashCode() + androidx.room.MergedStatics.hashStep(this.snippet, androidx.room.MergedStatics.hashStep(this.adName, androidx.room.MergedStatics.hashStep(this.cityName, (Double.hashCode(this.longitude) + hashCode) * 31, 31), 31), 31);
    }

    public final String toString() {
        // The printed label is SpecialSearchBean, not the class name, so logs show that label.
        StringBuilder sb = new StringBuilder("SpecialSearchBean(poiId=");
        sb.append(this.poiId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", cityName=");
        sb.append(this.cityName);
        sb.append(", adName=");
        sb.append(this.adName);
        sb.append(", snippet=");
        sb.append(this.snippet);
        sb.append(", address=");
        return sb.append(this.address).append(')').toString();
    }
}
