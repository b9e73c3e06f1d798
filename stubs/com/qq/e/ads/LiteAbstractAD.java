// Stand-in for the GDT ad SDK's ad base (vendor ad SDK, not served): no real ad, so a loaded ad stays valid and a lost bid goes nowhere.
package com.qq.e.ads;

public abstract class LiteAbstractAD {
    public boolean isValid() {
        return true;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }
}
