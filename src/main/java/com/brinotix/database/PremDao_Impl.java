/*
 * Saves and reads one Prem record in the prem_token table through Room. updatePrem writes the
 * record inside a transaction. getPremFlow and getPrem both run the same SELECT and turn a row
 * back into a Prem. That means reading the id and turning the stored 0/1 integer back into the
 * prIdNeeded boolean. Because the flow watches prem_token, each commit by updatePrem makes the
 * flow query again and emit the new value.
 */
package com.brinotix.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the prem_token table. Every read returns only the first row, or null when the table is
 * empty.
 */
@SuppressWarnings("unchecked")
public final class PremDao_Impl implements PremDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Prem> __insertionAdapterOfPrem;

  public PremDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrem = new EntityInsertionAdapter<Prem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing one replace it instead of failing
        // the insert. The id is bound unchanged, so an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `prem_token` (`id`,`prIdNeeded`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Prem value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // The boolean is stored as 1 or 0, and the readers treat any nonzero value as true.
        _tmp = value.getPrIdNeeded() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public Object updatePrem(final Prem prem, Continuation<? super Unit> continuation) {
    // Passing true routes the callable through Room's transaction path, and the suspend call
    // completes with Unit once the insert has committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
        // back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrem.insert(prem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Prem> getPremFlow() {
    final String _sql = "SELECT * FROM prem_token";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-queries whenever the prem_token table is invalidated and emits null while it is empty.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"prem_token"}, new Callable<Prem>() {
      // The flow reuses one pooled statement for every re-query, so the statement is released only
      // when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Prem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These throw if the result lacks a column, so a schema without id or prIdNeeded fails
          // here, not with a wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrIdNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "prIdNeeded");
          final Prem _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpPrIdNeeded;
            final int _tmp;
            // A stored 1 gives true, 0 gives false, and an out-of-range value such as 5 also gives
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfPrIdNeeded);
            _tmpPrIdNeeded = _tmp != 0;
            _result = new Prem(_tmpId,_tmpPrIdNeeded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object getPrem(Continuation<? super Prem> continuation) {
    final String _sql = "SELECT * FROM prem_token";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false makes this a plain read outside a transaction, run once per call.
    return CoroutinesRoom.execute(__db, false, new Callable<Prem>() {
      @Override
      public Prem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrIdNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "prIdNeeded");
          final Prem _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpPrIdNeeded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrIdNeeded);
            _tmpPrIdNeeded = _tmp != 0;
            _result = new Prem(_tmpId,_tmpPrIdNeeded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released in finally because this callable runs only once, so it
          // returns to the pool even if mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }
}
