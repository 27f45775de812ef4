package in.elsaro.app.stories.resources.ui.main;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory to the fragment's view model lazy
public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Uses the activity's default factory, so the factory and the store from ViewModelStoreGetter
     * both belong to the same activity.
     */
    @Override
    public Object invoke() {
        ComponentActivity activity = this.fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }
    public ViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
