/*
 * Supplies SQLite cursors whose queries are first bound to the argument values currently held by
 * the shared BindingSource. Each newCursor call reads the typed slots from the held
 * CursorWindowData and binds them into the query through a QueryCursorBinder. It then creates a
 * plain SQLiteCursor over that query.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.profile.MultiHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the held arguments to each query before creating its cursor.
 */
public final class BindingCursorFactory implements SQLiteDatabase.CursorFactory {

    public final BindingSource wrapper;

    public BindingCursorFactory(BindingSource wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        MultiHolder source = wrapper.source;
        Intrinsics.checkNotNull(query);
        CursorBinder binder = new QueryCursorBinder(query);
        // The value is read on every call, so whatever the holder contains when the query runs is
        // what gets bound.
        CursorWindowData value = (CursorWindowData) source.value;

        int count = value.types.length;
        // Starts at 1 because SQLite parameter indexes are 1-based, so slot 0 of each array is
        // never bound.
        for (int i = 1; i < count; i++) {
            // A type code outside 1..5 binds nothing for that index.
            switch (value.types[i]) {
                case 1:
                    binder.bindLong(value.longs[i], i);
                    break;
                case 2:
                    binder.bindDouble(i, value.doubles[i]);
                    break;
                case 3:
                    String text = value.strings[i];
                    Intrinsics.checkNotNull(text);
                    binder.bindString(i, text);
                    break;
                case 4:
                    byte[] bytes = value.blobs[i];
                    Intrinsics.checkNotNull(bytes);
                    binder.bindBlob(i, bytes);
                    break;
                case 5:
                    binder.bindNull(i);
                    break;
            }
        }

        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
