// Stand-in for the weather web service: a city's conditions come from the system property weather.CITY
package org.openweathermap;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;

public class WeatherServer {
    // Serves on a free port of localhost and returns that port
    public static int start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/data/2.5/weather", exchange -> {
            // The first query parameter is taken as the city; the API key the real service
            // requires is ignored.
            String city = exchange.getRequestURI().getQuery().split("&")[0].substring(2);
            String report = System.getProperty("weather." + city);
            // A city that is not set gets an empty 404 body, and a reply holds only its weather
            // entries.
            byte[] body = report == null ? new byte[0] : ("{\"weather\":[" + report.replaceAll("[^,]+", "{\"main\":\"$0\"}") + "]}").getBytes();
            exchange.sendResponseHeaders(report == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server.getAddress().getPort();
    }
}
