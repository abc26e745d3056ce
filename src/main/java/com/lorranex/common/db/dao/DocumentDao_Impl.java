/*
 * Implements DocumentDao against the document_detail table, which has two string columns, onlyId
 * and detail. Each write (insert, insertAll, delete, update, clean) runs in its own transaction:
 * begin, run the statement, mark it successful, and end it in finally, so an exception rolls the
 * write back. Reads bind their arguments into a pooled RoomSQLiteQuery, run it through
 * DBUtil.query, and map the first row. Both reads close the cursor and release the query in
 * finally. The SQL text and bind logic for inserts, deletes, updates and clean are built once in
 * the constructor and reused on every call.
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

import com.lorranex.common.db.entity.DocumentTable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl implements DocumentDao {
    // Database that every statement and transaction in this class goes through.
    private final RoomDatabase __db;

    // INSERT OR ABORT: a row that breaks a table constraint makes the statement throw instead of
    // replacing or skipping the existing row.
    private final EntityInsertionAdapter<DocumentTable> __insertionAdapterOfDocumentTable;

    // Matches rows by onlyId only; the detail value of the passed object is ignored.
    private final EntityDeletionOrUpdateAdapter<DocumentTable> __deletionAdapterOfDocumentTable;

    private final EntityDeletionOrUpdateAdapter<DocumentTable> __updateAdapterOfDocumentTable;

    // DELETE statement compiled once and shared between calls; clean borrows it with acquire and
    // returns it with release.
    private final SharedSQLiteStatement __preparedStmtOfClean;

    public DocumentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDocumentTable = new EntityInsertionAdapter<DocumentTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `document_detail` (`onlyId`,`detail`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentTable value) {
                // Null fields are bound as SQL NULL explicitly instead of being passed to
                // bindString.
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
        this.__deletionAdapterOfDocumentTable = new EntityDeletionOrUpdateAdapter<DocumentTable>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `document_detail` WHERE `onlyId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentTable value) {
                if (value.getOnlyId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOnlyId());
                }
            }
        };
        // Binds onlyId twice, as the new value and in the WHERE clause. Because both come from the
        // same getter, an update can only rewrite detail for an existing id and never changes a
        // row's key.
        this.__updateAdapterOfDocumentTable = new EntityDeletionOrUpdateAdapter<DocumentTable>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `document_detail` SET `onlyId` = ?,`detail` = ? WHERE `onlyId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentTable value) {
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
                final String _query = "DELETE FROM document_detail";
                return _query;
            }
        };
    }

    @Override
    public void insert(final DocumentTable t) {
        // Rejects a call made from inside a suspending Room transaction before this blocking
        // transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDocumentTable.insert(t);
            __db.setTransactionSuccessful();
        } finally {
            // When setTransactionSuccessful was skipped because insert threw, ending the
            // transaction rolls it back.
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<DocumentTable> t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction. Example: three rows where the third aborts
            // means none of the three is kept.
            __insertionAdapterOfDocumentTable.insert(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DocumentTable t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A row with no matching onlyId deletes nothing and raises no error.
            __deletionAdapterOfDocumentTable.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DocumentTable t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A missing id makes the WHERE clause match no row, so nothing changes and no error is
            // raised.
            __updateAdapterOfDocumentTable.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clean() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after it ends in finally,
        // so it returns to the pool even when the delete fails.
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
    public DocumentTable selectById(final String id) {
        final String _sql = "SELECT * FROM document_detail where onlyId=?";
        // Pooled query sized for exactly one bind argument, the id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL; in SQL "onlyId = NULL" matches no row, so the method then
        // returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws if the result lacks either expected column.
            final int _cursorIndexOfOnlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyId");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final DocumentTable _result;
            // Only the first row is read. No match returns null rather than an empty object.
            if(_cursor.moveToFirst()) {
                _result = new DocumentTable();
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
        final String _sql = "SELECT count(*) from document_detail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) always yields one row; the fallback of 0 only covers an empty cursor.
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

    // Both columns are plain strings, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
