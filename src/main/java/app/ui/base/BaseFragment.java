package app.ui.base;

/**
 * Base of the app's fragments: a BaseFragmentContext whose root-view hook runs initView, then
 * onInitView. A subclass that overrides onRootViewReady takes the hook over.
 */
public abstract class BaseFragment extends BaseFragmentContext {

    @Override
    public void onRootViewReady() {
        initView();
    }

    public void initView() {
        onInitView();
    }

    public void onInitView() {
    }
}
