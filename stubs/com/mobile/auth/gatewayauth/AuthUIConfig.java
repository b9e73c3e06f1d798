// Stand-in for the one-click phone login SDK (a sign-in service): the auth page's look, kept as given.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/**
 * Only records each setting in a map under its own key; nothing in this stub reads the map to lay
 * out a login page, as the SDK does with these settings.
 */
public final class AuthUIConfig {
    final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static final class Builder {
        private final Map<String, Object> v = new HashMap<>();

        private Builder set(String key, Object value) {
            v.put(key, value);
            return this;
        }

        /**
         * Name and url are joined with a space into one value rather than kept apart.
         */
        public Builder setAppPrivacyOne(String name, String url) { return set("privacyOne", name + " " + url); }
        public Builder setAppPrivacyTwo(String name, String url) { return set("privacyTwo", name + " " + url); }
        public Builder setUncheckedImgPath(String path) { return set("uncheckedImg", path); }
        public Builder setCheckedImgPath(String path) { return set("checkedImg", path); }
        public Builder setPrivacyOffsetY(int y) { return set("privacyOffsetY", y); }
        public Builder setNavHidden(boolean hidden) { return set("navHidden", hidden); }
        public Builder setLogoHidden(boolean hidden) { return set("logoHidden", hidden); }
        public Builder setLogoImgPath(String path) { return set("logoImg", path); }
        public Builder setLogoWidth(int w) { return set("logoWidth", w); }
        public Builder setLogoHeight(int h) { return set("logoHeight", h); }
        public Builder setSloganHidden(boolean hidden) { return set("sloganHidden", hidden); }
        public Builder setSwitchAccHidden(boolean hidden) { return set("switchAccHidden", hidden); }
        public Builder setSwitchOffsetY(int y) { return set("switchOffsetY", y); }
        public Builder setPrivacyState(boolean checked) { return set("privacyState", checked); }
        public Builder setCheckboxHidden(boolean hidden) { return set("checkboxHidden", hidden); }
        public Builder setCheckBoxHeight(int h) { return set("checkBoxHeight", h); }
        public Builder setCheckBoxWidth(int w) { return set("checkBoxWidth", w); }
        public Builder setLogBtnWidth(int w) { return set("logBtnWidth", w); }
        public Builder setLogBtnHeight(int h) { return set("logBtnHeight", h); }
        public Builder setLogBtnOffsetY(int y) { return set("logBtnOffsetY", y); }
        public Builder setLightColor(boolean light) { return set("lightColor", light); }
        public Builder setStatusBarColor(int color) { return set("statusBarColor", color); }
        public Builder setStatusBarUIFlag(int flag) { return set("statusBarUIFlag", flag); }
        public Builder setWebNavTextSize(int size) { return set("webNavTextSize", size); }
        public Builder setNumberSize(int size) { return set("numberSize", size); }
        public Builder setNumberColor(int color) { return set("numberColor", color); }
        public Builder setNumFieldOffsetY(int y) { return set("numFieldOffsetY", y); }
        public Builder setVendorPrivacyPrefix(String prefix) { return set("vendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return set("vendorPrivacySuffix", suffix); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(v));
        }
    }
}
