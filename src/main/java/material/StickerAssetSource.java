/*
 * Per subscription it reads the asset folder listing once, emits that single array and completes.
 */
package material;

import android.content.Context;

import observable.ObservableCreator;

import reactive.EmitterSource;
import reactive.ValueEmitter;

/** Emits the names of the bundled sticker asset files. */
public final class StickerAssetSource implements EmitterSource<String[]> {
    public final Context context;

    public StickerAssetSource(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(ValueEmitter<String[]> emitter) throws Exception {
        // An IOException from the asset listing leaves subscribe before anything is emitted.
        String[] items = this.context.getAssets().list("message_sticker.classic.en.videochat");
        // The cast requires an ObservableCreator.CreateEmitter; any other emitter type throws
        // ClassCastException.
        ObservableCreator.CreateEmitter creator = (ObservableCreator.CreateEmitter) emitter;
        creator.emit(items);
        creator.complete();
    }
}
