/*
 * Checks which sprites get reused spans: shared calls getSpans twice on one sprite and is true
 * only if both calls return the same list object, which happens when a handler cancels at HEAD
 * with a stored list.
 */
package com.er.mixin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.renderer.block.model.ItemModelGenerator;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.resources.ResourceLocation;

import org.junit.Test;

public class CoatingModelSpanMixinTest {
    static boolean shared(String namespace, String path) {
        ItemModelGenerator generator = new ItemModelGenerator();
        SpriteContents sprite = new SpriteContents(new ResourceLocation(namespace, path));
        return generator.getSpans(sprite) == generator.getSpans(sprite);
    }

    @Test
    public void sharesAuraAndCoatingSpansOfErAnimationsOnly() {
        assertTrue(shared("er_animations", "item/aura/fire"));
        assertTrue(shared("er_animations", "item/coating/gold"));
        // The same path under another namespace must be rebuilt.
        assertFalse(shared("minecraft", "item/coating/gold"));
        assertFalse(shared("er_animations", "block/gold"));
    }
}
