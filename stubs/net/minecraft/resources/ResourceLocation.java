// Stand-in for the game's ResourceLocation: a namespace and a path.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_) {
}
