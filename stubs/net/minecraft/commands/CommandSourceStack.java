// Stand-in for the game's command source: the console, in the one level
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerLevel;

public record CommandSourceStack(ServerLevel m_81372_) {
    public void m_288197_(Supplier<String> feedback, boolean toOps) {
        System.out.println(feedback.get());
    }
}
