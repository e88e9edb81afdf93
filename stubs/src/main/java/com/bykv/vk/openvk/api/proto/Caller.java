/* Stand-in for Pangle/GroMore's bridge Caller (com.bykv.vk.openvk.api.proto, not served): a call by code with values, answering a typed result. */
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int type, ValueSet values, Class<T> ret);
}
