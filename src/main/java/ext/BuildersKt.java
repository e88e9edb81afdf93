package ext;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The Java screens' click helper under this name: a debounced click (ViewExt.onClick).
 */
public final class BuildersKt {
    public static void setOnClick(View view, Function1 listener) {
        // Forwards to ViewExt.onClick unchanged.
        ViewExt.onClick(view, listener);
    }
}
