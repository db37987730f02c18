/*
 * The ordering server's cart endpoints (part of the server replacement, see OrderServer): each
 * signed-in user's cart, kept in memory, with the totals the server computes from the menu's
 * prices (seed.json's menu_sections) and the restaurant branch of the user's region
 * (restaurants); quantity changes, line removal, and coupons (seed.json's coupons: a
 * percentage of the items' price or an amount, each usable once per user).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class CartRoutes {
    // The messages the app compares against, byte for byte.
    static final String ADDED = "\u062a\u0645\u062a \u0627\u0644\u0627\u0636\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d";
    static final String REMOVED = "removed successfully";
    static final String EMPTY_CART = "empty cart";
    static final String COUPON_NOT_FOUND = "coupon_is_not_found";
    static final String COUPON_USED = "no_coupon_again";
    static final String COUPON_INVALID = "This coupon is invalid";
    /** The uploads folder the app takes for "no image" (CartAdapter skips it). */
    static final String NO_IMAGE = "https://food-shop.example/public/uploads/meals";

    /** One line of a cart: a meal in one size with one set of choices. */
    static class Line {
        int id;
        String mealId;
        String sizeId;
        JsonObject choices;
        int quantity;
    }

    private static final Map<OrderServer, CartRoutes> ROUTES = new WeakHashMap<>();

    private final OrderServer server;
    private final Map<Integer, List<Line>> carts = new HashMap<>();
    /** The coupon on each user's cart, by user id. */
    private final Map<Integer, JsonObject> cartCoupons = new HashMap<>();
    /** The codes each user has applied, by user id. */
    private final Map<Integer, Set<String>> usedCoupons = new HashMap<>();
    private int lastLineId;

    public CartRoutes(OrderServer server) {
        this.server = server;
        server.route("POST cart/addNew", (exchange, path) -> {
            try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                return addNew(server.signedIn(exchange), new Gson().fromJson(in, JsonObject.class));
            }
        });
        server.route("GET cart", (exchange, path) -> cart(server.signedIn(exchange)));
        server.route("POST update_quantity", (exchange, path) -> updateQuantity(server.signedIn(exchange), OrderServer.form(exchange)));
        server.route("GET cart/{cart_item_id}/remove", (exchange, path) -> remove(server.signedIn(exchange), path.split("/")[1]));
        server.route("POST cart/coupon-check", (exchange, path) -> checkCoupon(server.signedIn(exchange), OrderServer.form(exchange)));
        synchronized (ROUTES) {
            ROUTES.put(server, this);
        }
    }

    /** The carts of the server, for the other parts of it (orders). */
    static CartRoutes of(OrderServer server) {
        synchronized (ROUTES) {
            return ROUTES.get(server);
        }
    }

    /** Adds a copy of the line (an order's, OrderRoutes) to the user's cart as a new line. */
    void putBack(OrderServer.User user, Line from) {
        Line line = new Line();
        line.id = ++lastLineId;
        line.mealId = from.mealId;
        line.sizeId = from.sizeId;
        line.choices = from.choices;
        line.quantity = from.quantity;
        lines(user).add(line);
    }

    /** Empties the user's cart and takes its coupon off (the cart became an order). */
    void empty(OrderServer.User user) {
        lines(user).clear();
        cartCoupons.remove(user.id);
    }

    /** Sets the line's quantity (1 to 9999; anything else leaves it) and answers the whole cart. */
    private JsonObject updateQuantity(OrderServer.User user, Map<String, String> form) {
        Line line = line(user, OrderServer.field(form, "item_id"));
        String quantity = OrderServer.field(form, "quantity");
        if (line != null && quantity.matches("[1-9]\\d{0,3}")) {
            line.quantity = Integer.parseInt(quantity);
        }
        return cart(user);
    }

    private JsonObject remove(OrderServer.User user, String lineId) {
        Line line = line(user, lineId);
        if (line == null) {
            return OrderServer.message("This item is not in your cart");
        }
        lines(user).remove(line);
        return OrderServer.message(lines(user).isEmpty() ? EMPTY_CART : REMOVED);
    }

    /**
     * Puts the coupon on the user's cart: one coupon a cart, and each code once per user; a code
     * the data has but marks inactive is invalid.
     */
    private JsonObject checkCoupon(OrderServer.User user, Map<String, String> form) {
        String code = OrderServer.field(form, "coupon");
        JsonObject coupon = null;
        for (JsonElement element : server.seed().getAsJsonArray("coupons")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                coupon = element.getAsJsonObject();
            }
        }
        if (coupon == null) {
            return OrderServer.message(COUPON_NOT_FOUND);
        }
        if (!coupon.get("active").getAsBoolean()) {
            return OrderServer.message(COUPON_INVALID);
        }
        Set<String> used = usedCoupons.computeIfAbsent(user.id, id -> new HashSet<>());
        if (used.contains(code) || cartCoupons.containsKey(user.id)) {
            return OrderServer.message(COUPON_USED);
        }
        used.add(code);
        cartCoupons.put(user.id, coupon);
        return OrderServer.message(ADDED);
    }

    /** Adds the meal to the user's cart; the same meal, size and choices add to that line's quantity. */
    private JsonObject addNew(OrderServer.User user, JsonObject item) {
        if (item == null) {
            item = new JsonObject();
        }
        String mealId = text(item, "meal_id");
        String quantity = text(item, "quantity");
        if (HomeRoutes.findMeal(server.seed(), mealId) == null) {
            return OrderServer.message("القيمة المحددة meal id غير موجودة.");
        }
        if (!quantity.matches("[1-9]\\d{0,3}")) {
            return OrderServer.message("قيمة الحقل quantity غير صالحة.");
        }
        JsonObject choices = item.has("choices") ? item.getAsJsonObject("choices") : new JsonObject();
        List<Line> lines = lines(user);
        Line line = null;
        for (Line other : lines) {
            if (other.mealId.equals(mealId) && other.sizeId.equals(text(item, "size_id")) && other.choices.equals(choices)) {
                line = other;
            }
        }
        if (line == null) {
            line = new Line();
            line.id = ++lastLineId;
            line.mealId = mealId;
            line.sizeId = text(item, "size_id");
            line.choices = choices;
            lines.add(line);
        }
        line.quantity += Integer.parseInt(quantity);
        JsonObject body = OrderServer.message(ADDED);
        body.add("data", item(line));
        return body;
    }

    /**
     * The user's cart: its items, the branch it is ordered from (the one of the user's region)
     * and the price list: primary price = the items' price times quantity, the branch's delivery
     * cost, VAT at the branch's rate on the primary price, total = primary + delivery + VAT, the
     * coupon's cost (its percentage of the primary price, or its amount up to the primary price)
     * and net = total less the offer discount and coupon cost ("" while there is none).
     */
    JsonObject cart(OrderServer.User user) {
        JsonObject restaurant = HomeRoutes.restaurantOf(server.seed(), String.valueOf(user.currentRegion));
        JsonArray items = new JsonArray();
        BigDecimal primary = BigDecimal.ZERO;
        for (Line line : lines(user)) {
            items.add(item(line));
            primary = primary.add(unitPrice(line).multiply(BigDecimal.valueOf(line.quantity)));
        }
        BigDecimal delivery = BigDecimal.ZERO;
        BigDecimal vat = BigDecimal.ZERO;
        JsonObject info = new JsonObject();
        if (restaurant != null) {
            if (items.size() > 0) {
                delivery = new BigDecimal(restaurant.get("delivery_cost").getAsString());
            }
            vat = primary.multiply(new BigDecimal(restaurant.get("vat").getAsString())).movePointLeft(2);
            info.add("resturant_id", restaurant.get("id"));
            info.add("resturant_slug", restaurant.get("slug"));
            info.add("resturant_branch_id", restaurant.get("branch_id"));
            info.add("service_charge", restaurant.get("service_charge"));
            info.add("delivery_cost", restaurant.get("delivery_cost"));
            info.add("delivery_time", restaurant.get("delivery_time"));
            info.add("vat", restaurant.get("vat"));
        }
        JsonObject coupon = cartCoupons.get(user.id);
        BigDecimal couponCost = BigDecimal.ZERO;
        if (coupon != null) {
            BigDecimal value = new BigDecimal(coupon.get("value").getAsString());
            couponCost = coupon.get("type").getAsString().equals("percentage")
                    ? primary.multiply(value).movePointLeft(2) : value.min(primary);
        }
        info.addProperty("coupon", coupon == null ? "" : coupon.get("code").getAsString());
        info.addProperty("show_coupon", "0");
        info.addProperty("coupon_discount", coupon == null ? "" : coupon.get("value").getAsString());
        BigDecimal total = primary.add(delivery).add(vat);
        JsonObject prices = new JsonObject();
        prices.addProperty("primary_price", money(primary));
        prices.addProperty("delivery_cost", money(delivery));
        prices.addProperty("vat_cost", money(vat));
        prices.addProperty("total_price", money(total));
        prices.addProperty("offer_discount", "");
        prices.addProperty("coupon_cost", coupon == null ? "" : money(couponCost));
        prices.addProperty("net_price", money(total.subtract(couponCost)));
        JsonObject cart = new JsonObject();
        cart.add("items", items);
        cart.add("info", info);
        cart.add("price_list", prices);
        JsonObject body = new JsonObject();
        body.add("cart", cart);
        body.addProperty("show_coupon", "1");
        return body;
    }

    /** A cart line as the app's Items reads it. */
    private JsonObject item(Line line) {
        JsonObject meal = HomeRoutes.findMeal(server.seed(), line.mealId);
        BigDecimal price = unitPrice(line);
        JsonObject item = new JsonObject();
        // The app takes id for the meal and item_id for the cart line.
        item.addProperty("id", line.mealId);
        item.addProperty("item_id", String.valueOf(line.id));
        String image = meal.get("image").getAsString();
        item.addProperty("meal_img", image.isEmpty() ? NO_IMAGE : image);
        item.add("title_ar", meal.get("title_ar"));
        item.add("title_en", meal.get("title_en"));
        item.addProperty("price", money(price));
        item.addProperty("primary_price", money(price));
        item.addProperty("quantity", String.valueOf(line.quantity));
        item.addProperty("total_price", money(price.multiply(BigDecimal.valueOf(line.quantity))));
        item.addProperty("size_id", line.sizeId);
        item.addProperty("size_title_ar", "");
        item.addProperty("size_title_en", "");
        item.addProperty("comment", "");
        item.addProperty("item_num", "");
        item.add("sub_choices", new JsonArray());
        item.addProperty("sub_choices_price", money(BigDecimal.ZERO));
        item.addProperty("unavailableBranches", "");
        return item;
    }

    /** One meal of the line: its size's price and its chosen sub-choices (MealRoutes prices it). */
    private BigDecimal unitPrice(Line line) {
        return MealRoutes.linePrice(server, line.mealId, line.sizeId, line.choices);
    }

    /** The user's cart line with the id, or null. */
    private Line line(OrderServer.User user, String lineId) {
        for (Line line : lines(user)) {
            if (String.valueOf(line.id).equals(lineId)) {
                return line;
            }
        }
        return null;
    }

    List<Line> lines(OrderServer.User user) {
        return carts.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString().trim() : "";
    }
}
