/*
 * Marks one media message's translation as failed when the translate request errors. It goes
 * through TranslationSettings.setTranslateStatus, which also notifies hub listeners and updates
 * the stored message when present.
 */
package app.chat.message;

import io.reactivex.functions.Consumer;
import chatmodel.MediaMessageModel;
import model.TranslationState;

public final class TranslateErrorConsumer implements Consumer<Throwable> {
    public final TranslationSettings translator;
    public final MediaMessageModel message;

    public TranslateErrorConsumer(TranslationSettings translator, MediaMessageModel message) {
        this.translator = translator;
        this.message = message;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        TranslationSettings translator = this.translator;
        translator.setTranslateStatus(this.message, TranslationState.TranslateFailed);
    }
}
