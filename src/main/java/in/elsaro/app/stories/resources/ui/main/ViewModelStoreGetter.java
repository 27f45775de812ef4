package in.elsaro.app.stories.resources.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import c.o.b.l_2;

import i.p.b.a;
import i.p.c.j_2;
import i.p.c.k_2;

// Supplies the activity's ViewModelStore to the fragment's view model lazy
public final class ViewModelStoreGetter extends k_2 implements a {
    public final l_2 fragment;

    /**
     * Returns the activity's store rather than the fragment's, so a view model kept in it lasts as
     * long as the activity, not just this fragment.
     */
    @Override
    public Object invoke() {
        ComponentActivity activity = this.fragment.m0();
        j_2.d(activity, "requireActivity()");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        j_2.d(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
    public ViewModelStoreGetter(l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

}
