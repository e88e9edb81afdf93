/*
 * Builds one shared OpenIdHelper when the class loads. It clears three fields, sets secondaryCache
 * to a plain Object, and sets tertiaryCache to a StateAction that holds the helper itself.
 */
package holder;

import app.util.OpenIdHelper;
import state.StateAction;

public abstract class ServiceHolder {
    public static final OpenIdHelper shared;

    static {
        OpenIdHelper helper = new OpenIdHelper();
        helper.insertAdapter = null;
        helper.signature = null;
        helper.database = null;
        helper.secondaryCache = new Object();
        helper.tertiaryCache = new StateAction(helper, 1);
        shared = helper;
    }
}
