package holder;

import app.util.OpenIdHelper;
import state.StateAction;

/**
 * Holds one shared OpenIdHelper, built once when this class first loads.
 */
public abstract class ServiceHolder {
    public static final OpenIdHelper shared;

    static {
        OpenIdHelper helper = new OpenIdHelper();
        helper.value = null;
        helper.listener = null;
        helper.result = null;
        helper.lock = new Object();
        helper.action = new StateAction(helper, 1);
        shared = helper;
    }
}
