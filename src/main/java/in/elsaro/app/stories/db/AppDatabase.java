package in.elsaro.app.stories.db;

import app.db.category.CategoryDao;

import c.t.k_2;

public abstract class AppDatabase extends k_2 {

    /**
     * Implemented by AppDatabase_Impl, which builds the CategoryDao on first call and returns that
     * same instance afterwards.
     */
    public abstract CategoryDao categoryDao();
}
