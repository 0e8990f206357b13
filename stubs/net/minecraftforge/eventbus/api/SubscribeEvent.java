// Stand-in for Forge's event handler annotation
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's annotation, this one has no runtime retention, so reflection cannot see it.
 */
public @interface SubscribeEvent {}
