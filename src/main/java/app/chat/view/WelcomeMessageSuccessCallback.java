/*
 * Receives the created welcome message, cast to Message; nothing further happens with it.
 */
package app.chat.view;

import co.weldania.core.dao.Message;

public final class WelcomeMessageSuccessCallback implements aj.f_2 {
    @Override
    public final void accept(Object object) throws Exception {
        Message item = (Message) object;
    }
}
