/*
 * Answers the mediation ready query for a loader: the ad counts as ready only when its ad object
 * exists, is still valid, and no failure was reported.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdIsReadyCallable implements Callable {
   public final GdtAdLoader adBid;

   @Override
   public Object call() {
      LiteAbstractAD liteAd = this.adBid.liteAd;
      if (liteAd != null && liteAd.isValid()) {
         // A reported failure overrides a still-valid ad.
         if (!this.adBid.reporter.hasNotifyFail()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
         }
      }

      return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
   }

   public AdIsReadyCallable(GdtAdLoader adBid) {
      this.adBid = adBid;
   }
}
