/*
 * Stateless ad state used through INSTANCE; any two Idle objects are equal and share one fixed
 * hash.
 */
package ad.init;

public final class Idle implements AdState {

    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Idle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1982936752;
    }

    @Override
    public final String toString() {
        return "Idle";
    }

}
