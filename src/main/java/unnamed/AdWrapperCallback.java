package unnamed;

import com.bykv.vk.openvk.api.proto.Caller;

/**
 * How an ad adapter reports to the mediation: its bidding kind, a loaded ad or a failure.
 */
public interface AdWrapperCallback {
    boolean isClientBidding();

    boolean isMultiBidding();

    boolean hasNotifyFail();

    void notifyAdSuccess(Object ad, Caller caller);

    void notifyAdFailed(int code, String message);
}
