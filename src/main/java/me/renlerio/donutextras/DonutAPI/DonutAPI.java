/*
 * Fetches per-player stats over HTTP and keeps the latest result for each username in a shared
 * cache. tick is meant to be called repeatedly. Every refreshTime*20 calls it picks players in
 * sorted order, capped by a rate budget, and fires one asynchronous request for each. Responses
 * are parsed into PlayerData and written into CACHE on the HTTP client's completion threads, while
 * getPlayerData reads the cache on the caller's thread without waiting.
 */
package me.renlerio.donutextras.DonutAPI;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.renlerio.donutextras.DonutAPI.PlayerData.PlayerData;
import me.renlerio.donutextras.config.DonutExtrasConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_742;

@Environment(EnvType.CLIENT)
public class DonutAPI {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Completion callbacks write to this map while getPlayerData reads it from another thread, so
     * it must be a concurrent map. Entries are only ever put, never removed, so each username
     * keeps its last fetched result.
     */
    private static final Map<String, PlayerData> CACHE = new ConcurrentHashMap<>();
    /**
     * Counts down calls to tick; the first refresh happens after 80 calls.
     */
    private static int resetTimer = 80;

    /**
     * Never blocks and never starts a request: a name that has not been fetched gets a fresh
     * all-zero PlayerData, which is not stored.
     */
    public static PlayerData getPlayerData(String username) {
        if (CACHE.containsKey(username)){
            return CACHE.get(username);
        }
        return new PlayerData();
    }

    private static void requestPlayerData(String username) {
        HttpRequest request = HttpRequest.newBuilder()
                .uri(URI.create(System.getProperty("donutextras.statsApi", "https://api.donutsmp.net") + "/v1/stats/" + username))
                .header("accept", "application/json")
                .header("Authorization", DonutExtrasConfig.HANDLER.instance().apiKey)
                .GET().build();

        // A response other than 200 still caches an all-zero PlayerData and replaces older values.
        // If parsing throws, the future completes exceptionally, thenAccept is skipped and the
        // cache keeps its previous entry.
        CLIENT.sendAsync(request, HttpResponse.BodyHandlers.ofString())
                .thenApply(httpResponse -> {
                    PlayerData data = new PlayerData();
                    if (httpResponse.statusCode() == 200) {
                        JsonObject result = JsonParser.parseString(httpResponse.body()).getAsJsonObject().getAsJsonObject("result");
                        data.setMoney(result.get("money").getAsFloat());
                        data.setShopmoney(result.get("money_spent_on_shop").getAsInt());

                        data.setShards(result.get("shards").getAsInt());
                        data.setKills(result.get("kills").getAsInt());
                        data.setDeaths(result.get("deaths").getAsInt());
                        data.setSellmoney(result.get("money_made_from_sell").getAsFloat());

                    }
                    return data;
                }).thenAccept(data -> CACHE.put(username, data));
    }

    public static void tick(class_310 client) {
        resetTimer--;
        if (resetTimer <= 0) {
            // Returning here leaves resetTimer at or below zero, so the refresh is retried on
            // every call until both values are present.
            if (client.field_1687 == null) return;
            if (client.field_1724 == null) return;

            List<class_742> players = client.field_1687.method_18456();
            // Sorted ascending by method_5858 against field_1724, so the cap below keeps the first
            // players in that order.
            players.sort(Comparator.comparingDouble(p -> p.method_5858(client.field_1724)));

            int maxLimit = 250;
            int refreshTime = DonutExtrasConfig.HANDLER.instance().statsRefreshTime;

            // Cap the number of players requested per refresh so the request rate stays under the limit
            int maxPlayers = (int) Math.floor(maxLimit / 60.0 / (1.0/refreshTime));
            // Example: refreshTime 30 gives 250 / 60 * 30 = 125 players per refresh. With
            // refreshTime 0 the divisor is infinite, maxPlayers is 0 and no requests are sent.
            List<class_742> limitedPlayers = players.stream().limit(maxPlayers).toList();

            for (class_742 player : limitedPlayers) {
                requestPlayerData(player.method_5477().getString());
            }

            // Re-arms the countdown in ticks; with refreshTime 0 it becomes 0, so this block runs
            // again on the next call.
            resetTimer = refreshTime * 20;
        }
    }
}
