// Stand-in for Forge's event that hands mods the server's commands
package net.minecraftforge.event;

import net.minecraft.commands.Commands;

public record RegisterCommandsEvent(Commands getDispatcher) {}
