/*
 * Thin static access to MMKV key-value storage, using either the default instance or named
 * instances whose ID joins a group name and a company or sub-group ID. Reads pass their default
 * value straight to MMKV's decode methods. The generic put methods route an Object to the matching
 * typed encode through encodeValue.
 */
package com.lorranex.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

public class MmkvUtils {

    private static MMKV getDefaultStore() {
        return MMKV.defaultMMKV();
    }

    /**
     * The ID is groupName + "_" + companyId, so "cfg" and "42" give "cfg_42"; a null argument
     * becomes the text "null" in the ID.
     */
    public static MMKV getStore(String groupName, String companyId) {
        return MMKV.mmkvWithID(groupName + "_" + companyId);
    }

    /**
     * Tests the types in a fixed order and returns the typed encode's result. Any other type, such
     * as a Double, is logged and yields false; a null value reaches that last branch, where
     * value.getClass() throws a NullPointerException.
     */
    private static boolean encodeValue(MMKV store, String key, Object value) {
        if (value instanceof String) {
            return store.encode(key, (String) value);
        } else if (value instanceof Boolean) {
            return store.encode(key, (boolean) value);
        } else if (value instanceof Integer) {
            return store.encode(key, (int) value);
        } else if (value instanceof Float) {
            return store.encode(key, (float) value);
        } else if (value instanceof Long) {
            return store.encode(key, (long) value);
        } else if (value instanceof Parcelable) {
            return store.encode(key, (Parcelable) value);
        } else {
            Logger.log("存储数据失败：类型未匹配到(" + key + ")" + value.getClass().getName());
            return false;
        }
    }

    public static int getValueSize(String key) {
        return getDefaultStore().getValueSize(key);
    }

    public static String getString(String key) {
        return getDefaultStore().decodeString(key);
    }

    /**
     * subGroup fills the companyId part of the store ID, so ("cfg", "42") reads the same store as
     * getStore("cfg", "42").
     */
    public static String getStringInGroup(String groupName, String subGroup, String key) {
        return getStore(groupName, subGroup).decodeString(key);
    }

    public static String getStringInGroupWithDefault(String groupName, String subGroup, String key, String defVal) {
        return getStore(groupName, subGroup).decodeString(key, defVal);
    }

    public static boolean putAny(String key, Object value) {
        MMKV store = getDefaultStore();
        return encodeValue(store, key, value);
    }

    public static boolean putAnyInGroup(String groupName, String subGroup, String key, Object value) {
        MMKV store = getStore(groupName, subGroup);
        return encodeValue(store, key, value);
    }

    public static boolean putBooleanInGroup(String groupName, String subGroup, String key, boolean value) {
        return getStore(groupName, subGroup).encode(key, value);
    }

    public static boolean getBooleanInGroup(String groupName, String subGroup, String key, boolean defVal) {
        return getStore(groupName, subGroup).decodeBool(key, defVal);
    }

    public static boolean putBoolean(String key, boolean value) {
        MMKV store = getDefaultStore();
        return store.encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defVal) {
        return getDefaultStore().decodeBool(key, defVal);
    }

    public static int getInt(String key, int defVal) {
        return getDefaultStore().decodeInt(key, defVal);
    }

    public static int getIntInGroup(String group, String subGroup, String key, int defVal) {
        return getStore(group, subGroup).decodeInt(key, defVal);
    }

    public static long getLong(String key, long defValue) {
        MMKV store = getDefaultStore();
        return store.decodeLong(key, defValue);
    }

    /**
     * className tells MMKV which Parcelable type to rebuild from the stored bytes.
     */
    public static <T extends Parcelable> T getParcelable(final String key, Class<T> className) {
        MMKV store = getDefaultStore();
        return store.decodeParcelable(key, className);
    }

    public static <T extends Parcelable> T getParcelableInGroup(String groupName, String subGroup,
                                                                final String key, Class<T> className) {
        MMKV store = getStore(groupName, subGroup);
        return store.decodeParcelable(key, className);
    }

    public static void removeInGroup(String groupName, String companyId, String key) {
        MMKV store = getStore(groupName, companyId);
        if (store.containsKey(key)) {
            store.removeValueForKey(key);
        }
    }

    public static void removeByPrefix(String groupName, String companyId, String prefix) {
        MMKV store = getStore(groupName, companyId);
        // allKeys may return null for an empty store, hence the check. An empty prefix matches
        // every key and clears the whole store, while "img_" removes "img_1" but keeps "icon".
        String[] keys = store.allKeys();
        if (keys == null || keys.length <= 0) return;
        for (String key : keys) {
            if (key.startsWith(prefix)) {
                store.removeValueForKey(key);
            }
        }
    }

    public static boolean containsKey(String key) {
        return getDefaultStore().containsKey(key);
    }

    public static void remove(String key) {
        getDefaultStore().removeValueForKey(key);
    }
}
