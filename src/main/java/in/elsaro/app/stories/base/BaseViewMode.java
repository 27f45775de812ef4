/*
 * Base ViewModel holding a coroutine dispatcher, a story repository and a category DAO. Subclasses
 * share these fields. The dispatcher starts as Dispatchers.IO, while repository and storyDao stay
 * null until something assigns them.
 */
package in.elsaro.app.stories.base;

import androidx.lifecycle.ViewModel;

import app.db.category.CategoryDao;
import app.stories.ui.main.repository.StoryRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class BaseViewMode extends ViewModel {
    public CoroutineDispatcher dispatcher;
    public StoryRepository repository;
    public CategoryDao storyDao;

    /**
     * Only the dispatcher is set here; repository and storyDao need outside assignment before use.
     */
    public BaseViewMode() {
        this.dispatcher = Dispatchers.getIO();
    }

    public final CategoryDao getStoryDao() {
        CategoryDao categoryDao = this.storyDao;
        if (categoryDao != null) {
            return categoryDao;
        }
        // An unset storyDao never yields null: throwUninitializedPropertyAccessException throws.
        Intrinsics.throwUninitializedPropertyAccessException("storyDao");
        // Unreachable, since the call above always throws; it ends the method for the compiler.
        throw null;
    }
}
