/*
 * Clickable text span that opens an in-app page and draws in a fixed color with no underline.
 * classId 0 opens PrivacyDialogHelper.serviceUrl and any other value opens
 * PrivacyDialogHelper.policyUrl. Both use the span's title, with the 《 and 》 marks removed, as the
 * page title.
 */
package app.map;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.browser.BrowserLauncher;
import app.text.StringHelper;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.ui.SimpleBrowserActivity;

public final class LinkSpan extends ClickableSpan {
    public final int classId;
    public final TextView view;
    public final String title;
    public final int color;

    public LinkSpan(TextView textView, String title, int color, int i) {
        this.classId = i;
        this.view = textView;
        this.title = title;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "p0");
                String title = this.title;
                int i = SimpleBrowserActivity.companionMarker;
                // The span's TextView supplies the Context, so the view must still have a usable
                // context when the span is clicked.
                Context context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Example: the title 《Terms》 becomes Terms after the two replacements. Marks in
                // the middle of the title are removed as well.
                BrowserLauncher.openPage(context, PrivacyDialogHelper.serviceUrl, StringHelper.replace(StringHelper.replace(title, "《", ""), "》", ""));
                return;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                String title2 = this.title;
                int i2 = SimpleBrowserActivity.companionMarker;
                Context context2 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                BrowserLauncher.openPage(context2, PrivacyDialogHelper.policyUrl, StringHelper.replace(StringHelper.replace(title2, "《", ""), "》", ""));
                return;
        }
    }

    /**
     * Both branches draw the same way: underline off and the stored color. This replaces
     * ClickableSpan's default link styling.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
                ds.setColor(this.color);
                return;
            default:
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
                ds.setColor(this.color);
                return;
        }
    }
}
