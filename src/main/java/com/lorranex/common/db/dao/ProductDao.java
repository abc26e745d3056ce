/*
 * Declares the product_detail queries: one row by onlyId, delete all rows, and a row count,
 * alongside BaseDao's operations.
 */
package com.lorranex.common.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lorranex.common.db.dao.base.BaseDao;
import com.lorranex.common.db.entity.ProductTable;

@Dao
public interface ProductDao extends BaseDao<ProductTable>{

    @Query("SELECT * FROM product_detail where onlyId=:id")
    ProductTable selectById(String id);

    @Query("DELETE FROM product_detail")
    void clean();

    @Query("SELECT count(*) from product_detail")
    int getCount();
}
