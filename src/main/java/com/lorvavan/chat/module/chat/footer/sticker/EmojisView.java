/*
 * Fills the sticker panel from the bundled sticker assets on first attach. An Rx chain reads the
 * assets on the io scheduler, maps them to MaterialList categories and passes the result to
 * reload. reload rebuilds one EmojiPageView and one icon tab per category and links tabs and pager
 * both ways. A tap stamps emojisPrice on the item and passes it on only if ChatSendGate allows it
 * for root.
 */
package com.lorvavan.chat.module.chat.footer.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lorvavan.chat.module.chat.footer.sticker.help.EmojiTabView;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.view.AbsWidgetView;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TabPagerBinding2;
import app.net.DataSourceHolder;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import material.MaterialListMapper;
import material.StickerAssetSource;
import material.StickerManager;
import sendgate.ChatSendGate;
import store.ItemListener;
import store.MaterialItem;
import store.MaterialList;

/**
 * The chat's sticker panel: the bundled stickers, one page and one tab per category. A tap sends
 * the sticker at the chat's message price through the listener, once the send gate lets it go.
 */
public class EmojisView extends AbsWidgetView<MaterialItem, TabPagerBinding2> {

    /** A screen that sends the stickers the panel lets through (as store items). */
    public interface CoinsEnoughListener extends ItemListener {
    }

    /**
     * Both setters write this one field, so whichever is called last wins.
     */
    private ItemListener sendListener;
    private String root;
    private int emojisPrice;
    private List<MaterialList> data;
    private final List<EmojiPageView> pages = new ArrayList<>();

    public EmojisView(Context context) {
        super(context);
    }

    public EmojisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_message_sticker;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
    }

    /** Loads the bundled stickers the first time the panel is shown in a window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // data doubles as the loaded flag. It is set before the load starts, so reattaching, even
        // mid-load, starts no second load.
        if (data == null) {
            data = new ArrayList<>();
            Observable<List<MaterialList>> stickers = Observable.create(new StickerAssetSource(getContext()))
                    .map(new MaterialListMapper(StickerManager.instance))
                    .map(list -> (List<MaterialList>) list)
                    .subscribeOn(Schedulers.io());
            // Errors are only logged, which leaves the panel without pages or tabs. Because data
            // is already non-null, no later attach retries the load.
            DataSourceHolder.subscribe(stickers, this::reload, DataSourceHolder::logError);
        }
    }

    public void reload(List<MaterialList> lists) {
        data.clear();
        data.addAll(lists);
        // Pages and tabs are rebuilt from scratch so their indexes follow the lists' order: page i
        // shows lists[i], and tab i shows its icon.
        pages.clear();
        binding.tabLayout.removeAllTabs();
        for (MaterialList list : lists) {
            pages.add(new EmojiPageView(getContext(), this::onStickerClick));
            EmojiTabView tab = new EmojiTabView(getContext());
            List<MaterialItem> first = list.groups == null || list.groups.isEmpty() ? null : list.groups.get(0);
            // The icon is the thumbnail of the first item in the first group. A missing group,
            // item or material gives a null icon.
            String icon = first == null || first.isEmpty() || first.get(0).material == null ? null : first.get(0).material.thumbUrl;
            tab.bindData(icon, LiveUtils.isCategoryLocked(list.category));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab));
        }
        // One category hides the tab strip; two or more show it.
        binding.tabLayout.setVisibility(lists.size() > 1 ? VISIBLE : GONE);
        // The adapter and the two-way listeners are attached once. Later reloads only notify, so
        // listeners are not stacked.
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(new PagesAdapter());
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        } else {
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    private void onStickerClick(MaterialItem item) {
        // The price is set before the gate check, so both the gate and the listener see it; it
        // stays 0 until setEmojisPrice is called.
        item.count = emojisPrice;
        if (sendListener != null && ChatSendGate.canSendSticker(item, getContext(), root)) {
            sendListener.onItemChanged(item);
        }
    }

    public void setiCoinsEnoughSendEmojiListener(ItemListener listener) {
        this.sendListener = listener;
    }

    public void setOnStickerClickListener(ItemListener listener) {
        this.sendListener = listener;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setEmojisPrice(int price) {
        this.emojisPrice = price;
    }

    private final class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            EmojiPageView page = pages.get(position);
            // Data is bound here rather than in reload, so a page gets its list when the pager
            // builds it.
            page.bindData(data.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and re-create every page, so rebuilt
            // pages replace the old ones.
            return POSITION_NONE;
        }
    }
}
