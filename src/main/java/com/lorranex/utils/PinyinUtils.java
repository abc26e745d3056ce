package com.lorranex.utils;

import android.text.TextUtils;

public class PinyinUtils {
    // 拼音转换器
    public static String toPinyin(String zh) {
        if (TextUtils.isEmpty(zh)) return "";
        android.support.v4.app.mm.b format = new android.support.v4.app.mm.b();
        // 设定拼音输出格式
        format.a(android.support.v4.app.mm.a.b);
        format.a(android.support.v4.app.mm.c.b);
        format.a(android.support.v4.app.mm.d.b);

        // Leading and trailing whitespace is removed before conversion; characters inside the text
        // are kept.
        char[] arr = zh.trim().toCharArray();
        String result = "";
        try {
            for (int i = 0; i < arr.length; i++) {
                // 汉字与ASCII字符不同，需要特殊对待
                String s = Character.toString(arr[i]);
                // Only characters in the basic CJK range U+4E00 to U+9FA5 are converted. Letters,
                // digits and punctuation are copied unchanged.
                if (s.matches("[\\u4E00-\\u9FA5]+")) {
                    String[] tmp = android.support.v4.app.ml.c.a(arr[i], format);
                    // For a character with several readings, only the first one is used.
                    result += tmp[0];
                } else {
                    result += Character.toString(arr[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any error the whole untrimmed input is returned in lower case, without converting
            // anything.
            return zh.toLowerCase();
        }
        return result.toLowerCase();
    }
}
