/*
 * Stateless success state used through INSTANCE; any two Success objects are equal and share one
 * constant hash.
 */
package ad.init;

public final class Success implements AdState {

    public static final Success INSTANCE = new Success();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 74937607;
    }

    @Override
    public final String toString() {
        return "Success";
    }

}
