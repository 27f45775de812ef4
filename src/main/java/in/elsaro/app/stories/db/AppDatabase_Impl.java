package in.elsaro.app.stories.db;

import android.content.Context;

import app.db.category.CategoryDao;
import app.db.category.CategoryDaoImpl;

import c.t.e_2;
import c.t.j_2;
import c.t.l_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Creates and checks the Category and SubCategory tables, and lazily provides the CategoryDao.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked read in categoryDao sees an instance another thread has fully
     * built.
     */
    public volatile CategoryDao _categoryDao;
    @Override
    public c.v.a.c_2 e(e_2 config) {
        final l_2 _openHelper = new l_2(config, new l_2.a(1) {
            @Override
            public void a(c.v.a.b_2 _db) {
                // The DEFAULT clauses here must agree with the defaults given to the column checks
                // below ('' for TITLE, '0' for CATEGORY_ID), or an existing file is reported as
                // mismatched.
                _db.m("CREATE TABLE IF NOT EXISTS `Category` (`ID` INTEGER NOT NULL, `TITLE` TEXT NOT NULL DEFAULT '', `IMAGE_NAME` TEXT, `COLOR` TEXT, PRIMARY KEY(`ID`))");
                _db.m("CREATE TABLE IF NOT EXISTS `SubCategory` (`ID` INTEGER NOT NULL, `CATEGORY_ID` INTEGER NOT NULL DEFAULT '0', `TITLE` TEXT NOT NULL DEFAULT '', `DESCRIPTION` TEXT NOT NULL, PRIMARY KEY(`ID`))");
                _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here is the same string passed below next to this callback, so
                // the two must be changed together.
                _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03986aa49f10c652fd74a551007317a3')");
            }

            @Override
            public void b(c.v.a.b_2 _db) {
                // Both tables are dropped outright, so any rows in them are lost.
                _db.m("DROP TABLE IF EXISTS `Category`");
                _db.m("DROP TABLE IF EXISTS `SubCategory`");
                // A null entry in h throws a NullPointerException here; the entries are otherwise
                // not called.
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(c.v.a.b_2 _db) {
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(c.v.a.b_2 _db) {
                // The field is assigned before k runs and before any entry of h receives the
                // database.
                AppDatabase_Impl.this.a_4 = _db;
                AppDatabase_Impl.this.k(_db);
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(c.v.a.b_2 _db) {
            }

            @Override
            public void f(c.v.a.b_2 _db) {
                c.t.t.b_2.a(_db);
            }

            @Override
            public l_2.b_2 g(c.v.a.b_2 _db) {
                // Each check gives the column name, its type, whether it is NOT NULL, its primary
                // key position (1 for ID, 0 otherwise) and its default as SQL text.
                final HashMap<String, c.t.t.c_2.a> _columnsCategory = new HashMap<String, c.t.t.c_2.a>(4);
                _columnsCategory.put("ID", new c.t.t.c_2.a("ID", "INTEGER", true, 1, null, 1));
                _columnsCategory.put("TITLE", new c.t.t.c_2.a("TITLE", "TEXT", true, 0, "''", 1));
                _columnsCategory.put("IMAGE_NAME", new c.t.t.c_2.a("IMAGE_NAME", "TEXT", false, 0, null, 1));
                _columnsCategory.put("COLOR", new c.t.t.c_2.a("COLOR", "TEXT", false, 0, null, 1));
                // Empty sets mean the expected table has no foreign keys and no indices.
                final HashSet<c.t.t.c_2.b_2> _foreignKeysCategory = new HashSet<c.t.t.c_2.b_2>(0);
                final HashSet<c.t.t.c_2.d_2> _indicesCategory = new HashSet<c.t.t.c_2.d_2>(0);
                final c.t.t.c_2 _infoCategory = new c.t.t.c_2("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final c.t.t.c_2 _existingCategory = c.t.t.c_2.a(_db, "Category");
                // On a mismatch the check stops here with both shapes in the message, and
                // SubCategory is not examined.
                if (! _infoCategory.equals(_existingCategory)) {
                    return new l_2.b_2(false, "Category(in.elsaro.app.stories.resources.ui.main.data.Category).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap<String, c.t.t.c_2.a> _columnsSubCategory = new HashMap<String, c.t.t.c_2.a>(4);
                _columnsSubCategory.put("ID", new c.t.t.c_2.a("ID", "INTEGER", true, 1, null, 1));
                _columnsSubCategory.put("CATEGORY_ID", new c.t.t.c_2.a("CATEGORY_ID", "INTEGER", true, 0, "'0'", 1));
                _columnsSubCategory.put("TITLE", new c.t.t.c_2.a("TITLE", "TEXT", true, 0, "''", 1));
                _columnsSubCategory.put("DESCRIPTION", new c.t.t.c_2.a("DESCRIPTION", "TEXT", true, 0, null, 1));
                final HashSet<c.t.t.c_2.b_2> _foreignKeysSubCategory = new HashSet<c.t.t.c_2.b_2>(0);
                final HashSet<c.t.t.c_2.d_2> _indicesSubCategory = new HashSet<c.t.t.c_2.d_2>(0);
                final c.t.t.c_2 _infoSubCategory = new c.t.t.c_2("SubCategory", _columnsSubCategory, _foreignKeysSubCategory, _indicesSubCategory);
                final c.t.t.c_2 _existingSubCategory = c.t.t.c_2.a(_db, "SubCategory");
                if (! _infoSubCategory.equals(_existingSubCategory)) {
                    return new l_2.b_2(false, "SubCategory(in.elsaro.app.stories.resources.ui.main.data.SubCategories).\n"
                            + " Expected:\n" + _infoSubCategory + "\n"
                            + " Found:\n" + _existingSubCategory);
                }
                // Reached only when both tables match.
                return new l_2.b_2(true, null);
            }
        }, "03986aa49f10c652fd74a551007317a3", "fec7f41d03e38c726e99f99f7bbea480");
        final Context context = config.b;
        final String name = config.c;
        // A null context throws before any helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final c.v.a.c_2.b_2 _sqliteConfig = new c.v.a.c_2.b_2(context, name, _openHelper, false);
        final c.v.a.c_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public j_2 d() {
        // No shadow tables or views; only the two table names are passed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new j_2(this, _shadowTablesMap, _viewTables, "Category","SubCategory");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        // CategoryDao uses no type converters, so its list is empty.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * The first check avoids the lock once the DAO exists, and the second check under the lock
     * stops two threads from each building one.
     */
    @Override
    public CategoryDao categoryDao() {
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
