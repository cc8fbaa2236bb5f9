/*
 * Stand-in for the freight platform's server, which can't be had here. It answers every path the
 * app's Retrofit interfaces declare, with the envelope {code, msg, data}, and keeps all its state in
 * memory: accounts and tokens, captchas and SMS codes, driver certification, uploaded files,
 * feedback, and (in Freight) goods, quotes, orders and routes. Seed data: /platformserver/seed.json;
 * the update package it names: /platformserver/driver.apk.
 * Binds 127.0.0.1 only. Only the JDK's HTTP server and Gson are used.
 */
package platformserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class PlatformServer {

    /** One API path: answers with what goes into data, or throws ApiError. */
    interface Handler {
        Object handle(Call c) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Paths answered without a login token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("sys/createCode", "user/getSmsCode",
            "user/login", "user/register", "user/getNewVersion", "dict/dirctByType", "common/getCityDict",
            "banner/getBanner"));
    /** AddDriverParamVo: the certification fields a driver submits. */
    private static final String[] CERT_FIELDS = {"userPic", "realName", "identityCard", "drivingCard", "carModel",
            "drivingLicense", "truckLength", "truckNo", "transportLicense", "ownerName", "idcardFrontPic",
            "idcardObversePic", "driverLicenseOriginalPic", "driverLicenseSecondaryPic", "drivingLicenseFirstPic",
            "drivingLicenseSecondPic", "qualificationPic", "transportLicensePic"};
    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    private final HttpServer http;
    private final ExecutorService pool;
    private final String prefix;
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final Freight freight;

    private final Map<String, JsonObject> drivers = new LinkedHashMap<>();   // phone -> DriverDetailVo
    private final Map<String, String> tokens = new HashMap<>();              // token -> phone
    private final Map<String, String> captchas = new HashMap<>();            // uuid ("" without) -> text
    private String lastCaptchaKey;
    private String lastCaptcha;
    private final Map<String, String> smsCodes = new HashMap<>();            // phone -> code not used yet
    private final Map<String, String> smsSent = new HashMap<>();             // phone -> last code sent
    private final Map<String, String> registrationIds = new HashMap<>();     // phone -> push id
    private final Map<String, byte[]> files = new HashMap<>();               // relative path -> bytes
    private int uploadCount;
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Set<String> verifiedTransactions = new HashSet<>();
    private final Set<String> signedContracts = new HashSet<>();             // phone + "/" + goodsId
    private final Set<String> failedContracts = new HashSet<>();             // phone + "/" + goodsId
    private JsonObject version;

    private PlatformServer(int port, String prefix) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        this.prefix = prefix;
        try (InputStream in = PlatformServer.class.getResourceAsStream("/platformserver/seed.json")) {
            if (in == null) throw new IOException("/platformserver/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        version = seed.getAsJsonObject("version").deepCopy();
        try (InputStream in = PlatformServer.class.getResourceAsStream("/platformserver/driver.apk")) {
            if (in == null) throw new IOException("/platformserver/driver.apk is not on the class path");
            files.put(str(version, "appPath"), readAll(in));
        }
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            files.put(str(b, "path"), bannerPng(str(b, "text"), Color.decode(str(b, "color"))));
        }
        freight = new Freight(this);
        registerRoutes();
        freight.registerRoutes(routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "platform-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext(prefix, this::exchange);
        http.start();
    }

    // ---------------------------------------------------------------- public API

    /** Starts the server on 127.0.0.1:port (0 = any free port), paths at the root. */
    public static PlatformServer start(int port) {
        return start(port, "/");
    }

    /** Starts the server with the API under the given path prefix, e.g. "/" or "/api/". */
    public static PlatformServer start(int port, String pathPrefix) {
        try {
            String p = pathPrefix == null || pathPrefix.isEmpty() ? "/" : pathPrefix;
            p = (p.startsWith("/") ? "" : "/") + p + (p.endsWith("/") ? "" : "/");
            return new PlatformServer(port, p);
        } catch (IOException e) {
            throw new IllegalStateException("platform server stand-in could not start: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app should use, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + prefix;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone (also once used), or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsSent.get(phone);
    }

    /** The text of the last captcha picture drawn, or null. */
    public synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    /** The version user/getNewVersion answers (the app offers an update when versionCode is above its own). */
    public synchronized void setVersion(int versionCode, String versionName, boolean coerce) {
        version.addProperty("versionCode", versionCode);
        version.addProperty("versionName", versionName);
        version.addProperty("isCoerce", coerce ? "1" : "0");
    }

    /** The platform's audit of a driver's certification: "1" under review, "2" approved, "3" rejected. */
    public synchronized void setAuditStatus(String phone, String auditStatus) {
        JsonObject d = drivers.get(phone);
        if (d == null) throw new IllegalArgumentException("no driver " + phone);
        d.addProperty("auditStatus", auditStatus);
    }

    /** The e-sign provider reports the face verification of this transaction as done. */
    public synchronized void confirmFaceVerify(String transactionNo) {
        verifiedTransactions.add(transactionNo);
    }

    /** The e-sign provider reports the driver's contract for these goods as signed. */
    public synchronized void confirmContractSigned(String phone, String goodsId) {
        signedContracts.add(phone + "/" + goodsId);
    }

    /** The e-sign provider reports the driver's signing of the contract for these goods as failed. */
    public synchronized void failContractSign(String phone, String goodsId) {
        failedContracts.add(phone + "/" + goodsId);
    }

    /** Goods owner's side: publishes goods like likeGoodsId to this driver only (not in the goods hall); returns the new id. */
    public synchronized String ownerPublishGoods(String phone, String likeGoodsId) {
        return freight.ownerPublishGoods(phone, likeGoodsId);
    }

    /** Goods owner's side: picks the driver's quote, the order goes to 待签约 (status 2). */
    public synchronized void ownerAcceptQuote(String phone, String goodsId) {
        freight.ownerAcceptQuote(phone, goodsId);
    }

    /** Goods owner's side: asks to cancel the driver's order (cancelType "1" = the owner pays the penalty). */
    public synchronized void ownerRequestCancel(String phone, String goodsId, String cancelType, String reason) {
        freight.ownerRequestCancel(phone, goodsId, cancelType, reason);
    }

    /** Goods owner's side: agrees to or refuses the driver's cancel request. */
    public synchronized void ownerAnswerCancel(String phone, String goodsId, boolean agree) {
        freight.ownerAnswerCancel(phone, goodsId, agree);
    }

    /** Feedback received so far (copies). */
    public synchronized List<JsonObject> feedbacks() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : feedbacks) out.add(f.deepCopy());
        return out;
    }

    /** Runs on the port of the system property app.server.url (default http://127.0.0.1:8080/) and blocks. */
    public static void main(String[] args) throws InterruptedException {
        URI uri = URI.create(System.getProperty("app.server.url", "http://127.0.0.1:8080/"));
        PlatformServer server = start(uri.getPort() < 0 ? 80 : uri.getPort(), uri.getPath());
        System.out.println("Platform server stand-in listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: path relative to the base URL, query, body, and the caller once authorized. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final String contentType;
        final byte[] body;
        String phone;
        String token;
        private JsonObject json;

        Call(HttpExchange ex, String path) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.query = form(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            this.contentType = type == null ? "" : type;
            this.body = readAll(ex.getRequestBody());
        }

        /** The body as a JSON object: a JSON body, or the fields of a form-urlencoded body. */
        JsonObject json() {
            if (json != null) return json;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                json = new JsonObject();
                for (Map.Entry<String, String> e : form(text).entrySet()) json.addProperty(e.getKey(), e.getValue());
            } else if (text.isEmpty()) {
                json = new JsonObject();
            } else {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (!e.isJsonObject()) throw ApiError.bad("请求体应为 JSON 对象");
                    json = e.getAsJsonObject();
                } catch (com.google.gson.JsonParseException e) {
                    throw new ApiError("20001", "请求参数解析错误");
                }
            }
            return json;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith(prefix) ? path.substring(prefix.length()) : path;
            Call c = new Call(ex, path);
            int status = 200;
            String type = "application/json;charset=UTF-8";
            byte[] out;
            synchronized (this) {
                byte[] file = "GET".equals(c.method) ? files.get(path) : null;
                byte[] contract = "GET".equals(c.method) && path.startsWith("contract/") ? freight.contract(path) : null;
                if (file != null) {
                    type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg")
                            ? "image/jpeg" : "application/octet-stream";
                    out = file;
                } else if (contract != null) {
                    type = "text/html;charset=UTF-8";
                    out = contract;
                } else if ("sys/createCode".equals(path)) {
                    type = "image/png";
                    out = captcha(c.query.get("uuid"));
                } else {
                    Handler h = routes.get(path);
                    JsonObject env;
                    if (h == null) {
                        status = 404;
                        env = envelope("10002", "Request api not found: " + path, null);
                    } else {
                        try {
                            if (!OPEN.contains(path)) authorize(c, ex.getRequestHeaders().getFirst("Authorization"));
                            env = envelope("200", "success", h.handle(c));
                        } catch (ApiError e) {
                            env = envelope(e.code, e.getMessage(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            env = envelope("10001", "System error: " + e, null);
                        }
                    }
                    out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(String code, String msg, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        if (data != null) env.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return env;
    }

    private void authorize(Call c, String header) {
        if (header == null || header.trim().isEmpty()) {
            throw new ApiError("20004", "用户信息请求无效，请重新登录");
        }
        String token = header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        String phone = tokens.get(token);
        if (phone == null) throw new ApiError("20005", "登录已过期或无效，请重新登录");
        c.phone = phone;
        c.token = token;
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        routes.put("user/getSmsCode", this::getSmsCode);
        routes.put("user/login", c -> {
            String phone = phone(c.json());
            useSmsCode(phone, str(c.json(), "verCode"));
            if (!drivers.containsKey(phone)) newDriver(phone);
            return loginVo(phone);
        });
        routes.put("user/register", c -> {
            String phone = phone(c.json());
            if (drivers.containsKey(phone)) throw new ApiError("30006", "该手机号已注册，请直接登录");
            useSmsCode(phone, str(c.json(), "verCode"));
            newDriver(phone).addProperty("inviteCode", str(c.json(), "inviteCode"));
            return loginVo(phone);
        });
        routes.put("user/logout", c -> {
            tokens.remove(c.token);
            return new JsonObject();
        });
        routes.put("user/getNewVersion", c -> {
            JsonObject v = version.deepCopy();
            v.addProperty("appUrl", baseUrl() + str(v, "appPath"));
            v.remove("appPath");
            return v;
        });
        routes.put("push/upRegistrationId", c -> {
            registrationIds.put(c.phone, need(c.json(), "registrationId", "缺少 registrationId"));
            return new JsonObject();
        });
        routes.put("common/getCityDict", c -> seed.get("cities").deepCopy());
        routes.put("dict/dirctByType", c -> {
            JsonElement list = seed.getAsJsonObject("dicts").get(c.query.getOrDefault("dictType", ""));
            return list == null ? new JsonArray() : list.deepCopy();
        });
        routes.put("banner/getBanner", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = new JsonObject();
                b.addProperty("bannerUrl", str(e.getAsJsonObject(), "path"));
                out.add(b);
            }
            return out;
        });
        routes.put("driver/getDriverDetail", c -> drivers.get(c.phone).deepCopy());
        routes.put("driver/addDriver", c -> {
            String audit = str(drivers.get(c.phone), "auditStatus");
            if ("1".equals(audit) || "2".equals(audit)) throw ApiError.bad("认证信息已提交，请勿重复提交");
            return certify(c.phone, c.json());
        });
        routes.put("driver/updateDriver", c -> {
            if (str(drivers.get(c.phone), "auditStatus") == null) throw ApiError.bad("尚未提交认证信息");
            return certify(c.phone, c.json());
        });
        routes.put("file/upload", this::upload);
        routes.put("feedback/feedBack", c -> {
            JsonObject f = c.json().deepCopy();
            if (str(f, "feedBack") == null && str(f, "idea") == null) throw ApiError.bad("请填写反馈内容");
            f.addProperty("phone", c.phone);
            f.addProperty("createTime", now());
            feedbacks.add(f);
            return new JsonObject();
        });
        routes.put("wallet/createOrder", c -> {
            // 微信支付下单要由微信支付平台给出 prepay_id，这里接不到
            throw new ApiError("10005", "微信支付暂不可用");
        });
        routes.put("fdd/getUserVerifyInfo", c -> {
            String no = need(c.json(), "transactionNo", "缺少 transactionNo");
            if (!verifiedTransactions.contains(no)) throw ApiError.none("实名认证尚未完成");
            return new JsonObject();
        });
        routes.put("fdd/getSignResultInfo", c -> {
            String goodsId = need(c.json(), "goodsId", "缺少 goodsId");
            JsonObject r = new JsonObject();
            if (signedContracts.contains(c.phone + "/" + goodsId)) r.addProperty("signCode", "3000");
            else if (failedContracts.contains(c.phone + "/" + goodsId)) r.addProperty("signCode", "3001");
            return r;
        });
    }

    // ---------------------------------------------------------------- accounts

    private byte[] captcha(String uuid) throws IOException {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        lastCaptchaKey = uuid == null ? "" : uuid;
        lastCaptcha = text.toString();
        captchas.put(lastCaptchaKey, lastCaptcha);
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(240, 244, 250));
        g.fillRect(0, 0, 100, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            double angle = (random.nextDouble() - 0.5) * 0.5;
            g.rotate(angle, 14 + i * 22, 22);
            g.drawString(String.valueOf(text.charAt(i)), 6 + i * 22, 30);
            g.rotate(-angle, 14 + i * 22, 22);
        }
        g.dispose();
        return png(img);
    }

    /** Checks the picture captcha of this phone's request, then sends a 6-digit SMS code. */
    private Object getSmsCode(Call c) {
        JsonObject b = c.json();
        String phone = phone(b);
        String verCode = str(b, "verCode");
        String key = str(b, "uuid") != null ? str(b, "uuid") : captchas.containsKey(phone) ? phone : lastCaptchaKey;
        String expected = key == null ? null : captchas.get(key);
        if (expected == null) throw new ApiError("30005", "请先获取图形验证码");
        if (verCode == null || !expected.equalsIgnoreCase(verCode.trim())) {
            throw new ApiError("30005", "图形验证码错误");
        }
        captchas.remove(key);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsSent.put(phone, code);
        // This stub sends no SMS: the code only goes to standard output and into smsSent, where
        // lastSmsCode reads it.
        System.out.println("SMS to " + phone + ": " + code);
        return new JsonObject();
    }

    private static String phone(JsonObject b) {
        String phone = need(b, "userName", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw ApiError.bad("手机号格式不正确");
        String userType = str(b, "userType");
        if (userType != null && !"02".equals(userType)) throw ApiError.bad("不是司机账号");
        return phone;
    }

    private void useSmsCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || code == null || !expected.equals(code.trim())) {
            throw new ApiError("30005", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private JsonObject newDriver(String phone) {
        JsonObject d = new JsonObject();
        d.addProperty("driverId", String.valueOf(1000 + drivers.size() + 1));
        d.addProperty("userId", String.valueOf(drivers.size() + 1));
        d.addProperty("mobile", phone);
        drivers.put(phone, d);
        return d;
    }

    /** LoginVo with a new random token. */
    private JsonObject loginVo(String phone) {
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        StringBuilder token = new StringBuilder();
        for (byte x : raw) token.append(String.format("%02x", x));
        tokens.put(token.toString(), phone);
        JsonObject d = drivers.get(phone);
        JsonObject driver = new JsonObject();
        for (String k : new String[]{"driverId", "realName", "identityCard", "drivingCard", "auditStatus"}) {
            copy(d, k, driver, k);
        }
        copy(d, "userPic", driver, "avatar");
        JsonObject user = new JsonObject();
        user.addProperty("userId", str(d, "userId"));
        user.addProperty("userName", phone);
        user.addProperty("nickName", str(d, "realName") != null ? str(d, "realName") : "司机" + phone.substring(7));
        user.addProperty("phoneNumber", phone);
        JsonObject vo = new JsonObject();
        vo.addProperty("token", token.toString());
        vo.add("driver", driver);
        vo.add("sysUser", user);
        return vo;
    }

    /** Stores the submitted certification; it waits for the platform's audit (status "1"). */
    private Object certify(String phone, JsonObject b) {
        need(b, "realName", "请填写真实姓名");
        need(b, "identityCard", "请填写身份证号");
        need(b, "truckNo", "请填写车牌号");
        JsonObject d = drivers.get(phone);
        for (String k : CERT_FIELDS) {
            String v = str(b, k);
            if (v == null) continue;
            if (k.endsWith("Pic") && !v.isEmpty() && !hasFile(v)) throw ApiError.bad("图片未上传：" + v);
            d.addProperty(k, v);
        }
        d.addProperty("carModelValue", dictLabel("vehicle_type", str(d, "carModel")));
        d.addProperty("truckLengthValue", dictLabel("car_length", str(d, "truckLength")));
        d.addProperty("auditStatus", "1");
        return new JsonObject();
    }

    JsonObject driver(String phone) {
        return drivers.get(phone);
    }

    // ---------------------------------------------------------------- files

    private Object upload(Call c) {
        int at = c.contentType.indexOf("boundary=");
        if (!c.contentType.startsWith("multipart/") || at < 0) throw ApiError.bad("请以 multipart/form-data 上传");
        String boundary = c.contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray out = new JsonArray();
        int pos = indexOf(c.body, mark, 0);
        while (pos >= 0) {
            int start = pos + mark.length + 2;                 // after the boundary line's CRLF
            int next = indexOf(c.body, mark, start);
            if (next < 0 || start > c.body.length) break;
            int headEnd = indexOf(c.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd >= 0 && headEnd < next) {
                String head = new String(c.body, start, headEnd - start, StandardCharsets.UTF_8);
                int fn = head.indexOf("filename=\"");
                if (fn >= 0) {
                    String name = head.substring(fn + 10, head.indexOf('"', fn + 10));
                    String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
                    String path = "upload/" + (++uploadCount) + "." + (ext.matches("[a-z0-9]{1,5}") ? ext : "jpg");
                    files.put(path, Arrays.copyOfRange(c.body, headEnd + 4, Math.max(headEnd + 4, next - 2)));
                    JsonObject vo = new JsonObject();
                    vo.addProperty("path", path);
                    out.add(vo);
                }
            }
            pos = next;
        }
        if (out.size() == 0) throw ApiError.bad("没有收到上传的文件");
        return out;
    }

    /** Whether a relative path (or a full URL on this server) names a stored file. */
    boolean hasFile(String path) {
        return files.containsKey(path.startsWith(baseUrl()) ? path.substring(baseUrl().length()) : path);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] bannerPng(String text, Color color) throws IOException {
        BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillRect(0, 0, 750, 300);
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(6));
        g.drawRoundRect(20, 20, 710, 260, 30, 30);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 72));
        g.drawString(text, 60, 180);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    /** A field as a String: null when missing, JSON null or blank. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.trim().isEmpty() ? null : s;
    }

    static String need(JsonObject o, String key, String msg) {
        String s = str(o, key);
        if (s == null) throw ApiError.bad(msg);
        return s;
    }

    static void copy(JsonObject from, String key, JsonObject to, String as) {
        if (from.has(key)) to.add(as, from.get(key).deepCopy());
    }

    /** The label of a dictionary value; comma-joined values give comma-joined labels. */
    String dictLabel(String type, String values) {
        if (values == null) return null;
        List<String> labels = new ArrayList<>();
        for (String v : values.split(",")) {
            for (JsonElement e : seed.getAsJsonObject("dicts").getAsJsonArray(type)) {
                if (v.trim().equals(str(e.getAsJsonObject(), "dictValue"))) labels.add(str(e.getAsJsonObject(), "dictLabel"));
            }
        }
        return labels.isEmpty() ? null : String.join(",", labels);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
