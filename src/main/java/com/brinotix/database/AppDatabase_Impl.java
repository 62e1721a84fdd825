/*
 * Room's implementation of AppDatabase. It builds an open helper whose delegate creates and drops
 * the nine tables for schema version 1, tracks writes to those tables for observable queries, and
 * clears them all on request. Each DAO getter lazily builds its implementation over this database.
 * The table list appears in four places (create, drop, tracker, clear), and all four must stay in
 * step.
 */
package com.brinotix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * The database behind AppDatabase, in Room's generated form: its tables are the ones the DAO
 * implementations read and write, and each DAO is made once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so a DAO published by one thread is seen fully built by the lock-free read in its
  // getter.
  private volatile SettingsDao _settingsDao;

  private volatile HistoryDao _historyDao;

  private volatile PremDao _premDao;

  private volatile OptionUsageDao _optionUsageDao;

  private volatile LanguageDao _languageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The two strings after the delegate are the identity and legacy
    // hashes that RoomOpenHelper compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // darkTheme is the only column in any table here that allows NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `overlay` INTEGER NOT NULL, `autoSpeak` INTEGER NOT NULL, `darkTheme` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `textLangCode` TEXT NOT NULL, `text` TEXT NOT NULL, `translateLangCode` TEXT NOT NULL, `translate` TEXT NOT NULL, `saveData` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prem_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prIdNeeded` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ocr_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `launchDate` INTEGER NOT NULL)");
        // These two tables, like the cache tables keyed by langCode, take ids from the caller;
        // there is no AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fast_translation_usage` (`id` INTEGER NOT NULL, `launchCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `first_lang` (`id` INTEGER NOT NULL, `langCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `second_lang` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `langCode` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `first_lang_cache` (`langCode` TEXT NOT NULL, `saveDate` INTEGER NOT NULL, PRIMARY KEY(`langCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `second_lang_cache` (`langCode` TEXT NOT NULL, `saveDate` INTEGER NOT NULL, PRIMARY KEY(`langCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row holding the current identity
        // hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d0c2ba3e0f34a5d9a1c5e8b7f210c11')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. room_master_table is left in place, and callbacks are
        // told only after all nine tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        _db.execSQL("DROP TABLE IF EXISTS `prem_token`");
        _db.execSQL("DROP TABLE IF EXISTS `ocr_usage`");
        _db.execSQL("DROP TABLE IF EXISTS `fast_translation_usage`");
        _db.execSQL("DROP TABLE IF EXISTS `first_lang`");
        _db.execSQL("DROP TABLE IF EXISTS `second_lang`");
        _db.execSQL("DROP TABLE IF EXISTS `first_lang_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `second_lang_cache`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards to the registered callbacks; the tables themselves come from
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and invalidation tracking set up before any callback sees the
        // open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Returns valid without inspecting any table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d0c2ba3e0f34a5d9a1c5e8b7f210c11", "2f4b1e0d9c8a7b6e5d4c3b2a19081726");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes are reported only for the tables listed here, so a table missing from this list would
    // never refresh its LiveData or Flow.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "settings","history","prem_token","ocr_usage","fast_translation_usage","first_lang","second_lang","first_lang_cache","second_lang_cache");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `prem_token`");
      _db.execSQL("DELETE FROM `ocr_usage`");
      _db.execSQL("DELETE FROM `fast_translation_usage`");
      _db.execSQL("DELETE FROM `first_lang`");
      _db.execSQL("DELETE FROM `second_lang`");
      _db.execSQL("DELETE FROM `first_lang_cache`");
      _db.execSQL("DELETE FROM `second_lang_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete. VACUUM runs only outside a transaction, since
      // SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SettingsDao settingsDao() {
    // The fast path skips the lock. The second null check under the lock stops two threads from
    // each building a DAO.
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Same double-checked lazy creation as settingsDao.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public PremDao premDao() {
    if (_premDao != null) {
      return _premDao;
    } else {
      synchronized(this) {
        if(_premDao == null) {
          _premDao = new PremDao_Impl(this);
        }
        return _premDao;
      }
    }
  }

  @Override
  public OptionUsageDao optionUsageDao() {
    if (_optionUsageDao != null) {
      return _optionUsageDao;
    } else {
      synchronized(this) {
        if(_optionUsageDao == null) {
          _optionUsageDao = new OptionUsageDao_Impl(this);
        }
        return _optionUsageDao;
      }
    }
  }

  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }
}
