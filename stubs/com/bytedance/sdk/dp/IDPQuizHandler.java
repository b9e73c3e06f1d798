// Stand-in for the ByteDance content SDK (vendor SDK): answers a quiz shown on a video.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int index);
}
