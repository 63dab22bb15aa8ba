// Stand-in for an Xtream Codes server: a small HTTP server on 127.0.0.1 that answers
// player_api.php the way an Xtream panel does, from the data file stubs/xtream-data.json (another
// file can be given with -Dxtream.data=PATH; a relative path is taken from the working directory,
// the project root). Without an action it answers the account ({user_info, server_info}); a
// username/password pair that is not in the file gets {"user_info":{"auth":0}} whatever the
// action. Actions: get_live_categories, get_live_streams, get_vod_categories, get_vod_streams,
// get_series_categories, get_series (the stream lists filtered by category_id when given),
// get_vod_info&vod_id= (the info fields at the top level of the body, plus movie_data) and
// get_series_info&series_id= ({seasons, info, episodes keyed by season}). The stream paths
// /live/USER/PASS/ID.EXT, /movie/USER/PASS/ID.EXT and /series/USER/PASS/ID.EXT answer 200 with a
// short text body when the pair is in the file and ID is one of its live streams, movies or
// episodes; a pair that is not in the file gets 401, any other path 404.
// Start: main(port) (or -Dxtream.port=PORT, default 8080) from the command line, or start(port)
// from tests (0 picks a free port).
package stubs.xtream;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class XtreamServer {

    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private int port;

    private XtreamServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("xtream.port", 8080));
        System.out.println("Xtream stand-in listening on http://127.0.0.1:" + port);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) and returns the bound port. */
    public static int start(int port) throws IOException {
        Path file = Paths.get(System.getProperty("xtream.data", "stubs/xtream-data.json"));
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        XtreamServer xtream = new XtreamServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/player_api.php", xtream::api);
        JsonArray episodes = new JsonArray();
        for (JsonElement series : data.getAsJsonObject("series_episodes").asMap().values()) {
            for (JsonElement season : series.getAsJsonObject().asMap().values()) {
                episodes.addAll(season.getAsJsonArray());
            }
        }
        server.createContext("/live/", exchange -> xtream.stream(exchange, data.getAsJsonArray("live_streams"), "stream_id", "video/mp2t", "live stream"));
        server.createContext("/movie/", exchange -> xtream.stream(exchange, data.getAsJsonArray("vod_streams"), "stream_id", "video/mp4", "movie stream"));
        server.createContext("/series/", exchange -> xtream.stream(exchange, episodes, "id", "video/mp4", "episode stream"));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        xtream.port = server.getAddress().getPort();
        return xtream.port;
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject user = user(query.get("username"), query.get("password"));
        JsonElement body;
        if (user == null) {
            JsonObject failed = new JsonObject();
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("auth", 0);
            failed.add("user_info", userInfo);
            body = failed;
        } else {
            body = answer(query.get("action"), query, user);
        }
        send(exchange, "application/json", GSON.toJson(body));
    }

    private JsonElement answer(String action, Map<String, String> query, JsonObject user) {
        if (action == null || action.isEmpty()) {
            JsonObject account = new JsonObject();
            JsonObject userInfo = user.deepCopy();
            userInfo.addProperty("auth", 1);
            account.add("user_info", userInfo);
            account.add("server_info", serverInfo());
            return account;
        }
        String categoryId = query.get("category_id");
        switch (action) {
            case "get_live_categories":
                return data.getAsJsonArray("live_categories");
            case "get_live_streams":
                return inCategory(data.getAsJsonArray("live_streams"), categoryId);
            case "get_vod_categories":
                return data.getAsJsonArray("vod_categories");
            case "get_vod_streams":
                return inCategory(data.getAsJsonArray("vod_streams"), categoryId);
            case "get_series_categories":
                return data.getAsJsonArray("series_categories");
            case "get_series":
                return inCategory(data.getAsJsonArray("series"), categoryId);
            case "get_vod_info":
                return vodInfo(query.get("vod_id"));
            case "get_series_info":
                return seriesInfo(query.get("series_id"));
            default:
                return new JsonArray();
        }
    }

    /** A stream path, /KIND/USER/PASS/ID.EXT: the stream when the pair and the id are in the file. */
    private void stream(HttpExchange exchange, JsonArray records, String key, String contentType, String text) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        int status = 404;
        if (parts.length == 5 && user(parts[2], parts[3]) == null) {
            status = 401;
        } else if (parts.length == 5 && find(records, key, parts[4].replaceFirst("\\.[^.]*$", "")) != null) {
            status = 200;
        }
        if (status != 200) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        send(exchange, contentType, text);
    }

    /** The info fields at the top level (as VodVideoInfo reads them) plus the stream's movie_data. */
    private JsonElement vodInfo(String vodId) {
        JsonObject stream = find(data.getAsJsonArray("vod_streams"), "stream_id", vodId);
        JsonObject info = data.getAsJsonObject("vod_info").getAsJsonObject(String.valueOf(vodId));
        if (stream == null || info == null) {
            return new JsonObject();
        }
        JsonObject body = info.deepCopy();
        JsonObject movieData = new JsonObject();
        for (String key : new String[]{"stream_id", "name", "added", "category_id", "container_extension"}) {
            movieData.add(key, stream.get(key));
        }
        body.add("movie_data", movieData);
        return body;
    }

    /** {seasons, info, episodes}: info is the series record, episodes are keyed by season number. */
    private JsonElement seriesInfo(String seriesId) {
        JsonObject series = find(data.getAsJsonArray("series"), "series_id", seriesId);
        JsonObject episodes = data.getAsJsonObject("series_episodes").getAsJsonObject(String.valueOf(seriesId));
        if (series == null || episodes == null) {
            return new JsonObject();
        }
        JsonArray seasons = new JsonArray();
        for (Map.Entry<String, JsonElement> season : episodes.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("season_number", Integer.parseInt(season.getKey()));
            entry.addProperty("name", "Season " + season.getKey());
            entry.addProperty("episode_count", season.getValue().getAsJsonArray().size());
            seasons.add(entry);
        }
        JsonObject body = new JsonObject();
        body.add("seasons", seasons);
        body.add("info", series.deepCopy());
        body.add("episodes", episodes.deepCopy());
        return body;
    }

    private JsonObject serverInfo() {
        JsonObject info = data.getAsJsonObject("server_info").deepCopy();
        long now = System.currentTimeMillis();
        info.addProperty("url", "127.0.0.1");
        info.addProperty("port", String.valueOf(port));
        info.addProperty("timestamp_now", now / 1000L);
        info.addProperty("time_now", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        return info;
    }

    private JsonObject user(String username, String password) {
        JsonObject user = find(data.getAsJsonArray("users"), "username", username);
        if (user == null || password == null || !password.equals(user.get("password").getAsString())) {
            return null;
        }
        return user;
    }

    private static JsonArray inCategory(JsonArray records, String categoryId) {
        if (categoryId == null || categoryId.isEmpty()) {
            return records;
        }
        JsonArray filtered = new JsonArray();
        for (JsonElement record : records) {
            if (categoryId.equals(record.getAsJsonObject().get("category_id").getAsString())) {
                filtered.add(record);
            }
        }
        return filtered;
    }

    private static JsonObject find(JsonArray records, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement record : records) {
            JsonElement field = record.getAsJsonObject().get(key);
            if (field != null && value.equals(field.getAsString())) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private void send(HttpExchange exchange, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
