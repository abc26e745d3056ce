/*
 * Serializable base model that keeps raw watermark and attribute text. Marker checks search that
 * text for substrings. The watermark JSON is parsed lazily into a cached WaterMark to supply its
 * image URL.
 */
package com.lorranex.common.model;

import com.lorranex.common.utils.JsonUtils;
import android.text.TextUtils;

import java.io.Serializable;

public class BaseModel implements Serializable {

    /**
     * 水印信息
     */
    public String waterMark;
    /**
     * 属性信息
     */
    public String attrs;
    /**
     * Volatile so the double-checked lazy parse below publishes the parsed object to other
     * threads. It is filled on first use and never refreshed, so later changes to waterMark are
     * not seen.
     */
    private volatile WaterMark mWaterMark;
    public com.lorranex.common.model.ProductImageList productImageList;

    public boolean isMainWater() {
        // A plain substring test: null or empty text gives false, and any occurrence of "(1)"
        // anywhere gives true. The three methods below work the same way with their own markers.
        return !TextUtils.isEmpty(waterMark) && waterMark.contains("(1)");
    }

    public boolean isLongWater() {
        return !TextUtils.isEmpty(waterMark) && waterMark.contains("(2)");
    }

    public boolean isDetailsWater() {
        return !TextUtils.isEmpty(waterMark) && waterMark.contains("(3)");
    }

    public boolean isGalleryWater() {
        return !TextUtils.isEmpty(waterMark) && waterMark.contains("(6)");
    }

    /**
     * 获取水印url
     *
     * @return 获取水印url
     */
    public String getWaterMarkImage() {
        // An empty or null waterMark returns an empty string without parsing.
        if (!TextUtils.isEmpty(waterMark)) {
            if (mWaterMark == null) {
                synchronized (this) {
                    if (mWaterMark == null) {
                        // Only one thread parses under the lock. If parsing yields null, the field
                        // stays null and the next call parses again.
                        mWaterMark = JsonUtils.parseJson(waterMark, WaterMark.class);
                    }
                }
            }
            if (mWaterMark != null) {
                return mWaterMark.getSetWaterMarksUrl();
            }
        }
        return "";
    }

    public boolean isShowPrefix() {
        // Needs this exact text with no space. For example, "usePrefix":true gives true, while
        // "usePrefix": true gives false.
        return !TextUtils.isEmpty(attrs) && attrs.contains("\"usePrefix\":true");
    }
}
