package app.chat.message;

import com.lorvavan.chat.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;
import chatmodel.MediaMessageModel;
import model.TranslationState;

/**
 * Applies a translation reply to one message. The text goes onto the model and, when present, the
 * stored message before the status is broadcast and persisted.
 */
public final class TranslateResponseConsumer implements Consumer<VCProto.TranslateResponse> {
    public final TranslationSettings translator;
    public final MediaMessageModel message;

    public TranslateResponseConsumer(TranslationSettings translator, MediaMessageModel message) {
        this.translator = translator;
        this.message = message;
    }

    @Override
    public void accept(VCProto.TranslateResponse response) throws Exception {
        TranslationSettings translator = this.translator;
        MediaMessageModel message = this.message;
        // Only a non-null response with status 1 counts as success. A null response or any other
        // status marks the message failed.
        if (null != response && 1 == response.status) {
            message.translatedText = response.translatedText;
            if (null != message.getMessage()) {
                message.getMessage().setTranslateText_sns(response.translatedText);
            }
            translator.setTranslateStatus(message, TranslationState.TranslateSuccess);
        } else {
            translator.setTranslateStatus(message, TranslationState.TranslateFailed);
        }
    }
}
