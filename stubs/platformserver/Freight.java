/*
 * Stand-in for the freight platform's server: goods, quotes, orders, routes and truck tracks, kept
 * in memory. Goods come from seed.json; every action changes the state that later list calls show.
 * Order status: "1" 已报价, "2" 待签约, "3" 待装货, "4" 运输中, "5" 已完成. cancelStatus: "0" none,
 * "1" pending, "2" agreed, "3" refused; cancelObject "01" owner, "02" driver. Goods status: "1" open,
 * "2" taken, "9" withdrawn by the owner.
 */
package platformserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static platformserver.PlatformServer.need;
import static platformserver.PlatformServer.str;

final class Freight {

    /** A driver's quote on goods, and the order it becomes. */
    private static final class Order {
        String priceId, goodsId, phone, status;
        String exceptionStatus = "0", cancelStatus = "0", cancelObject, cancelType, cancelReason;
        String confirmShipmentTime, confirmUnloadTime;
        boolean cancelled;
        JsonObject quote = new JsonObject();
        JsonArray loadImgs = new JsonArray(), unloadImgs = new JsonArray();
        JsonObject exception;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] QUOTE_FIELDS = {"truckNo", "driverName", "driverPhone", "remark"};

    private final PlatformServer server;
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final Map<String, String> goodsAmount = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, List<String>> viewed = new HashMap<>();   // phone -> goodsIds, latest first
    private final List<JsonObject> routes = new ArrayList<>();
    private final Map<String, String> designated = new HashMap<>();    // goodsId -> the one driver it is published to
    private int priceSeq, routeSeq, publishSeq;

