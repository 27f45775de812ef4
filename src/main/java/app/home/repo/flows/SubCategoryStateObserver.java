/*
 * Reacts to sub-category load state on the fragment. LOADING starts the shimmer placeholder in the
 * fragment's list binding. SUCCESS starts SubCategoryReceivedTask on the main dispatcher with the
 * fragment and the whole Resource. Unlike the category observer, this one does not check the data
 * for null.
 */
package app.home.repo.flows;

import android.os.Looper;

import androidx.lifecycle.Observer;

import app.stories.ui.main.binding.ListBinding;
import app.network.Resource;

import in.elsaro.app.stories.resources.ui.main.SubCategoryFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SubCategoryStateObserver implements Observer {
    public final SubCategoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        SubCategoryFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        Resource.Status status = resource.status;
        // Statuses other than SUCCESS and LOADING are ignored here.
        if (status != Resource.Status.SUCCESS) {
            // third status constant: show the loading shimmer
            if (status == Resource.Status.LOADING) {
                ListBinding binding = fragment.binding;
                binding.shimmer.shimmerFirst.startShimmer();
            }
        } else if (Looper.myLooper() != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SubCategoryReceivedTask(fragment, resource, null));
        }
    }

    public SubCategoryStateObserver(SubCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
