/*
 * Base list fragment for the like tabs: it pages related anchors from the server 20 at a time and
 * shows them with LikeViewHolder rows and a loading footer. Subclasses supply the source type and
 * the like-tab flag; both go into each request, and the flag also picks the row and empty-view
 * variants. Pull-to-refresh and the load layout's retry call into the recycler or into refresh().
 * The refresh listener resets the paging cursor and calls loadAnchors(true). A successful first
 * load, or a load into an empty list, replaces the rows directly; later pages go through
 * UnlikedListSource and LikeDataConsumer. showStatus ends every spinner and chooses between the
 * empty view and the load layout. Listeners added in registerListeners are removed in onDestroy.
 */
package com.lorvavan.chat.module.like;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.anchor.AnchorItem;

import base.BaseListFragment;

import broadcast.LocalBroadcaster;

import app.net.DataSourceHolder;

import app.databinding.EmptyListBaseBinding;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiFlowDispatcher;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.live.CloudAnchorDialogLauncher;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.CardSwitchCallback;
import com.lorvavan.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import rx.ObservableCreator;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

import session.SessionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseLikeShipFragment
        extends BaseListFragment<EmptyListBaseBinding> implements CardSwitchCallback, LikeManager.LikeListener {

    public static final int DEFAULT_PAGE = 0;
    /**
     * This field stays true until the first showStatus call. While it is true, showStatus passes
     * shouldNotify=false to the load layout.
     */
    public boolean isFirstLoad = true;

    /**
     * Paging cursor: the jid of the last anchor in the latest non-empty response, sent with the
     * next request. The refresh listener resets it before reloading.
     */
    public String lastAnchorJid = "";
    /**
     * This flag decides whether load-more stays enabled. It is updated only when a response
     * carries anchors, and a null response or status -1 sets it false.
     */
    public boolean hasMore = false;
    public boolean pendingRefresh = false;

    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null
                    && TextUtils.equals(intent.getAction(), "com.mumu.videochat.ACTION_REFRESH_DISCOVERY")) {
                // viewReady comes from the base class. A broadcast that arrives before the view
                // exists only sets pendingRefresh.
                if (viewReady) {
                    refresh();
                } else {
                    pendingRefresh = true;
                }
            }
        }
    };

    @Override
    public void registerListeners() {
        binding.loadLayout.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        // Each registration here is undone in onDestroy: the LikeManager listener, the broadcast
        // receiver and the visibility observer.
        LikeManager.getInstance().addListeners(this);

        LocalBroadcaster.getInstance(App.instance).registerReceiver(refreshReceiver,
                new IntentFilter("com.mumu.videochat.ACTION_REFRESH_DISCOVERY"));

        // visibilityListeners is changed only while holding listenerLock, the same lock onDestroy
        // uses to remove the observer.
        synchronized (listenerLock) {
            visibilityListeners.add(likeShipObserver);
        }

        super.registerListeners();
    }

    /**
     * Field initializers run when the object is built, so likeShipObserver is already non-null
     * when registerListeners uses it, even though it is declared further down.
     */
    public final LikeFragmentVisibilityListener likeShipObserver = new LikeFragmentVisibilityListener(this);

    @Override
    public final void initRecyclerView() {
        binding.recyclerView.initWithFooter(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, status 0 goes to the load layout and the paging cursor is left as
                // it was.
                if (!DeviceInfo.isNetworkConnected(App.instance)) {
                    showStatus(0);
                } else {
                    // Resetting the cursor makes the next request start a new page sequence, not
                    // continue after the last anchor.
                    lastAnchorJid = "";
                    loadAnchors(true);
                }
            }
        }, new OneLoadingLayout.Callback() {
        }, new LoadingViewHolderFactory(), new ViewHolderFactory() {
            @Override
            public final BaseViewHolder createViewHolder(ViewGroup parent) {
                return new LikeViewHolder(parent, isLikeTab());
            }

            @Override
            public final boolean isForViewType(Object item) {
                return item instanceof AnchorItem;
            }
        });
        ((SimpleItemAnimator) (binding.recyclerView.getRecyclerView().getItemAnimator())).setSupportsChangeAnimations(false);
    }

    public abstract int getSourceType();

    public abstract boolean isLikeTab();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_like;
    }

    @Override
    public final boolean onBackPressed() {
        // Returns false, so this fragment never consumes the back press and lets the host handle
        // it.
        return false;
    }

    /**
     * Returns false while the binding or adapter does not exist yet, as well as when the list is
     * empty.
     */
    public final boolean hasAnchors() {
        List anchorList = currentAnchorList();
        return anchorList != null && !anchorList.isEmpty();
    }

    public static List getAnchorList(BaseLikeShipFragment fragment) {
        return fragment.currentAnchorList();
    }

    private List currentAnchorList() {
        // The adapter's own items list is returned, not a copy, so callers see and can change the
        // live data.
        return binding != null && binding.recyclerView.getAdapter() != null
                ? binding.recyclerView.getAdapter().items : null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        LikeManager.getInstance().removeListeners(this);
        LocalBroadcaster.getInstance(App.instance).unregisterReceiver(refreshReceiver);

        synchronized (listenerLock) {
            if (visibilityListeners.contains(likeShipObserver)) {
                visibilityListeners.remove(likeShipObserver);
            }
        }

        // This fragment's FragmentManager is taken off the launcher's shared list so the launcher
        // no longer holds it after destruction.
        CloudAnchorDialogLauncher launcherInstance = CloudAnchorDialogLauncher.getInstance();
        FragmentManager fragmentManager = getFragmentManager();
        LinkedList<FragmentManager> fragmentManagers = launcherInstance.fragmentManagers;
        if (fragmentManager != null) {
            fragmentManagers.remove(fragmentManager);
        }
        fragmentManagers.size();
    }

    /**
     * Removes every item whose jid equals the given jid, duplicates included, from the adapter's
     * list in place, and returns that same list. The adapter is not notified here.
     */
    public final List<AnchorItem> removeAnchor(AnchorItem anchorItem) {
        List<AnchorItem> anchorItems = binding.recyclerView.getAdapter().items;
        if (anchorItems != null && !anchorItems.isEmpty()) {
            Iterator<AnchorItem> itr = anchorItems.iterator();
            while (itr.hasNext()) {
                AnchorItem next = itr.next();
                if (TextUtils.equals(next.jid, anchorItem.jid)) {
                    itr.remove();
                }
            }
        }
        return anchorItems;
    }

    public final void refresh() {
        // The guard makes refresh a no-op before the view is bound or after it is gone.
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.onRefresh();
        }
    }

    public final void loadAnchors(final boolean isFirstLoad) {
        // When offline, load-more is disabled so the footer stops asking for pages, and the load
        // layout shows status 0.
        if (!DeviceInfo.isNetworkConnected(App.instance)) {
            binding.recyclerView.setLoadMoreEnabled(false);
            showStatus(0);
            return;
        }

        // Arguments in order: request tag, subclass source type, paging cursor, page size 20, and
        // the like-tab flag.
        ApiHelper.requestRelatedAnchorsList(
                getRequestTag(),
                getSourceType(),
                lastAnchorJid,
                20,
                isLikeTab(),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        RelatedAnchorsResult result = (RelatedAnchorsResult) o;
                        VCProto.RelatedAnchorsResponse response = result.response;
                        // A missing response or status -1 counts as no data: paging stops and the
                        // empty view is shown.
                        if (response == null
                                || response.status == -1) {
                            hasMore = false;
                            showStatus(1);
                            return;
                        }

                        // Example: 20 anchors with restAnchorNumber 35 moves the cursor to the
                        // twentieth jid and sets hasMore to true. An empty array leaves both the
                        // cursor and hasMore unchanged.
                        if (response.anchorInfo != null
                                && response.anchorInfo.length > 0) {
                            lastAnchorJid = response.anchorInfo[response.anchorInfo.length - 1].jid;
                            hasMore = response.restAnchorNumber > 0 ? true : false;
                        }

                        binding.loadLayout.setVisibility(View.GONE);
                        // This is measured before the new page is applied, so it reflects what the
                        // list showed before this response.
                        boolean isAnchorListEmpty = !hasAnchors();
                        final ArrayList<AnchorItem> data = new ArrayList<>();
                        // The rows are built from result.anchorInfos, not from the
                        // response.anchorInfo array that was used for the cursor.
                        for (VCProto.AnchorInfo anchorInfo : (ArrayList<VCProto.AnchorInfo>) result.anchorInfos) {
                            data.add(AnchorItem.fromAnchorInfo(anchorInfo));
                        }

                        binding.recyclerView.setLoadMoreEnabled(hasMore);
                        // isFirstLoad here is the method parameter, which hides the field of the
                        // same name. A first load or an empty list replaces the data; a later page
                        // goes through the UnlikedListSource pipeline.
                        if (isAnchorListEmpty || isFirstLoad) {
                            showAnchors(data);
                        } else {
                            DataSourceHolder.subscribe(
                                    new ObservableCreator<>(new UnlikedListSource(BaseLikeShipFragment.this, data)),
                                    getRequestTag(),
                                    new LikeDataConsumer(BaseLikeShipFragment.this),
                                    new ApiFlowDispatcher(2));
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        // Any request failure shows status 2 in the load layout and leaves the
                        // cursor and hasMore unchanged.
                        showStatus(2);
                    }
                });
    }

    public final void showAnchors(final List<AnchorItem> data) {
        // The data is set without the widget's own empty handling, because this method decides
        // itself: null or empty data shows status 1.
        binding.recyclerView.setDataNoDealWithEmptyView(data);
        if (data == null || data.isEmpty()) {
            showStatus(1);
        } else {
            binding.emptyView.hide();
        }
    }

    // status 1 shows the empty view, other values go to the load layout
    public final void showStatus(int status) {
        // Both the refresh and the load-more indicators stop for every status, so any outcome ends
        // the spinners.
        binding.recyclerView.stopRefreshing();
        binding.recyclerView.stopLoadingMore();
        if (status == 1) {
            binding.loadLayout.setVisibility(View.GONE);
            binding.emptyView.setILike(isLikeTab());
            // The empty view's VIP variant needs a loaded user profile and a true result from
            // o_2.l().
            binding.emptyView.setVIP(
                    SessionManager.getInstance().userProfile != null
                            && o_2.l());
            binding.emptyView.showEmptyData();
        } else {
            boolean hasData = status != 1 && hasAnchors();
            // The load layout is told to notify only after the first load, and only while the
            // fragment is resumed and visible to the user.
            boolean shouldNotify = !isFirstLoad && isResumed() && getUserVisibleHint();
            binding.loadLayout.showStatus(status, hasData, shouldNotify, false);
            binding.emptyView.hide();
        }
        // This is cleared after any status, so later errors are no longer treated as part of the
        // first load.
        isFirstLoad = false;
    }
}
