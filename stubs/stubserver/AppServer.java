// Stand-in for the app's server (its real host can't be reached from here): a small HTTP server on
// loopback serving what the app calls under <base>/api/: the latest version it holds, the config list
// and online status it holds, stored feedback, and the agreement and privacy pages.
// Start: java -cp target/classes stubserver.AppServer [port] [version] [onlineStatus]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppServer {
    private final HttpServer server;
    private volatile String version = "1.0.0";
    private volatile int onlineStatus = 2;
    private volatile String configJson = "[]";
    private final List<String> feedback = Collections.synchronizedList(new ArrayList<>());

    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/cms/app/upgrade", ex -> send(ex, 200, "application/json",
                "{\"versionName\":\"" + version + "\",\"downloadUrl\":\"" + baseUrl() + "download/app.apk\"}"));
        server.createContext("/api/cms/app/config", ex -> send(ex, 200, "application/json",
                "{\"onlineStatus\":" + onlineStatus + ",\"configs\":" + configJson + "}"));
        server.createContext("/api/ums/feedback/create", ex -> {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only");
                return;
            }
            feedback.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            send(ex, 200, "application/json", "{\"code\":0}");
        });
        server.createContext("/api/cms/app/agreement", ex -> send(ex, 200, "text/html; charset=utf-8",
                "<html><head><title>用户协议</title></head><body><h1>用户协议</h1></body></html>"));
        server.createContext("/api/cms/app/privacy", ex -> send(ex, 200, "text/html; charset=utf-8",
                "<html><head><title>隐私政策</title></head><body><h1>隐私政策</h1></body></html>"));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public AppServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The app's base URL for this server: the setting App reads. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /** The config list as a JSON array of {"key","value"} objects. */
    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public List<String> getFeedback() {
        return new ArrayList<>(feedback);
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) {
            server.setVersion(args[1]);
        }
        if (args.length > 2) {
            server.setOnlineStatus(Integer.parseInt(args[2]));
        }
        server.start();
        System.out.println("app server at " + server.baseUrl() + " (start the app with -Dbarrage.base.url=" + server.baseUrl() + ")");
    }
}
