/*
 * Stores and reads two kinds of usage records through Room: CameraUsageDB rows in `ocr_usage`,
 * each an id with a launch Date, and FastTranslationUsage rows in `fast_translation_usage`, each
 * an id with a launch count. Both writers are insert-or-replace adapters run inside an explicit
 * transaction on Room's coroutine executor. The DAO's DataConverter turns launch Dates into
 * integer timestamps and back. Camera usage is read as a full list in suspend, Flow and LiveData
 * forms, while fast-translation usage is read as its first row only, or as null for an empty
 * table. One-shot reads release their pooled statement right after use, and observable reads keep
 * it until their callable is finalized.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for two usage tables: `ocr_usage`, one row per launch, read back whole, and
 * `fast_translation_usage`, read as a single row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionUsageDao_Impl implements OptionUsageDao {
  // Shared by both adapters, every transaction, every cursor query and all four observable
  // registrations.
  private final RoomDatabase roomDatabase;

  private final EntityInsertionAdapter<CameraUsageDB> cameraUsageInsertionAdapter;

  private final EntityInsertionAdapter<FastTranslationUsage> fastTranslationUsageInsertionAdapter;

  // Converts launchDate both ways: Date to long when binding, and long back to Date when reading.
  private final DataConverter dataConverter = new DataConverter();

  public OptionUsageDao_Impl(RoomDatabase database) {
    this.roomDatabase = database;
    this.cameraUsageInsertionAdapter = new EntityInsertionAdapter<CameraUsageDB>(database) {
      @Override
      public String createQuery() {
        // Because of nullif(?, 0), an id of 0 inserts a new row with a fresh rowid, while under OR
        // REPLACE a non-zero id that clashes with an existing row deletes that row and inserts
        // this one instead of failing.
        return "INSERT OR REPLACE INTO `ocr_usage` (`id`,`launchDate`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraUsageDB value) {
        stmt.bindLong(1, value.getId());
        // launchDate goes in through bindLong, so it is stored as the converter's integer
        // timestamp.
        stmt.bindLong(2, dataConverter.dateToTimestamp(value.getLaunchDate()));
      }
    };
    this.fastTranslationUsageInsertionAdapter = new EntityInsertionAdapter<FastTranslationUsage>(database) {
      @Override
      public String createQuery() {
        // There is no nullif here, so an id of 0 is stored as 0 and not swapped for a fresh rowid,
        // and OR REPLACE overwrites any row this one conflicts with instead of failing.
        return "INSERT OR REPLACE INTO `fast_translation_usage` (`id`,`launchCount`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastTranslationUsage value) {
        // Both values are bound as integers in the column order of createQuery: 1 id, 2
        // launchCount.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLaunchCount());
      }
    };
  }

  @Override
  public Object updateCameraUsage(final CameraUsageDB cameraUsage,
      final Continuation<? super Unit> continuation) {
    // Passing true sends the callable to Room's transaction executor, and the begin, success and
    // end sequence inside wraps the one insert.
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back, so no partial write is kept.
        roomDatabase.beginTransaction();
        try {
          // With an id of 0 this adds a row, so one call per launch grows `ocr_usage` by one row
          // each time.
          cameraUsageInsertionAdapter.insert(cameraUsage);
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFastTranslationUsage(final FastTranslationUsage fastTranslationUsage,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        roomDatabase.beginTransaction();
        try {
          // The launchCount stored is exactly the value passed in, so counting up means the caller
          // reads the current row and adds to it first, e.g. it reads 3 and writes 4.
          fastTranslationUsageInsertionAdapter.insert(fastTranslationUsage);
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCameraUsage(final Continuation<? super List<CameraUsageDB>> continuation) {
    // This is an unordered full read: with no ORDER BY, the order of the list is not fixed by the
    // query.
    final String _sql = "SELECT * FROM ocr_usage";
    // The pooled statement is used for this single run and released in finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(roomDatabase, false, new Callable<List<CameraUsageDB>>() {
      @Override
      public List<CameraUsageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          // Indices are resolved once per run, and a missing column throws
          // IllegalArgumentException rather than reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLaunchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "launchDate");
          // An empty table gives an empty list, not null.
          final List<CameraUsageDB> _result = new ArrayList<CameraUsageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CameraUsageDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpLaunchDate;
            _tmpLaunchDate = _cursor.getLong(_cursorIndexOfLaunchDate);
            final Date _tmpLaunchDate_1;
            // The integer timestamp becomes a Date again through the same converter that wrote it.
            _tmpLaunchDate_1 = dataConverter.fromTimestamp(_tmpLaunchDate);
            _item = new CameraUsageDB(_tmpId,_tmpLaunchDate_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Re-queries on every change to `ocr_usage`.
  @Override
  public Flow<List<CameraUsageDB>> getCameraUsageFlow() {
    final String _sql = "SELECT * FROM ocr_usage";
    // The statement is kept for every re-query, so it is released only in finalize and not after
    // each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(roomDatabase, false, new String[]{"ocr_usage"}, new Callable<List<CameraUsageDB>>() {
      @Override
      public List<CameraUsageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLaunchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "launchDate");
          final List<CameraUsageDB> _result = new ArrayList<CameraUsageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CameraUsageDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpLaunchDate;
            _tmpLaunchDate = _cursor.getLong(_cursorIndexOfLaunchDate);
            final Date _tmpLaunchDate_1;
            _tmpLaunchDate_1 = dataConverter.fromTimestamp(_tmpLaunchDate);
            _item = new CameraUsageDB(_tmpId,_tmpLaunchDate_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission, and the same statement runs again on the next
          // change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement returns to the pool only once this callable is unreachable and finalized.
        _statement.release();
      }
    });
  }

  // LiveData form of the same query; same reuse and release rules as the Flow above.
  @Override
  public LiveData<List<CameraUsageDB>> getCameraUsageLiveData() {
    final String _sql = "SELECT * FROM ocr_usage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each re-query as a plain read, not wrapped in a transaction.
    return roomDatabase.getInvalidationTracker().createLiveData(new String[]{"ocr_usage"}, false, new Callable<List<CameraUsageDB>>() {
      @Override
      public List<CameraUsageDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLaunchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "launchDate");
          final List<CameraUsageDB> _result = new ArrayList<CameraUsageDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CameraUsageDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpLaunchDate;
            _tmpLaunchDate = _cursor.getLong(_cursorIndexOfLaunchDate);
            final Date _tmpLaunchDate_1;
            _tmpLaunchDate_1 = dataConverter.fromTimestamp(_tmpLaunchDate);
            _item = new CameraUsageDB(_tmpId,_tmpLaunchDate_1);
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

  @Override
  public Object getFastTranslationUsage(
      final Continuation<? super FastTranslationUsage> continuation) {
    final String _sql = "SELECT * FROM fast_translation_usage";
    // The statement is used for one run and released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(roomDatabase, false, new Callable<FastTranslationUsage>() {
      @Override
      public FastTranslationUsage call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLaunchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "launchCount");
          final FastTranslationUsage _result;
          // Only the first row is read, and with no ORDER BY or LIMIT the query does not fix which
          // row that is when several exist. An empty table yields null, which the suspend caller
          // receives as its result.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLaunchCount;
            _tmpLaunchCount = _cursor.getInt(_cursorIndexOfLaunchCount);
            _result = new FastTranslationUsage(_tmpId,_tmpLaunchCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<FastTranslationUsage> getFastTranslationFlow() {
    final String _sql = "SELECT * FROM fast_translation_usage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow emits on collection and after each change to `fast_translation_usage`, and its
    // value is null while the table has no rows.
    return CoroutinesRoom.createFlow(roomDatabase, false, new String[]{"fast_translation_usage"}, new Callable<FastTranslationUsage>() {
      @Override
      public FastTranslationUsage call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLaunchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "launchCount");
          final FastTranslationUsage _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLaunchCount;
            _tmpLaunchCount = _cursor.getInt(_cursorIndexOfLaunchCount);
            _result = new FastTranslationUsage(_tmpId,_tmpLaunchCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays acquired across re-queries and goes back to the pool only here.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FastTranslationUsage> getFastTranslationLiveData() {
    final String _sql = "SELECT * FROM fast_translation_usage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the same first-row read after each change to `fast_translation_usage`
    // and holds null while the table is empty.
    return roomDatabase.getInvalidationTracker().createLiveData(new String[]{"fast_translation_usage"}, false, new Callable<FastTranslationUsage>() {
      @Override
      public FastTranslationUsage call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLaunchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "launchCount");
          final FastTranslationUsage _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLaunchCount;
            _tmpLaunchCount = _cursor.getInt(_cursorIndexOfLaunchCount);
            _result = new FastTranslationUsage(_tmpId,_tmpLaunchCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the Flow, the pooled statement is released only when this callable is finalized.
        _statement.release();
      }
    });
  }
}
