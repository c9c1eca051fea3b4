// Stand-in for the image service that the app calls (the real one can't be had here), in plain JDK,
// listening on 127.0.0.1. POST /generate takes the app's JSON {"userId", "prompt", "size"}: a blank
// prompt gets {"success": false}; "small" draws a 256 px PNG from the prompt and "medium" a 512 px
// one, any other size is refused (400). The PNG is kept under the user's id and served at the URL
// of the answer {"success": true, "url": ...}.
// Start: java stubs/server/imageserver/ImageServer.java [port]   (8080 by default)
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class ImageServer {
    private final HttpServer http;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger count = new AtomicInteger();

    private ImageServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/generate", this::generate);
        http.createContext("/images/", this::image);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        ImageServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Image service stand-in listening on " + server.url());
    }

    public static ImageServer start(int port) throws IOException {
        return new ImageServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void generate(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String prompt = field(body, "prompt"), size = field(body, "size");
        int pixels = "small".equals(size) ? 256 : "medium".equals(size) ? 512 : 0;
        if (pixels == 0) {
            reply(exchange, 400, "application/json", "{\"success\":false,\"error\":\"unknown size\"}".getBytes());
        } else if (prompt == null || prompt.isBlank()) {
            reply(exchange, 200, "application/json", "{\"success\":false}".getBytes());
        } else {
            String path = "images/" + URLEncoder.encode(String.valueOf(field(body, "userId")), StandardCharsets.UTF_8)
                    + "/" + count.incrementAndGet() + ".png";
            images.put("/" + path, draw(prompt, pixels));
            reply(exchange, 200, "application/json",
                    ("{\"success\":true,\"url\":\"" + url() + path + "\"}").getBytes());
        }
    }

    private void image(HttpExchange exchange) throws IOException {
        byte[] png = images.get(exchange.getRequestURI().getRawPath());
        if (png == null) {
            reply(exchange, 404, "text/plain", "no such image".getBytes());
        } else {
            reply(exchange, 200, "image/png", png);
        }
    }

    /** A picture made from the prompt: a background of its own colour and a band for each word. */
    static byte[] draw(String prompt, int pixels) throws IOException {
        BufferedImage image = new BufferedImage(pixels, pixels, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(prompt.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, pixels, pixels);
        String[] words = prompt.trim().split("\\s+");
        int band = pixels / (2 * words.length + 1);
        for (int i = 0; i < words.length; i++) {
            g.setColor(new Color(words[i].hashCode() & 0xFFFFFF));
            g.fillRect(0, band * (2 * i + 1), pixels, band);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The string value of one field of a flat JSON object, unescaped; null when it is absent. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        if (!m.find()) {
            return null;
        }
        String raw = m.group(1);
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c != '\\') {
                value.append(c);
            } else if (raw.charAt(++i) == 'u') {
                value.append((char) Integer.parseInt(raw.substring(i + 1, i + 5), 16));
                i += 4;
            } else {
                char e = raw.charAt(i);
                value.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
            }
        }
        return value.toString();
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
