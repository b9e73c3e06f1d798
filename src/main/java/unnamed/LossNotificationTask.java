/*
 * Runnable that, when run, reports a lost bid on the wrapped ad's bidding object, passing the
 * stored price.
 */
package unnamed;

public final class LossNotificationTask implements Runnable {
    public final AdBidWrapper ad;
    public final int price;

    public LossNotificationTask(AdBidWrapper ad, int price) {
        this.ad = ad;
        this.price = price;
    }

    @Override
    public final void run() {
        this.ad.biddingAd.sendLossNotification(0, this.price, null);
    }
}
