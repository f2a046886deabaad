/*
 * Implements the phrase DAO on a Room database, turning Phrase objects into rows and rows back
 * into Phrase objects. Writes and counts run as suspend calls through CoroutinesRoom.execute, with
 * inserts and updates wrapped in a transaction. The two list queries share observe, which returns
 * LiveData that re-runs the query when the phrases table changes. Both write adapters share
 * bindPhrase, so the column order of their SQL must match its indices.
 */
package com.ixtalio.frasesstatus.database;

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

import com.ixtalio.frasesstatus.model.Phrase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the phrases table: writes of whole rows and reads by category or by favorite
 * flag. Dates are stored as epoch milliseconds through DateConverter.
 */
public final class PhraseDaoImpl implements PhraseDao {
  private final RoomDatabase __db;

  /**
   * Each Date is turned into a long on write and back into a Date on read through this converter.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityInsertionAdapter<Phrase> __insertionAdapterOfPhrase;

  private final EntityDeletionOrUpdateAdapter<Phrase> __updateAdapterOfPhrase;

  public PhraseDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhrase = new EntityInsertionAdapter<Phrase>(__db) {
      @Override
      public String createQuery() {
        // As for categories, an id of 0 becomes NULL and SQLite assigns a new id.
        return "INSERT OR REPLACE INTO `phrases`(`id`,`category_id`,`phrase`,`date`,`favorite`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Phrase value) {
        bindPhrase(stmt, value);
      }
    };
    this.__updateAdapterOfPhrase = new EntityDeletionOrUpdateAdapter<Phrase>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that an update which would clash with another row's id deletes that row
        // instead of failing.
        return "UPDATE OR REPLACE `phrases` SET `id` = ?,`category_id` = ?,`phrase` = ?,`date` = ?,`favorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Phrase value) {
        bindPhrase(stmt, value);
        // Parameter 6 is the WHERE id, so the row is found by the same id that bindPhrase writes
        // back at parameter 1.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  /**
   * Indices 1 to 5 follow the column order of both INSERT and UPDATE; favorite is stored as 1 or
   * 0.
   */
  private void bindPhrase(final SupportSQLiteStatement stmt, final Phrase value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getCategoryId());
    stmt.bindString(3, value.getPhrase());
    stmt.bindLong(4, __dateConverter.toTimestamp(value.getDate()));
    stmt.bindLong(5, value.getFavorite() ? 1 : 0);
  }

  @Override
  public LiveData<List<Phrase>> getPhrasesLiveData(final long categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM phrases WHERE category_id = ? ORDER BY id ASC", 1);
    _statement.bindLong(1, categoryId);
    return observe(_statement);
  }

  @Override
  public LiveData<List<Phrase>> getFavoritesLiveData(final boolean favorites) {
    // Favourites come oldest first by stored date, while category lists use id order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM phrases WHERE favorite = ? ORDER BY date ASC", 1);
    // The flag is bound as 1 or 0 to match how bindPhrase stores it.
    _statement.bindLong(1, favorites ? 1 : 0);
    return observe(_statement);
  }

  /**
   * The list is re-queried whenever the phrases table is reported changed; the statement is kept
   * for those re-queries and released when the callable is finalized.
   */
  private LiveData<List<Phrase>> observe(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      public List<Phrase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, "phrase");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          // The count only sizes the list up front.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // id is not a constructor parameter of Phrase, so it is set after construction.
            final Phrase _item = new Phrase(_cursor.getLong(_cursorIndexOfCategoryId),
                _cursor.getString(_cursorIndexOfPhrase),
                __dateConverter.toDate(_cursor.getLong(_cursorIndexOfDate)),
                _cursor.getInt(_cursorIndexOfFavorite) != 0);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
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
  public Object countPhrases(final long categoryId, final boolean favorites,
      final Continuation<? super Integer> $completion) {
    // The statement is used once here, so it is released in the finally block rather than kept.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM phrases WHERE category_id = ? AND favorite = ?", 2);
    _statement.bindLong(1, categoryId);
    _statement.bindLong(2, favorites ? 1 : 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // COUNT(*) returns exactly one row; the fallback of 0 covers a cursor with no row.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPhrases(final List<Phrase> phrases, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Every row is inserted in one transaction: if any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls all of them back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPhrase.insert(phrases);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePhrases(final List<Phrase> phrases, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each phrase is updated by its id, all within the same transaction as the inserts use.
          __updateAdapterOfPhrase.handleMultiple(phrases);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
