package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the capture agent's server, which is outside code: a local HTTP server on a free port with its own
 * RSA key pair. GET .../thickclient/key/APPID answers {"key": its public key, X.509 in Base64}; GET
 * .../thickclient/configuration/APPID unwraps the client's AES key from the X-Vendor-Client-Key header
 * (RSA/ECB/PKCS1) and answers the app's configuration (set in configuration), with its public key as the
 * configuration's encryption keys, encrypted under the client's key (AES/ECB/PKCS5, Base64); POSTs to
 * .../thickclient/report/... answer 200. Every request is kept in requests; other paths get 404.
 */
public final class CaptureServer implements AutoCloseable {
    private final HttpServer server;
    private final KeyPair keys;
    private final String publicKey;
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    public volatile JSONObject configuration = new JSONObject();

    /** A request as it came: method, path, headers and body. */
    public record Request(String method, String path, Headers headers, String body) {
    }

    public CaptureServer() throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's base URL, with no slash at its end (the agent adds "/thickclient/..."). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The reports' bodies, in the order they came. */
    public List<String> reports() {
        return requests.stream().filter(r -> r.path.contains("/thickclient/report/")).map(Request::body).toList();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestHeaders(),
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        requests.add(request);
        String answer = "";
        int status = 200;
        try {
            if (path.contains("/thickclient/key/")) {
                answer = new JSONObject().put("key", publicKey).toString();
            } else if (path.contains("/thickclient/configuration/")) {
                answer = encryptedConfiguration(request.headers.getFirst("X-Vendor-Client-Key"));
            } else if (!path.contains("/thickclient/report/")) {
                status = 404;
            }
        } catch (GeneralSecurityException | JSONException | RuntimeException e) {
            status = 500;
            answer = String.valueOf(e);
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String encryptedConfiguration(String wrappedKey) throws GeneralSecurityException, JSONException {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        byte[] clientKey = rsa.doFinal(Base64.getMimeDecoder().decode(wrappedKey));
        JSONObject served = new JSONObject(configuration.toString()).put("encryptionPublicKey", publicKey)
                .put("sensitiveData", new JSONObject().put("groups",
                        new JSONArray().put(new JSONObject().put("name", "default-enc").put("key", publicKey))));
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(clientKey, "AES"));
        return Base64.getEncoder().encodeToString(aes.doFinal(served.toString().getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
