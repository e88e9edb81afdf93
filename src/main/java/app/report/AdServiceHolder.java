/*
 * Creates one ApiHolder through ApiHolderFactory on the first getService call and returns that
 * same instance afterwards.
 */
package app.report;

import app.network.ApiHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AdServiceHolder {
    public static final Lazy serviceLazy = LazyKt.lazy(ApiHolderFactory.INSTANCE);

    public static final ApiHolder getService() {
        return (ApiHolder) serviceLazy.getValue();
    }
}
