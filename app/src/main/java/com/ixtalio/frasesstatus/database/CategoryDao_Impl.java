/*
 * Runs the category SQL against the Room database it is given. Inserting a category happens inside
 * a write transaction through a suspend call. Reading the categories of one language is done
 * either as LiveData that reloads when tables change, or once through a suspend call. Both reads
 * use the same query and the same cursor mapping, which builds each Category from name and
 * language and then sets its id. The insertion adapter is built once in the constructor and reused
 * by every insert.
 */
package com.ixtalio.frasesstatus.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtalio.frasesstatus.model.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  /**
   * Built in the constructor and reused by every insertCategory call.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  public CategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id. Example: id 0
        // inserts a fresh row, while an id already stored aborts and the insert throws.
        return "INSERT OR ABORT INTO `categories`(`id`,`name`,`language`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Category value) {
        stmt.bindLong(1, value.getId());
        // NULL is rejected by the NOT NULL column, so the insert aborts and throws. The same
        // applies to language.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
      }
    };
  }

  @Override
  public Object insertCategory(final Category category,
      final Continuation<? super Long> $completion) {
    // true marks the call as a write, so it runs on Room's transaction dispatcher. The explicit
    // transaction commits only if insertAndReturnId returns without throwing; otherwise
    // endTransaction rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted row.
          final Long _result = __insertionAdapterOfCategory.insertAndReturnId(category);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Category>> getCategoriesLiveData(final String language) {
    // The LEFT OUTER JOIN keeps categories that have no phrases, and COUNT(p.id) gives 0 for them
    // because p.id is NULL. GROUP BY c.id yields one row per category, sorted by name. Example: a
    // category with three phrases comes back as a single row with qtd 3.
    final String _sql = "SELECT c.id AS id, c.name AS name, c.language AS language, COUNT(p.id) AS qtd FROM categories as c LEFT OUTER JOIN phrases as p ON p.category_id = c.id WHERE c.language = ? GROUP BY c.id ORDER BY c.name ASC";
    // Takes a statement from Room's shared pool with one bind slot for the language.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds NULL, and c.language = NULL is never true in SQL, so the list comes
    // back empty.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The list is re-queried whenever the categories or phrases table is reported changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories","phrases"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        // Runs on every LiveData refresh with the same bound statement, so the statement must stay
        // valid across runs and is not released in this finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            // The constructor takes only name and language, so the id is read and applied
            // afterwards with setId.
            _item = new Category(_tmpName,_tmpLanguage);
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is garbage-collected,
        // because the LiveData may run the query any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Object loadCategories(final String language,
      final Continuation<? super List<Category>> $completion) {
    final String _sql = "SELECT c.id AS id, c.name AS name, c.language AS language, COUNT(p.id) AS qtd FROM categories as c LEFT OUTER JOIN phrases as p ON p.category_id = c.id WHERE c.language = ? GROUP BY c.id ORDER BY c.name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // false marks a read, which runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item = new Category(_tmpName,_tmpLanguage);
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single run, so it is released right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }
}
