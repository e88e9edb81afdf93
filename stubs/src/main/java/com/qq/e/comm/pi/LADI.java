/* Stand-in for GDT's LADI (com.qq.e.comm.pi, not served): what every loaded GDT ad answers: validity, price and the bid-win notice. */
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();

    int getECPM();

    String getECPMLevel();

    void sendWinNotification(int price);
}
