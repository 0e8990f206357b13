// Stand-in for the game server with its one level: level, server and player list are this one object
package net.minecraft.server.level;

import com.example.examplemod.WeatherHandler;
import java.util.Scanner;
import java.util.concurrent.Semaphore;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.openweathermap.WeatherServer;

public class ServerLevel {
    private final Semaphore broadcasts = new Semaphore(0);

    public ServerLevel m_7654_() {
        return this;
    }

    public ServerLevel m_6846_() {
        return this;
    }

    // Runs tasks one at a time, in place of the server thread
    public synchronized void execute(Runnable task) {
        // The task runs at once on the calling thread, where the game server would queue it for
        // its own thread.
        task.run();
    }

    public void m_8606_(int clearTicks, int rainTicks, boolean raining, boolean thundering) {
        System.out.println("Weather: clear " + clearTicks + ", rain " + rainTicks + ", " + raining + ", " + thundering);
    }

    public void m_240416_(String message, boolean overlay) {
        System.out.println(message);
        broadcasts.release();
    }

    // The host's part: registers the mod's commands, then runs each console line as a command
    public static void main(String[] args) throws Exception {
        System.setProperty("weathermod.api", "http://localhost:" + WeatherServer.start());
        Commands commands = new Commands();
        WeatherHandler.onRegisterCommands(new RegisterCommandsEvent(commands));
        ServerLevel level = new ServerLevel();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            // A command answers from another thread; its broadcast comes before the next line
            if (commands.execute(console.nextLine(), new CommandSourceStack(level))) {
                level.broadcasts.acquire();
            }
        }
        System.exit(0);
    }
}
