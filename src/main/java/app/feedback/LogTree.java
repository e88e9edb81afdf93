/*
 * Base for log sinks. Its public methods turn a message, an optional throwable and format
 * arguments into one string. That string goes to the subclass's log together with a priority and a
 * one-shot tag. Debug calls use priority 3, and every error variant uses 6.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public abstract class LogTree {
    /**
     * Per-thread tag set by ForestTree.setTag; consumeTag clears it after one use.
     */
    public final ThreadLocal explicitTag = new ThreadLocal();

    public void debug(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        prepareAndLog(3, null, message, Arrays.copyOf(args, args.length));
    }

    public void errorWithException(Exception exception, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        prepareAndLog(6, exception, message, Arrays.copyOf(args, args.length));
    }

    public void error(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        prepareAndLog(6, null, message, Arrays.copyOf(args, args.length));
    }

    public void errorThrowable(Throwable throwable) {
        prepareAndLog(6, throwable, null);
    }

    public String formatMessage(String message, Object[] args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        Object[] copyOf = Arrays.copyOf(args, args.length);
        // String.format throws an IllegalFormatException when the pattern and the arguments do not
        // match, for example "%d" given a String.
        String format = String.format(message, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    // Returns the tag set for the current thread, if any, and clears it so it applies to one call only.
    public String consumeTag() {
        ThreadLocal threadLocal = this.explicitTag;
        String str = (String) threadLocal.get();
        if (str != null) {
            threadLocal.remove();
        }
        return str;
    }

    /**
     * Returns true for every tag, and subclasses can override it to filter; a false result still
     * clears the tag.
     */
    public boolean isLoggable(String str) {
        return true;
    }

    public final void prepareAndLog(int i, Throwable th, String str, Object... args) {
        // The tag is consumed before any early return, so it is cleared even when nothing gets
        // logged.
        String consumeTag = consumeTag();
        if (!isLoggable(consumeTag)) {
            return;
        }
        // With no message, only the throwable's stack trace is logged; with neither, nothing is
        // logged, as with errorThrowable(null).
        if (str == null || str.length() == 0) {
            if (th == null) {
                return;
            }
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            th.printStackTrace(printWriter);
            printWriter.flush();
            str = stringWriter.toString();
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        } else {
            // Arguments are formatted only when some are present, so a message such as "100%" with
            // no args passes through unchanged.
            if (!(args.length == 0)) {
                str = formatMessage(str, args);
            }
            if (th != null) {
                StringWriter stringWriter2 = new StringWriter(256);
                PrintWriter printWriter2 = new PrintWriter(stringWriter2, false);
                th.printStackTrace(printWriter2);
                printWriter2.flush();
                String stringWriter3 = stringWriter2.toString();
                Intrinsics.checkNotNullExpressionValue(stringWriter3, "toString(...)");
                // For example errorWithException(e, "id=%d", 7) logs "id=7", then a newline, then
                // e's stack trace.
                str = str + "\n" + stringWriter3;
            }
        }
        log(i, consumeTag, str);
    }

    public abstract void log(int i, String str, String str2);
}
