/* Stand-in for GroMore's MediationAdSlotValueSet (not served): the slot settings an adapter reads. */
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

import java.util.Map;

public interface MediationAdSlotValueSet {
    String getADNId();

    int getAdCount();

    int getWidth();

    int getHeight();

    float getExpressWidth();

    boolean isExpress();

    boolean isMuted();

    String getUserId();

    Map<String, Object> getExtraObject();
}
