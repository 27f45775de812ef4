/*
 * Abstract Room database whose only accessor returns the CategoryDao.
 */
package in.elsaro.app.stories.db;

import app.db.category.CategoryDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract CategoryDao categoryDao();
}
