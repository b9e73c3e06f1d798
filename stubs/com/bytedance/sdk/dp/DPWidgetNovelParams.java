// Stand-in for the ByteDance content SDK (vendor SDK): the novel widget's parameters (none are read).
package com.bytedance.sdk.dp;

public final class DPWidgetNovelParams {
    public static DPWidgetNovelParams obtain() {
        return new DPWidgetNovelParams();
    }
}
