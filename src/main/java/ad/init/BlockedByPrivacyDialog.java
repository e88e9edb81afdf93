/*
 * Field-less ad state used through INSTANCE. equals accepts any instance of the type, and hashCode
 * is a fixed constant, so equal values hash alike.
 */
package ad.init;

public final class BlockedByPrivacyDialog implements AdState {

    public static final BlockedByPrivacyDialog INSTANCE = new BlockedByPrivacyDialog();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockedByPrivacyDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1290031817;
    }

    @Override
    public final String toString() {
        return "BlockedByPrivacyDialog";
    }

}
