/*
 * Holds one process-wide AdLoadListener in a static field, which RewardShowHandler.handle
 * overwrites on each show made while the network is available.
 */
package ad.reward;

import ad.init.AdLoadListener;

public abstract class RewardCallbackHolder implements AdLoadListener {
    public static AdLoadListener callback;
}
