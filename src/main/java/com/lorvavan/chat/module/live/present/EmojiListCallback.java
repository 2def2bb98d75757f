/*
 * Passes a loaded material item list to the presenter's fragment so its emoji view reloads; the
 * presenter's view must be a VideoChatFragment, or the cast fails.
 */
package com.lorvavan.chat.module.live.present;

import com.lorvavan.chat.module.live.fragment.VideoChatFragment;
import com.lorvavan.chat.utility.Callback;

import java.util.List;

public final class EmojiListCallback implements Callback {
    public final VideoChatPresenter presenter;

    public EmojiListCallback(VideoChatPresenter vip) {
        this.presenter = vip;
    }

    @Override
    public final void onResult(Object data) {
        List materialItemList = (List) data;
        ((VideoChatFragment) this.presenter.view).binding.emojiView.reload(materialItemList);
    }
}
