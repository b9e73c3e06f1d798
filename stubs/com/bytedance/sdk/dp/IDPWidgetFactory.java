// Stand-in for the ByteDance content SDK (vendor SDK): makes widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    /** The novel widget: a reader of the stand-in's local chapters. */
    default IDPWidget createNovel(DPWidgetNovelParams params) {
        return new NovelWidget(params);
    }
}
