/* Stand-in for MSA OAID's IdSupplierImpl (com.bun.miitmdid, not served): a supplier with no OAID (empty). */
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
    @Override
    public String getOAID() {
        return "";
    }
}
