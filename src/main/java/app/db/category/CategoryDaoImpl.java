/*
 * Room implementation of CategoryDao backed by the given RoomDatabase. Each method acquires a
 * pooled query, binds its arguments once, and wraps a Callable in CoroutinesRoom.createFlow, which
 * runs the query on collection and again whenever a listed table is invalidated. The Callable maps
 * cursor rows to Category or SubCategories objects by column name and always closes the cursor. It
 * releases the statement only when the Callable itself is finalized, so one bound statement serves
 * every re-run.
 */
package app.db.category;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import in.elsaro.app.stories.resources.ui.main.data.Category;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.Flow;

public final class CategoryDaoImpl implements CategoryDao {
  public final RoomDatabase __db;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public Flow<List<Category>> getCategories() {
    // Reads every row of Category with no filter or ordering, so row order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table array names what
    // invalidation watches, so a change to Category triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Category"}, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run; a missing column throws
          // IllegalArgumentException rather than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_NAME");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Category _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // Text columns keep SQL NULL as Java null instead of reading it as a string.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item = new Category(_tmpId,_tmpTitle,_tmpImageName,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SubCategories>> getSubCategories(final int categoryId) {
    // Filters on CATEGORY_ID; for a categoryId of 3, only rows whose CATEGORY_ID is 3 are
    // returned.
    final String _sql = "SELECT * FROM SubCategory where CATEGORY_ID= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding is 1-based and happens once, so every re-run of the flow reuses the same categoryId.
    _statement.bindLong(_argIndex, categoryId);
    // Only SubCategory is watched, so changes to Category alone do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubCategory"}, new Callable<List<SubCategories>>() {
      @Override
      public List<SubCategories> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
          final List<SubCategories> _result = new ArrayList<SubCategories>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubCategories _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new SubCategories(_tmpId,_tmpCategory_id,_tmpTitle,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<SubCategories> getSubCategory(final int id) {
    // SQLite matches column names without regard to case, so id here refers to the ID column.
    final String _sql = "SELECT * FROM SubCategory where id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubCategory"}, new Callable<SubCategories>() {
      @Override
      public SubCategories call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_ID");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
          final SubCategories _result;
          // Only the first row is mapped; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result = new SubCategories(_tmpId,_tmpCategory_id,_tmpTitle,_tmpDescription);
          } else {
            // When no row matches, the flow emits null, and collectors must handle it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
