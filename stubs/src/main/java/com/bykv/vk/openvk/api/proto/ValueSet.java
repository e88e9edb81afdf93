/* Stand-in for Pangle/GroMore's ValueSet (com.bykv.vk.openvk.api.proto, not served): keyed values read by type. */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);
}
