package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the host app's server, which is outside code: a local HTTP server on a free port.
 * GET serves the files put with serve(path, bytes) (configuration packages and their indexes), 404
 * for others; POST answers 200 with the request body as its body, or with the status a path ending
 * in /status/CODE names.
 */
public final class HostServer implements AutoCloseable {
    public final HttpServer server;
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public HostServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's base URL, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void serve(String path, byte[] bytes) {
        files.put(path.startsWith("/") ? path : "/" + path, bytes);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            body = readAll(exchange.getRequestBody());
            int at = path.lastIndexOf("/status/");
            if (at >= 0) {
                status = Integer.parseInt(path.substring(at + 8));
            }
        } else {
            body = files.get(path);
            if (body == null) {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
