/*
 * Abstract Room database with no members of its own; YunJiaJuDatabase_Impl supplies its open
 * helper and tables.
 */
package com.lorranex.common.db.database;

import androidx.room.RoomDatabase;

public abstract class YunJiaJuDatabase extends RoomDatabase {
}
