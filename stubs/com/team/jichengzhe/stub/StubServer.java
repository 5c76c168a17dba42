/*
 * Stand-in for the app's server, which is not in this repo: a small HTTP server on 127.0.0.1 that
 * answers the endpoints the presenters call from the JSON data file stubs/server-data.json.
 */
package com.team.jichengzhe.stub;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    public static final String DATA_FILE = "stubs/server-data.json";

    private final HttpServer server;
    private final JsonObject data;

    private StubServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/wallet/balance", exchange -> answer(exchange, data.get("balance")));
        server.createContext("/app/friend/list", exchange -> answer(exchange, data.get("friends")));
        server.createContext("/app/home/data", exchange -> answer(exchange, data.get("home")));
        server.createContext("/app/setting", exchange -> answer(exchange, data.get("setting")));
        server.createContext("/app/goods/page", exchange -> answer(exchange, goodsPage(query(exchange))));
        server.start();
    }

    /**
     * Starts a server on a free port of 127.0.0.1 that serves the data file.
     */
    public static StubServer start() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            return new StubServer(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    /**
     * The served data: a change shows in the answers that follow.
     */
    public JsonObject data() {
        return data;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * One page of the goods: page counts from 1, total is the number of all goods.
     */
    private JsonObject goodsPage(Map<String, String> query) {
        int page = Integer.parseInt(query.get("page"));
        int size = Integer.parseInt(query.get("size"));
        JsonArray goods = data.getAsJsonArray("goods");
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, goods.size()); i++) {
            records.add(goods.get(i));
        }
        JsonObject pageObject = new JsonObject();
        pageObject.add("records", records);
        pageObject.addProperty("total", goods.size());
        pageObject.addProperty("size", size);
        return pageObject;
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "成功");
        answer.add("data", body);
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
