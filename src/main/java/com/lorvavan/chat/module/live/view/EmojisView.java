/*
 * A panel of emoji pages with one tab per material list. reload stores the lists, rebuilds one
 * EmojiPageView and one custom tab per list, and keeps the ViewPager and TabLayout in step in both
 * directions. When the pager instantiates a page, the page takes its data by position from the
 * stored lists. Item clicks go to the click listener set on the base view. updateView refreshes
 * the tab lock icons, and the unlock listener reaches each page through the adapter.
 */
package com.lorvavan.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lorvavan.chat.module.chat.footer.sticker.EmojiPageView;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

import app.databinding.TabPagerBinding3;
import databinding.TabVideoEmojiBinding;

import session.AccountManager;

import store.MaterialItem;
import store.MaterialList;

import java.util.ArrayList;
import java.util.List;

public class EmojisView extends AbsWidgetView<MaterialItem, TabPagerBinding3> {
    private EmojisPagerAdapter adapter;
    /**
     * Copy of the last non-null list passed to reload; entry i feeds page i.
     */
    private List<MaterialList> data = new ArrayList();
    /**
     * Reads clickListener at click time, so a listener set after the pages exist still receives
     * clicks. With none set, the click is dropped.
     */
    private ItemClickCallback<MaterialItem> defaultItemClickListener = new ItemClickCallback() {
        @Override
        public final void onItemClick(Object obj) {
            MaterialItem item = (MaterialItem) obj;
            ItemClickCallback<MaterialItem> clickListener = EmojisView.this.clickListener;
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
        }
    };
    /**
     * Page views in the same order as data. The adapter takes its page count from this list, so it
     * must stay the same length as data.
     */
    private List<EmojiPageView> fragments = new ArrayList();
    private ItemClickCallback<VCProto.MaterialCategory> onUnlockClickListener;

    public class EmojisPagerAdapter extends PagerAdapter {
        private ItemClickCallback<VCProto.MaterialCategory> onUnlockClickListener;

        public void setOnUnlockClickListener(ItemClickCallback<VCProto.MaterialCategory> itemClickCallback) {
            this.onUnlockClickListener = itemClickCallback;
        }

        @Override
        public int getCount() {
            return EmojisView.this.fragments.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page view serves as both the page and its key object.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Binds the list at the same position each time the pager builds the page, so a
            // rebuilt page shows the current data.
            EmojiPageView pageView = (EmojiPageView) EmojisView.this.fragments.get(position);
            pageView.bindData((MaterialList) EmojisView.this.data.get(position));
            // The adapter receives the unlock listener from EmojisView whenever it is set.
            pageView.setOnUnlockClickListener(this.onUnlockClickListener);
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        // POSITION_NONE, so pages are rebuilt on every data change
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }
    }

    public EmojisView(Context context) {
        super(context);
    }

