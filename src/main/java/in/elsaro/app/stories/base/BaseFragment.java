package in.elsaro.app.stories.base;

import androidx.fragment.app.Fragment;

/**
 * Adds nothing to Fragment and serves as a common fragment supertype.
 */
public class BaseFragment extends Fragment {
}
