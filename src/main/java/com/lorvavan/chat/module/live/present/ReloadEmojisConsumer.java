/*
 * Passes a loaded list of emoji material lists to the emojis view of the presenter's live video
 * chat fragment, which rebuilds its tabs and pages. A null list leaves the existing pages in
 * place.
 */
package com.lorvavan.chat.module.live.present;

import com.lorvavan.chat.module.live.fragment.LiveVideoChatFragment;
import com.lorvavan.chat.utility.Callback;

import java.util.List;

public final class ReloadEmojisConsumer implements Callback {
    public final VideoChatPresenter presenter;

    public ReloadEmojisConsumer(VideoChatPresenter videoChatPresenter) {
        this.presenter = videoChatPresenter;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        ((LiveVideoChatFragment) this.presenter.view).binding.emojisView.reload(list);
    }
}
