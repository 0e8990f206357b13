/*
 * Registers a checkweather command that takes the rest of the input as a city name, replies to the
 * sender at once, then fetches that city's current weather on a new thread so the command does not
 * wait on the network. The response text is searched for condition strings, and the result is
 * handed to the server's executor, which calls m_8606_ with one of three argument sets and
 * broadcasts a matching message. Any failure during the request or read produces one error
 * broadcast instead.
 */
package com.example.examplemod;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WeatherHandler {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("checkweather")
                .then(Commands.m_82129_("city", StringArgumentType.greedyString())
                        .executes(context -> {
                            // greedyString takes everything after the command name, so a city such
                            // as "New York" arrives as one argument, spaces included.
                            String city = StringArgumentType.getString(context, "city");
                            context.getSource().m_288197_(() -> Component.m_237113_("§b[WeatherMod] §fSyncing weather for " + city + "..."), false);
                            // The command returns 1 right after starting this thread, before any
                            // weather is known.
                            new Thread(() -> fetchWeather(context.getSource().m_81372_(), city)).start();
                            return 1;
                        })));
    }

    private static void fetchWeather(ServerLevel world, String city) {
        String apiKey = "YOUR_API_KEY";

        try {
            // The weathermod.api system property can replace the base address. Encoding and then
            // turning + into %20 makes "New York" into New%20York.
            String urlString = System.getProperty("weathermod.api", "https://api.openweathermap.org") + "/data/2.5/weather?q="
                    + URLEncoder.encode(city, StandardCharsets.UTF_8).replace("+", "%20") + "&appid=" + apiKey;
            URL url = new URL(urlString);
            String text;
            // "\\A" as delimiter reads the whole response in one token
            try (Scanner scanner = new Scanner(url.openStream())) {
                text = scanner.useDelimiter("\\A").next();
            }

            // These are plain substring checks on the raw text, not JSON parsing.
            boolean isThunder = text.contains("\"main\":\"Thunderstorm\"");
            boolean isRaining = text.contains("\"main\":\"Rain\"") || text.contains("\"main\":\"Drizzle\"");

            // Weather changes and broadcasts must run on the server thread
            world.m_7654_().execute(() -> {
                // Thunder is tested first, so a response that matches both Thunderstorm and Rain
                // takes this branch.
                if (isThunder) {
                    world.m_8606_(0, 12000, true, true);
                    world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6[WeatherMod] §eTHUNDERSTORM in " + city + "! Watch out for lightning!"), false);
                } else if (isRaining) {
                    world.m_8606_(0, 12000, true, false);
                    world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§b[WeatherMod] §fIt's raining in " + city + "."), false);
                } else {
                    world.m_8606_(12000, 0, false, false);
                    world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§b[WeatherMod] §fThe sun is shining in " + city + "."), false);
                }
            });

        } catch (Exception e) {
            // Any exception, including a network error or next() throwing on an empty response, is
            // reported as a city that could not be found.
            world.m_7654_().execute(() -> world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§c[WeatherMod] Error: Could not find city (" + city + ")."), false));
        }
    }
}
