// Stand-in for the Pangle mediation bridge's caller (vendor ad SDK, not served): an event code with its argument.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int code, Object arg, Class<T> type);
}
