/*
 * Forwards click and impression events from a Kuaishou native ad to the mediation-side Caller held
 * by the shared AdHolder, and leaves the download dialog callbacks without any action.
 */
package app.ks.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Caller;
import com.kwad.sdk.api.KsNativeAd;

public final class NativeAdInteractionListener implements KsNativeAd.AdInteractionListener {
    public final AdHolder holder;

    public NativeAdInteractionListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdClicked(View view, KsNativeAd ksNativeAd) {
        // The holder's field is read on each event, so a Caller set after this listener is built
        // is still used; a null Caller skips the event.
        Caller mGMAd = holder.mGMAd;
        if (mGMAd != null) {
            mGMAd.call(1009, null, Void.class);
        }
    }

    @Override
    public final void onAdShow(KsNativeAd ksNativeAd) {
        Caller mGMAd = holder.mGMAd;
        if (mGMAd != null) {
            mGMAd.call(1008, null, Void.class);
        }
    }

    @Override
    public final boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        // Returns false and never invokes the given click listener.
        return false;
    }

    @Override
    public final void onDownloadTipsDialogShow() {

    }

    @Override
    public final void onDownloadTipsDialogDismiss() {

    }
}
