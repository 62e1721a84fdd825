/*
 * Maps HistoryDB objects to and from rows of the `history` table using Room's prepared-statement
 * adapters and cursors. The constructor builds one insertion adapter and one deletion adapter
 * around the shared RoomDatabase. The two suspend writers run those adapters inside an explicit
 * transaction on Room's coroutine executor. All three readers run the same row-to-HistoryDB loop
 * and use this DAO's DataConverter to turn the stored long `saveData` back into a Date. The
 * suspend reader runs once and releases its pooled statement straight away, while the LiveData and
 * Flow readers keep theirs for re-runs after each change to `history`.
 */
package com.brinotix.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `history` table: one insert-or-ignore path, one delete-by-id path, and three
 * read forms (suspend, LiveData, Flow) over the same unfiltered query, the last two newest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // Shared handle used for every transaction, every cursor query and both invalidation-tracker
  // registrations in this DAO.
  private final RoomDatabase roomDatabase;

  // Built once in the constructor and reused on every insert, so bind must set all six parameters
  // on each call.
  private final EntityInsertionAdapter<HistoryDB> historyInsertionAdapter;

  // Binds only the id, so every other field of the HistoryDB passed to delete has no effect on
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<HistoryDB> historyDeletionAdapter;

  // This DAO's own converter, used both ways: Date to long when binding `saveData`, and long back
  // to Date when reading it.
  private final DataConverter dataConverter = new DataConverter();

  public HistoryDao_Impl(RoomDatabase database) {
    this.roomDatabase = database;
    this.historyInsertionAdapter = new EntityInsertionAdapter<HistoryDB>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; a non-zero id
        // that already exists hits OR IGNORE and leaves that row as it is.
        return "INSERT OR IGNORE INTO `history` (`id`,`textLangCode`,`text`,`translateLangCode`,`translate`,`saveData`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryDB value) {
        // Parameter indices follow the column list in createQuery: 1 id, 2 textLangCode, 3 text, 4
        // translateLangCode, 5 translate, 6 saveData, so reordering one side without the other
        // stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable text column is bound as SQL NULL when its getter returns null, and as text
        // otherwise.
        if (value.getTextLangCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTextLangCode());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getTranslateLangCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslateLangCode());
        }
        if (value.getTranslate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranslate());
        }
        // saveData is bound through bindLong, so the converter's result is stored as an integer
        // timestamp, not as text.
        stmt.bindLong(6, dataConverter.dateToTimestamp(value.getSaveData()));
      }
    };
    this.historyDeletionAdapter = new EntityDeletionOrUpdateAdapter<HistoryDB>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryDB value) {
        // The id is the only parameter of the DELETE, so a HistoryDB whose id matches no row
        // deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Suspend form: returns Unit or Kotlin's suspension marker, and the caller gets completion
  // through the continuation.
  @Override
  public Object addHistory(final HistoryDB history,
      final Continuation<? super Unit> continuation) {
    // Passing true sends the callable to Room's transaction executor, and the begin and end calls
    // below wrap the single insert.
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Order matters: if insert throws, setTransactionSuccessful is skipped and endTransaction
        // in finally rolls the insert back before the exception reaches the caller.
        roomDatabase.beginTransaction();
        try {
          historyInsertionAdapter.insert(history);
          roomDatabase.setTransactionSuccessful();
          // An OR IGNORE conflict still counts as success here, so the caller cannot tell whether
          // a row was added.
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final HistoryDB history, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        roomDatabase.beginTransaction();
        try {
          // handle() runs the bound DELETE, and the row count it yields is discarded, so deleting
          // an id with no row raises no error.
          historyDeletionAdapter.handle(history);
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
        }
      }
    }, continuation);
  }

  // One-shot read with no ORDER BY, so unlike the two observable forms the order of the list is
  // not fixed by the query.
  @Override
  public Object getHistory(final Continuation<? super List<HistoryDB>> continuation) {
    final String _sql = "SELECT * FROM history";
    // The statement comes from Room's shared pool with zero arguments and is used once, so it goes
    // back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(roomDatabase, false, new Callable<List<HistoryDB>>() {
      @Override
      public List<HistoryDB> call() throws Exception {
        // The false argument means the cursor is read directly and not copied first, and null
        // means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          // Column indices are resolved once, before the loop, and a missing column throws instead
          // of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTextLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "textLangCode");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranslateLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLangCode");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfSaveData = CursorUtil.getColumnIndexOrThrow(_cursor, "saveData");
          // Presized to the row count, so an empty table yields an empty list, not null.
          final List<HistoryDB> _result = new ArrayList<HistoryDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTextLangCode;
            _tmpTextLangCode = _cursor.getString(_cursorIndexOfTextLangCode);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpTranslateLangCode;
            _tmpTranslateLangCode = _cursor.getString(_cursorIndexOfTranslateLangCode);
            final String _tmpTranslate;
            _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            final long _tmpSaveData;
            _tmpSaveData = _cursor.getLong(_cursorIndexOfSaveData);
            final Date _tmpSaveData_1;
            // The stored integer timestamp is turned back into a Date by the same converter that
            // bound it.
            _tmpSaveData_1 = dataConverter.fromTimestamp(_tmpSaveData);
            // Constructor arguments follow the table's column order: id, textLangCode, text,
            // translateLangCode, translate, saveData.
            _item = new HistoryDB(_tmpId,_tmpTextLangCode,_tmpText,_tmpTranslateLangCode,_tmpTranslate,_tmpSaveData_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement returns to the pool, whether the loop
          // finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<HistoryDB>> getHistoryLiveData() {
    // Sorting by id descending means that ids 1, 2 and 3 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM history ORDER BY id DESC";
    // The statement is reused on every re-run of the callable, so it is released in finalize
    // below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever the invalidation tracker reports a change to
    // `history`, and false means those runs are not wrapped in a transaction.
    return roomDatabase.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new Callable<List<HistoryDB>>() {
      @Override
      public List<HistoryDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTextLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "textLangCode");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranslateLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLangCode");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfSaveData = CursorUtil.getColumnIndexOrThrow(_cursor, "saveData");
          final List<HistoryDB> _result = new ArrayList<HistoryDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTextLangCode;
            _tmpTextLangCode = _cursor.getString(_cursorIndexOfTextLangCode);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpTranslateLangCode;
            _tmpTranslateLangCode = _cursor.getString(_cursorIndexOfTranslateLangCode);
            final String _tmpTranslate;
            _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            final long _tmpSaveData;
            _tmpSaveData = _cursor.getLong(_cursorIndexOfSaveData);
            final Date _tmpSaveData_1;
            _tmpSaveData_1 = dataConverter.fromTimestamp(_tmpSaveData);
            _item = new HistoryDB(_tmpId,_tmpTextLangCode,_tmpText,_tmpTranslateLangCode,_tmpTranslate,_tmpSaveData_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, and the statement stays acquired for the next
          // re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only once the callable itself is finalized after
        // becoming unreachable.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<HistoryDB>> getHistoryFlow() {
    final String _sql = "SELECT * FROM history ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow emits the current list when collected and again after each committed change to
    // `history`, using the same ordering and statement rules as the LiveData form.
    return CoroutinesRoom.createFlow(roomDatabase, false, new String[]{"history"}, new Callable<List<HistoryDB>>() {
      @Override
      public List<HistoryDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTextLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "textLangCode");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranslateLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLangCode");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfSaveData = CursorUtil.getColumnIndexOrThrow(_cursor, "saveData");
          final List<HistoryDB> _result = new ArrayList<HistoryDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTextLangCode;
            _tmpTextLangCode = _cursor.getString(_cursorIndexOfTextLangCode);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpTranslateLangCode;
            _tmpTranslateLangCode = _cursor.getString(_cursorIndexOfTranslateLangCode);
            final String _tmpTranslate;
            _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            final long _tmpSaveData;
            _tmpSaveData = _cursor.getLong(_cursorIndexOfSaveData);
            final Date _tmpSaveData_1;
            _tmpSaveData_1 = dataConverter.fromTimestamp(_tmpSaveData);
            _item = new HistoryDB(_tmpId,_tmpTextLangCode,_tmpText,_tmpTranslateLangCode,_tmpTranslate,_tmpSaveData_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
