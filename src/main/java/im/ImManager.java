package im;

import app.chat.message.AppContext;

/** The IM context (app.chat.message.AppContext) under the name the call screen reaches it by. */
public final class ImManager {
    public static AppContext getInstance() {
        return AppContext.getInstance();
    }
}
