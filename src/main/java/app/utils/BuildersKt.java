package app.utils;

import android.view.View;

import click.DebounceClickListener;
import kotlin.jvm.functions.Function1;

/**
 * CommonUtils' debounced click, for the screens that call it under this name.
 */
public final class BuildersKt {
    public static void setDebouncedClick(View view, Function1 block) {
        // 200L is the debounce window handed to DebounceClickListener; this replaces any click
        // listener already set on the view.
        view.setOnClickListener(new DebounceClickListener(200L, block));
    }
}
