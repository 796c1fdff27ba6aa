package app.core.common.ui;

import app.ui.base.LazyFragment;

/**
 * Base of the list pages inside a pager: a LazyFragment whose first load runs doLoad; a page with
 * nothing to load keeps the empty one.
 */
public abstract class BaseListFragment extends LazyFragment {

    @Override
    public void doLoad() {
    }
}
