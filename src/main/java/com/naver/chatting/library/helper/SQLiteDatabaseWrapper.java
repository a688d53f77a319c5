/*
 * Forwards each call to one Android SQLiteDatabase and returns its result unchanged, adding no
 * logic of its own. The database is fixed at construction and is also exposed as a public field
 * and through getDatabase, so callers can bypass the wrapper. Transactions follow the platform
 * rules: call beginTransaction, do the work, then setTransactionSuccessful before endTransaction,
 * or the work is rolled back.
 */
package com.naver.chatting.library.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SQLiteDatabaseWrapper {
    @NotNull
    public final SQLiteDatabase database;

    public SQLiteDatabaseWrapper(@NotNull SQLiteDatabase database) {
        this.database = database;
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    /**
     * Returns the number of rows deleted. A null whereClause deletes every row in the table.
     */
    public final int deleteRows(@Nullable String table, @Nullable String whereClause, @Nullable String[] whereArgs) {
        return this.database.delete(table, whereClause, whereArgs);
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    public final void execSql(@Nullable String sql, @NotNull Object[] bindArgs) throws SQLException {
        this.database.execSQL(sql, bindArgs);
    }

    @NotNull
    public final SQLiteDatabase getDatabase() {
        return this.database;
    }

    /**
     * Raises SQLException when the insert fails, whereas insertWithOnConflict reports failure by
     * returning -1.
     */
    public final long insertOrThrow(@Nullable String table, @Nullable String nullColumnHack, @Nullable ContentValues values) throws SQLException {
        return this.database.insertOrThrow(table, nullColumnHack, values);
    }

    public final long insertWithOnConflict(@Nullable String table, @Nullable String nullColumnHack, @Nullable ContentValues values, int conflictAlgorithm) {
        return this.database.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Nullable
    public final Cursor query(@NotNull String table, @NotNull String[] columns, @NotNull String selection, @Nullable String[] selectionArgs, @Nullable String groupBy, @Nullable String having, @Nullable String orderBy) {
        return this.database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    @Nullable
    public final Cursor queryWithLimit(@NotNull String table, @NotNull String[] columns, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String groupBy, @Nullable String having, @Nullable String orderBy, @Nullable String limit) {
        return this.database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    @NotNull
    public final Cursor rawQuery(@NotNull String sql, @Nullable String[] selectionArgs) {
        return this.database.rawQuery(sql, selectionArgs);
    }

    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    /**
     * Returns the number of rows changed. A null whereClause updates every row.
     */
    public final int updateRows(@Nullable String table, @Nullable ContentValues values, @Nullable String whereClause, @Nullable String[] whereArgs) {
        return this.database.update(table, values, whereClause, whereArgs);
    }
}
