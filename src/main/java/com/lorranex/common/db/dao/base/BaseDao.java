/*
 * Declares Room insert, list insert, update and delete operations that are generic over the entity
 * type T, for DAO interfaces to inherit.
 */
package com.lorranex.common.db.dao.base;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import java.util.List;

/**
 * 数据库基类
 */
@Dao
public interface BaseDao<T> {

    @Insert
    void insert(T t);

    @Insert
    void insertAll(List<T> t);

    @Update
    void update(T t);

    @Delete
    void delete(T t);
}
