// Stand-in of the app's REST service (UserApi, MemberApi): a small HTTP server on a loopback port that
// answers from an in-memory state and the seed catalogue (seed.json), and serves the book files and
// placeholder images that its answers name.
package restservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RestService {

    /** One API request as the service received it. */
    public static class Seen {
        public final String method;
        public final String path;
        public final String query;
        public final Headers headers;

        Seen(String method, String path, String query, Headers headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
        }
    }

    /** A request the service turns down with an HTTP status and a failure answer. */
    static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final List<String> MEMBER_ROUTES = Arrays.asList("Member/Profile", "Auth/ChangePassword",
            "Member/BookFavorite", "Member/AuthorFavorite", "Member/PublisherFavorite", "Member/BookList",
            "Member/BookLibrary", "Member/BookDownloadCheckSum", "Member/BookDownloadCompleted",
            "Member/BookDownloadRebate", "Member/BookRebateGet");
    private static final Pattern WITH_ID = Pattern.compile("(.+)/(\\d+)");
    private static final Pattern FILE = Pattern.compile("files/(\\d+)\\.epub");
    private static final Pattern IMAGE = Pattern.compile("images/([A-Za-z0-9-]+)\\.png");

    private static RestService instance;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final String baseUrl;
    private final Catalogue catalogue;
    private final Accounts accounts;
    private final Shelves shelves;
    private final List<Seen> seen = new ArrayList<>();
    private final Map<String, String> refusals = new HashMap<>();

    private RestService() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        catalogue = new Catalogue(baseUrl);
        accounts = new Accounts(baseUrl, catalogue.seed.members);
        shelves = new Shelves(catalogue);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "rest-service");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /**
     * Starts the service once and points the app at it: ApiClient reads "ekitap.api.url" when it loads,
     * and Retrofit picks its Android platform (callbacks on the main looper) from "java.vm.name", so this
     * runs before either class loads.
     */
    public static synchronized RestService start() {
        if (instance == null) {
            System.setProperty("java.awt.headless", "true");
            try {
                instance = new RestService();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("ekitap.api.url", instance.baseUrl);
            System.setProperty("java.vm.name", "Dalvik");
            System.out.println("[RestService] listening at " + instance.baseUrl);
        }
        return instance;
    }

    public static String baseUrl() {
        return start().baseUrl;
    }

    /** The API requests received so far, oldest first. */
    public static List<Seen> seen() {
        RestService s = start();
        synchronized (s) {
            return new ArrayList<>(s.seen);
        }
    }

    /** The activation code last e-mailed to this address, as the member would read it. */
    public static String activationCode(String email) {
        RestService s = start();
        synchronized (s) {
            Accounts.Member m = s.accounts.byEmail(email);
            return m == null ? null : m.activationCode;
        }
    }

    /** The password reset code last e-mailed to this address. */
    public static String resetCode(String email) {
        RestService s = start();
        synchronized (s) {
            Accounts.Member m = s.accounts.byEmail(email);
            return m == null ? null : m.resetCode;
        }
    }

    /** Ends every session, as an expiry would: the next Member call with an old token gets 401. */
    public static void revokeTokens() {
        RestService s = start();
        synchronized (s) {
            s.accounts.revokeTokens();
        }
    }

    /** Returns a member's active download of a book at the website; false when there is none. */
    public static boolean returnAtWebsite(String email, int bookId) {
        RestService s = start();
        synchronized (s) {
            Accounts.Member m = s.accounts.byEmail(email);
            return m != null && s.shelves.returnAtWebsite(m, bookId);
        }
    }

    /** Makes the next request on this route (its path without an id) answer a failure with this message. */
    public static void refuseNext(String route, String message) {
        RestService s = start();
        synchronized (s) {
            s.refusals.put(route, message);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().substring(1);
            Matcher file = FILE.matcher(path);
            Matcher image = IMAGE.matcher(path);
            if (method.equals("GET") && file.matches()) {
                Catalogue.Book book = catalogue.books.get(Integer.valueOf(file.group(1)));
                send(ex, book == null ? 404 : 200, "application/epub+zip", book == null ? new byte[0] : Placeholders.epub(book));
                return;
            }
            if (method.equals("GET") && image.matches()) {
                send(ex, 200, "image/png", Placeholders.png(image.group(1)));
                return;
            }
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            // Form fields are read as the query's are.
            if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
                q.putAll(query(body));
                body = "";
            }
            Object answer;
            int status = 200;
            synchronized (this) {
                seen.add(new Seen(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders()));
                try {
                    answer = answer(method, path, q, body, ex.getRequestHeaders());
                } catch (Refused r) {
                    status = r.status;
                    answer = fail(r.getMessage());
                }
            }
            send(ex, status, "application/json; charset=utf-8",
                    answer == null ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail("Sunucu hatası.")).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object answer(String method, String path, Map<String, String> q, String body, Headers headers) {
        if (headers.getFirst("x-static-token") == null)
            throw new Refused(403, "Bu istemcinin erişim izni yok.");
        Accounts.Member viewer = accounts.byToken(headers.getFirst("Authorization"));
        String route = path;
        Integer id = null;
        Matcher m = WITH_ID.matcher(path);
        if (m.matches()) {
            route = m.group(1);
            id = Integer.valueOf(m.group(2));
        }
        if (refusals.containsKey(route))
            return fail(refusals.remove(route));
        Accounts.Form form = body.isEmpty() ? new Accounts.Form() : GSON.fromJson(body, Accounts.Form.class);
        switch (method + " " + route) {
            case "GET Member/GetSettingMember":
                return ok(null, map("androidMaxVersion", catalogue.seed.settings.androidMaxVersion,
                        "iosMaxVersion", catalogue.seed.settings.iosMaxVersion, "baseWebSiteUrl", baseUrl + "site"));
            case "POST Member":
                return accounts.register(form);
            case "POST Member/Activation":
                return accounts.activate(form);
            case "POST Auth/Login":
                return accounts.login(form);
            case "POST Auth/PasswordForgot":
                return accounts.forgotPassword(q.get("email"));
            case "POST Auth/PasswordReset":
                return accounts.resetPassword(form);
            case "GET Member/Dashboard":
                return ok(null, catalogue.dashboard(accounts.all()));
            case "GET Member/BookListAll":
                return ok(null, catalogue.allBooks(number(q.get("Skip")), number(q.get("Take"))));
            case "GET Member/Search":
                return ok(null, catalogue.search(q.getOrDefault("value", "")));
            case "GET Member/BookDetail": {
                Catalogue.Book book = catalogue.books.get(id);
                return book == null ? fail("Kitap bulunamadı.") : ok(null, catalogue.detail(book, viewer));
            }
            case "GET Member/AuthorDetail": {
                Catalogue.Author author = catalogue.authors.get(id);
                return author == null ? fail("Yazar bulunamadı.") : ok(null, catalogue.authorDetail(author, viewer));
            }
            case "GET Member/PublisherDetail": {
                Catalogue.Publisher publisher = catalogue.publishers.get(id);
                return publisher == null ? fail("Yayınevi bulunamadı.") : ok(null, catalogue.publisherDetail(publisher, viewer));
            }
            case "GET Tag":
                return ok(null, catalogue.tags());
            case "GET PrivacyContract":
                return ok(null, map("textTr", catalogue.seed.privacyContract + "<img src='" + baseUrl + "images/contract.png'/>"));
            case "GET PrivacyPolicy":
                return ok(null, map("textTr", catalogue.seed.privacyPolicy + "<img src='" + baseUrl + "images/policy.png'/>"));
            default:
        }
        if (!MEMBER_ROUTES.contains(route))
            throw new Refused(404, "İstenen adres bulunamadı.");
        if (viewer == null)
            throw new Refused(401, "Oturumunuzun süresi doldu.");
        switch (method + " " + route) {
            case "GET Member/Profile":
                return ok(null, accounts.profile(viewer));
            case "PUT Member/Profile":
                return accounts.saveProfile(viewer, form);
            case "POST Auth/ChangePassword":
                return accounts.changePassword(viewer, q.get("password"));
            case "GET Member/BookDownloadCheckSum":
                return shelves.checkSum(viewer, id);
            case "POST Member/BookDownloadCompleted":
                return shelves.downloadCompleted(viewer, id);
            case "POST Member/BookDownloadRebate":
                return shelves.rebate(viewer, id);
            case "GET Member/BookRebateGet":
                return ok(null, shelves.rebates(viewer));
            default:
                return shelves.collection(method, route.substring("Member/".length()), viewer, q);
        }
    }

    private static Integer number(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String message, Object result) {
        return map("success", true, "message", message == null ? "" : message, "code", "", "result", result);
    }

    static Map<String, Object> fail(String message) {
        return fail(message, "");
    }

    static Map<String, Object> fail(String message, String code) {
        return map("success", false, "message", message, "code", code);
    }
}
