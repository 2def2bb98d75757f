package resolver;

import app.chat.match.MatchTextHolder;
import multitype.ItemTypeResolver;

/**
 * Match text messages have one row kind.
 */
public final class MatchTextTypeResolver implements ItemTypeResolver {
    @Override
    public Class resolveClass(Object item) {
        return MatchTextHolder.class;
    }
}
