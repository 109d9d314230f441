package com.er.client;

import com.google.common.collect.MapMaker;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

/**
 * Identity cache for item-model spans. Spans are stored as immutable copies, keyed weakly by
 * sprite instance so entries disappear once their sprites are no longer referenced.
 */
public final class CoatingModelSpanCache {
    /**
     * Weak keys compare by identity, so an equal but distinct sprite misses.
     */
    private final ConcurrentMap<Object, List<?>> outlines = new MapMaker().weakKeys().makeMap();

    public static boolean targets(String namespace, String path) {
        return "er_animations".equals(namespace)
                && (path.startsWith("item/aura/") || path.startsWith("item/coating/"));
    }

    public List<?> get(Object sprite) {
        return outlines.get(sprite);
    }

    public List<?> remember(Object sprite, List<?> spans) {
        List<?> snapshot = List.copyOf(spans);
        // If another thread stored first, its list wins and is returned instead of this copy.
        List<?> existing = outlines.putIfAbsent(sprite, snapshot);
        return existing == null ? snapshot : existing;
    }
}
