/*
 * Chooses the binder for a UserInfo voice item: SendVoiceDelegate only when its type is SentVoice,
 * otherwise ReceiverVoiceDelegate. The cast throws for other classes.
 */
package app.chat.viewtype;

import app.chat.protocol.MessageType;
import app.chat.voice.ReceiverVoiceDelegate;
import app.chat.voice.SendVoiceDelegate;
import app.model.UserInfo;
import multitype.ItemTypeResolver;

public final class VoiceMessageViewType implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        UserInfo model = (UserInfo) id;
        return model.type == MessageType.SentVoice ? SendVoiceDelegate.class : ReceiverVoiceDelegate.class;
    }
}
