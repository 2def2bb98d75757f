/*
 * Resolves every UserProfile2 item to StoryQaViewHolder and never reads the model. The cast throws
 * for any other item class.
 */
package app.chat.viewtype;

import app.chat.item.StoryQaViewHolder;
import chatmodel.UserProfile2;
import multitype.ItemTypeResolver;

public final class CardMessageViewType implements ItemTypeResolver {

    @Override
    public final Class resolveClass(Object id) {
        UserProfile2 model = (UserProfile2) id;
        return StoryQaViewHolder.class;
    }
}
