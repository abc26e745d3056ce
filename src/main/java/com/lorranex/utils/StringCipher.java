/*
 * Turns strings into Base64 text by XORing their bytes with a keystream built from keyData, and
 * reverses the process. One routine, rc4Crypt, serves both directions, since applying the same
 * keystream twice restores the input.
 */
package com.lorranex.utils;

import android.text.TextUtils;
import android.util.Base64;

/**
 * 字符串加密
 */
public class StringCipher {

    // 密钥占位，使用前替换为实际值
    public static final int[] keyData = {
            75, 69, 89, 95,
            80, 76, 65, 67,
            69, 72, 79, 76,
            68, 69, 82};

    /**
     * 编码
     */
    public static String encrypt(String data) {
        // Null or empty input returns null rather than an empty Base64 string.
        if (TextUtils.isEmpty(data)) return null;
        // getBytes uses the platform default charset, and decrypt's new String must use the same
        // charset for the text to round-trip.
        byte[] bt = rc4Crypt(data.getBytes(), charsToString(keyData));
        return Base64.encodeToString(bt, Base64.NO_WRAP);
    }

    /* 将字符编码数组转换为字符串 */
    public static String charsToString(int[] key) {
        // A null suffix appends nothing.
        return charsToStringWithSuffix(key, null);
    }

    public static String charsToStringWithSuffix(int[] keyData, String suffix) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keyData.length; i++) {
            // Each int is cast to a char, which keeps only its low 16 bits.
            sb.append((char) keyData[i]);
        }
        if (!TextUtils.isEmpty(suffix)) {
            sb.append(suffix);
        }
        return sb.toString();
    }

    private static byte[] rc4Crypt(byte[] data, String key) {
        // The key passes through CommonUtils.normalizeKey before use, and the result must be
        // non-empty or the modulo below divides by zero.
        byte[] secretKey = CommonUtils.normalizeKey(key).getBytes();
        int keyLength = secretKey.length;

        byte[] sbox = new byte[256];
        for (int i = 0; i < 256; i++) {
            // The box is filled by repeating the key bytes: a 4-byte key k0..k3 gives k0 k1 k2 k3
            // k0 k1 and so on up to 256 entries.
            sbox[i] = secretKey[i % keyLength];
        }

        int length = data.length;
        byte[] encryptData = new byte[length];

        int a, s, i, j, k, t;
        // For each data byte, j advances, i moves by the box value at j, the two entries swap, and
        // the byte is XORed with the entry at their summed index. Masking with 0xFF keeps every
        // index in 0..255 even though the box holds signed bytes.
        for (a = s = i = j = k = t = 0; a < length; a++) {
            j++;
            j = j & 0xFF;
            s = sbox[j];
            i = (i + s) & 0xFF;
            t = sbox[j] & 0xFF;
            sbox[j] = sbox[i];
            sbox[i] = (byte) t;

            k = ((sbox[j] & 0xFF) + (sbox[i] & 0xFF)) & 0xFF;
            t = sbox[k];
            encryptData[a] = (byte) (data[a] ^ t);
        }
        return encryptData;
    }

    /**
     * 解码
     */
    public static String decrypt(String encryptString) {
        // Base64 decoding followed by the same keystream XOR restores the original bytes. Unlike
        // encrypt, there is no check for null or empty input here.
        byte[] decodeData = Base64.decode(encryptString.getBytes(), Base64.NO_WRAP);
        byte[] bt = rc4Crypt(decodeData, charsToString(keyData));
        encryptString = new String(bt);
        return encryptString;
    }
}
