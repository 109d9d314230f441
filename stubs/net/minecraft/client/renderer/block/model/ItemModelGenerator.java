// Stand-in for the game's ItemModelGenerator: getSpans builds a new list on every call.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.SpriteContents;

public class ItemModelGenerator {
    public List<Object> getSpans(SpriteContents sprite) {
        return new ArrayList<>(List.of(sprite));
    }
}
