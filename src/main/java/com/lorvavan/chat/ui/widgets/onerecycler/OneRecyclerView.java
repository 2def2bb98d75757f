/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and lays a centered empty text over it. init and
 * initWithFooter build a LoadableAdapter from the given factories. They must run before setData or
 * addData, which use that adapter. A given refresh listener turns pulling on and is run at once.
 * The footer holder that the adapter creates is kept aside, so setLoadMoreEnabled can take it out
 * of the adapter and put it back.
 */
package com.lorvavan.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recycler.LoadableAdapter;
import recycler.ViewHolderFactory;

/**
 * A vertical list inside pull-to-refresh, with an empty text when there is no data and an
 * optional loading footer. init/initWithFooter set the item factories (and the refresh action,
 * which runs at once for the first load and again on every pull); setData replaces the items,
 * addData appends a page.
 */
public class OneRecyclerView extends FrameLayout {
    protected final SwipeRefreshLayout refreshLayout;
    protected final RecyclerView recyclerView;
    private final TextView emptyView;
    private LoadableAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private OneLoadingLayout loadingLayout;
    /**
     * The adapter's footer holder as first built, kept so it can be restored after load-more has
     * been turned off.
     */
    private recycler.LoadingViewHolder footerHolder;
    /**
     * May be set before init; setUp applies it to the new adapter.
     */
    private boolean loadMoreEnabled = true;

    public OneRecyclerView(Context context) {
        this(context, null);
    }

    public OneRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        // Pulling stays off until a refresh listener is given to init.
        refreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        // Runs during construction, so an override can't yet use the fields of its own subclass.
        recyclerView.setLayoutManager(createLayoutManager(context));
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public void init(ViewHolderFactory... factories) {
        init(null, factories);
    }

    public void init(SwipeRefreshLayout.OnRefreshListener listener, ViewHolderFactory... factories) {
        setUp(listener, null, new ArrayList<>(Arrays.asList(factories)));
    }

    /** Like init, with a loading footer shown while setLoadMoreEnabled(true) is in effect. */
    public void initWithFooter(SwipeRefreshLayout.OnRefreshListener listener, OneLoadingLayout.Callback callback,
                               ViewHolderFactory loadingFactory, ViewHolderFactory... factories) {
        ArrayList list = new ArrayList<>(Arrays.asList(factories));
        // The loading factory goes after the item factories.
        list.add(loadingFactory);
        setUp(listener, new OneLoadingLayout(getContext()), list);
    }

    private void setUp(SwipeRefreshLayout.OnRefreshListener listener, OneLoadingLayout footer, ArrayList factories) {
        refreshListener = listener;
        loadingLayout = footer;
        adapter = new LoadableAdapter(footer, factories);
        footerHolder = adapter.loadingHolder;
        // With load-more off, the adapter gets no footer holder until setLoadMoreEnabled(true).
        adapter.loadingHolder = loadMoreEnabled ? footerHolder : null;
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnabled(listener != null);
        refreshLayout.setOnRefreshListener(listener);
        if (listener != null) {
            // The first load starts here with the spinner showing, so the listener must be ready
            // by the time init is called.
            onRefresh();
        }
    }

    public LoadableAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Shows the refresh spinner and runs the refresh action. */
    public void onRefresh() {
        if (refreshListener != null) {
            refreshLayout.setRefreshing(true);
            refreshListener.onRefresh();
        }
    }

    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    public void stopLoadingMore() {
        if (loadingLayout != null) {
            // Only hides the footer view; the holder stays in the adapter, unlike with
            // setLoadMoreEnabled(false).
            loadingLayout.setVisibility(GONE);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (adapter != null) {
            adapter.loadingHolder = enabled ? footerHolder : null;
            if (loadingLayout != null) {
                loadingLayout.setVisibility(enabled ? VISIBLE : GONE);
            }
            // Rebinds the whole list, so the footer row appears or goes.
            adapter.notifyDataSetChanged();
        }
    }

    public void setEmptyText(int resId) {
        emptyView.setText(resId);
    }

    /** Replaces the items; the empty text shows when there are none. */
    public void setData(List data) {
        setDataNoDealWithEmptyView(data);
        // null and an empty list both count as no data.
        emptyView.setVisibility(data == null || data.isEmpty() ? VISIBLE : GONE);
    }

    /** Replaces the items and leaves the empty state to the caller. */
    public void setDataNoDealWithEmptyView(List data) {
        // Ends the pull spinner, since new data answers the refresh.
        stopRefreshing();
        // Copying into a new list keeps addData from appending to the caller's list; null clears
        // the items.
        adapter.items = data == null ? null : new ArrayList<Object>(data);
        adapter.notifyDataSetChanged();
    }

    public void addData(List data) {
        // An empty page changes nothing, and the empty text is left as it is.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
