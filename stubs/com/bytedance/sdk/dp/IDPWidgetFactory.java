// Stand-in for the ByteDance content SDK (vendor SDK): makes widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
