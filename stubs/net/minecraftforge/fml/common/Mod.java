// Stand-in for Forge's mod annotations
package net.minecraftforge.fml.common;

/**
 * Unlike Forge's annotation, this one takes no mod id.
 */
public @interface Mod {
    @interface EventBusSubscriber {}
}