    public EmojisView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public EmojisView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_emojis;
    }

    /**
     * Routes bottom divider clicks to the base class's onClick.
     */
    @Override
    public void initView() {
        ((TabPagerBinding3) this.binding).bottomDivider.setOnClickListener(this);
    }

    /**
     * The adapter and the two-way tab and pager sync are set up only on the first call; later
     * calls just replace the content.
     */
    public void reload(List<MaterialList> data) {
        if (this.adapter == null) {
            this.adapter = new EmojisPagerAdapter();
            this.adapter.setOnUnlockClickListener(this.onUnlockClickListener);
            ((TabPagerBinding3) this.binding).viewPager.setAdapter(this.adapter);
            ((TabPagerBinding3) this.binding).viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(((TabPagerBinding3) this.binding).tabLayout));
            ((TabPagerBinding3) this.binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ((TabPagerBinding3) EmojisView.this.binding).viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
        ((TabPagerBinding3) this.binding).tabLayout.setVisibility(data != null && data.size() > 1 ? 0 : 8);
        ((TabPagerBinding3) this.binding).topDivider.setVisibility(data != null && data.size() > 1 ? 0 : 8);
        // The tabs and the top divider show only when there are at least two lists. A null list
        // hides them but keeps the old data and pages.
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            createViews(this.data);
            // Must come after createViews, so that when the pager asks for pages again it gets the
            // new views bound to the new data.
            this.adapter.notifyDataSetChanged();
        }
    }

    public void setOnUnlockClickListener(ItemClickCallback<VCProto.MaterialCategory> itemClickCallback) {
        this.onUnlockClickListener = itemClickCallback;
        if (this.adapter != null) {
            this.adapter.setOnUnlockClickListener(itemClickCallback);
            // Notifying rebuilds the existing pages so they pick up the new listener. Before the
            // first reload, the listener is only stored and is handed over when the adapter is
            // created.
            this.adapter.notifyDataSetChanged();
        }
    }

    private EmojiPageView createItemViews() {
        return new EmojiPageView(getContext(), this.defaultItemClickListener);
    }

    private TabLayout.Tab createTabs(MaterialList data) {
        int i;
        TabVideoEmojiBinding binding = (TabVideoEmojiBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tab_video_emoji, null, false);
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The tab uses the category icon as its label and loads the MaterialList itself into the
        // avatar image with Glide. The background view appears only for a locked category.
        binding.setLabel(data.category.categoryIcon);
        if (LiveUtils.isCategoryLocked(data.category)) {
            i = 0;
        } else {
            i = 8;
        }
        binding.backgroundView.setVisibility(i);
        View root = binding.getRoot();
        Glide.with(root).load(data).into(binding.avatarView);
        // The tag lets updateTabLockView reach the tab's data later.
        root.setTag(data);
        return ((TabPagerBinding3) this.binding).tabLayout.newTab().setCustomView(root);
    }

    /**
     * Runs only when tabs exist and the account has at least one purchased emoji. With no account
     * or no purchases, the lock icons are left as they are.
     */
    private void updateTabLockView() {
        if (((TabPagerBinding3) this.binding).tabLayout.getTabCount() > 0) {
            AccountManager.getInstance();
            VCProto.UserAccount account = AccountManager.getAccount();
            boolean z = true;
            if (!(account == null || account.purchasedEmojis == null || account.purchasedEmojis.length <= 0)) {
                z = false;
            }
            if (!z) {
                for (int i = 0; i < ((TabPagerBinding3) this.binding).tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = ((TabPagerBinding3) this.binding).tabLayout.getTabAt(i);
                    if (tab != null) {
                        View customView = tab.getCustomView();
                        if (customView != null) {
                            Object tag = customView.getTag();
                            if (tag != null) {
                                View findViewById = customView.findViewById(R.id.iv_tab_lock);
                                if (findViewById != null) {
                                    VCProto.MaterialCategory materialCategory;
                                    // A tag that is not a MaterialCategory is passed on as null.
                                    if (tag instanceof VCProto.MaterialCategory) {
                                        materialCategory = (VCProto.MaterialCategory) tag;
                                    } else {
                                        materialCategory = null;
                                    }
                                    findViewById.setVisibility(LiveUtils.isCategoryLocked(materialCategory) ? 0 : 8);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tabs and pages are rebuilt together from the same list, keeping tab i, page i and data entry
     * i aligned.
     */
    private void createViews(List<MaterialList> data) {
        ((TabPagerBinding3) this.binding).tabLayout.removeAllTabs();
        this.fragments.clear();
        for (MaterialList materialList : data) {
            this.fragments.add(createItemViews());
            ((TabPagerBinding3) this.binding).tabLayout.addTab(createTabs(materialList));
        }
    }

    /**
     * Rebuilds the pages and then refreshes the lock icons. Before the first reload there is no
     * adapter, so only the lock icons are refreshed.
     */
    public void updateView() {
        PagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        updateTabLockView();
    }
}
