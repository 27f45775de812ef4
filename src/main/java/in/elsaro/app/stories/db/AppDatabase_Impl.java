/*
 * Room database implementation that builds the SQLite open helper, creates and checks the schema,
 * and hands out the DAO. createOpenHelper wraps a delegate whose createAllTables makes the
 * Category and SubCategory tables plus Room's master table. onValidateSchema compares the expected
 * column layout of both tables against what the file holds, and onOpen stores the database and
 * starts the invalidation tracker before notifying callbacks. The tracker from
 * createInvalidationTracker watches the same two tables, and categoryDao lazily creates one
 * CategoryDaoImpl bound to this database.
 */
package in.elsaro.app.stories.db;

import android.content.Context;

import app.db.category.CategoryDao;
import app.db.category.CategoryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile because categoryDao reads it without holding the lock; the locked second check
     * makes sure only one DAO is ever stored.
     */
    public volatile CategoryDao _categoryDao;
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate reports schema version 1. The first string passed after the delegate is the
        // same value that createAllTables writes into room_master_table, so the two must change
        // together.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // ID is a plain INTEGER primary key with no AUTOINCREMENT. TITLE defaults to an
                // empty string, while IMAGE_NAME and COLOR are the only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`ID` INTEGER NOT NULL, `TITLE` TEXT NOT NULL DEFAULT '', `IMAGE_NAME` TEXT, `COLOR` TEXT, PRIMARY KEY(`ID`))");
                // The default for CATEGORY_ID is the quoted literal '0'. Validation compares
                // default text exactly, so it must stay equal to the "'0'" given in
                // onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SubCategory` (`ID` INTEGER NOT NULL, `CATEGORY_ID` INTEGER NOT NULL DEFAULT '0', `TITLE` TEXT NOT NULL DEFAULT '', `DESCRIPTION` TEXT NOT NULL, PRIMARY KEY(`ID`))");
                // The fixed id 42 together with INSERT OR REPLACE keeps the master table at one
                // row, whatever the number of times this runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03986aa49f10c652fd74a551007317a3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `Category`");
                _db.execSQL("DROP TABLE IF EXISTS `SubCategory`");
                // A null entry in mCallbacks throws a NullPointerException here; the entries are otherwise
                // not called.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The field is assigned before internalInitInvalidationTracker runs and before any entry of mCallbacks receives the
                // database.
                AppDatabase_Impl.this.mDatabase = _db;
                // The tracker needs the open database, so it is set up here and not in
                // createOpenHelper.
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
                // This runs after migrations; no table in this schema uses FTS, so it has no
                // triggers to remove here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, notNull, primary key position, default value
                // and created-from. For example, ID is not null, holds primary key position 1 and
                // has no default, while TITLE has position 0 and a default of ''.
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(4);
                _columnsCategory.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
                _columnsCategory.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, "''", 1));
                _columnsCategory.put("IMAGE_NAME", new TableInfo.Column("IMAGE_NAME", "TEXT", false, 0, null, 1));
                _columnsCategory.put("COLOR", new TableInfo.Column("COLOR", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                // The expected info is compared with what TableInfo.read reads from the file.
                // Category is checked first, so a mismatch there returns before SubCategory is
                // examined, and the message shows both Expected and Found.
                final TableInfo _existingCategory = TableInfo.read(_db, "Category");
                if (! _infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "Category(in.elsaro.app.stories.resources.ui.main.data.Category).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsSubCategory = new HashMap<String, TableInfo.Column>(4);
                _columnsSubCategory.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
                _columnsSubCategory.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "INTEGER", true, 0, "'0'", 1));
                _columnsSubCategory.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, "''", 1));
                // DESCRIPTION is not null but has no default, unlike TITLE, so inserts must supply
                // it.
                _columnsSubCategory.put("DESCRIPTION", new TableInfo.Column("DESCRIPTION", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubCategory = new TableInfo("SubCategory", _columnsSubCategory, _foreignKeysSubCategory, _indicesSubCategory);
                final TableInfo _existingSubCategory = TableInfo.read(_db, "SubCategory");
                if (! _infoSubCategory.equals(_existingSubCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "SubCategory(in.elsaro.app.stories.resources.ui.main.data.SubCategories).\n"
                            + " Expected:\n" + _infoSubCategory + "\n"
                            + " Found:\n" + _existingSubCategory);
                }
                // Reached only when both tables match exactly, with no foreign keys and no indices
                // on either side.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "03986aa49f10c652fd74a551007317a3", "fec7f41d03e38c726e99f99f7bbea480");
        final Context context = config.context;
        final String name = config.name;
        // The context is required to build the helper configuration; a null name is passed through
        // unchanged, and Room treats a null name as an in-memory database.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openHelper, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // This throws when called on the main thread, unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Category`");
            _db.execSQL("DELETE FROM `SubCategory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after endTransaction because VACUUM cannot run inside
            // a transaction. If a caller still holds an outer transaction, inTransaction is true
            // and VACUUM is skipped.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so only the two entity tables are registered
        // for change tracking.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","SubCategory");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // CategoryDao is registered with an empty list, meaning it requires no type converters.
        _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public CategoryDao categoryDao() {
        // This fast path skips the lock once the DAO exists; only the first callers ever
        // synchronize.
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized(this) {
                if(_categoryDao == null) {
                    _categoryDao = new CategoryDaoImpl(this);
                }
                return _categoryDao;
            }
        }
    }
}
