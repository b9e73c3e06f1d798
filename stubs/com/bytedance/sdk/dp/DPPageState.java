// Stand-in for the ByteDance content SDK (vendor SDK): the draw page's state.
package com.bytedance.sdk.dp;

public enum DPPageState {
    ON_RESUME, ON_PAUSE
}
