package chat.conversation;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import app.net.DataSourceHolder;
import base.BaseFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import multitype.MultiTypeAdapter;

/**
 * Base of the list pages of the messages tab: a list filling the page, fed by the adapter the
 * page makes (createAdapter) with the items it loads from the store (loadItems, run off the main
 * thread); refresh() loads them again.
 */
public abstract class ConversationListFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    public MultiTypeAdapter adapter;
    public RecyclerView recyclerView;
    private io.reactivex.disposables.Disposable loading;

    public abstract MultiTypeAdapter createAdapter();

    public abstract List<?> loadItems() throws Exception;

    /** Called on the main thread with the items just shown. */
    public void onItemsLoaded(List<?> items) {
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((ViewGroup) binding.getRoot()).addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        if (adapter == null) {
            return;
        }
        // A load still running is dropped, so an older answer never replaces a newer one.
        if (loading != null) {
            loading.dispose();
        }
        loading = Observable.fromCallable(this::loadItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<?>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(items -> {
                    adapter.setData(items);
                    onItemsLoaded(items);
                }, DataSourceHolder::logError);
    }
}
