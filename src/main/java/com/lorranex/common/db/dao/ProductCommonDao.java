/*
 * Declares the product_common_detail queries: look up one row by onlyId, remove all rows, and
 * count them, in addition to what BaseDao provides.
 */
package com.lorranex.common.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lorranex.common.db.dao.base.BaseDao;
import com.lorranex.common.db.entity.ProductCommonTable;

@Dao
public interface ProductCommonDao extends BaseDao<ProductCommonTable>{

    @Query("SELECT * FROM product_common_detail where onlyId=:id")
    ProductCommonTable selectById(String id);


    @Query("DELETE FROM product_common_detail")
    void clean();

    @Query("SELECT count(*) from product_common_detail")
    int getCount();
}
