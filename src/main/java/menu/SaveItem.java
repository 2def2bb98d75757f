/*
 * A menu entry for picture messages: it downloads the picture through Glide and inserts it into
 * the device's image store, named by the current time. It sets the message's isSaved flag only
 * after that succeeds.
 */
package menu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import app.chat.protocol.ChatMessage;
import app.net.DataSourceHolder;
import chatmodel.PictureMessage;
import io.reactivex.Observable;

/**
 * Saves a picture message's picture to the device's pictures; marks the message saved.
 */
public final class SaveItem extends MessageMenuItem {
    public SaveItem(String title) {
        super(title);
    }

    @Override
    public void onSelected(final Activity activity, ChatMessage message) {
        // Only picture messages may get this entry; any other message type throws
        // ClassCastException here.
        final PictureMessage picture = (PictureMessage) message;
        // Prefers the full media url and falls back to the image url when mediaUrl is null.
        final String url = picture.mediaUrl != null ? picture.mediaUrl : picture.imageUrl;
        Observable<Object> save = Observable.fromCallable(() -> {
            Bitmap bitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(url).submit().get();
            String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                    String.valueOf(System.currentTimeMillis()), null);
            // insertImage returns null when the insert fails; throwing makes that an error, so
            // isSaved stays false and logError is called instead.
            if (uri == null) {
                throw new IllegalStateException("picture not saved");
            }
            return uri;
        });
        DataSourceHolder.subscribe(save.subscribeOn(uj.a_2.c), o -> picture.isSaved = true,
                DataSourceHolder::logError);
    }
}
