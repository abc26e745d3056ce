/*
 * Declares the solution_detail queries on top of the BaseDao writes; SolutionDao_Impl carries out
 * all of them.
 */
package com.lorranex.common.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lorranex.common.db.dao.base.BaseDao;
import com.lorranex.common.db.entity.SolutionTable;

@Dao
public interface SolutionDao extends BaseDao<SolutionTable>{

    /**
     * 清空表
     */
    @Query("DELETE FROM solution_detail")
    void clean();

    /**
     * 根据解决方案编号查询
     */
    @Query("SELECT * FROM solution_detail where onlyId=:id")
    SolutionTable selectById(String id);

    /**
     * Counts all rows in solution_detail, giving 0 for an empty table.
     */
    @Query("SELECT count(*) from solution_detail")
    int getCount();
}
