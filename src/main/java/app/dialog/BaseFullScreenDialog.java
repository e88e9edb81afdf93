package app.dialog;

public abstract class BaseFullScreenDialog extends FullScreenDialog {
    protected BaseFullScreenDialog() {
        // Passes a null context with style 0.
        super(null, 0);
    }
}
