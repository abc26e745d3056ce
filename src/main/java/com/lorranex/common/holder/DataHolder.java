/*
 * Process-wide memory store: one lazily created instance wraps a HashMap that callers fill with
 * setData, read with getData and clear with removeData.
 */
package com.lorranex.common.holder;

import android.text.TextUtils;

import com.lorranex.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class DataHolder {

    private Map<String, Object> map;

    private DataHolder() {
        map = new HashMap<>();
    }

    public static DataHolder getInstance() {
        return DataHolder.DataHolderFactory.instance;
    }

    public void printData() {
        for (String key : map.keySet()) {
            Logger.log(key + "===============" + map.get(key));
        }
    }

    /**
     * The JVM creates instance once, on the first getInstance call, with no explicit locking.
     */
    private static class DataHolderFactory {
        private final static DataHolder instance = new DataHolder();
    }

    //存放在内存中
    public void setData(String name, Object data) {
        // A null or empty name is dropped without notice, but null data is stored under a valid
        // name.
        if (!TextUtils.isEmpty(name))
            map.put(name, data);
    }

    public Object getData(String name) {
        return map.get(name);
    }

    public void removeData(String name) {
        map.remove(name);
    }
}
