// Stand-in for Brigadier's string argument: an argument type is the regex that it matches
package com.mojang.brigadier.arguments;

import net.minecraft.commands.Commands;

public interface StringArgumentType {
    // The rest of the line, spaces included
    static String greedyString() {
        // Brigadier returns an argument type object, not a regex.
        return ".+";
    }

    static String getString(Commands.Context context, String name) {
        return context.matcher().group(name);
    }
}
