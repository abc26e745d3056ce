/*
 * Implements ProductCommonDao on the product_common_detail table, which holds the string columns
 * onlyId and detail. Every write method wraps its statement in a transaction that is marked
 * successful only after the statement returns and is ended in finally, so a thrown exception
 * undoes the write. selectById and getCount bind into a pooled RoomSQLiteQuery, read the first
 * cursor row, and close the cursor and release the query in finally. The insert, delete and update
 * statements and the clean statement are prepared once in the constructor and reused.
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

import com.lorranex.common.db.entity.ProductCommonTable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductCommonDao_Impl implements ProductCommonDao {
    // Database used for all transactions and queries in this class.
    private final RoomDatabase __db;

    // Uses INSERT OR ABORT, so a constraint conflict throws rather than overwriting the stored
    // row.
    private final EntityInsertionAdapter<ProductCommonTable> __insertionAdapterOfProductCommonTable;

    // Deletes by onlyId alone; only that field of the passed object is bound.
    private final EntityDeletionOrUpdateAdapter<ProductCommonTable> __deletionAdapterOfProductCommonTable;

    private final EntityDeletionOrUpdateAdapter<ProductCommonTable> __updateAdapterOfProductCommonTable;

    // Shared, precompiled "DELETE FROM product_common_detail" that clean borrows and hands back.
    private final SharedSQLiteStatement __preparedStmtOfClean;

    public ProductCommonDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductCommonTable = new EntityInsertionAdapter<ProductCommonTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `product_common_detail` (`onlyId`,`detail`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductCommonTable value) {
                // A null field is bound as SQL NULL instead of going through bindString.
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
        this.__deletionAdapterOfProductCommonTable = new EntityDeletionOrUpdateAdapter<ProductCommonTable>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `product_common_detail` WHERE `onlyId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductCommonTable value) {
                if (value.getOnlyId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOnlyId());
                }
            }
        };
        // The third placeholder is the WHERE key and reads the same onlyId as the first. An update
        // therefore rewrites detail in place and cannot move a row to a new id.
        this.__updateAdapterOfProductCommonTable = new EntityDeletionOrUpdateAdapter<ProductCommonTable>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `product_common_detail` SET `onlyId` = ?,`detail` = ? WHERE `onlyId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductCommonTable value) {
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
                if (value.getOnlyId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOnlyId());
                }
            }
        };
        this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM product_common_detail";
                return _query;
            }
        };
    }

    @Override
    public void insert(final ProductCommonTable t) {
        // Refuses to start this blocking transaction from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductCommonTable.insert(t);
            __db.setTransactionSuccessful();
        } finally {
            // When the insert threw, success was never marked, so ending the transaction discards
            // the insert.
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ProductCommonTable> t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction for the entire list: any row that aborts discards every row of the
            // batch, including those bound before it.
            __insertionAdapterOfProductCommonTable.insert(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ProductCommonTable t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An object whose onlyId is absent from the table deletes nothing and does not throw.
            __deletionAdapterOfProductCommonTable.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ProductCommonTable t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // No matching onlyId means zero rows are updated and no exception is raised.
            __updateAdapterOfProductCommonTable.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clean() {
        __db.assertNotSuspendingTransaction();
        // Acquiring before the transaction and releasing after endTransaction in finally returns
        // the shared statement to the pool on success and on failure alike.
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
    public ProductCommonTable selectById(final String id) {
        final String _sql = "SELECT * FROM product_common_detail where onlyId=?";
        // The pooled query expects one argument, the id, bound at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id becomes a NULL bind; "onlyId = NULL" is never true in SQL, so the lookup
        // returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal are requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Missing onlyId or detail columns in the result cause an exception here.
            final int _cursorIndexOfOnlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyId");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final ProductCommonTable _result;
            // Reads only the first matching row. An empty result gives null, not a blank table
            // object.
            if(_cursor.moveToFirst()) {
                _result = new ProductCommonTable();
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
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCount() {
        final String _sql = "SELECT count(*) from product_common_detail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) produces exactly one row; 0 is returned only if the cursor were empty.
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

    // Only string columns are mapped, so the list of required converters is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
