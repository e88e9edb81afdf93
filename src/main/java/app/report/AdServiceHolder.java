package app.report;

import app.security.TokenHelper;

import kotlin.Lazy;

/**
 * Holds the shared service behind a lazy value; getService reads it.
 */
public abstract class AdServiceHolder {
    public static final Lazy serviceLazy = TokenHelper.newLazy(FeedInteractionListener.INSTANCE);

    public static final AdService getService() {
        return (AdService) serviceLazy.getValue();
    }
}
