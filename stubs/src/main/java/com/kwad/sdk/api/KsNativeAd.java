/* Stand-in for Kuaishou's KsNativeAd (not served): a placeholder ad's plain material; views registered for it report show and click. */
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.ad.PlaceholderAd;

public final class KsNativeAd {
    private VideoPlayListener videoPlayListener;
    private KsAppDownloadListener downloadListener;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    /** A placeholder ad plays no video, so none of its callbacks come. */
    public interface VideoPlayListener {
    }

    KsNativeAd() {
    }

    public String getActionDescription() {
        return "查看详情";
    }

    public String getAdDescription() {
        return "广告";
    }

    public String getAdSource() {
        return "";
    }

    public String getAppIconUrl() {
        return "";
    }

    public String getAppName() {
        return "";
    }

    public String getProductName() {
        return "广告";
    }

    public float getAppScore() {
        return 0f;
    }

    public String getCorporationName() {
        return "";
    }

    public long getAppPackageSize() {
        return 0L;
    }

    public String getAppVersion() {
        return "";
    }

    public String getPermissionInfoUrl() {
        return "";
    }

    public String getAppPrivacyUrl() {
        return "";
    }

    public String getIntroductionInfoUrl() {
        return "";
    }

    /**
     * This gives null where the other texts here are empty, so a caller that loads the logo must
     * handle null.
     */
    public String getAdSourceLogoUrl(int type) {
        return null;
    }

    /** 2: opens a landing page (1 would be an app download). */
    public int getInteractionType() {
        return 2;
    }

    /** 0: no image or video material. */
    public int getMaterialType() {
        return 0;
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public KsImage getVideoCoverImage() {
        return null;
    }

    public String getVideoUrl() {
        return "";
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getVideoDuration() {
        return 0;
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return Collections.emptyMap();
    }

    /** The placeholder picture in place of the video. */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return PlaceholderAd.create(context, null, null, null);
    }

    /** A tap on any of the click views reports a click; the container reaching a window reports the show. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (listener == null) return;
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        PlaceholderAd.whenShown(container, () -> listener.onAdShow(this));
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public void setDownloadListener(KsAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    /**
     * This call and the report calls below are ignored here; the real ad forwards them to the
     * network.
     */
    public void setBidEcpm(long bidEcpm, long lossBidEcpm) {
    }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason) {
    }

    public void reportAdVideoPlayStart() {
    }

    public void reportAdVideoPlayEnd() {
    }
}
