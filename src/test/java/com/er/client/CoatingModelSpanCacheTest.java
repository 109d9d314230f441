/*
 * Checks that the span cache keeps the first list stored for a sprite and keys sprites by object
 * identity rather than by record equality.
 */
package com.er.client;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.resources.ResourceLocation;

import org.junit.Test;

public class CoatingModelSpanCacheTest {
    @Test
    public void keepsTheFirstListForTheSameSpriteAndMissesAnEqualOne() {
        CoatingModelSpanCache cache = new CoatingModelSpanCache();
        ResourceLocation id = new ResourceLocation("er_animations", "item/coating/gold");
        SpriteContents sprite = new SpriteContents(id);
        List<?> first = cache.remember(sprite, List.of(1));
        assertSame(first, cache.remember(sprite, List.of(2)));
        // SpriteContents is a record, so this copy equals sprite, yet the lookup is expected to
        // miss.
        assertNull(cache.get(new SpriteContents(id)));
    }
}
