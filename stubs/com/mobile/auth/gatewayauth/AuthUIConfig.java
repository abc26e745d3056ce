// Stand-in for the one-tap phone sign-in SDK's AuthUIConfig: the look of the sign-in page, kept as named
// values (the stand-in SDK shows no page, see PhoneNumberAuthHelper).
package com.mobile.auth.gatewayauth;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUIConfig {
    /**
     * The values are only stored; this stub has no getters, unlike the SDK's AuthUIConfig, which
     * exposes each setting so that the sign-in page can read it.
     */
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOneName", name).put("appPrivacyOneUrl", url);
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return put("privacyBaseColor", baseColor).put("privacyProtocolColor", protocolColor);
        }

        public Builder setSloganHidden(boolean hidden) {
            return put("sloganHidden", hidden);
        }

        public Builder setNavHidden(boolean hidden) {
            return put("navHidden", hidden);
        }

        public Builder setCheckedImgPath(String path) {
            return put("checkedImgPath", path);
        }

        public Builder setNumberSizeDp(int size) {
            return put("numberSizeDp", size);
        }

        public Builder setStatusBarHidden(boolean hidden) {
            return put("statusBarHidden", hidden);
        }

        public Builder setLogBtnText(String text) {
            return put("logBtnText", text);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("logBtnTextColor", color);
        }

        public Builder setLogoOffsetY(int offset) {
            return put("logoOffsetY", offset);
        }

        public Builder setLogoImgPath(String path) {
            return put("logoImgPath", path);
        }

        public Builder setLogoWidth(int width) {
            return put("logoWidth", width);
        }

        public Builder setLogoHeight(int height) {
            return put("logoHeight", height);
        }

        public Builder setNumFieldOffsetY(int offset) {
            return put("numFieldOffsetY", offset);
        }

        public Builder setLogBtnOffsetY(int offset) {
            return put("logBtnOffsetY", offset);
        }

        public Builder setLogBtnHeight(int height) {
            return put("logBtnHeight", height);
        }

        public Builder setSwitchOffsetY(int offset) {
            return put("switchOffsetY", offset);
        }

        public Builder setLogBtnMarginLeftAndRight(int margin) {
            return put("logBtnMarginLeftAndRight", margin);
        }

        public Builder setPrivacyMargin(int margin) {
            return put("privacyMargin", margin);
        }

        public Builder setLogBtnWidth(int width) {
            return put("logBtnWidth", width);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return put("authPageActInEnter", enterAnim).put("authPageActInExit", exitAnim);
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return put("authPageActOutEnter", enterAnim).put("authPageActOutExit", exitAnim);
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return put("vendorPrivacyPrefix", prefix);
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return put("vendorPrivacySuffix", suffix);
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return put("logBtnBackgroundPath", path);
        }

        public Builder setScreenOrientation(int orientation) {
            return put("screenOrientation", orientation);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
