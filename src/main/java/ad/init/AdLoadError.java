/*
 * Ad state for a failed load. It carries a code and a message, which may be null, and two states
 * are equal when both match.
 */
package ad.init;

import kotlin.jvm.internal.Intrinsics;
public final class AdLoadError implements AdState {

    public final int code;

    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdLoadError)) {
            return false;
        }
        AdLoadError adLoadError = (AdLoadError) other;
        if (this.code != adLoadError.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, adLoadError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the code plus the message hash, or plus 0 when the message is null.
        // Code 2 with no message gives 62.
        int result = Integer.hashCode(this.code);
        int i = result * 31;
        String str = this.message;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Uses the same Error(code=..., message=...) text as AdErrorResult, so log output alone
        // does not tell the two types apart.
        StringBuilder sb = new StringBuilder("Error(code=");
        sb.append(this.code);
        sb.append(", message=");
        return sb.append(this.message).append(')').toString();
    }

}
