/*
 * Immutable failure result that holds an error code and a message, which may be null; two results
 * are equal only when both fields match.
 */
package ad.init;

import kotlin.jvm.internal.Intrinsics;
public final class AdErrorResult implements AdResult {

    public final int code;

    public final String message;

    public AdErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdErrorResult)) {
            return false;
        }
        AdErrorResult that = (AdErrorResult) other;
        if (this.code != that.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the code hash plus the message hash, or plus 0 when the message is
        // null. Code 3 with no message gives 93.
        int result = Integer.hashCode(this.code);
        int i = result * 31;
        String str = this.message;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Code 3 with no message prints Error(code=3, message=null).
        StringBuilder sb = new StringBuilder("Error(code=");
        sb.append(this.code);
        sb.append(", message=");
        return sb.append(this.message).append(')').toString();
    }

}
