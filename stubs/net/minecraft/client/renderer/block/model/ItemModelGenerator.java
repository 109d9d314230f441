// Stand-in for the game's ItemModelGenerator as the mod loader's Mixin weaves it; main stands in for the game.
package net.minecraft.client.renderer.block.model;

import com.er.mixin.CoatingModelSpanMixin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ItemModelGenerator {
    private static final CoatingModelSpanMixin MIXIN = new CoatingModelSpanMixin() {};

    public List<?> getSpans(SpriteContents sprite) {
        var head = inject("HEAD", sprite, new CallbackInfoReturnable<>("getSpans", true));
        if (head.isCancelled()) return head.getReturnValue();
        // The stub's list holds just the sprite, whereas the game's method builds its spans by
        // scanning the sprite's frames for the edges of transparent pixels.
        var spans = new CallbackInfoReturnable<List<?>>("getSpans", true, new ArrayList<>(List.of(sprite)));
        return inject("RETURN", sprite, spans).getReturnValue();
    }

    private static CallbackInfoReturnable<List<?>> inject(String at, SpriteContents sprite,
            CallbackInfoReturnable<List<?>> callback) {
        for (Method handler : CoatingModelSpanMixin.class.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            if (inject == null || !inject.at()[0].value().equals(at)) continue;
            handler.setAccessible(true);
            try {
                handler.invoke(MIXIN, sprite, callback);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return callback;
    }

    public static void main(String[] names) {
        ItemModelGenerator generator = new ItemModelGenerator();
        for (String name : names) {
            String[] id = name.split(":", 2);
            SpriteContents sprite = new SpriteContents(new ResourceLocation(id[0], id[1]));
            System.out.println(name + (generator.getSpans(sprite) == generator.getSpans(sprite) ? " shared" : " rebuilt"));
        }
    }
}
