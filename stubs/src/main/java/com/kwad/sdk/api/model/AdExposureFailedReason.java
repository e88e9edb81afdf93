/* Stand-in for Kuaishou's AdExposureFailedReason (not served): the winner's details of a lost bid. */
package com.kwad.sdk.api.model;

public final class AdExposureFailedReason {
    private int winEcpm;
    private int adnType;
    private String adnName;

    public void setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
    }

    public void setAdnType(int adnType) {
        this.adnType = adnType;
    }

    public void setAdnName(String adnName) {
        this.adnName = adnName;
    }
}
