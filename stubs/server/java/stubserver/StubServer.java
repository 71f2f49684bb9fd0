// Stand-in for the shop's backend server (which can't be had): serves the app's form-encoded and
// multipart POST paths from an in-memory Store, answering in the {code, msg, data} envelope the
// app's BaseResponse reads. Tests and the start command run it in-process; `main` runs it alone.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    /** One path of the API: takes the posted fields, returns the envelope's data or throws Fail. */
    public interface Path {
        Object handle(Request request) throws Fail;
    }

    /** An answer other than success: its code and message go into the envelope. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The posted form fields (url-encoded or multipart text parts) and uploaded file names. */
    public static class Request {
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, String> files = new LinkedHashMap<>();

        public String get(String name) throws Fail {
            String v = form.get(name);
            if (v == null || v.isEmpty()) {
                throw new Fail(400, "缺少参数 " + name);
            }
            return v;
        }

        public String opt(String name, String def) {
            String v = form.get(name);
            return v == null ? def : v;
        }

        public int getInt(String name) throws Fail {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误 " + name);
            }
        }
    }

    /** Numbers the uploaded files: files sent with the same name don't overwrite each other. */
    private static final AtomicInteger UPLOADS = new AtomicInteger();

    public final Store store;
    private final Map<String, Path> paths = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    public StubServer(Store store) {
        this.store = store;
        ConfigPaths.register(this);
        LoginPaths.register(this);
        BuyerShopPaths.register(this);
        BuyerOrderPaths.register(this);
        BuyerMyPaths.register(this);
        MerchantShopPaths.register(this);
        MerchantOrderPaths.register(this);
        MerchantFinancePaths.register(this);
    }

    public void add(String path, Path handler) {
        paths.put(path, handler);
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Map<String, Object> envelope = new LinkedHashMap<>();
        Path handler = paths.get(path);
        if (handler == null) {
            envelope.put("code", 404);
            envelope.put("msg", "no such path: " + path);
            envelope.put("data", null);
        } else {
            try {
                Request request = parse(exchange);
                Object data;
                synchronized (store) {
                    data = handler.handle(request);
                }
                envelope.put("code", 200);
                envelope.put("msg", "成功");
                envelope.put("data", data);
            } catch (Fail f) {
                envelope.put("code", f.code);
                envelope.put("msg", f.getMessage());
                envelope.put("data", null);
            }
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return request;
    }

    /** Text parts become form fields; a file part is kept under its field name, by a name of its own. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = attribute(head, "name");
            String file = attribute(head, "filename");
            if (name == null) {
                continue;
            }
            if (file != null) {
                request.files.put(name + "#" + request.files.size(), UPLOADS.incrementAndGet() + "_" + file);
            } else {
                request.form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(key + "=\"");
        return i < 0 ? null : head.substring(i + key.length() + 2, head.indexOf('"', i + key.length() + 2));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        new StubServer(Store.seeded()).start(port);
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
    }
}
