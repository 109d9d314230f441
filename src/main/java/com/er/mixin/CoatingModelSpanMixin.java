/*
 * Replaces span computation for matching item sprites with a shared cache: the HEAD hook returns a
 * stored list and skips the original work, and on a miss the RETURN hook stores the computed list
 * and returns whichever snapshot was stored first. Both hooks use one static cache and one switch.
 */
package com.er.mixin;

import com.er.client.CoatingModelSpanCache;

import java.util.List;

import net.minecraft.client.renderer.block.model.ItemModelGenerator;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemModelGenerator.class)
public abstract class CoatingModelSpanMixin {
    /**
     * Read once at class load; any value other than "true" (case-insensitive) turns off both
     * hooks.
     */
    @Unique
    private static final boolean er$cacheSpans = Boolean.parseBoolean(
            System.getProperty("er.coatingModelSpanCache", "true"));

    @Unique
    private static final CoatingModelSpanCache er$coatingSpans = new CoatingModelSpanCache();

    @Inject(method = "getSpans(Lnet/minecraft/client/renderer/texture/SpriteContents;)Ljava/util/List;",
            at = @At("HEAD"), cancellable = true, require = 1)
    private void er$reuseCoatingSpans(SpriteContents sprite, CallbackInfoReturnable<List<?>> callback) {
        if (!er$usesSpanCache(sprite)) return;
        List<?> cached = er$coatingSpans.get(sprite);
        // On a miss nothing is set, so the original method runs and the RETURN hook stores its
        // result.
        if (cached != null) {
            callback.setReturnValue(cached);
        }
    }

    @Inject(method = "getSpans(Lnet/minecraft/client/renderer/texture/SpriteContents;)Ljava/util/List;",
            at = @At("RETURN"), cancellable = true, require = 1)
    private void er$rememberCoatingSpans(SpriteContents sprite, CallbackInfoReturnable<List<?>> callback) {
        if (!er$usesSpanCache(sprite)) return;
        // If another thread stored first, putIfAbsent keeps that list, so every caller gets the
        // same immutable snapshot.
        callback.setReturnValue(er$coatingSpans.remember(sprite, callback.getReturnValue()));
    }

    @Unique
    private static boolean er$usesSpanCache(SpriteContents sprite) {
        ResourceLocation id = sprite.m_246162_();
        // For example, namespace er_animations with path item/coating/x qualifies, while
        // item/sword does not.
        return er$cacheSpans && CoatingModelSpanCache.targets(id.m_135827_(), id.m_135815_());
    }
}
