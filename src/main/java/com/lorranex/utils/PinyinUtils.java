/*
 * Turns a Chinese string into lowercase pinyin without tones, writing ü as v. pinyin4j converts it
 * one character at a time, and non-Chinese characters are copied unchanged.
 */
package com.lorranex.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinUtils {
    // 拼音转换器
    public static String toPinyin(String zh) {
        if (TextUtils.isEmpty(zh)) return "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // 设定拼音输出格式
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        // Only the trimmed text is converted, so "  Ab中 " becomes "abzhong"; a character with
        // several readings takes the first one pinyin4j returns.
        char[] arr = zh.trim().toCharArray();
        String result = "";
        try {
            for (int i = 0; i < arr.length; i++) {
                // 汉字与ASCII字符不同，需要特殊对待
                String s = Character.toString(arr[i]);
                if (s.matches("[\\u4E00-\\u9FA5]+")) {
                    String[] tmp = PinyinHelper.toHanyuPinyinStringArray(arr[i], format);
                    result += tmp[0];
                } else {
                    result += Character.toString(arr[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the whole original input, untrimmed, is lowercased and returned
            // without conversion.
            return zh.toLowerCase();
        }
        return result.toLowerCase();
    }
}
