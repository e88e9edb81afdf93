/*
 * Passes each logging call on to every tree in LogRegistry.treeArray, in array order, by calling
 * the same method on each tree. The array field is read once per call, so a tree added or removed
 * meanwhile takes effect on the next call. setTag stores the tag in each tree's thread-local slot,
 * for the calling thread only.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ForestTree extends LogTree {
    @Override // app.feedback.LogTree
    public final void debug(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : LogRegistry.treeArray) {
            // Each tree gets its own copy of the arguments array, so one tree replacing a slot
            // cannot change what the next tree sees.
            tree.debug(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override // app.feedback.LogTree
    public final void errorWithException(Exception exception, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : LogRegistry.treeArray) {
            tree.errorWithException(exception, message, Arrays.copyOf(args, args.length));
        }
    }

    @Override // app.feedback.LogTree
    public final void error(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (LogTree tree : LogRegistry.treeArray) {
            tree.error(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override // app.feedback.LogTree
    public final void errorThrowable(Throwable throwable) {
        for (LogTree tree : LogRegistry.treeArray) {
            tree.errorThrowable(throwable);
        }
    }

    @Override // app.feedback.LogTree
    public final void log(int i, String str, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // This tree writes nothing itself, and calling log on it directly always throws
        // AssertionError.
        throw new AssertionError();
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        for (LogTree tree : LogRegistry.treeArray) {
            tree.explicitTag.set(tag);
        }
    }
}
