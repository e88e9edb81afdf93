package app.ks.adapter;

/**
 * Kuaishou ad values in mediation terms.
 */
public final class InteractionTypeMapper {
    private InteractionTypeMapper() {
    }

    // Kuaishou 1 (app download) is mediation 4, 2 (landing page) is 3; anything else is -1.
    public static int toMediationType(int interactionType) {
        if (interactionType == 1) {
            return 4;
        }
        if (interactionType == 2) {
            return 3;
        }
        // Anything else, 0 and negatives included, maps to -1.
        return -1;
    }
}