    Freight(PlatformServer server) {
        this.server = server;
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : server.seed.getAsJsonArray("goods")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            for (Map.Entry<String, JsonElement> f : s.entrySet()) {
                if (!Arrays.asList("start", "end", "amount", "loadingDays", "publishMinutes").contains(f.getKey())) {
                    g.add(f.getKey(), f.getValue().deepCopy());
                }
            }
            place(g, "start", str(s, "start"));
            place(g, "end", str(s, "end"));
            g.addProperty("vehicleTypeDesc", server.dictLabel("vehicle_type", str(g, "vehicleType")));
            g.addProperty("vehicleLengthDesc", server.dictLabel("car_length", str(g, "vehicleLength")));
            g.addProperty("goodsNameDesc", server.dictLabel("goods_type", str(g, "goodsName")));
            g.addProperty("packageTypeDesc", server.dictLabel("pakage_type", str(g, "packageType")));
            g.addProperty("hangdingModeDesc", server.dictLabel("load_type", str(g, "hangdingMode")));
            g.addProperty("loadingTime", LocalDate.now().plusDays(s.get("loadingDays").getAsInt()) + " 08:00");
            g.addProperty("publishTime", now.minusMinutes(s.get("publishMinutes").getAsInt()).format(TIME));
            g.addProperty("status", "1");
            g.addProperty("viewNumber", "0");
            g.addProperty("contactNumber", "0");
            goods.put(str(g, "goodsId"), g);
            goodsAmount.put(str(g, "goodsId"), str(s, "amount"));
        }
    }

    /** Fills the province/city/county codes and names of an area code from the city tree. */
    private void place(JsonObject g, String side, String areaCode) {
        for (JsonElement p : server.seed.getAsJsonArray("cities")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement a : c.getAsJsonObject().getAsJsonArray("children")) {
                    if (!areaCode.equals(str(a.getAsJsonObject(), "code"))) continue;
                    String[] names = new String[3];
                    int i = 0;
                    for (String level : new String[]{"Province", "City", "County"}) {
                        JsonObject node = (i == 0 ? p : i == 1 ? c : a).getAsJsonObject();
                        g.addProperty(side + level + "Code", str(node, "code"));
                        g.addProperty(side + level + "Name", names[i++] = str(node, "name"));
                    }
                    g.addProperty(side + "Address", String.join(" ", names));
                    return;
                }
            }
        }
        throw new IllegalStateException("seed.json: no area " + areaCode);
    }

    void registerRoutes(Map<String, PlatformServer.Handler> r) {
        r.put("goods/findGoodsList", this::findGoodsList);
        r.put("goods/goodsRecords", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : viewed.getOrDefault(c.phone, Collections.<String>emptyList())) list.add(goodsView(id));
            return page(list, c.json());
        });
        r.put("goods/goodsDetail", c -> {
            JsonObject g = goods(need(c.json(), "goodsId", "缺少 goodsId"));
            g.addProperty("viewNumber", String.valueOf(g.get("viewNumber").getAsInt() + 1));
            remember(c.phone, str(g, "goodsId"));
            return goodsView(str(g, "goodsId"));
        });
        r.put("goods/driverContactsGoods", c -> {
            JsonObject g = goods(c.query.get("goodsId"));
            g.addProperty("contactNumber", String.valueOf(g.get("contactNumber").getAsInt() + 1));
            remember(c.phone, str(g, "goodsId"));
            return new JsonObject();
        });
        r.put("goods/placeOrder", c -> {
            JsonObject g = openGoods(c.phone, need(c.json(), "goodsId", "缺少 goodsId"));
            Order o = newOrder(c.phone, g, "2");
            JsonObject d = server.driver(c.phone);
            o.quote.addProperty("amount", goodsAmount.get(o.goodsId));
            o.quote.addProperty("otherAmount", "0");
            o.quote.addProperty("oilAmount", "0");
            o.quote.addProperty("truckNo", str(d, "truckNo"));
            o.quote.addProperty("driverName", str(d, "realName"));
            o.quote.addProperty("driverPhone", c.phone);
            g.addProperty("status", "2");
            return priceIdOf(o);
        });
        r.put("order/goodsAddPrice", c -> {
            JsonObject b = c.json();
            JsonObject g = openGoods(c.phone, need(b, "goodsId", "缺少 goodsId"));
            Order o = newOrder(c.phone, g, "1");
            setQuote(o, b, true);
            return priceIdOf(o);
        });
        r.put("order/goodsEditPrice", c -> {
            Order o = order(c, "1", "当前订单不能修改报价");
            setQuote(o, c.json(), false);
            return new JsonObject();
        });
        r.put("order/cancelOrderPrice", c -> {
            orders.remove(order(c, "1", "当前订单不能撤销报价"));
            return new JsonObject();
        });
        r.put("order/goodsPriceDetail", c -> order(c, null, null).quote.deepCopy());
        r.put("order/extSign", this::sign);
        r.put("order/orderSignInform", this::sign);
        r.put("order/cancelOrderSignInform", c -> {
            Order o = order(c, "2", "当前订单不能撤销签约");
            finishCancel(o, "02", "1");
            return new JsonObject();
        });
        r.put("order/orderApplyCancel", c -> {
            Order o = order(c, null, null);
            if (!"3".equals(o.status) && !"4".equals(o.status)) throw ApiError.bad("当前订单不能申请取消");
            if ("1".equals(o.cancelStatus)) throw ApiError.bad("取消申请处理中");
            if ("3".equals(o.cancelStatus)) throw ApiError.bad("当前订单已被拒绝取消");
            o.cancelStatus = "1";
            o.cancelObject = "02";
            o.cancelType = need(c.json(), "cancelType", "请选择取消原因");
            o.cancelReason = str(c.json(), "cancelReason");
            return new JsonObject();
        });
        r.put("order/cancelOrderReason", c -> {
            Order o = order(c, null, null);
            if (!"1".equals(o.cancelStatus)) throw ApiError.none("没有取消申请");
            JsonObject out = new JsonObject();
            out.addProperty("cancelType", o.cancelType);
            out.addProperty("cancelReason", o.cancelReason);
            out.addProperty("cancelObject", o.cancelObject);
            return out;
        });
        r.put("order/acceptCancelReason", c -> {
            Order o = order(c, null, null);
            if (!"1".equals(o.cancelStatus) || !"01".equals(o.cancelObject)) throw ApiError.bad("没有待处理的取消申请");
            String status = need(c.json(), "status", "缺少 status");
            if ("2".equals(status)) finishCancel(o, "01", "9");
            else if ("3".equals(status)) o.cancelStatus = "3";
            else throw ApiError.bad("status 只能是 2 或 3");
            return new JsonObject();
        });
        r.put("order/addExceptionReason", c -> {
            Order o = order(c, null, null);
            if (o.cancelled || (!"3".equals(o.status) && !"4".equals(o.status))) throw ApiError.bad("当前订单不能反馈异常");
            JsonObject b = c.json();
            JsonObject ex = new JsonObject();
            ex.addProperty("types", need(b, "types", "请选择异常类型"));
            ex.addProperty("content", str(b, "content"));
            ex.add("images", images(b, false));
            ex.addProperty("createTime", PlatformServer.now());
            o.exception = ex;
            o.exceptionStatus = "1";
            return new JsonObject();
        });
        r.put("order/cancelOrderException", c -> {
            Order o = order(c, null, null);
            if (!"1".equals(o.exceptionStatus)) throw ApiError.bad("当前订单没有异常");
            o.exceptionStatus = "0";
            return new JsonObject();
        });
        r.put("order/getExceptionDetail", c -> {
            Order o = order(c, null, null);
            if (o.exception == null) throw ApiError.none("没有异常记录");
            return o.exception.deepCopy();
        });
        r.put("order/imageList", c -> {
            Order o = order(c, null, null);
            String type = need(c.json(), "type", "缺少 type");
            if (!"ZH".equals(type) && !"XH".equals(type)) throw ApiError.bad("type 只能是 ZH 或 XH");
            return ("ZH".equals(type) ? o.loadImgs : o.unloadImgs).deepCopy();
        });
        r.put("order/loadGoodsConfirm", c -> {
            Order o = order(c, "3", "当前订单不能确认装货");
            checkNotCancelling(o);
            o.loadImgs = images(c.json(), true);
            o.confirmShipmentTime = time(c.json());
            o.status = "4";
            return new JsonObject();
        });
        r.put("order/unloadGoodsConfirm", c -> {
            Order o = order(c, "4", "当前订单不能确认卸货");
            checkNotCancelling(o);
            o.unloadImgs = images(c.json(), true);
            o.confirmUnloadTime = time(c.json());
            o.status = "5";
            return new JsonObject();
        });
        r.put("order/orderDetail", c -> orderDetail(order(c, null, null)));
        r.put("order/waitSignList", c -> orderPage(c, "1", "2"));
        r.put("order/transList", c -> orderPage(c, "3", "4"));
        r.put("order/completeList", c -> orderPage(c, "5"));
        r.put("order/cancelList", c -> orderPage(c));
        r.put("route/routeList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = routes.size() - 1; i >= 0; i--) {
                JsonObject route = routes.get(i);
                if (!str(route, "driverId").equals(str(server.driver(c.phone), "driverId"))) continue;
                JsonObject v = route.deepCopy();
                v.addProperty("goodsCount", String.valueOf(routeGoods(route)));
                list.add(v);
            }
            return page(list, c.json());
        });
        r.put("route/addCommonPath", c -> {
            JsonObject route = new JsonObject();
            route.addProperty("id", String.valueOf(++routeSeq));
            route.addProperty("driverId", str(server.driver(c.phone), "driverId"));
            setRoute(route, c.json());
            routes.add(route);
            return new JsonObject();
        });
        r.put("route/updateCommonPath", c -> {
            setRoute(route(c), c.json());
            return new JsonObject();
        });
        r.put("route/deleteCommonPath", c -> {
            routes.remove(route(c));
            return new JsonObject();
        });
        r.put("location/getZjxlMap", c -> {
            JsonObject p = JsonParser.parseString(need(c.json(), "json", "缺少 json")).getAsJsonObject();
            String id = need(p, "orderId", "缺少 orderId");
            JsonArray out = new JsonArray();
            for (Order o : orders) {
                if (!o.phone.equals(c.phone) || (!id.equals(o.goodsId) && !id.equals(o.priceId))) continue;
                // the truck's known positions: the loading place once loaded, the unloading place once unloaded
                JsonObject g = goods.get(o.goodsId);
                JsonArray path = new JsonArray();
                if ("4".equals(o.status) || "5".equals(o.status)) path.add(point(g, "start"));
                if ("5".equals(o.status)) path.add(point(g, "end"));
                if (path.size() > 0) {
                    JsonObject track = new JsonObject();
                    track.add("path", path);
                    out.add(track);
                }
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- goods

    private Object findGoodsList(PlatformServer.Call c) {
        JsonObject p = c.json();
        Set<String> starts = codes(p, "startCityCode", "startCityCodeList");
        Set<String> ends = codes(p, "endCityCode", "endCityCodeList");
        Set<String> lengths = split(str(p, "vehicleLength"));
        Set<String> types = split(str(p, "vehicleType"));
        Integer dayFlag = p.has("loadingTimeFlag") && !p.get("loadingTimeFlag").isJsonNull()
                ? p.get("loadingTimeFlag").getAsInt() : null;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if (designated.containsKey(str(g, "goodsId")) || !matches(g, starts, ends, lengths, types)) continue;
            if (dayFlag != null) {
                long days = LocalDate.now().until(LocalDate.parse(str(g, "loadingTime").substring(0, 10)),
                        java.time.temporal.ChronoUnit.DAYS);
                if (dayFlag == 0 && days != 0 || dayFlag == 1 && days != 1 || dayFlag == 2 && days < 2) continue;
            }
            hits.add(goodsView(str(g, "goodsId")));
        }
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject g) -> str(g, "publishTime")).reversed();
        if ("0".equals(str(p, "orderByField"))) {
            hits.sort(newest);                                  // 时间排序：最新发布在前
        } else {
            hits.sort(Comparator.comparing((JsonObject g) -> !"1".equals(str(g, "status")))
                    .thenComparing(g -> str(g, "loadingTime")).thenComparing(newest));   // 智能排序：可接的、装货早的在前
        }
        return page(hits, p);
    }

    private boolean matches(JsonObject g, Set<String> starts, Set<String> ends, Set<String> lengths, Set<String> types) {
        return inPlace(g, "start", starts) && inPlace(g, "end", ends)
                && (lengths.isEmpty() || lengths.contains(str(g, "vehicleLength")))
                && (types.isEmpty() || types.contains(str(g, "vehicleType")));
    }

    /** A code list names provinces, cities or counties; the goods match when any of their levels is named. */
    private static boolean inPlace(JsonObject g, String side, Set<String> codes) {
        return codes.isEmpty() || codes.contains(str(g, side + "ProvinceCode")) || codes.contains(str(g, side + "CityCode"))
                || codes.contains(str(g, side + "CountyCode"));
    }

    private static Set<String> codes(JsonObject p, String single, String list) {
        Set<String> out = split(str(p, single));
        if (p.has(list) && p.get(list).isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray(list)) out.addAll(split(e.isJsonNull() ? null : e.getAsString()));
        }
        return out;
    }

    private static Set<String> split(String joined) {
        Set<String> out = new HashSet<>();
        if (joined != null) {
            for (String s : joined.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    private JsonObject goods(String goodsId) {
        JsonObject g = goodsId == null ? null : goods.get(goodsId);
        if (g == null) throw ApiError.none("货源不存在");
        return g;
    }

    /** Goods as GoodsDetailVo / FindGoodsVo.RecordsBean, with the values computed now. */
    private JsonObject goodsView(String goodsId) {
        JsonObject v = goods(goodsId).deepCopy();
        long minutes = java.time.Duration.between(LocalDateTime.parse(str(v, "publishTime"), TIME), LocalDateTime.now()).toMinutes();
        v.addProperty("publishTimeDesc", minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前"
                : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前");
        int deals = 0;
        for (Order o : orders) {
            if ("5".equals(o.status) && str(goods.get(o.goodsId), "phoneNumber").equals(str(v, "phoneNumber"))) deals++;
        }
        v.addProperty("transactionNumber", String.valueOf(deals));
        return v;
    }

    private void remember(String phone, String goodsId) {
        List<String> list = viewed.computeIfAbsent(phone, k -> new ArrayList<>());
        list.remove(goodsId);
        list.add(0, goodsId);
    }

    /** Goods the driver can still quote on or take. */
    private JsonObject openGoods(String phone, String goodsId) {
        JsonObject g = goods(goodsId);
        if (!"1".equals(str(g, "status"))) throw ApiError.bad("该货源已被接单或已下架");
        if (designated.containsKey(goodsId) && !designated.get(goodsId).equals(phone)) throw ApiError.bad("该货源已指定司机");
        for (Order o : orders) {
            if (o.phone.equals(phone) && o.goodsId.equals(goodsId) && !o.cancelled) throw ApiError.bad("您已对该货源报价或接单");
        }
        return g;
    }

    // ---------------------------------------------------------------- orders

    private Order newOrder(String phone, JsonObject g, String status) {
        Order o = new Order();
        o.priceId = "P" + (++priceSeq);
        o.goodsId = str(g, "goodsId");
        o.phone = phone;
        o.status = status;
        orders.add(o);
        return o;
    }

    private static JsonObject priceIdOf(Order o) {
        JsonObject out = new JsonObject();
        out.addProperty("priceId", o.priceId);
        return out;
    }

    private static void setQuote(Order o, JsonObject b, boolean adding) {
        if (adding || b.has("amount")) o.quote.addProperty("amount", money(b, "amount", true));
        if (adding || b.has("otherAmount")) o.quote.addProperty("otherAmount", money(b, "otherAmount", false));
        if (adding || b.has("oilAmount")) o.quote.addProperty("oilAmount", money(b, "oilAmount", false));
        for (String k : QUOTE_FIELDS) {
            if (str(b, k) != null) o.quote.addProperty(k, str(b, k));
        }
    }

    private static String money(JsonObject b, String key, boolean required) {
        String s = str(b, key);
        if (s == null && !required) return "0";
        try {
            BigDecimal d = new BigDecimal(s == null ? "" : s.trim());
            if (d.signum() < 0 || required && d.signum() == 0) throw new NumberFormatException();
            return d.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            throw ApiError.bad("请输入正确的金额");
        }
    }

    /**
     * The caller's order for body {goodsId, priceId?}; with a status, the order must be in it.
     * An order still running is preferred to a cancelled one of the same goods.
     */
    private Order order(PlatformServer.Call c, String status, String wrongStatus) {
        String goodsId = need(c.json(), "goodsId", "缺少 goodsId");
        String priceId = str(c.json(), "priceId");
        Order found = null;
        for (Order o : orders) {
            if (!o.phone.equals(c.phone) || !o.goodsId.equals(goodsId) || priceId != null && !priceId.equals(o.priceId)) continue;
            if (found == null || found.cancelled) found = o;
        }
        if (found == null) throw ApiError.none("订单不存在");
        if (status != null && (found.cancelled || !status.equals(found.status))) throw ApiError.bad(wrongStatus);
        return found;
    }

    private Order order(String phone, String goodsId) {
        Order found = null;
        for (Order o : orders) {
            if (o.phone.equals(phone) && o.goodsId.equals(goodsId) && !o.cancelled) found = o;
        }
        if (found == null) throw new IllegalArgumentException("no running order of " + phone + " for " + goodsId);
        return found;
    }

    private Object sign(PlatformServer.Call c) {
        Order o = order(c, null, null);
        if (!o.cancelled && "3".equals(o.status)) return new JsonObject();    // already signed
        if (o.cancelled || !"2".equals(o.status)) throw ApiError.bad("当前订单不能签约");
        o.status = "3";
        return new JsonObject();
    }

    private static void checkNotCancelling(Order o) {
        if ("1".equals(o.cancelStatus)) throw ApiError.bad("订单取消申请处理中");
    }

    /** The order ends cancelled; the goods go back to the given status ("1" open again, "9" withdrawn). */
    private void finishCancel(Order o, String by, String goodsStatus) {
        o.cancelled = true;
        o.cancelStatus = "2";
        o.cancelObject = by;
        goods.get(o.goodsId).addProperty("status", goodsStatus);
    }

    /** Goods like the given ones, published to one driver only (not listed in the goods hall); returns the id. */
    String ownerPublishGoods(String phone, String likeGoodsId) {
        JsonObject g = goods(likeGoodsId).deepCopy();
        String goodsId = "G" + (2001 + publishSeq++);
        g.addProperty("goodsId", goodsId);
        g.addProperty("status", "1");
        g.addProperty("viewNumber", "0");
        g.addProperty("contactNumber", "0");
        goods.put(goodsId, g);
        goodsAmount.put(goodsId, goodsAmount.get(likeGoodsId));
        designated.put(goodsId, phone);
        return goodsId;
    }

    void ownerAcceptQuote(String phone, String goodsId) {
        Order o = order(phone, goodsId);
        if (!"1".equals(o.status)) throw new IllegalStateException("order is not quoted: status " + o.status);
        o.status = "2";
        goods.get(goodsId).addProperty("status", "2");
        for (Order other : orders) {                      // the other drivers' quotes are turned down
            if (other != o && other.goodsId.equals(goodsId) && !other.cancelled) finishCancel(other, "01", "2");
        }
    }

    void ownerRequestCancel(String phone, String goodsId, String cancelType, String reason) {
        Order o = order(phone, goodsId);
        if ("1".equals(o.cancelStatus)) throw new IllegalStateException("a cancel request is pending");
        o.cancelStatus = "1";
        o.cancelObject = "01";
        o.cancelType = cancelType;
        o.cancelReason = reason;
    }

    void ownerAnswerCancel(String phone, String goodsId, boolean agree) {
        Order o = order(phone, goodsId);
        if (!"1".equals(o.cancelStatus) || !"02".equals(o.cancelObject)) {
            throw new IllegalStateException("no cancel request of the driver");
        }
        if (agree) finishCancel(o, "02", "1");
        else o.cancelStatus = "3";
    }

    /** MyOrderBean: the goods with the order's state. */
    private JsonObject orderView(Order o) {
        JsonObject v = goodsView(o.goodsId);
        v.addProperty("status", o.status);
        v.addProperty("priceId", o.priceId);
        v.addProperty("offerStatus", o.status);
        v.addProperty("exceptionStatus", o.exceptionStatus);
        v.addProperty("cancelStatus", o.cancelStatus);
        v.addProperty("cancelObject", o.cancelObject);
        v.addProperty("confirmShipmentTime", o.confirmShipmentTime);
        v.addProperty("confirmUnloadTime", o.confirmUnloadTime);
        v.addProperty("unloadTime", o.confirmUnloadTime);
        return v;
    }

    /** OrderGoodsDetailBean. */
    private JsonObject orderDetail(Order o) {
        JsonObject v = orderView(o);
        v.addProperty("startCode", str(v, "startCityCode"));
        v.addProperty("endCode", str(v, "endCityCode"));
        if (!"1".equals(o.status)) v.addProperty("pdfUrl", server.baseUrl() + "contract/" + o.priceId + ".html");
        if (o.exception != null) {
            JsonObject d = server.driver(o.phone);
            v.addProperty("exceptionType", str(o.exception, "types"));
            v.addProperty("exceptionExplain", str(o.exception, "content"));
            v.addProperty("exceptionCreateTime", str(o.exception, "createTime"));
            v.addProperty("exceptionUesrName", str(d, "realName") != null ? str(d, "realName") : o.phone);
        }
        return v;
    }

    /** The transport contract of an order past quoting, at contract/<priceId>.html: a UTF-8 HTML page of the order's data; else null. */
    byte[] contract(String path) {
        for (Order o : orders) {
            if (!path.equals("contract/" + o.priceId + ".html") || "1".equals(o.status)) continue;
            JsonObject g = goodsView(o.goodsId), q = o.quote;
            BigDecimal total = BigDecimal.ZERO;
            for (String k : new String[]{"amount", "otherAmount", "oilAmount"}) {
                if (str(q, k) != null) total = total.add(new BigDecimal(str(q, k)));
            }
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>运输合同</title></head><body>"
                    + "<h1>运输合同</h1>");
            row(html, "运单号", o.goodsId);
            html.append("<h2>货主信息</h2>");
            row(html, "托运方", str(g, "companyName"));
            row(html, "货主姓名", str(g, "deliveryUser"));
            row(html, "联系电话", str(g, "deliveryMobile"));
            html.append("<h2>承运方</h2>");
            row(html, "司机姓名", str(q, "driverName"));
            row(html, "联系电话", str(q, "driverPhone"));
            row(html, "车牌号", str(q, "truckNo"));
            html.append("<h2>货物信息</h2>");
            row(html, "货物名称", str(g, "goodsNameDesc"));
            row(html, "包装方式", str(g, "packageTypeDesc"));
            row(html, "重量/体积", str(g, "cargoWeight") + "吨/" + str(g, "cargoVolume") + "方");
            row(html, "车长/车型", str(g, "vehicleLengthDesc") + "米 " + str(g, "vehicleTypeDesc"));
            html.append("<h2>装卸信息</h2>");
            row(html, "装货地址", str(g, "startAddress") + " " + str(g, "startAddressDetail"));
            row(html, "装货时间", str(g, "loadingTime"));
            row(html, "卸货地址", str(g, "endAddress") + " " + str(g, "endAddressDetail"));
            row(html, "装卸方式", str(g, "hangdingModeDesc"));
            row(html, "里程", str(g, "mileage") + "公里");
            row(html, "备注", str(g, "remark"));
            html.append("<h2>运费信息</h2>");
            row(html, "报价金额", str(q, "amount") + "元");
            row(html, "其他费用", str(q, "otherAmount") + "元");
            row(html, "油卡金额", str(q, "oilAmount") + "元");
            row(html, "运费合计", total.toPlainString() + "元");
            return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void row(StringBuilder html, String label, String value) {
        if (value == null) return;
        html.append("<p>").append(label).append("：")
                .append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</p>");
    }

    /** The caller's running orders in the given statuses, or with no status the cancelled ones; newest first. */
    private Object orderPage(PlatformServer.Call c, String... statuses) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (!o.phone.equals(c.phone)) continue;
            boolean wanted = statuses.length == 0 ? o.cancelled : !o.cancelled && Arrays.asList(statuses).contains(o.status);
            if (wanted) list.add(orderView(o));
        }
        return page(list, c.json());
    }

    private JsonArray images(JsonObject b, boolean required) {
        JsonArray out = new JsonArray();
        if (b.has("imgs") && b.get("imgs").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("imgs")) {
                String url = e.isJsonObject() ? str(e.getAsJsonObject(), "url") : e.isJsonPrimitive() ? e.getAsString() : null;
                if (url == null) continue;
                if (!server.hasFile(url)) throw ApiError.bad("图片未上传：" + url);
                JsonObject img = new JsonObject();
                img.addProperty("url", url);
                out.add(img);
            }
        }
        if (required && out.size() == 0) throw ApiError.bad("请上传照片");
        return out;
    }

    private static String time(JsonObject b) {
        String t = str(b, "time");
        return t != null ? t : PlatformServer.now();
    }

    private static JsonArray point(JsonObject g, String side) {
        JsonArray p = new JsonArray();
        p.add(Double.parseDouble(str(g, side + "AddressLongitude")));
        p.add(Double.parseDouble(str(g, side + "AddressLatitude")));
        return p;
    }

    // ---------------------------------------------------------------- routes

    private JsonObject route(PlatformServer.Call c) {
        String id = need(c.json(), "id", "缺少线路 id");
        for (JsonObject route : routes) {
            if (id.equals(str(route, "id")) && str(route, "driverId").equals(str(server.driver(c.phone), "driverId"))) {
                return route;
            }
        }
        throw ApiError.none("线路不存在");
    }

    private static void setRoute(JsonObject route, JsonObject b) {
        need(b, "routeStartCode", "请选择出发地");
        need(b, "routeEndCode", "请选择目的地");
        for (String k : new String[]{"routeStartCode", "routeStartName", "routeEndCode", "routeEndName", "truckLengthCode",
                "truckLengthName", "carModelCode", "carModelName"}) {
            route.addProperty(k, str(b, k));
        }
        route.addProperty("routeType", b.has("routeType") ? b.get("routeType").getAsInt() : 2);
    }

    /** How many open goods the route finds. */
    private int routeGoods(JsonObject route) {
        int n = 0;
        for (JsonObject g : goods.values()) {
            if ("1".equals(str(g, "status")) && !designated.containsKey(str(g, "goodsId")) && matches(g, split(str(route, "routeStartCode")), split(str(route, "routeEndCode")),
                    split(str(route, "truckLengthCode")), split(str(route, "carModelCode")))) n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- paging

    /** One page {records, total, size, current, pages, searchCount, orders} for body {pageNo (from 1), pageSize}. */
    private static JsonObject page(List<JsonObject> all, JsonObject p) {
        int pageNo = p.has("pageNo") ? Math.max(1, p.get("pageNo").getAsInt()) : 1;
        int size = p.has("pageSize") && p.get("pageSize").getAsInt() > 0 ? p.get("pageSize").getAsInt() : 10;
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) records.add(all.get(i));
        JsonObject out = new JsonObject();
        out.add("records", records);
        out.addProperty("total", String.valueOf(all.size()));
        out.addProperty("size", String.valueOf(size));
        out.addProperty("current", String.valueOf(pageNo));
        out.addProperty("pages", String.valueOf((all.size() + size - 1) / size));
        out.addProperty("searchCount", true);
        out.add("orders", new JsonArray());
        return out;
    }
}
