package base;

import androidx.databinding.ViewDataBinding;

/**
 * A BaseFragment showing a list: once the views exist it sets the list up (initRecyclerView),
 * then registers the page's listeners (registerListeners).
 */
public abstract class BaseListFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    @Override
    public void initViews() {
        super.initViews();
        initRecyclerView();
        registerListeners();
    }

    public abstract void initRecyclerView();

    public void registerListeners() {
    }
}
