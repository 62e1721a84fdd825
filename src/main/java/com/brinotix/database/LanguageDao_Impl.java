/*
 * Implements LanguageDao on the Room runtime for the two selected-language tables and their two
 * caches. Writes go through four INSERT OR REPLACE adapters and two adapters that delete cache
 * rows by langCode. Each write runs as a suspend call in its own transaction through
 * CoroutinesRoom.execute. Each table is read three ways: a one-shot suspend query, a Flow and a
 * LiveData; the last two rerun whenever their table is written. Single-language reads return the
 * first row or null, while cache reads return every row as a list.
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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the chosen languages (`first_lang`, `second_lang`) and their caches
 * (`first_lang_cache`, `second_lang_cache`), in Room's generated form.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
  // Used for transactions, queries and the invalidation tracker behind the observable reads.
  private final RoomDatabase __db;

  // Binds id as given, so saving with an existing id replaces that row instead of adding one.
  private final EntityInsertionAdapter<FirstSelectedLang> __insertionAdapterOfFirstSelectedLang;

  private final EntityInsertionAdapter<SecondSelectedLang> __insertionAdapterOfSecondSelectedLang;

  private final EntityInsertionAdapter<FirstLangCacheData> __insertionAdapterOfFirstLangCacheData;

  private final EntityInsertionAdapter<SecondLangCacheData> __insertionAdapterOfSecondLangCacheData;

  private final EntityDeletionOrUpdateAdapter<FirstLangCacheData> __deletionAdapterOfFirstLangCacheData;

  private final EntityDeletionOrUpdateAdapter<SecondLangCacheData> __deletionAdapterOfSecondLangCacheData;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFirstSelectedLang = new EntityInsertionAdapter<FirstSelectedLang>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `first_lang` (`id`,`langCode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirstSelectedLang value) {
        stmt.bindLong(1, value.getId());
        // A null langCode is bound as NULL. The column is NOT NULL and has no default, so the
        // write fails.
        if (value.getLangCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangCode());
        }
      }
    };
    this.__insertionAdapterOfSecondSelectedLang = new EntityInsertionAdapter<SecondSelectedLang>(__db) {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, so SQLite assigns a fresh id. For example, saving id 0
        // twice adds two rows, while saving id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `second_lang` (`id`,`langCode`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondSelectedLang value) {
        stmt.bindLong(1, value.getId());
        if (value.getLangCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangCode());
        }
      }
    };
    this.__insertionAdapterOfFirstLangCacheData = new EntityInsertionAdapter<FirstLangCacheData>(__db) {
      @Override
      public String createQuery() {
        // langCode is the primary key, so saving "de" with saveDate 100 and then 200 leaves one
        // "de" row holding 200.
        return "INSERT OR REPLACE INTO `first_lang_cache` (`langCode`,`saveDate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirstLangCacheData value) {
        if (value.getLangCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangCode());
        }
        // saveDate is bound as a long.
        stmt.bindLong(2, value.getSaveDate());
      }
    };
    this.__insertionAdapterOfSecondLangCacheData = new EntityInsertionAdapter<SecondLangCacheData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `second_lang_cache` (`langCode`,`saveDate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondLangCacheData value) {
        if (value.getLangCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangCode());
        }
        stmt.bindLong(2, value.getSaveDate());
      }
    };
    // Only langCode is bound, so any row with that code is deleted whatever its saveDate.
    this.__deletionAdapterOfFirstLangCacheData = new EntityDeletionOrUpdateAdapter<FirstLangCacheData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `first_lang_cache` WHERE `langCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirstLangCacheData value) {
        if (value.getLangCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangCode());
        }
      }
    };
    this.__deletionAdapterOfSecondLangCacheData = new EntityDeletionOrUpdateAdapter<SecondLangCacheData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `second_lang_cache` WHERE `langCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondLangCacheData value) {
        if (value.getLangCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangCode());
        }
      }
    };
  }

  @Override
  public Object updateFirstLang(final FirstSelectedLang lang, final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write needing a transaction. Without setTransactionSuccessful,
    // endTransaction rolls back; an exception from insert therefore leaves the table unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFirstSelectedLang.insert(lang);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSecondLang(final SecondSelectedLang lang, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Goes through the nullif adapter, so a zero id adds a new second_lang row rather than
          // replacing one.
          __insertionAdapterOfSecondSelectedLang.insert(lang);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFirstCache(final FirstLangCacheData data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Replaces any cache row that has the same langCode.
          __insertionAdapterOfFirstLangCacheData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSecondCache(final SecondLangCacheData data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSecondLangCacheData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFirstCacheList(final List<FirstLangCacheData> data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes into one transaction, so either every row is written or none is. A
          // repeated langCode in the list leaves the later item's saveDate.
          __insertionAdapterOfFirstLangCacheData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSecondCacheList(final List<SecondLangCacheData> data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same all-or-nothing rule as updateFirstCacheList, for second_lang_cache.
          __insertionAdapterOfSecondLangCacheData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFirstLangCode(final FirstLangCacheData data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored; a langCode with no row deletes nothing and does
          // not fail.
          __deletionAdapterOfFirstLangCacheData.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSecondLangCode(final SecondLangCacheData data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the second_lang_cache row whose langCode matches, if there is one.
          __deletionAdapterOfSecondLangCacheData.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFirstLang(final Continuation<? super FirstSelectedLang> continuation) {
    final String _sql = "SELECT * FROM first_lang";
    // The 0 means the query has no bound arguments. The statement comes from Room's pool and must
    // be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<FirstSelectedLang>() {
      @Override
      public FirstSelectedLang call() throws Exception {
        // maybeCopy is false and no cancellation signal is passed, so the cursor reads the table
        // directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the column is not in the result, rather than returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final FirstSelectedLang _result;
          // Only the first row is read. There is no ORDER BY, so when several rows exist SQLite
          // decides which comes first.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            _result = new FirstSelectedLang(_tmpId,_tmpLangCode);
          } else {
            // An empty table yields null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query, so the statement goes back to the pool as soon as the single run
          // ends.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<FirstSelectedLang> getFirstLangFlow() {
    final String _sql = "SELECT * FROM first_lang";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the callable and emits the new value each time first_lang is written, starting with
    // one emission when collection begins.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"first_lang"}, new Callable<FirstSelectedLang>() {
      @Override
      public FirstSelectedLang call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final FirstSelectedLang _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            _result = new FirstSelectedLang(_tmpId,_tmpLangCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the callable reruns and keeps using the same
          // statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is garbage-collected rather than after each
        // run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FirstSelectedLang> getFirstLangLiveData() {
    final String _sql = "SELECT * FROM first_lang";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs while the LiveData has active observers, and again after each write to
    // first_lang.
    return __db.getInvalidationTracker().createLiveData(new String[]{"first_lang"}, false, new Callable<FirstSelectedLang>() {
      @Override
      public FirstSelectedLang call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final FirstSelectedLang _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            _result = new FirstSelectedLang(_tmpId,_tmpLangCode);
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
        // Releases the pooled statement once the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getFirstCache(final Continuation<? super List<FirstLangCacheData>> continuation) {
    final String _sql = "SELECT * FROM first_lang_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<FirstLangCacheData>>() {
      @Override
      public List<FirstLangCacheData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final int _cursorIndexOfSaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
          // Presized to the row count, so adding rows does not grow the list.
          final List<FirstLangCacheData> _result = new ArrayList<FirstLangCacheData>(_cursor.getCount());
          // The cursor starts before the first row, so each row is visited once; an empty table
          // gives an empty list rather than null.
          while(_cursor.moveToNext()) {
            final FirstLangCacheData _item;
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            final int _tmpSaveDate;
            // saveDate is read back as an int.
            _tmpSaveDate = _cursor.getInt(_cursorIndexOfSaveDate);
            _item = new FirstLangCacheData(_tmpLangCode,_tmpSaveDate);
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

  @Override
  public LiveData<List<FirstLangCacheData>> getFirstCacheLiveData() {
    final String _sql = "SELECT * FROM first_lang_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the full list again after each write to first_lang_cache, for example after a delete
    // through deleteFirstLangCode.
    return __db.getInvalidationTracker().createLiveData(new String[]{"first_lang_cache"}, false, new Callable<List<FirstLangCacheData>>() {
      @Override
      public List<FirstLangCacheData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final int _cursorIndexOfSaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
          final List<FirstLangCacheData> _result = new ArrayList<FirstLangCacheData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FirstLangCacheData _item;
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            final int _tmpSaveDate;
            _tmpSaveDate = _cursor.getInt(_cursorIndexOfSaveDate);
            _item = new FirstLangCacheData(_tmpLangCode,_tmpSaveDate);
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
  public Flow<List<FirstLangCacheData>> getFirstCacheFlow() {
    final String _sql = "SELECT * FROM first_lang_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Flow counterpart of getFirstCacheLiveData, keyed on the same table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"first_lang_cache"}, new Callable<List<FirstLangCacheData>>() {
      @Override
      public List<FirstLangCacheData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final int _cursorIndexOfSaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
          final List<FirstLangCacheData> _result = new ArrayList<FirstLangCacheData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FirstLangCacheData _item;
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            final int _tmpSaveDate;
            _tmpSaveDate = _cursor.getInt(_cursorIndexOfSaveDate);
            _item = new FirstLangCacheData(_tmpLangCode,_tmpSaveDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the statement waits for finalize.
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
  public Object getSecondLang(final Continuation<? super SecondSelectedLang> continuation) {
    final String _sql = "SELECT * FROM second_lang";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<SecondSelectedLang>() {
      @Override
      public SecondSelectedLang call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final SecondSelectedLang _result;
          // Several second_lang rows can exist, since a zero id adds a new row each time; only the
          // first row returned is used.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            _result = new SecondSelectedLang(_tmpId,_tmpLangCode);
          } else {
            // An empty second_lang table yields null.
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
  public Flow<SecondSelectedLang> getSecondLangFlow() {
    final String _sql = "SELECT * FROM second_lang";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever second_lang is written, including each zero-id insert made through
    // updateSecondLang.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"second_lang"}, new Callable<SecondSelectedLang>() {
      @Override
      public SecondSelectedLang call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final SecondSelectedLang _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            _result = new SecondSelectedLang(_tmpId,_tmpLangCode);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<SecondSelectedLang> getSecondLangLiveData() {
    final String _sql = "SELECT * FROM second_lang";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData version of getSecondLang, rerun while observed whenever second_lang changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"second_lang"}, false, new Callable<SecondSelectedLang>() {
      @Override
      public SecondSelectedLang call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final SecondSelectedLang _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            _result = new SecondSelectedLang(_tmpId,_tmpLangCode);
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
        _statement.release();
      }
    });
  }

  @Override
  public Object getSecondCache(final Continuation<? super List<SecondLangCacheData>> continuation) {
    final String _sql = "SELECT * FROM second_lang_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SecondLangCacheData>>() {
      @Override
      public List<SecondLangCacheData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final int _cursorIndexOfSaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
          // Sized from getCount, so a table with no rows gives an empty list.
          final List<SecondLangCacheData> _result = new ArrayList<SecondLangCacheData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SecondLangCacheData _item;
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            final int _tmpSaveDate;
            // saveDate is read as an int, the same as in the first-cache readers.
            _tmpSaveDate = _cursor.getInt(_cursorIndexOfSaveDate);
            _item = new SecondLangCacheData(_tmpLangCode,_tmpSaveDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The one-shot list query releases its statement right after reading.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SecondLangCacheData>> getSecondCacheLiveData() {
    final String _sql = "SELECT * FROM second_lang_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the whole second_lang_cache list again after every write to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"second_lang_cache"}, false, new Callable<List<SecondLangCacheData>>() {
      @Override
      public List<SecondLangCacheData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final int _cursorIndexOfSaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
          final List<SecondLangCacheData> _result = new ArrayList<SecondLangCacheData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SecondLangCacheData _item;
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            final int _tmpSaveDate;
            _tmpSaveDate = _cursor.getInt(_cursorIndexOfSaveDate);
            _item = new SecondLangCacheData(_tmpLangCode,_tmpSaveDate);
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
  public Flow<List<SecondLangCacheData>> getSecondCacheFlow() {
    final String _sql = "SELECT * FROM second_lang_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each emission is a new list built from a fresh query of every row in second_lang_cache.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"second_lang_cache"}, new Callable<List<SecondLangCacheData>>() {
      @Override
      public List<SecondLangCacheData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final int _cursorIndexOfSaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
          final List<SecondLangCacheData> _result = new ArrayList<SecondLangCacheData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SecondLangCacheData _item;
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            final int _tmpSaveDate;
            _tmpSaveDate = _cursor.getInt(_cursorIndexOfSaveDate);
            _item = new SecondLangCacheData(_tmpLangCode,_tmpSaveDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement once the Flow's callable is collected.
        _statement.release();
      }
    });
  }
}
