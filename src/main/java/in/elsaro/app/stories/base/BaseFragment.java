package in.elsaro.app.stories.base;

import c.o.b.l_2;

/**
 * Adds nothing to l_2 and serves as a common fragment supertype.
 */
public class BaseFragment extends l_2 {
}
