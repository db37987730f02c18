/*
 * Stand-in for the app's ordering server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver and Gson) that answers the endpoints the app calls under /api/, from
 * in-memory state seeded from seed.json beside this file, and every picture the data names under
 * /images/ with the one placeholder.png beside it. Tests start it in-process on a free port and
 * point the app at it through the app's own base-URL setting.
 */
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class OrderServer {
    /** Answers one request: the exchange, the path after /api/; returns the JSON body. */
    interface Handler {
        JsonElement handle(HttpExchange exchange, String path) throws IOException;
    }

    /** Thrown by a handler to answer with an HTTP error status and a message. */
    static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A registered user; the seed's "users" entries use the same names in snake_case. */
    static class User {
        int id;
        String firstName;
        String lastName;
        String email;
        String mobile;
        String phoneCode;
        String password;
        int countryId;
        boolean verified;
        Integer currentCity;
        Integer currentRegion;
        Integer currentResturantBranch;
        String social;
        String socialId;
        /** The last code sent to the user and not used yet. */
        String code;
        /** Issued at the first sign-in; requests carry it as "Authorization: Bearer <token>". */
        String token;
    }

    // The messages the app compares against, byte for byte.
    static final String LOGIN_DONE = "Login done successfully";
    static final String SUCCESS = "success";
    static final String WRONG_DATA = "بيانات المستخدم غير صحيحة";
    static final String INACTIVE = "حسابك غير مفعل برجاء التواصل مع الادارة.";
    static final String EMAIL_USED = "قيمة الحقل البريد الالكتروني مُستخدمة من قبل";
    static final String MOBILE_USED = "قيمة الحقل الجوال مُستخدمة من قبل";
    static final String RESET_SENT_BY_SMS =
            "تم إعادة تعيين كلمة المرور بنجاح وتم ارسالة كلمة المرور الجديد من خلال رسالة sms";
    static final String EDITED = "تم التعديل بنجاح";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Random random = new Random();
    /** Codes sent to numbers no user has yet (a signed-in user's new phone), by number. */
    final Map<String, String> newPhoneCodes = new HashMap<>();

    private OrderServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                OrderServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(in, JsonObject.class);
        }
        Gson seedGson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        for (JsonElement element : seed.getAsJsonArray("users")) {
            users.add(seedGson.fromJson(element, User.class));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::dispatch);
        server.createContext("/images/", this::picture);
        routes.put("GET getCountries", (ex, path) -> countries());
        routes.put("POST check_email", (ex, path) -> checkEmail(form(ex)));
        routes.put("POST login", (ex, path) -> login(form(ex)));
        routes.put("POST social_login", (ex, path) -> socialLogin(form(ex)));
        routes.put("POST new_register", (ex, path) -> register(form(ex)));
        routes.put("POST resend_activation_code", (ex, path) -> resendCode(form(ex)));
        routes.put("POST password_reset_phone", (ex, path) -> resetByPhone(form(ex)));
        routes.put("POST password/verify", (ex, path) -> setPassword(form(ex)));
        routes.put("POST password/reset", (ex, path) -> resetByEmail(form(ex)));
        routes.put("POST change_country", (ex, path) -> changeCountry(signedIn(ex), form(ex)));
        new HomeRoutes(this);
        new CartRoutes(this);
        new SettingsRoutes(this);
        new AccountRoutes(this);
        new AddressRoutes(this);
        new MealRoutes(this);
        new OrderRoutes(this);
    }

    /** Starts on the given port of the loopback address; 0 takes a free one. */
    public static OrderServer start(int port) throws IOException {
        OrderServer orderServer = new OrderServer(port);
        orderServer.server.start();
        return orderServer;
    }

    /** The root every country's base_url names: the app appends "api/" to it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject countries() {
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("countries")) {
            JsonObject country = element.getAsJsonObject().deepCopy();
            country.addProperty("base_url", url());
            list.add(country);
        }
        JsonObject body = new JsonObject();
        body.add("data", list);
        return body;
    }

    /** The user a known identifier names; the device fields are not kept. */
    private JsonObject checkEmail(Map<String, String> form) {
        User user = findUser(field(form, "email"));
        if (user == null) {
            return message(WRONG_DATA);
        }
        if (!user.verified) {
            return message(INACTIVE);
        }
        return signIn(user, LOGIN_DONE);
    }

    private JsonObject login(Map<String, String> form) {
        User user = findUser(field(form, "username"));
        if (user == null || user.password == null || !user.password.equals(field(form, "password"))) {
            return message(WRONG_DATA);
        }
        if (!user.verified) {
            return message(INACTIVE);
        }
        return signIn(user, LOGIN_DONE);
    }

    /** Finds the user by provider and id, else by e-mail, else creates a verified one. */
    private JsonObject socialLogin(Map<String, String> form) {
        String social = field(form, "social");
        String socialId = field(form, "social_id");
        String email = field(form, "email");
        if (socialId.isEmpty()) {
            return message(WRONG_DATA);
        }
        User found = null;
        for (User user : users) {
            if (social.equals(user.social) && socialId.equals(user.socialId)) {
                found = user;
            }
        }
        for (User user : users) {
            if (found == null && !email.isEmpty() && email.equalsIgnoreCase(user.email)) {
                found = user;
            }
        }
        if (found == null) {
            found = newUser(field(form, "name"), field(form, "phone_code"), field(form, "country_id"));
            found.email = email.isEmpty() ? null : email;
            found.verified = true;
        }
        found.social = social;
        found.socialId = socialId;
        return signIn(found, SUCCESS);
    }

    /**
     * Step "1" registers an unverified user (or renews one not verified yet) and answers the code;
     * step "2" checks the password given at step 1, verifies the user and signs in.
     */
    private JsonObject register(Map<String, String> form) {
        String name = field(form, "first_name");
        String mobile = field(form, "mobile");
        String password = field(form, "password");
        String step = field(form, "step");
        List<String> errors = new ArrayList<>();
        if (name.isEmpty()) {
            errors.add("الحقل الاسم الأول مطلوب.");
        }
        if (mobile.isEmpty()) {
            errors.add("الحقل الجوال مطلوب.");
        }
        if (password.isEmpty()) {
            errors.add("الحقل كلمة المرور مطلوب.");
        }
        if (!step.equals("1") && !step.equals("2")) {
            errors.add("قيمة الحقل step غير صالحة.");
        }
        if (!errors.isEmpty()) {
            return refused(errors, null);
        }
        User user = findUser(mobile);
        if (user != null && user.verified) {
            // Step 2 answers the user with the errors: the app reads errors only when data is set.
            return refused(List.of(mobile.contains("@") ? EMAIL_USED : MOBILE_USED), step.equals("2") ? user : null);
        }
        if (step.equals("1")) {
            if (user == null) {
                user = newUser(name, field(form, "phone_code"), field(form, "country_id"));
            }
            if (mobile.contains("@")) {
                user.email = mobile;
            } else {
                user.mobile = mobile;
            }
            user.firstName = name;
            user.password = password;
            user.code = newCode();
            JsonObject body = message(SUCCESS);
            body.add("data", userData(user));
            body.add("errors", new JsonArray());
            body.addProperty("verifaction_code", user.code);
            return body;
        }
        if (user == null) {
            return refused(List.of(WRONG_DATA), null);
        }
        if (!password.equals(user.password)) {
            return refused(List.of(WRONG_DATA), user);
        }
        user.firstName = name;
        user.verified = true;
        user.code = null;
        JsonObject body = signIn(user, SUCCESS);
        body.add("errors", new JsonArray());
        return body;
    }

    /** A number no user has yet gets a code too: a user's new phone (AccountRoutes takes it). */
    private JsonObject resendCode(Map<String, String> form) {
        String mobile = field(form, "mobile");
        User user = findUser(mobile);
        if (user == null && !mobile.isEmpty()) {
            User number = new User();
            JsonObject body = codeSent(SUCCESS, number);
            newPhoneCodes.put(mobile, number.code);
            return body;
        }
        return user == null ? message(WRONG_DATA) : codeSent(SUCCESS, user);
    }

    /** Without data the app shows the message as it is. */
    private JsonObject resetByPhone(Map<String, String> form) {
        User user = findUser(field(form, "mobile"));
        return user == null ? message(WRONG_DATA) : codeSent(RESET_SENT_BY_SMS, user);
    }

    private JsonObject resetByEmail(Map<String, String> form) {
        User user = findUser(field(form, "email"));
        return user == null ? message(WRONG_DATA) : codeSent(SUCCESS, user);
    }

    /** Sets the new password of a user who was sent a code that is not used yet. */
    private JsonObject setPassword(Map<String, String> form) {
        User user = findUser(field(form, "email"));
        String password = field(form, "password");
        if (user == null || user.code == null) {
            return message(WRONG_DATA);
        }
        if (password.isEmpty()) {
            return message("الحقل كلمة المرور مطلوب.");
        }
        if (!password.equals(field(form, "confirm_password"))) {
            return message("حقل التأكيد غير مُطابق للحقل كلمة المرور.");
        }
        user.password = password;
        user.code = null;
        return message(EDITED);
    }

    /** Moves the user to the country and to that country's first branch. */
    private JsonObject changeCountry(User user, Map<String, String> form) {
        JsonObject country = find("countries", toInt(field(form, "country_id")));
        if (country == null) {
            return message("القيمة المحددة الدولة غير موجودة.");
        }
        user.countryId = country.get("id").getAsInt();
        placeInCountry(user);
        JsonObject body = message(SUCCESS);
        body.add("data", userData(user));
        return body;
    }

    /** The user a request's "Authorization: Bearer <token>" names; else HTTP 401. */
    User signedIn(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        for (User user : users) {
            if (header != null && user.token != null && header.equals("Bearer " + user.token)) {
                return user;
            }
        }
        throw new Refused(401, "Unauthenticated.");
    }

    /** The user whose e-mail or mobile is the identifier; mobiles match without a leading + or 0s. */
    User findUser(String identifier) {
        if (identifier.isEmpty()) {
            return null;
        }
        String phone = identifier.replaceFirst("^[+0]+", "");
        for (User user : users) {
            if (identifier.equalsIgnoreCase(user.email)
                    || (user.mobile != null && user.mobile.replaceFirst("^[+0]+", "").equals(phone))) {
                return user;
            }
        }
        return null;
    }

    private User newUser(String firstName, String phoneCode, String countryId) {
        User user = new User();
        for (User other : users) {
            user.id = Math.max(user.id, other.id);
        }
        user.id++;
        user.firstName = firstName;
        user.phoneCode = phoneCode;
        user.countryId = toInt(countryId);
        placeInCountry(user);
        users.add(user);
        return user;
    }

    /** Sets the user's city, region and branch to the first region of the user's country. */
    private void placeInCountry(User user) {
        user.currentCity = null;
        user.currentRegion = null;
        user.currentResturantBranch = null;
        for (JsonElement element : seed.getAsJsonArray("regions")) {
            JsonObject region = element.getAsJsonObject();
            JsonObject city = find("cities", region.get("city_id").getAsInt());
            if (city.get("country_id").getAsInt() == user.countryId) {
                user.currentCity = city.get("id").getAsInt();
                user.currentRegion = region.get("id").getAsInt();
                user.currentResturantBranch = region.get("branch_id").getAsInt();
                return;
            }
        }
    }

    private String newCode() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    /** Keeps a new code for the user and answers it in data and in verification_code. */
    private JsonObject codeSent(String message, User user) {
        user.code = newCode();
        JsonObject data = new JsonObject();
        data.addProperty("verification_code", user.code);
        JsonObject body = message(message);
        body.add("data", data);
        body.addProperty("verification_code", user.code);
        return body;
    }

    private JsonObject signIn(User user, String message) {
        if (user.token == null) {
            user.token = UUID.randomUUID().toString();
        }
        JsonObject body = message(message);
        body.add("data", userData(user));
        body.addProperty("token", user.token);
        return body;
    }

    private JsonObject refused(List<String> errors, User user) {
        JsonObject body = message(errors.get(0));
        if (user != null) {
            body.add("data", userData(user));
        }
        JsonArray list = new JsonArray();
        errors.forEach(list::add);
        body.add("errors", list);
        return body;
    }

    /** The user as the app's UserData reads it, with the names of the current city, region and branch. */
    JsonObject userData(User user) {
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("email", user.email);
        data.addProperty("first_name", user.firstName);
        data.addProperty("last_name", user.lastName);
        data.addProperty("mobile", user.mobile);
        data.addProperty("current_city", user.currentCity);
        data.addProperty("current_region", user.currentRegion);
        data.addProperty("current_resturant_branch", user.currentResturantBranch);
        addNames(data, "current_resturant_branch", find("branches", user.currentResturantBranch));
        addNames(data, "current_city_name", find("cities", user.currentCity));
        addNames(data, "current_region_name", find("regions", user.currentRegion));
        return data;
    }

    private static void addNames(JsonObject data, String prefix, JsonObject named) {
        data.addProperty(prefix + "_en", named == null ? null : named.get("name_en").getAsString());
        data.addProperty(prefix + "_ar", named == null ? null : named.get("name_ar").getAsString());
    }

    /** The seed list's entry with the id, or null. */
    JsonObject find(String list, Integer id) {
        for (JsonElement element : seed.getAsJsonArray(list)) {
            if (id != null && element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int toInt(String text) {
        return text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
    }

    /** The urlencoded form body's fields. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The form field, trimmed; "" when it was not sent. */
    static String field(Map<String, String> form, String name) {
        return form.getOrDefault(name, "").trim();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Handler handler = route(exchange.getRequestMethod() + " " + path);
        int status = 200;
        JsonElement body;
        if (handler == null) {
            status = 404;
            body = message("Not found");
        } else {
            try {
                body = handler.handle(exchange, path);
            } catch (Refused refused) {
                status = refused.status;
                body = message(refused.getMessage());
            }
        }
        // The data names its pictures as paths under images/ (see picture); answers name them from this root.
        byte[] bytes = gson.toJson(body).replace("\"images/", "\"" + url() + "images/").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Any picture under /images/: the placeholder. */
    private void picture(HttpExchange exchange) throws IOException {
        byte[] bytes;
        try (InputStream in = OrderServer.class.getResourceAsStream("placeholder.png")) {
            bytes = in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The handler for "METHOD path"; a route's {name} segment matches any one segment. */
    private Handler route(String request) {
        Handler handler = routes.get(request);
        String[] segments = request.split("/", -1);
        for (Map.Entry<String, Handler> entry : routes.entrySet()) {
            String[] pattern = entry.getKey().split("/", -1);
            boolean matches = handler == null && pattern.length == segments.length;
            for (int i = 0; matches && i < pattern.length; i++) {
                matches = pattern[i].equals(segments[i]) || pattern[i].startsWith("{");
            }
            if (matches) {
                handler = entry.getValue();
            }
        }
        return handler;
    }

    /** Adds an endpoint: "METHOD path", where a {name} segment matches any one segment. */
    void route(String request, Handler handler) {
        routes.put(request, handler);
    }

    /** The seed data file's contents: the server's live data, which a test may change. */
    public JsonObject seed() {
        return seed;
    }

    static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }
}
