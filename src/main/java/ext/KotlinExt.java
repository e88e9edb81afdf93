/*
 * Offers static bridges that let Java code call Kotlin standard-library and coroutine functions.
 * Each method forwards its arguments to a single Kotlin call and returns that call's result. No
 * method holds state, so they can be called in any order.
 */
package ext;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ext.ViewClickKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin helpers called from Java screens: coroutine launch, list building, debounced clicks.
 */
public final class KotlinExt {

    /**
     * Launches block in scope with CoroutineStart.DEFAULT. A null context becomes
     * EmptyCoroutineContext, which leaves the scope's own context in force.
     */
    public static Job executeSuspendTask(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Copies the varargs array into a new ArrayList in the same order.
     */
    public static ArrayList asArrayList(Object... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static List toNodeList(ListBuilder builder) {
        return builder.build();
    }

    /**
     * Always throws; it is meant for index counters that have passed Int.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void setOnClick(View view, Function1 listener) {
        ViewClickKt.onClick(view, listener);
    }
}
