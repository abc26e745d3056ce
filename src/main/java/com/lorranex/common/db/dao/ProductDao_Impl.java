/*
 * Implements ProductDao over Room for the product_detail table, whose rows hold two text columns,
 * onlyId and detail. The constructor builds one insert, delete and update adapter plus a shared
 * delete-all statement. The write methods each wrap a single adapter or statement call in a
 * transaction on the shared RoomDatabase. The read methods acquire a pooled query, map its cursor
 * and release both in finally. Every overridden method first asserts it is not inside a suspending
 * transaction, and delete, update and selectById all match rows on onlyId.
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

import com.lorranex.common.db.entity.ProductTable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  /**
   * Database shared by every method; it supplies the transactions and the connection each
   * statement runs on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductTable> __insertionAdapterOfProductTable;

  private final EntityDeletionOrUpdateAdapter<ProductTable> __deletionAdapterOfProductTable;

  private final EntityDeletionOrUpdateAdapter<ProductTable> __updateAdapterOfProductTable;

  private final SharedSQLiteStatement __preparedStmtOfClean;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: a row that breaks a table constraint aborts the statement, and the
    // resulting exception skips setTransactionSuccessful in the caller, so nothing is kept.
    this.__insertionAdapterOfProductTable = new EntityInsertionAdapter<ProductTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `product_detail` (`onlyId`,`detail`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductTable value) {
        // A null field is stored as SQL NULL rather than passed to bindString.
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
    // Matches on onlyId alone, so the object's detail does not need to equal the stored one.
    this.__deletionAdapterOfProductTable = new EntityDeletionOrUpdateAdapter<ProductTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_detail` WHERE `onlyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductTable value) {
        if (value.getOnlyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOnlyId());
        }
      }
    };
    this.__updateAdapterOfProductTable = new EntityDeletionOrUpdateAdapter<ProductTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `product_detail` SET `onlyId` = ?,`detail` = ? WHERE `onlyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductTable value) {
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
        // onlyId is bound twice, as the new value (1) and as the WHERE key (3), so update can
        // never move a row to another key; an object whose onlyId has no row changes nothing.
        if (value.getOnlyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOnlyId());
        }
      }
    };
    // Compiled once and reused by clean; each use must be released so a later call can acquire it
    // again.
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_detail";
        return _query;
      }
    };
  }

  @Override
  public void insert(ProductTable productTable) {
    // Throws if the call comes from inside a suspending Room transaction, where this blocking path
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductTable.insert(productTable);
      // Reached only if the insert did not throw; without it, endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ProductTable> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if the third of five rows aborts, the two
      // written before it are rolled back too.
      __insertionAdapterOfProductTable.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProductTable productTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, but the count is dropped, so deleting a missing
      // row is silent.
      __deletionAdapterOfProductTable.handle(productTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProductTable productTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductTable.handle(productTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clean() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, whether or not
    // the delete throws.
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
  public ProductTable selectById(String id) {
    final String _sql = "SELECT * FROM product_detail where onlyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and onlyId=NULL is never true in SQL, so selectById(null) returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so a result without onlyId or detail throws here instead of
      // reading the wrong column.
      final int _cursorIndexOfOnlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyId");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final ProductTable _result;
      // Only the first matching row is mapped; an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new ProductTable();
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
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT count(*) from product_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row; the 0 branch only guards an empty cursor.
      if(_cursor.moveToFirst()) {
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
   * Both columns are plain strings, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
