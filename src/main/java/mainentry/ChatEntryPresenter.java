/*
 * Shows the chat screen's activity entry when the entry info is a configured EntryConfigSource
 * whose EntryConfig gives an icon url, a target url and an optional title. isAvailable needs both
 * urls, load hands the icon url to loadImage, and bind inflates the icon into a container and
 * wires its tap. show and hide only toggle that view's visibility, so they do nothing until bind
 * has created it.
 */
package mainentry;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lorvavan.chat.module.activities.pages.ActivityPageActivity;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import activity.ActivityConfig;
import activity.EntryBase;
import activity.EntryConfigSource;
import app.analytics.AnalyticsEvents;
import app.base.EntryHost;
import app.databinding.BaseChatEntryBinding;
import model.EntryConfig;
import model.OnlineEntry;

/**
 * The activity entry on the chat screen: the entry icon, which opens the activity page.
 */
public final class ChatEntryPresenter extends EntryBase<EntryHost> {

    public View entryView;

    public ChatEntryPresenter(OnlineEntry entry, ActivityConfig activityConfig) {
        super(entry, activityConfig);
    }

    /**
     * Returns null unless entryInfo is an EntryConfigSource that reports itself configured, so
     * each caller checks for null.
     */
    private EntryConfig config() {
        if (!(entryInfo instanceof EntryConfigSource) || !((EntryConfigSource) entryInfo).isConfigured()) {
            return null;
        }
        return ((EntryConfigSource) entryInfo).getEntryConfig();
    }

    /** Needs an entry icon and a target page. */
    @Override
    public boolean isAvailable() {
        EntryConfig config = config();
        return config != null && !TextUtils.isEmpty(config.entryIconUrl) && !TextUtils.isEmpty(config.targetUrl);
    }

    @Override
    public void load() {
        EntryConfig config = config();
        if (config != null && !TextUtils.isEmpty(config.entryIconUrl)) {
            loadImage(config.entryIconUrl);
        }
    }

    @Override
    public void show() {
        if (entryView == null) {
            return;
        }
        // isLoading is cleared while the icon is visible and set while it is hidden.
        isLoading = false;
        entryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        if (entryView == null) {
            return;
        }
        isLoading = true;
        // INVISIBLE rather than GONE, so the icon keeps its space in the container.
        entryView.setVisibility(View.INVISIBLE);
    }

    /** Adds the entry icon into container; a tap opens the activity page. */
    @Override
    public void bind(ViewGroup container, ViewGroup component, EntryHost entryView) {
        EntryConfig config = config();
        // With no container or config nothing is added, so entryView stays null and show and hide
        // stay no-ops.
        if (container == null || config == null) {
            return;
        }
        BaseChatEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.layout_message_chat_entry_icon, container, false);
        Glide.with(container.getContext()).load(config.entryIconUrl).into(binding.mChatEntryView);
        binding.getRoot().setOnClickListener(v -> {
            // The activity is looked up from the container at tap time; if none is found, the tap
            // is ignored.
            Activity activity = UIHelper.getActivityFromView(container);
            if (activity == null) {
                return;
            }
            AnalyticsEvents.trackActivityEntranceClick("chat");
            Intent intent = new Intent(activity, ActivityPageActivity.class);
            intent.putExtra("target_url", config.targetUrl);
            if (!TextUtils.isEmpty(config.title)) {
                intent.putExtra("target_title", config.title);
            }
            activity.startActivity(intent);
        });
        // Keeping the root lets show and hide reach it later; a second bind adds another view and
        // replaces this reference.
        this.entryView = binding.getRoot();
        isShowing = true;
        container.addView(this.entryView);
    }
}
