/*
 * Reacts to category list updates. When a Resource reports SUCCESS with a non-null list, it starts
 * CategoriesReceivedTask on the main dispatcher with the fragment and that list. Any other status,
 * or a null list, is ignored.
 */
package app.home.repo.flows;

import androidx.lifecycle.Observer;

import app.network.Resource;

import in.elsaro.app.stories.resources.ui.main.CategoryFragment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CategoryStateObserver implements Observer {
    public final CategoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        CategoryFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        // only the first status constant carries the category list
        if (resource.status == Resource.Status.SUCCESS) {
            List categories = (List) resource.data;
            if (categories != null) {
                // Each update builds its own scope on the main dispatcher and starts the task with
                // default start, so it is queued on the main thread right away.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CategoriesReceivedTask(fragment, categories, null));
            }
        }
    }

    public CategoryStateObserver(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
