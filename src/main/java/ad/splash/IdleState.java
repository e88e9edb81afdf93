/*
 * Singleton marker for the idle state: any IdleState equals any other, with a fixed hash code and
 * the text "Idle".
 */
package ad.splash;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IdleState);
    }

    @Override
    public final int hashCode() {
        return 339401965;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
