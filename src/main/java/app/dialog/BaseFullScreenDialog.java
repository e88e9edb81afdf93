/*
 * Base for dialogs fixed to style 0: PrivacyDialog_Default theme, transparent full window.
 */
package app.dialog;

import android.content.Context;

public abstract class BaseFullScreenDialog extends FullScreenDialog {
    protected BaseFullScreenDialog(Context context) {
        super(context, 0);
    }
}
