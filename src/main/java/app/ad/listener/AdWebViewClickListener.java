/*
 * Handles a tap on an AdWebViewActivity button according to the action id given at construction.
 * Id 0 always closes the page. Any other id first steps the WebView back through its history and
 * closes the page only when there is nothing to go back to. The activity's webView field is read
 * at tap time, so the tap must come after that field is set.
 */
package app.ad.listener;

import android.view.View;
import android.webkit.WebView;

import com.welveno.android.ad.activity.AdWebViewActivity;

/** AdWebViewActivity 的按钮点击：0 关闭页面；其余在 WebView 可后退时后退，否则关闭页面。 */
public final class AdWebViewClickListener implements View.OnClickListener {

    public final int actionId;
    public final AdWebViewActivity activity;

    public AdWebViewClickListener(AdWebViewActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only 0 has its own branch; every other id, such as 1, takes the back-or-close path.
        switch (actionId) {
            case 0 -> {

                int state = AdWebViewActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();

            }
            default -> {

                int state = AdWebViewActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                WebView webView = activity.webView;
                // A missing webView throws here instead of falling through to finish, so a tap
                // before the view is set up fails loudly.
                if (webView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                } else if (webView.canGoBack()) {
                    // The field is read again and rechecked for null before goBack, so the back
                    // step uses whatever view the activity holds at that moment.
                    WebView webView2 = activity.webView;
                    if (webView2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    webView2.goBack();
                } else {
                    activity.finish();
                }

            }

        }
    }
}
