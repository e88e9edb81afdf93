/* Stand-in for Pangle/GroMore's Bridge (com.bykv.vk.openvk.api.proto, not served): a Caller that also hands out its values. */
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
    ValueSet values();
}
