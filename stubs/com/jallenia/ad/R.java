// Stands in for the R class of the maker's ad library (com.jallenia.ad, not served): its resources
// are linked into the app's own table, so each field names the app R entry of the same name.
package com.jallenia.ad;

public final class R {
    private R() {}

    public static final class id {
        private id() {}
        public static final int container = com.cszsvideo.everybody.R.id.container;
        public static final int item1 = com.cszsvideo.everybody.R.id.item1;
        public static final int item2 = com.cszsvideo.everybody.R.id.item2;
        public static final int item3 = com.cszsvideo.everybody.R.id.item3;
        public static final int item4 = com.cszsvideo.everybody.R.id.item4;
        public static final int iv = com.cszsvideo.everybody.R.id.iv;
        public static final int iv_app_icon = com.cszsvideo.everybody.R.id.iv_app_icon;
        public static final int iv_icon = com.cszsvideo.everybody.R.id.iv_icon;
        public static final int pb_sgad_progress = com.cszsvideo.everybody.R.id.pb_sgad_progress;
        public static final int title_bar = com.cszsvideo.everybody.R.id.title_bar;
        public static final int tv_app_version = com.cszsvideo.everybody.R.id.tv_app_version;
        public static final int tv_cancel = com.cszsvideo.everybody.R.id.tv_cancel;
        public static final int tv_name = com.cszsvideo.everybody.R.id.tv_name;
        public static final int tv_progress = com.cszsvideo.everybody.R.id.tv_progress;
        public static final int tv_right = com.cszsvideo.everybody.R.id.tv_right;
        public static final int tv_title = com.cszsvideo.everybody.R.id.tv_title;
        public static final int tv_unit = com.cszsvideo.everybody.R.id.tv_unit;
        public static final int view_pager = com.cszsvideo.everybody.R.id.view_pager;
    }

    public static final class color {
        private color() {}
        public static final int colorTransparent = com.cszsvideo.everybody.R.color.colorTransparent;
        public static final int white = com.cszsvideo.everybody.R.color.white;
    }
}
