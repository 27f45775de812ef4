package in.elsaro.app.stories.resources.ui.main;

import androidx.activity.ComponentActivity;

import c.o.b.l_2;

import i.p.b.a;
import i.p.c.j_2;
import i.p.c.k_2;

// Supplies the activity's default view model factory to the fragment's view model lazy
public final class ViewModelFactoryGetter extends k_2 implements a {
    public final l_2 fragment;

    /**
     * Uses the activity's default factory, so the factory and the store from ViewModelStoreGetter
     * both belong to the same activity.
     */
    @Override
    public Object invoke() {
        ComponentActivity activity = this.fragment.m0();
        j_2.d(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }
    public ViewModelFactoryGetter(l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
