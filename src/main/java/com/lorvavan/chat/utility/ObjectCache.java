package com.lorvavan.chat.utility;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects handed from one screen to the next in memory (e.g. a captured bitmap), by key.
 */
public final class ObjectCache {

    private static final ObjectCache INSTANCE = new ObjectCache();

    public final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    public static ObjectCache getInstance() {
        return INSTANCE;
    }
}
