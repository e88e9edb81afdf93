/*
 * A dialog whose style code picks both its theme and how show sizes the window. Style 1 selects
 * CustomDialogStyle; any other value selects PrivacyDialog_Default. On show, every style stretches
 * the window to match its parent and sets a translucent status bar. Style 0 also makes the
 * background transparent, while other styles remove the dim behind the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.jsddx.angelmap.R;

import kotlin.jvm.internal.Intrinsics;

public class FullScreenDialog extends Dialog {
    public final int style;

    public FullScreenDialog(Context context, int style) {
        // Any value other than 1, such as 0 or 2, gets the default theme.
        super(context, style != 1 ? R.style.PrivacyDialog_Default : R.style.CustomDialogStyle);
        this.style = style;
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void show() {
        switch (this.style) {
            case 0:
                Window window3 = getWindow();
                if (window3 != null) {
                    // -1 is MATCH_PARENT for both width and height.
                    window3.setLayout(-1, -1);
                    window3.setBackgroundDrawableResource(android.R.color.transparent);
                    // 67108864 is FLAG_TRANSLUCENT_STATUS.
                    window3.addFlags(67108864);
                }
                super.show();
                break;
            default:
                Window window4 = getWindow();
                if (window4 != null) {
                    window4.setLayout(-1, -1);
                    window4.addFlags(67108864);
                    // A dim amount of 0 leaves the content behind the dialog undarkened.
                    window4.setDimAmount(0.0f);
                }
                super.show();
                break;
        }
    }
}
