/*
 * Declares the document_detail queries: fetch one row by onlyId, delete every row, and count rows,
 * on top of BaseDao's operations.
 */
package com.lorranex.common.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lorranex.common.db.dao.base.BaseDao;
import com.lorranex.common.db.entity.DocumentTable;

@Dao
public interface DocumentDao extends BaseDao<DocumentTable>{

    @Query("SELECT * FROM document_detail where onlyId=:id")
    DocumentTable selectById(String id);

    @Query("DELETE FROM document_detail")
    void clean();

    @Query("SELECT count(*) from document_detail")
    int getCount();

}
