/*
 * Stand-in for the ad SDK's server (not rebuilt here). Its ads come from inventory.properties beside
 * this file, one a position id: title | description | icon | image. INVENTORY is open, so a caller
 * may take a position out or put one in. The images beside this file are served on loopback, on a
 * port picked when the first address is handed out; nothing is fetched from elsewhere.
 */
package com.qq.e.comm;

import com.qq.e.comm.util.AdError;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class AdServer {
    public static final Map<String, String[]> INVENTORY = load();
    private static HttpServer server;

    private AdServer() {
    }

    private static Map<String, String[]> load() {
        Properties listed = new Properties();
        try (Reader in = new InputStreamReader(open("inventory.properties"), StandardCharsets.UTF_8)) {
            listed.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, String[]> ads = new HashMap<>();
        for (String posId : listed.stringPropertyNames()) {
            ads.put(posId, listed.getProperty(posId).split("\\s*\\|\\s*"));
        }
        return ads;
    }

    /** The error that a position the inventory lacks gets. */
    public static AdError noAd(String posId) {
        return new AdError(404, "no ad for position " + posId);
    }

    public static InputStream open(String file) {
        return AdServer.class.getResourceAsStream(file);
    }

    /** The loopback address of one of the inventory's images. */
    public static synchronized String address(String file) {
        try {
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", exchange -> {
                    try (InputStream in = open(exchange.getRequestURI().getPath().substring(1));
                         OutputStream out = exchange.getResponseBody()) {
                        byte[] body = in.readAllBytes();
                        exchange.getResponseHeaders().set("Content-Type", "image/png");
                        exchange.sendResponseHeaders(200, body.length);
                        out.write(body);
                    }
                });
                server.start();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        InetSocketAddress bound = server.getAddress();
        return "http://" + bound.getAddress().getHostAddress() + ":" + bound.getPort() + "/" + file;
    }
}
