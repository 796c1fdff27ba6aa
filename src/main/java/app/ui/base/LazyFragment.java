/*
 * Fragment that defers its data load until it is first resumed while visible, then runs doLoad at
 * most once unless tryLoad(true) forces it again.
 */
package app.ui.base;

import android.os.Bundle;

public abstract class LazyFragment extends BaseFragment {
    public boolean isLoaded = false;
    public boolean isPrepared;

    public abstract void doLoad();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrepared = true;
    }

    public boolean lazyLoad() {
        return tryLoad(false);
    }

    public boolean tryLoad(boolean mustLoad) {
        // isPrepared becomes true in onCreate, so calls made before creation do nothing and return
        // false.
        if (!isPrepared) return false;
        // Returns true exactly when doLoad ran.
        if (!isLoaded || mustLoad) {
            doLoad();
            isLoaded = true;
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden skips loading here and waits for a later lazyLoad call.
        if (!isLoaded && !isHidden()) {
            lazyLoad();
        }
    }
}
