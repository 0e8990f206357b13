#!/bin/bash
# checkweather through the README's start: storm over rain, drizzle, clear, unknown city
out=$(printf 'checkweather %s\n' London 'New York' Cairo Atlantis |
    timeout 30 java -Dfile.encoding=UTF-8 -Dweather.London=Rain,Thunderstorm "-Dweather.New York=Drizzle" -Dweather.Cairo=Clear -cp target net.minecraft.server.level.ServerLevel)
expected='§b[WeatherMod] §fSyncing weather for London...
Weather: clear 0, rain 12000, true, true
§6[WeatherMod] §eTHUNDERSTORM in London! Watch out for lightning!
§b[WeatherMod] §fSyncing weather for New York...
Weather: clear 0, rain 12000, true, false
§b[WeatherMod] §fIt'"'"'s raining in New York.
§b[WeatherMod] §fSyncing weather for Cairo...
Weather: clear 12000, rain 0, false, false
§b[WeatherMod] §fThe sun is shining in Cairo.
§b[WeatherMod] §fSyncing weather for Atlantis...
§c[WeatherMod] Error: Could not find city (Atlantis).'
diff <(echo "$expected") <(echo "$out") || { echo "0 passed, 1 failed"; exit 1; }
echo "1 passed, 0 failed"
