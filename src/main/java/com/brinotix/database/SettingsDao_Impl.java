/*
 * Saves and reads the settings record: id, overlay, autoSpeak and a nullable darkTheme.
 * updateSettings writes the whole record in a transaction. The Flow, LiveData and suspend reads
 * each run SELECT * FROM settings and map the first row into a SettingsDB, or return null when
 * there is none. The two booleans become 0/1 integers, while darkTheme keeps a third, NULL state
 * for unset. The Flow and LiveData query again whenever the settings table is invalidated, for
 * example after updateSettings commits; getSettings reads once.
 */
package com.brinotix.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

@SuppressWarnings("unchecked")
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every updateSettings call.
   */
  private final EntityInsertionAdapter<SettingsDB> __insertionAdapterOfSettingsDB;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsDB = new EntityInsertionAdapter<SettingsDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write with an existing id overwrite that row. updateSettings
        // therefore saves the whole record, not just one field. An id of 0 becomes NULL, so
        // SQLite gives the new row its own id.
        return "INSERT OR REPLACE INTO `settings` (`id`,`overlay`,`autoSpeak`,`darkTheme`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsDB value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getOverlay() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAutoSpeak() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // darkTheme has three states: null is bound as SQL NULL, true as 1 and false as 0, so
        // unset stays distinct from false.
        final Integer _tmp_2;
        if (value.getDarkTheme() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDarkTheme() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
      }
    };
  }

  @Override
  public Object updateSettings(final SettingsDB settings,
      Continuation<? super Unit> continuation) {
    // Same pattern as a write: run on Room's transaction path, and resume with Unit after the
    // commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Without setTransactionSuccessful, endTransaction rolls back, so a failed bind or insert
        // leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettingsDB.insert(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<SettingsDB> getSettingsFlow() {
    final String _sql = "SELECT * FROM settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what to watch: any invalidation of settings reruns call and emits its
    // result, including null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"settings"}, new Callable<SettingsDB>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SettingsDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here instead of producing a default value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "overlay");
          final int _cursorIndexOfAutoSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSpeak");
          final int _cursorIndexOfDarkTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "darkTheme");
          final SettingsDB _result;
          // With several rows, only the one the cursor returns first is mapped, since the SELECT
          // has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpOverlay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOverlay);
            _tmpOverlay = _tmp != 0;
            final boolean _tmpAutoSpeak;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoSpeak);
            _tmpAutoSpeak = _tmp_1 != 0;
            final Boolean _tmpDarkTheme;
            final Integer _tmp_2;
            // NULL is checked before getInt, because getInt gives no way to tell NULL from 0,
            // which would turn an unset theme into false.
            if (_cursor.isNull(_cursorIndexOfDarkTheme)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDarkTheme);
            }
            // For example, NULL gives null, 0 gives false, and 1 gives true.
            _tmpDarkTheme = _tmp_2 == null ? null : _tmp_2 != 0;
            _result = new SettingsDB(_tmpId,_tmpOverlay,_tmpAutoSpeak,_tmpDarkTheme);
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
  public LiveData<SettingsDB> getSettingsLiveData() {
    final String _sql = "SELECT * FROM settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means no transaction. The LiveData reruns call through the invalidation
    // tracker when settings changes while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, new Callable<SettingsDB>() {
      @Override
      protected void finalize() {
        // Released only on collection, for the same reason as in the Flow reader.
        _statement.release();
      }

      @Override
      public SettingsDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "overlay");
          final int _cursorIndexOfAutoSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSpeak");
          final int _cursorIndexOfDarkTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "darkTheme");
          final SettingsDB _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpOverlay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOverlay);
            _tmpOverlay = _tmp != 0;
            final boolean _tmpAutoSpeak;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoSpeak);
            _tmpAutoSpeak = _tmp_1 != 0;
            final Boolean _tmpDarkTheme;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDarkTheme)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDarkTheme);
            }
            _tmpDarkTheme = _tmp_2 == null ? null : _tmp_2 != 0;
            _result = new SettingsDB(_tmpId,_tmpOverlay,_tmpAutoSpeak,_tmpDarkTheme);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired for the next re-query.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object getSettings(Continuation<? super SettingsDB> continuation) {
    final String _sql = "SELECT * FROM settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A one-shot suspend read with the same row mapping as the observable readers.
    return CoroutinesRoom.execute(__db, false, new Callable<SettingsDB>() {
      @Override
      public SettingsDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "overlay");
          final int _cursorIndexOfAutoSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSpeak");
          final int _cursorIndexOfDarkTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "darkTheme");
          final SettingsDB _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpOverlay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOverlay);
            _tmpOverlay = _tmp != 0;
            final boolean _tmpAutoSpeak;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoSpeak);
            _tmpAutoSpeak = _tmp_1 != 0;
            final Boolean _tmpDarkTheme;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDarkTheme)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDarkTheme);
            }
            _tmpDarkTheme = _tmp_2 == null ? null : _tmp_2 != 0;
            _result = new SettingsDB(_tmpId,_tmpOverlay,_tmpAutoSpeak,_tmpDarkTheme);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single query, so the statement returns to the pool even if
          // mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }
}
