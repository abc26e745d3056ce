/*
 * Room database implementation with four tables of identical shape. Each table has a text onlyId
 * primary key and a nullable detail text. The open helper creates or drops those tables, the
 * invalidation tracker watches the same four names, and clearAllTables empties them in one
 * transaction.
 */
package com.lorranex.common.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

public final class YunJiaJuDatabase_Impl extends YunJiaJuDatabase {

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1: each of the four tables pairs an onlyId key with a detail string.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes creation repeatable. Because onlyId is the primary key, a
                // second row with the same onlyId in one table conflicts, while detail may be
                // null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `product_detail` (`onlyId` TEXT NOT NULL, `detail` TEXT, PRIMARY KEY(`onlyId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `product_common_detail` (`onlyId` TEXT NOT NULL, `detail` TEXT, PRIMARY KEY(`onlyId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `solution_detail` (`onlyId` TEXT NOT NULL, `detail` TEXT, PRIMARY KEY(`onlyId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `document_detail` (`onlyId` TEXT NOT NULL, `detail` TEXT, PRIMARY KEY(`onlyId`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the same four names created above, so a new table must be added to both
                // lists.
                _db.execSQL("DROP TABLE IF EXISTS `product_detail`");
                _db.execSQL("DROP TABLE IF EXISTS `product_common_detail`");
                _db.execSQL("DROP TABLE IF EXISTS `solution_detail`");
                _db.execSQL("DROP TABLE IF EXISTS `document_detail`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The opened database is stored before the tracker is initialised on it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, "detail_tables_v1");
        // The file name and helper factory come from the configuration. RoomOpenHelper checks
        // version 1 and the identity string above when opening.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // These names must match the created tables, or changes to a table are not reported to
        // observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "product_detail",
                "product_common_detail", "solution_detail", "document_detail");
    }

    @Override
    public void clearAllTables() {
        // Only the rows are deleted and the tables remain. Running in a transaction means either
        // all four tables are emptied or none are.
        runInTransaction(() -> {
            final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
            _db.execSQL("DELETE FROM `product_detail`");
            _db.execSQL("DELETE FROM `product_common_detail`");
            _db.execSQL("DELETE FROM `solution_detail`");
            _db.execSQL("DELETE FROM `document_detail`");
        });
    }
}
