/*
 * Successful load result that wraps one ad; two results are equal when their ads are equal.
 */
package ad.init;

import kotlin.jvm.internal.Intrinsics;
public final class AdSuccess implements AdResult {

    public final Ad ad;

    public AdSuccess(Ad ad) {
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdSuccess)) {
            return false;
        }
        AdSuccess adSuccess = (AdSuccess) other;
        if (!Intrinsics.areEqual(this.ad, adSuccess.ad)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Ad ad = this.ad;
        // The hash is the ad's own hash, which matches equals because equals compares only the ad.
        return ad.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(ad=" + this.ad + ')';
    }

}
