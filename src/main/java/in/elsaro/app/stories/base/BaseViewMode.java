package in.elsaro.app.stories.base;

import androidx.lifecycle.ViewModel;

import app.db.category.CategoryDao;
import app.stories.ui.main.repository.StoryRepository;

import i.p.c.j_2;

import j.a.c0;
import j.a.n0;

public class BaseViewMode extends ViewModel {
    public c0 dispatcher;
    public StoryRepository repository;
    public CategoryDao storyDao;

    public BaseViewMode() {
        n0 dispatchers = n0.a;
        this.dispatcher = n0.c;
    }

    public final CategoryDao getStoryDao() {
        CategoryDao categoryDao = this.storyDao;
        if (categoryDao != null) {
            return categoryDao;
        }
        // An unset storyDao never yields null. j_2.l is called, and throw null raises an exception
        // if it returns.
        j_2.l("storyDao");
        throw null;
    }
}
