/*
 * Implements SolutionDao with Room for the solution_detail table, two text columns keyed in
 * practice by onlyId. Adapters for insert, delete and update, and a shared statement for emptying
 * the table, are built once in the constructor and held for the instance's life. Each write runs
 * exactly one adapter or statement call inside a transaction on the shared RoomDatabase and
 * commits only if that call returns normally. Each read acquires a pooled RoomSQLiteQuery, reads
 * at most the first cursor row and frees both in finally. Every overridden method begins by
 * asserting it is not inside a suspending transaction.
 */
package com.lorranex.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorranex.common.db.entity.SolutionTable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SolutionDao_Impl implements SolutionDao {
  /**
   * Database all adapters and queries run against; transactions opened here are on this instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SolutionTable> __insertionAdapterOfSolutionTable;

  private final EntityDeletionOrUpdateAdapter<SolutionTable> __deletionAdapterOfSolutionTable;

  private final EntityDeletionOrUpdateAdapter<SolutionTable> __updateAdapterOfSolutionTable;

  private final SharedSQLiteStatement __preparedStmtOfClean;

  public SolutionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a constraint conflict throw instead of replacing or skipping the existing
    // row.
    this.__insertionAdapterOfSolutionTable = new EntityInsertionAdapter<SolutionTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `solution_detail` (`onlyId`,`detail`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolutionTable value) {
        // Null getters become bindNull, so a SolutionTable with a null detail is stored as SQL
        // NULL.
        if (value.getOnlyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOnlyId());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDetail());
        }
      }
    };
    // The WHERE clause uses onlyId only; detail is never compared.
    this.__deletionAdapterOfSolutionTable = new EntityDeletionOrUpdateAdapter<SolutionTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `solution_detail` WHERE `onlyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolutionTable value) {
        if (value.getOnlyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOnlyId());
        }
      }
    };
    this.__updateAdapterOfSolutionTable = new EntityDeletionOrUpdateAdapter<SolutionTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `solution_detail` SET `onlyId` = ?,`detail` = ? WHERE `onlyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolutionTable value) {
        if (value.getOnlyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOnlyId());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDetail());
        }
        // Parameter 3 repeats onlyId as the lookup key, so the SET of onlyId rewrites it to the
        // same value; updating an object whose onlyId is absent affects no row and raises nothing.
        if (value.getOnlyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOnlyId());
        }
      }
    };
    // Pre-compiled DELETE reused across clean calls; acquire and release must be paired.
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM solution_detail";
        return _query;
      }
    };
  }

  @Override
  public void insert(SolutionTable solutionTable) {
    // Blocking DAO calls must not run inside a suspending Room transaction; this throws if one is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolutionTable.insert(solutionTable);
      // Marks the commit; any exception from the adapter skips this line and endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SolutionTable> solutions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: with four items, a failure on the last also
      // discards the first three. An empty list commits with no rows written.
      __insertionAdapterOfSolutionTable.insert(solutions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SolutionTable solutionTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a call for an absent onlyId does
      // nothing and reports nothing.
      __deletionAdapterOfSolutionTable.handle(solutionTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SolutionTable solutionTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSolutionTable.handle(solutionTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clean() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction and handed back only after endTransaction, in
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClean.release(_stmt);
    }
  }

  @Override
  public SolutionTable selectById(String id) {
    final String _sql = "SELECT * FROM solution_detail where onlyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; since NULL never equals anything in SQL, the query then finds no
    // row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name throws IllegalArgumentException if either is missing from the
      // result.
      final int _cursorIndexOfOnlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyId");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final SolutionTable _result;
      // If several rows share an onlyId, only the first one the cursor returns is mapped.
      if(_cursor.moveToFirst()) {
        _result = new SolutionTable();
        final String _tmpOnlyId;
        if (_cursor.isNull(_cursorIndexOfOnlyId)) {
          _tmpOnlyId = null;
        } else {
          _tmpOnlyId = _cursor.getString(_cursorIndexOfOnlyId);
        }
        _result.setOnlyId(_tmpOnlyId);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Freed in finally so a failure while mapping still closes the cursor and returns the query
      // to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT count(*) from solution_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Aggregate without GROUP BY returns exactly one row, so the else branch is only a guard.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column is read and bound as a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
