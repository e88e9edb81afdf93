/* Stand-in for GDT's LiteAbstractAD (com.qq.e.ads, not served): the base of GDT's ads; a placeholder is valid, priced 0. */
package com.qq.e.ads;

import com.qq.e.comm.pi.LADI;

public abstract class LiteAbstractAD implements LADI {
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public void sendWinNotification(int price) {
    }
}
