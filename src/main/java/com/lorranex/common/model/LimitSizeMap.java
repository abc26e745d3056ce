/*
 * Keeps at most limitSize entries, evicting the earliest inserted key when a new one arrives at
 * capacity. The Vector tracks insertion order beside the HashMap.
 */
package com.lorranex.common.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * @describe: 限制大小的map
 */

public class LimitSizeMap<K,V> {
    private  int limitSize;
    private Map<K,V> map;
    private Vector<K> keys;
    public LimitSizeMap(int size){
        this.limitSize=size;
        map=new HashMap<>();
        keys=new Vector<>();
    }

    public V get(Object key){
      return   map.get(key);
    }

    /**
     * Overwriting a key keeps its place in the order: with a limit of 2, putting a, b, a, c evicts
     * a.
     */
    public void put(K key,V value){
        //当含有该键时
        if(keys.contains(key)){
            map.put(key,value);
        }else {
            //当超过了缓存数量之后，删除第一个
            if(keys.size()>=limitSize) {
                map.remove(keys.get(0));
                keys.remove(0);
            }
            //添加进去
            map.put(key,value);
            keys.add(key);
        }
    }
}
