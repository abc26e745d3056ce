package com.lorranex.common.db.database;

import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.Set;

public final class YunJiaJuDatabase_Impl extends YunJiaJuDatabase {

    @Override
    protected InvalidationTracker c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Invalidation is tracked for these four tables only, with no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "product_detail",
                "product_common_detail", "solution_detail", "document_detail");
    }
}
