/*
 * Stand-in for the live-score feed's server, which can't be had here: serves one feed file (by
 * default feed.json beside this file) to every request on this machine's loopback, at the port of
 * the app's live_score_url string. Start it from the project's root with
 * `java stubs/livescore/FeedServer.java [feed file]`; the tests start it themselves.
 */
package livescore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FeedServer {
    public static final int PORT = 18418;

    public static HttpServer start(final Path feed) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = Files.readAllBytes(feed);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/livescore/feed.json"));
        System.out.println("Serving the live-score feed at http://localhost:" + PORT + "/");
    }
}
