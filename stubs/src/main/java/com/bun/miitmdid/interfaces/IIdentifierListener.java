/* Stand-in for MSA OAID's IIdentifierListener (com.bun.miitmdid, not served): receives the ids once read. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
