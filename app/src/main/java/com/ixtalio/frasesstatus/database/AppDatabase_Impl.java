/*
 * Creates and checks the SQLite schema for the phrases and categories tables, opens the database
 * through the configured helper factory, and hands out one lazily built DAO of each kind.
 * createOpenHelper wraps a RoomOpenHelper delegate with several callbacks: one creates the tables
 * and the master row, one drops the entity tables, one checks the live schema against the expected
 * one after a migration, and one stores the database on every open, turns on foreign keys and
 * starts invalidation tracking. The invalidation tracker watches both tables, so anything
 * observing either one is refreshed after writes. clearAllTables and the DAO getters all work
 * through the open helper built here.
 */
package com.ixtalio.frasesstatus.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO that categoryDao() sets on its first call. It is volatile so that a thread reading
   * it as non-null outside the lock sees a fully constructed object.
   */
  private volatile CategoryDao _categoryDao;

  private volatile PhraseDao _phraseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1. The first hash after the delegate is the same
    // value that createAllTables writes into room_master_table, and RoomOpenHelper compares the
    // stored value with these on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // phrases is created before the categories table it references. SQLite checks a foreign
        // key only when rows are written, not when the table is created, so this order is
        // accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phrases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `phrase` TEXT NOT NULL, `date` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // validateMigration expects an index with exactly this name and column list, so renaming
        // it here without renaming it there makes every migration check fail.
        _db.execSQL("CREATE  INDEX `index_phrases_category_id` ON `phrases` (`category_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running this again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '845181512b3dbe9284954912d811c8ad')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped, and room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `phrases`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards to each registered callback in list order, and does nothing when no callback
        // list exists.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is initialised and before user callbacks run,
        // so both can reach it through this instance.
        AppDatabase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Describes the expected phrases table through each column's type, its NOT NULL flag and
        // its primary-key position (1 for id, 0 for the others), then compares that with what
        // TableInfo.read finds. Example: a migration that left favorite nullable reads back with
        // notNull false, the equals check fails, and both descriptions go into the exception.
        final HashMap<String, TableInfo.Column> _columnsPhrases = new HashMap<String, TableInfo.Column>(5);
        _columnsPhrases.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPhrases.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0));
        _columnsPhrases.put("phrase", new TableInfo.Column("phrase", "TEXT", true, 0));
        _columnsPhrases.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsPhrases.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhrases = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPhrases.add(new TableInfo.ForeignKey("categories", "NO ACTION", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPhrases = new HashSet<TableInfo.Index>(1);
        _indicesPhrases.add(new TableInfo.Index("index_phrases_category_id", false, Arrays.asList("category_id")));
        final TableInfo _infoPhrases = new TableInfo("phrases", _columnsPhrases, _foreignKeysPhrases, _indicesPhrases);
        final TableInfo _existingPhrases = TableInfo.read(_db, "phrases");
        if (!_infoPhrases.equals(_existingPhrases)) {
          throw new IllegalStateException("Migration didn't properly handle phrases(com.ixtalio.frasesstatus.model.Phrase).\n"
                  + " Expected:\n" + _infoPhrases + "\n"
                  + " Found:\n" + _existingPhrases);
        }
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsCategories.put("language", new TableInfo.Column("language", "TEXT", true, 0));
        // categories has no foreign keys or indices, so the existing table must have none either
        // for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          throw new IllegalStateException("Migration didn't properly handle categories(com.ixtalio.frasesstatus.model.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
      }
    }, "845181512b3dbe9284954912d811c8ad", "be505f2ddc0d6a62cab640bcb8edf709");
    // The helper takes the configuration's context and database name, and uses RoomOpenHelper as
    // its callback so that the delegate above runs on create, open and migrate.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openCallback);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "phrases","categories");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // phrases is emptied first because its rows reference categories. With foreign keys on,
      // deleting categories first would fail while phrases still point at them. The transaction
      // makes both deletes commit together or not at all.
      _db.execSQL("DELETE FROM `phrases`");
      _db.execSQL("DELETE FROM `categories`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // Double-checked locking: the read without the lock handles the common case, and the second
    // check inside the lock stops two threads from each building a DAO.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public PhraseDao phraseDao() {
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        if(_phraseDao == null) {
          // Same pattern as categoryDao(), with PhraseDaoImpl built on first use.
          _phraseDao = new PhraseDaoImpl(this);
        }
        return _phraseDao;
      }
    }
  }
}
