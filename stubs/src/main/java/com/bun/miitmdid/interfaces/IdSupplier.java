/* Stand-in for MSA OAID's IdSupplier (com.bun.miitmdid, not served): hands out the device's OAID. */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
