/*
 * Stand-in for the game's server: an HTTP server on loopback that receives the view reports,
 * prints each one and keeps it for the caller to read.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class GameServer {
    private final HttpServer server;
    /** The body of each report received, in order. */
    public final BlockingQueue<String> reports = new LinkedBlockingQueue<>();

    public GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                System.out.println("game server received " + exchange.getRequestMethod() + " "
                        + exchange.getRequestURI() + ": " + body);
                reports.add(body);
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/video/status";
    }

    public void stop() {
        server.stop(0);
    }
}
