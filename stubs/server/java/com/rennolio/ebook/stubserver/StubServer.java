/*
 * Stand-in replacement of the app's backend server, for local runs and tests: our own small
 * server, not the maker's, written from the calls the app makes. It answers the Retrofit
 * endpoints of BuildConfig.SERVER_URL, the order and profileimage posts and the RSA key URL, all
 * on one port of 127.0.0.1. State (users, OTPs, orders, rewards,
 * cash claims, contact messages, uploaded images) lives in memory; the catalogue comes from
 * stubs/server/data.json, covers and PDFs from stubs/server/files/.
 *
 * Start alone (from the project folder): java -cp <classes>:<gson jar>
 * com.rennolio.ebook.stubserver.StubServer [port, default 8080]
 *
 * Paths: an endpoint is named by the last segment of the path, so /login, /API/APUserPay/login and
 * /app/API/APUserPay/login are the same; the RSA key is any path ending in GetRSA.php. Files:
 * /files/<name> (data folder), /uploads/<name> (uploaded profile images).
 * Settings: system property stubserver.dir (data folder, default stubs/server) and
 * stubserver.minApkVersion (lowest accepted apkversion, read on each versionCheck; default from
 * data.json). OTPs are printed on the console in place of an SMS.
 */
package com.rennolio.ebook.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";
    private static final String[] PROFILE = {"FirstName", "MiddleName", "LastName", "Email", "City",
            "Class", "Subject", "State", "District", "HomeTution"};

    private final HttpServer http;
    private final File dir;
    private final JsonObject data;
    private final KeyPair rsa;
    private final Random random = new SecureRandom();

    // Requests are handled one at a time on the server's own thread (no executor is set).
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Cash> cash = new LinkedHashMap<>();
    private final List<Map<String, String>> messages = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> lastOtp = new ConcurrentHashMap<>();
    private int lastId = 100;

    static class User {
        String id, userName, mobile, password, role, referCode, friendUid = "0", friendCode = "", serial, otp, profile = "";
        boolean active, referralPaid;
        final Map<String, String> info = new LinkedHashMap<>();
        final Map<String, Long> subscriptions = new LinkedHashMap<>(); // book id -> end of validity
        final List<JsonObject> rewards = new ArrayList<>(); // newest first
    }

    static class Order {
        String id, userId, status = "Pending", transactionId = "";
        final List<JsonObject> books = new ArrayList<>();
        double total, discount, payable;
        int points;
    }

    static class Cash {
        String id, userId, mobile, provider, name, otp;
        int amount;
        boolean claimed;
    }

    static class Request {
        final Map<String, String> f = new HashMap<>();
        JsonObject json;
        byte[] file;
        String fileName = "";
    }

    private StubServer(int port, File dir) throws IOException {
        this.dir = dir;
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), UTF_8)).getAsJsonObject();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            rsa = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] e-book backend stand-in listening on " + server.url());
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, new File(System.getProperty("stubserver.dir", "stubs/server")));
    }

    /** Base URL, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP "sent by SMS" to this mobile number. */
    public String lastOtp(String mobile) {
        return lastOtp.get(mobile);
    }

    /** The contact messages received, oldest first. */
    public List<Map<String, String>> messages() {
        return messages;
    }

    // ---- transport ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        System.out.println("[stub-server] " + ex.getRequestMethod() + " " + path);
        try {
            if (path.startsWith("/files/") || path.startsWith("/uploads/")) {
                File file = new File(new File(dir, "files"), name);
                byte[] bytes = path.startsWith("/uploads/") ? uploads.get(name)
                        : file.isFile() ? Files.readAllBytes(file.toPath()) : null;
                if (bytes == null) send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(UTF_8));
                else send(ex, 200, type(name), bytes);
                return;
            }
            Request r = read(ex);
            if (name.equals("GetRSA.php")) {
                send(ex, 200, "text/plain; charset=utf-8", rsaKey(r.f).getBytes(UTF_8));
                return;
            }
            send(ex, 200, JSON, GSON.toJson(answer(name, r)).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, JSON, GSON.toJson(fail("Server error: " + e)).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String type(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    /** Query parameters plus the body: JSON object, form-urlencoded or multipart. */
    private static Request read(HttpExchange ex) throws IOException {
        Request r = new Request();
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), r.f);
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        byte[] body = buffer.toByteArray();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, UTF_8).trim();
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                String field = attribute(headers, "name"), fileName = attribute(headers, "filename");
                if (fileName != null) {
                    r.file = content.getBytes(ISO_8859_1);
                    r.fileName = fileName;
                } else if (field != null) {
                    r.f.put(field, new String(content.getBytes(ISO_8859_1), UTF_8));
                }
            }
        } else if (text.startsWith("{")) {
            r.json = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                if (e.getValue().isJsonPrimitive()) r.f.put(e.getKey(), e.getValue().getAsString());
        } else if (!text.isEmpty()) {
            form(text, r.f);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---- endpoints ----

    private JsonObject answer(String name, Request r) {
        Map<String, String> f = r.f;
        switch (name) {
            case "register_student": return register(f, f.containsKey("role_type") ? get(f, "role_type") : "2");
            case "register_tutor": return register(f, "1");
            case "GenerateOTP": return generateOtp(f);
            case "verifyOTP": return verifyOtp(f);
            case "login": return login(f);
            case "versionCheck": return versionCheck(f);
            case "forgotpassword": return forgotPassword(f);
            case "changepassword": return changePassword(f);
            case "profileInfo": case "tutorprofileInfo": return profile(f, false);
            case "updateProfile": case "updateTutorProfile": return profile(f, true);
            case "profileimage": return profileImage(r);
            case "contact": return contact(f);
            case "getSubjects": return list("Subjects", data.getAsJsonArray("Subjects").deepCopy());
            case "getClasses": return list("Classes", data.getAsJsonArray("Classes").deepCopy());
            case "getState": return states();
            case "getDistrict": return districts(get(f, "StateId"));
            case "books": return books();
            case "getBookDetails": return bookDetails(get(f, "BookId"));
            case "aboutus": return about();
            case "VerifyPromoCoupons": return promo(get(f, "PromoCode"));
            case "order": return order(r);
            case "transactionstatus": return transactionStatus(f);
            case "subscription": return subscription(f);
            case "getRewardTransactions": return rewards(f);
            case "ConvertToCash": return convertToCash(f);
            case "verifyCovertToCashOTP": return verifyCash(f);
            case "resendOTP": return resendCashOtp(f);
            default: return fail("Unknown endpoint: " + name);
        }
    }

    // accounts

    private JsonObject register(Map<String, String> f, String role) {
        String name = get(f, "UserName"), mobile = get(f, "Mobile"), password = get(f, "Password");
        if (name.isEmpty() || mobile.isEmpty() || password.isEmpty()) return fail("User name, mobile number and password are required");
        if (!password.equals(get(f, "CPassword"))) return fail("Password and confirm password do not match");
        String code = get(f, "refer_code");
        User referrer = null;
        for (User x : users.values()) {
            if (x.userName.equalsIgnoreCase(name)) return fail("This user name is already registered");
            if (x.mobile.equals(mobile)) return fail("This mobile number is already registered");
            if (x.referCode.equalsIgnoreCase(code)) referrer = x;
        }
        if (!code.isEmpty() && referrer == null) return fail("Invalid referral code");
        User u = new User();
        u.id = nextId();
        u.userName = name;
        u.mobile = mobile;
        u.password = password;
        u.role = role;
        u.referCode = "REF" + u.id;
        if (referrer != null) {
            u.friendUid = referrer.id;
            u.friendCode = referrer.referCode;
        }
        for (String k : PROFILE) u.info.put(k, get(f, k));
        users.put(u.id, u);
        u.otp = sendOtp(mobile, "registration");
        JsonObject o = ok("Registered successfully, the OTP has been sent to your mobile number");
        o.addProperty("UserName", name);
        o.addProperty("Id", u.id);
        o.addProperty("OTP", u.otp);
        return o;
    }

    private JsonObject generateOtp(Map<String, String> f) {
        User u = user(get(f, "Id"), get(f, "UserName"));
        if (u == null) return fail("User not found");
        u.otp = sendOtp(u.mobile, "registration");
        JsonObject o = ok("A new OTP has been sent to your mobile number");
        o.addProperty("OTP", u.otp);
        return o;
    }

    private JsonObject verifyOtp(Map<String, String> f) {
        User u = user(get(f, "Id"), get(f, "UserName"));
        if (u == null) return fail("User not found");
        if (u.otp == null || !u.otp.equals(get(f, "OTP"))) return fail("Invalid OTP");
        u.active = true;
        u.otp = null;
        return ok("Your mobile number is verified, you can log in now");
    }

    private JsonObject login(Map<String, String> f) {
        User u = user("", get(f, "UserName"));
        if (u == null || !u.password.equals(f.get("Password"))) return fail("Invalid user name or password");
        if (!u.active) return fail("Please verify your mobile number with the OTP first");
        if (!get(f, "mobile_serialNo").isEmpty()) u.serial = get(f, "mobile_serialNo");
        JsonObject o = ok("Login successful");
        o.add("Data", userJson(u));
        return o;
    }

    private JsonObject versionCheck(Map<String, String> f) {
        int min = Integer.getInteger("stubserver.minApkVersion", setting("MinApkVersion"));
        if (toInt(get(f, "apkversion")) < min) return fail("A new version of the app is available. Please update the app to continue.");
        User u = users.get(get(f, "UserId"));
        String serial = u == null || u.serial == null ? "" : u.serial;
        JsonObject o = ok("The app is up to date");
        o.addProperty("mobile_serialNo", serial);
        return o;
    }

    private JsonObject forgotPassword(Map<String, String> f) {
        String mobile = get(f, "mobile");
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                System.out.println("[stub-server] SMS to " + mobile + ": your password is " + u.password);
                return ok("Your password has been sent to your mobile number");
            }
        }
        return fail("This mobile number is not registered");
    }

    private JsonObject changePassword(Map<String, String> f) {
        User u = user("", get(f, "UserName"));
        if (u == null) return fail("User not found");
        if (!u.password.equals(f.get("CurrentPassword"))) return fail("The current password is wrong");
        if (get(f, "NewPassword").isEmpty()) return fail("Enter the new password");
        u.password = f.get("NewPassword");
        return ok("Your password has been changed");
    }

    private JsonObject profile(Map<String, String> f, boolean update) {
        User u = user(get(f, "Id"), get(f, "UserName"));
        if (u == null) return fail("User not found");
        if (update) {
            for (String k : PROFILE) if (f.containsKey(k)) u.info.put(k, get(f, k));
            if (!get(f, "Mobile").isEmpty()) u.mobile = get(f, "Mobile");
        }
        JsonObject o = ok(update ? "Your profile has been updated" : "Profile");
        o.add("Data", userJson(u));
        return o;
    }

    private JsonObject profileImage(Request r) {
        User u = users.get(get(r.f, "Id"));
        if (u == null) return fail("User not found");
        if (r.file == null || r.file.length == 0) return fail("No image received");
        String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : "";
        u.profile = "profile" + u.id + "-" + nextId() + (ext.matches("\\.[A-Za-z0-9]+") ? ext : ".jpg");
        uploads.put(u.profile, r.file);
        return ok(url() + "uploads/" + u.profile);
    }

    private JsonObject contact(Map<String, String> f) {
        Map<String, String> m = new LinkedHashMap<>(f);
        m.put("date", date(System.currentTimeMillis()));
        messages.add(m);
        System.out.println("[stub-server] contact message " + messages.size() + " from " + get(f, "name") + ": " + get(f, "subject"));
        return ok("Thank you for contacting us, we will get back to you soon");
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", u.id);
        o.addProperty("UserName", u.userName);
        o.addProperty("Mobile", u.mobile);
        for (Map.Entry<String, String> e : u.info.entrySet()) o.addProperty(e.getKey(), e.getValue());
        o.addProperty("role_type", u.role);
        o.addProperty("FriendUID", u.friendUid);
        o.addProperty("refer_code_self", u.referCode);
        o.addProperty("refer_code_friend", u.friendCode);
        o.addProperty("available_reward_points", String.valueOf(points(u)));
        o.addProperty("PointsValue", 1);
        o.addProperty("Profile", u.profile);
        o.addProperty("ProfilePath", url() + "uploads/");
        return o;
    }

    // catalogue

    private JsonObject list(String what, JsonArray items) {
        JsonObject o = ok(what);
        o.add("Data", items);
        return o;
    }

    private JsonObject states() {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("States")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.remove("Districts");
            a.add(s);
        }
        return list("States", a);
    }

    private JsonObject districts(String stateId) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("States")) {
            if (!e.getAsJsonObject().get("Id").getAsString().equals(stateId)) continue;
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("Districts")) {
                JsonObject o = d.getAsJsonObject().deepCopy();
                o.addProperty("Description", "");
                o.addProperty("State", stateId);
                o.addProperty("Active", "1");
                a.add(o);
            }
        }
        JsonObject o = a.size() > 0 ? ok("Districts") : fail("No districts for this state");
        o.add("Data", a);
        return o;
    }

    private JsonObject book(String id) {
        for (JsonElement e : data.getAsJsonArray("Books"))
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A book as the app's Books model reads it (without the chapters and the validity). */
    private static JsonObject bookJson(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.remove("Chapters");
        o.remove("ValidDays");
        return o;
    }

    private JsonObject withBases(JsonObject o) {
        o.addProperty("CoverPhoto", url() + "files/");
        o.addProperty("DemoVersion", url() + "files/");
        o.addProperty("FullVersion", url() + "files/");
        return o;
    }

    private JsonObject books() {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Books")) a.add(bookJson(e.getAsJsonObject()));
        return withBases(list("Books", a));
    }

    private JsonObject bookDetails(String id) {
        JsonObject b = book(id);
        if (b == null) return fail("Book not found");
        JsonObject o = withBases(ok("Book details"));
        o.add("BookDeatils", b.getAsJsonArray("Chapters").deepCopy());
        JsonArray books = new JsonArray();
        books.add(bookJson(b));
        o.add("Books", books);
        o.addProperty("Chapters", url() + "files/");
        return o;
    }

    private JsonObject about() {
        JsonObject o = ok("About us");
        o.addProperty("About", data.get("About").getAsString());
        return o;
    }

    // orders

    private JsonObject promoWhere(String key, String value) {
        for (JsonElement e : data.getAsJsonArray("PromoCodes"))
            if (e.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject promo(String code) {
        JsonObject p = promoWhere("PromoCode", code);
        JsonArray a = new JsonArray();
        if (p != null) {
            JsonObject d = p.deepCopy();
            d.remove("PromoCode");
            a.add(d);
        }
        JsonObject o = p != null ? ok("Promo code applied") : fail("Invalid promo code");
        o.add("Data", a);
        return o;
    }

    private JsonObject order(Request r) {
        Map<String, String> f = r.f;
        User u = users.get(get(f, "id"));
        if (u == null) return fail("Please log in to place an order");
        JsonElement lines = r.json == null ? null : r.json.get("BooksArray");
        if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().size() == 0) return fail("The order has no books");
        Order o = new Order();
        for (JsonElement line : lines.getAsJsonArray()) {
            JsonElement id = line.isJsonObject() ? line.getAsJsonObject().get("BookId") : null;
            JsonObject b = id == null ? null : book(id.getAsString());
            if (b == null) return fail("Unknown book in the order");
            int mrp = toInt(b.get("MRP").getAsString()), price = toInt(b.get("Price").getAsString());
            o.total += price != 0 ? price : mrp;
            o.books.add(b);
        }
        if (!get(f, "PromoId").isEmpty()) {
            JsonObject p = promoWhere("PromoId", get(f, "PromoId"));
            if (p == null) return fail("Invalid promo code");
            double d = Double.parseDouble(p.get("Discount").getAsString());
            o.discount = p.get("DiscountType").getAsString().equalsIgnoreCase("Percentage") ? o.total * d / 100 : d;
            if (o.discount >= o.total) return fail("Order amount is too low");
        }
        if (get(f, "IsPointUsed").equalsIgnoreCase("Yes")) o.points = toInt(get(f, "PointsSpent"));
        if (o.points > points(u)) return fail("You don't have enough reward points");
        o.payable = Math.max(0, o.total - o.discount - o.points);
        o.id = nextId();
        o.userId = u.id;
        orders.put(o.id, o);
        if (o.payable <= 0) complete(o);
        JsonObject a = ok(o.payable <= 0 ? "Order completed" : "Order placed, waiting for the payment");
        a.addProperty("OrderID", o.id);
        a.addProperty("PayableAmount", String.format(Locale.ROOT, "%.2f", o.payable));
        return a;
    }

    /** A paid (or free) order: subscriptions start, spent points go, the referrer is credited once. */
    private void complete(Order o) {
        User u = users.get(o.userId);
        o.status = "Completed";
        for (JsonObject b : o.books)
            u.subscriptions.put(b.get("Id").getAsString(), System.currentTimeMillis() + b.get("ValidDays").getAsLong() * 86400000L);
        if (o.points > 0) reward(u, -o.points, "Points spent on order " + o.id);
        User referrer = users.get(u.friendUid);
        if (referrer != null && !u.referralPaid) {
            u.referralPaid = true;
            reward(referrer, setting("ReferralPoints"), "Referral reward: " + u.userName + " made a first purchase");
        }
    }

    private JsonObject transactionStatus(Map<String, String> f) {
        Order o = orders.get(get(f, "orderId"));
        String status;
        if (o == null) {
            status = "failure";
        } else if (o.status.equals("Completed")) {
            status = "success";
        } else if (get(f, "transactionStatus").equalsIgnoreCase("success")) {
            o.transactionId = get(f, "transactionId");
            complete(o);
            status = "success";
        } else {
            o.status = "Failed";
            status = "failure";
        }
        JsonObject a = new JsonObject();
        a.addProperty("Status", status);
        a.addProperty("Message", o == null ? "Order not found" : "Order " + o.id + " " + o.status.toLowerCase(Locale.ROOT));
        return a;
    }

    private JsonObject subscription(Map<String, String> f) {
        User u = user(get(f, "Id"), get(f, "UserName"));
        if (u == null) return fail("User not found");
        JsonArray a = new JsonArray();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Long> e : u.subscriptions.entrySet()) {
            JsonObject s = bookJson(book(e.getKey()));
            s.addProperty("BookId", e.getKey());
            s.addProperty("ExpiredDate", date(e.getValue()));
            s.addProperty("Expired", now >= e.getValue());
            a.add(s);
        }
        return withBases(list(a.size() > 0 ? "Subscribed books" : "No subscribed books", a));
    }

    // rewards

    private void reward(User u, int points, String desc) {
        JsonObject h = new JsonObject();
        String p = String.valueOf(Math.abs(points)), date = date(System.currentTimeMillis()), credited = points >= 0 ? "Yes" : "No";
        h.addProperty("Points", p);
        h.addProperty("TransactionDate", date);
        h.addProperty("Desc", desc);
        h.addProperty("IsCredited", credited);
        u.rewards.add(0, h);
    }

    private static int sum(User u, String credited) {
        int total = 0;
        for (JsonObject h : u.rewards)
            if (h.get("IsCredited").getAsString().equals(credited)) total += toInt(h.get("Points").getAsString());
        return total;
    }

    private static int points(User u) {
        return sum(u, "Yes") - sum(u, "No");
    }

    private JsonObject rewards(Map<String, String> f) {
        User u = users.get(get(f, "UserId"));
        JsonArray a = new JsonArray();
        if (u != null) for (JsonObject h : u.rewards) a.add(h.deepCopy());
        JsonObject o = u != null ? ok("Reward transactions") : fail("User not found");
        o.add("Data", a);
        o.addProperty("available_reward_points", String.valueOf(u == null ? 0 : points(u)));
        o.addProperty("TotalRewardPoints", String.valueOf(u == null ? 0 : sum(u, "Yes")));
        o.addProperty("SpentRewardPoints", String.valueOf(u == null ? 0 : sum(u, "No")));
        return o;
    }

    private JsonObject convertToCash(Map<String, String> f) {
        User u = users.get(get(f, "UserId"));
        if (u == null) return fail("User not found");
        int amount = toInt(get(f, "Amount"));
        if (amount <= 0) return fail("Enter the points to convert");
        if (amount > points(u)) return fail("You don't have enough reward points");
        Cash c = new Cash();
        c.id = nextId();
        c.userId = u.id;
        c.mobile = get(f, "Mobile");
        c.provider = get(f, "UPIServiceProvider");
        c.name = get(f, "RegName");
        c.amount = amount;
        c.otp = sendOtp(c.mobile, "the cash claim of " + amount + " points");
        cash.put(c.id, c);
        JsonObject o = ok("An OTP has been sent to " + c.mobile);
        o.addProperty("CashTransactionId", c.id);
        return o;
    }

    private JsonObject verifyCash(Map<String, String> f) {
        Cash c = cash.get(get(f, "CashTransactionId"));
        if (c == null || !c.userId.equals(get(f, "UserId"))) return fail("Cash claim not found");
        if (c.claimed) return fail("This claim is already verified");
        if (!c.otp.equals(get(f, "OTP"))) return fail("Invalid OTP");
        User u = users.get(c.userId);
        if (c.amount > points(u)) return fail("You don't have enough reward points");
        c.claimed = true;
        reward(u, -c.amount, "Converted to cash (" + c.provider + ")");
        return ok("Your claim is verified, the amount will be sent to your UPI account");
    }

    private JsonObject resendCashOtp(Map<String, String> f) {
        Cash c = cash.get(get(f, "CashTransactionId"));
        if (c == null || !c.userId.equals(get(f, "UserId"))) return fail("Cash claim not found");
        c.otp = sendOtp(c.mobile, "the cash claim of " + c.amount + " points");
        return ok("The OTP has been sent again to " + c.mobile);
    }

    // RSA key of the web checkout

    private String rsaKey(Map<String, String> f) {
        if (get(f, "access_code").isEmpty() || get(f, "order_id").isEmpty()) return "!ERROR!access_code and order_id are required";
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    // ---- helpers ----

    private User user(String id, String userName) {
        User u = users.get(id);
        if (u == null && !userName.isEmpty())
            for (User x : users.values()) if (x.userName.equalsIgnoreCase(userName)) return x;
        return u;
    }

    private String sendOtp(String mobile, String purpose) {
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        lastOtp.put(mobile, otp);
        System.out.println("[stub-server] SMS to " + mobile + ": your OTP for " + purpose + " is " + otp);
        return otp;
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    private int setting(String name) {
        return data.getAsJsonObject("Settings").get(name).getAsInt();
    }

    private static String get(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v.trim();
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", true);
        o.addProperty("Message", message);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", false);
        o.addProperty("Message", message);
        return o;
    }
}
