/*
 * Starts two list loads for the presenter through DataSourceHolder once a main-info response
 * arrives. The first maps the EMOJI material type through EmojiMaterialMapper and reloads the
 * fragment's emoji view through EmojiListCallback. The second maps an empty string through
 * MaterialListMapper and hands the list to a ReloadEmojisConsumer. The response is cast to its
 * proto type but supplies no values to either load.
 */
package com.lorvavan.chat.module.live.present;

import com.lorvavan.chat.model.MaterialType;
import com.lorvavan.chat.module.live.EmojiMaterialMapper;
import com.lorvavan.chat.module.live.EmptyListErrorConsumer;
import com.lorvavan.chat.module.live.ListConsumer;
import com.lorvavan.chat.module.live.EmptyResultConsumer;
import com.lorvavan.chat.module.live.ListResultConsumer;
import com.lorvavan.chat.module.live.MaterialListMapper;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import app.net.DataSourceHolder;

import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.Observable;

public final class MainInfoCallback implements Callback {
    public final VideoChatPresenter presenter;

    public MainInfoCallback(VideoChatPresenter vip) {
        this.presenter = vip;
    }

    @Override
    public final void onResult(Object obj) {
        final VCProto.MainInfoResponse mainInfoResponse = (VCProto.MainInfoResponse) obj;
        VideoChatPresenter videoChatPresenter = this.presenter;
        EmojiListCallback emojiListCallback = new EmojiListCallback(videoChatPresenter);
        Observable emojiSource = Observable.just(MaterialType.EMOJI);
        EmojiMaterialMapper emojiMapper = new EmojiMaterialMapper();
        // The list consumer and the empty-result consumer wrap the same callback, so both a list
        // and an empty outcome reach EmojiListCallback.
        DataSourceHolder.subscribe(new ObservableMap<>(emojiSource, emojiMapper), new ListConsumer(emojiListCallback), new EmptyResultConsumer(emojiListCallback));
        ReloadEmojisConsumer reloadEmojisConsumer = new ReloadEmojisConsumer(videoChatPresenter);
        Observable materialSource = Observable.just("");
        MaterialListMapper materialMapper = new MaterialListMapper();
        // Same pairing for the second load: the result consumer and the empty-list consumer share
        // one ReloadEmojisConsumer.
        DataSourceHolder.subscribe(new ObservableMap<>(materialSource, materialMapper), new ListResultConsumer(reloadEmojisConsumer), new EmptyListErrorConsumer(reloadEmojisConsumer));
    }
}
