/*
 * The ordering server's order endpoints (part of the server replacement, see OrderServer): each
 * user's orders, kept in memory from seed.json's "orders", made from the user's cart
 * (CartRoutes) at checkout with the cart's totals, their payment, the current and previous lists,
 * editing an order still open for change, ordering one again, and cancelling one not yet on its
 * way. Status "0" is received (open for change), "1" preparing, "2" on the way, "3" delivered and
 * "4" cancelled; the first three are current orders, the last two previous ones.
 */
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class OrderRoutes {
    /** An order; the seed's "orders" entries use the same names in snake_case. */
    static class Order {
        int id;
        int userId;
        int addressId;
        String status;
        String paymentMethod;
        String paymentStatus = "";
        String referenceNumber = "";
        String failedMsg = "";
        String merchantRefNumber = "";
        String comment = "";
        String date;
        String resturantId;
        String coupon = "";
        String couponDiscount = "";
        String primaryPrice;
        String deliveryCost;
        String vat;
        String totalCost;
        String netCost;
        String deliveryTime;
        List<CartRoutes.Line> lines = new ArrayList<>();
    }

    // The messages the app compares against, byte for byte.
    static final String NEW_ORDER = "New order has been received";
    static final String UNAVAILABLE = "\u064a\u0648\u062c\u062f \u0628\u0639\u0636 \u0627\u0644\u0648\u062c\u0628\u0627\u062a \u063a\u064a\u0631 \u0627\u0644\u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u0649 \u0647\u0630\u0627 \u0627\u0644\u0641\u0631\u0639";
    static final String PAYMENT_UPDATED = "Payment status updated successfully";
    static final String UNDER_MODIFICATION = "Order under client modification";
    static final String NOT_EDITABLE = "This order cannot be edited";
    static final String GO_TO_CART = "go to your cart";
    static final String CANCELED = "Canceled successfully";
    static final String NOT_CANCELABLE = "This order cannot be canceled";
    static final String NO_ORDER = "القيمة المحددة الطلب غير موجودة.";

    private static final String[] STATUS_EN = {"Received", "Preparing", "On the way", "Delivered", "Cancelled"};
    private static final String[] STATUS_AR = {"تم استلام الطلب", "جاري التحضير", "في الطريق", "تم التوصيل", "تم الإلغاء"};

    private final OrderServer server;
    private final List<Order> orders = new ArrayList<>();
    private int lastId;

    OrderRoutes(OrderServer server) {
        this.server = server;
        Gson seedGson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        if (server.seed().has("orders")) {
            for (JsonElement element : server.seed().getAsJsonArray("orders")) {
                Order order = seedGson.fromJson(element, Order.class);
                orders.add(order);
                lastId = Math.max(lastId, order.id);
            }
        }
        server.route("POST myorders", (ex, path) -> list(server.signedIn(ex), OrderServer.form(ex)));
        server.route("GET edit_order/{order_id}", (ex, path) -> edit(server.signedIn(ex), path.split("/")[1]));
        server.route("POST resend_order", (ex, path) -> resend(server.signedIn(ex), OrderServer.form(ex)));
        server.route("DELETE orders/{order_id}", (ex, path) -> cancel(server.signedIn(ex), path.split("/")[1]));
        server.route("POST cart/new-order", (ex, path) -> newOrder(server.signedIn(ex), OrderServer.form(ex)));
        server.route("POST update_order_payment", (ex, path) -> updatePayment(server.signedIn(ex), OrderServer.form(ex)));
    }

    /** Type "1" lists the user's current orders, "2" the previous ones, newest first. */
    private synchronized JsonObject list(OrderServer.User user, Map<String, String> form) {
        boolean current = !OrderServer.field(form, "type").equals("2");
        boolean arabic = OrderServer.field(form, "lang").equals("ar");
        JsonArray data = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.userId == user.id && isCurrent(order) == current) {
                data.add(json(order, arabic));
            }
        }
        JsonObject body = OrderServer.message(OrderServer.SUCCESS);
        body.add("data", data);
        return body;
    }

    /** An order still received puts its lines back in the cart and leaves the list until placed again. */
    private synchronized JsonObject edit(OrderServer.User user, String orderId) {
        Order order = find(user, orderId);
        if (order == null) {
            return OrderServer.message(NO_ORDER);
        }
        if (!order.status.equals("0")) {
            return OrderServer.message(NOT_EDITABLE);
        }
        CartRoutes cart = CartRoutes.of(server);
        for (CartRoutes.Line line : order.lines) {
            cart.putBack(user, line);
        }
        orders.remove(order);
        addressFreed(order);
        return OrderServer.message(UNDER_MODIFICATION);
    }

    /** Copies any of the user's orders' lines into the cart. */
    private synchronized JsonObject resend(OrderServer.User user, Map<String, String> form) {
        Order order = find(user, OrderServer.field(form, "order_id"));
        if (order == null) {
            return OrderServer.message(NO_ORDER);
        }
        CartRoutes cart = CartRoutes.of(server);
        for (CartRoutes.Line line : order.lines) {
            cart.putBack(user, line);
        }
        return OrderServer.message(GO_TO_CART);
    }

    /** Cancels an order received or being prepared; one on its way or done can't be. */
    private synchronized JsonObject cancel(OrderServer.User user, String orderId) {
        Order order = find(user, orderId);
        if (order == null) {
            return OrderServer.message(NO_ORDER);
        }
        if (!order.status.equals("0") && !order.status.equals("1")) {
            return OrderServer.message(NOT_CANCELABLE);
        }
        order.status = "4";
        addressFreed(order);
        return OrderServer.message(CANCELED);
    }

    /**
     * Makes a received order of the user's cart, with the cart's totals, to one of the user's
     * addresses, and empties the cart; a meal the branch does not serve keeps the cart as it is.
     */
    private synchronized JsonObject newOrder(OrderServer.User user, Map<String, String> form) {
        CartRoutes cart = CartRoutes.of(server);
        List<CartRoutes.Line> lines = cart.lines(user);
        if (lines.isEmpty()) {
            throw new OrderServer.Refused(422, CartRoutes.EMPTY_CART);
        }
        AddressRoutes.Address address = AddressRoutes.of(server).find(toInt(OrderServer.field(form, "address")));
        if (address == null || address.userId != user.id) {
            throw new OrderServer.Refused(422, "القيمة المحددة العنوان غير موجودة.");
        }
        JsonObject priced = cart.cart(user).getAsJsonObject("cart");
        JsonObject info = priced.getAsJsonObject("info");
        JsonObject prices = priced.getAsJsonObject("price_list");
        String branch = OrderServer.field(form, "resturant_branch_id");
        if (branch.isEmpty() && info.has("resturant_branch_id")) {
            branch = info.get("resturant_branch_id").getAsString();
        }
        JsonObject details = server.seed().getAsJsonObject("meal_details");
        for (CartRoutes.Line line : lines) {
            if (details.has(line.mealId) && details.getAsJsonObject(line.mealId).has("unavailable_branches")) {
                for (JsonElement unavailable : details.getAsJsonObject(line.mealId).getAsJsonArray("unavailable_branches")) {
                    if (unavailable.getAsString().equals(branch)) {
                        return OrderServer.message(UNAVAILABLE);
                    }
                }
            }
        }
        Order order = new Order();
        order.id = ++lastId;
        order.userId = user.id;
        order.addressId = address.id;
        order.status = "0";
        order.paymentMethod = paymentTitle(user, OrderServer.field(form, "payment_method"));
        order.paymentStatus = OrderServer.field(form, "payment_status");
        order.referenceNumber = OrderServer.field(form, "referenceNumber");
        order.failedMsg = OrderServer.field(form, "failed_msg");
        order.comment = OrderServer.field(form, "comment");
        order.date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        order.resturantId = info.has("resturant_id") ? info.get("resturant_id").getAsString() : OrderServer.field(form, "resturant_id");
        order.deliveryTime = info.has("delivery_time") ? info.get("delivery_time").getAsString() : "";
        order.coupon = info.get("coupon").getAsString();
        order.couponDiscount = prices.get("coupon_cost").getAsString();
        order.primaryPrice = prices.get("primary_price").getAsString();
        order.deliveryCost = prices.get("delivery_cost").getAsString();
        order.vat = prices.get("vat_cost").getAsString();
        order.totalCost = prices.get("total_price").getAsString();
        order.netCost = prices.get("net_price").getAsString();
        order.lines = new ArrayList<>(lines);
        orders.add(order);
        cart.empty(user);
        AddressRoutes.of(server).setOrderInProgress(address.id, true);
        JsonObject body = OrderServer.message(NEW_ORDER);
        body.addProperty("order_id", String.valueOf(order.id));
        body.addProperty("total_amount", order.netCost);
        return body;
    }

    /** Records the payment gateway's answer on one of the user's orders. */
    private synchronized JsonObject updatePayment(OrderServer.User user, Map<String, String> form) {
        String orderId = OrderServer.field(form, "order_id");
        Order order = find(user, orderId);
        if (order == null) {
            throw new OrderServer.Refused(422, NO_ORDER);
        }
        order.referenceNumber = OrderServer.field(form, "referenceNumber");
        order.paymentStatus = OrderServer.field(form, "payment_status");
        order.failedMsg = OrderServer.field(form, "failed_msg");
        order.merchantRefNumber = OrderServer.field(form, "merchantRefNumber");
        JsonObject body = OrderServer.message(PAYMENT_UPDATED);
        body.addProperty("order_id", orderId);
        body.addProperty("total_amount", order.netCost);
        return body;
    }

    /** The order as the app's Order reads it, with its meals as orderMeal reads them. */
    private JsonObject json(Order order, boolean arabic) {
        int status = Integer.parseInt(order.status);
        JsonObject data = new JsonObject();
        data.addProperty("id", order.id);
        data.add("user_address", userAddress(order.addressId));
        data.addProperty("resturant_id", order.resturantId);
        data.addProperty("service_charge", "0");
        data.addProperty("vat", order.vat);
        data.addProperty("delivery_cost", order.deliveryCost);
        data.addProperty("delivery_time", order.deliveryTime);
        data.addProperty("primary_price", order.primaryPrice);
        data.addProperty("total_cost", order.totalCost);
        data.addProperty("net_cost", order.netCost);
        data.addProperty("coupon", order.coupon);
        data.addProperty("offer_discount", "");
        data.addProperty("coupon_discount", order.couponDiscount);
        JsonArray meals = new JsonArray();
        for (CartRoutes.Line line : order.lines) {
            JsonObject meal = HomeRoutes.findMeal(server.seed(), line.mealId);
            BigDecimal price = MealRoutes.linePrice(server, line.mealId, line.sizeId, line.choices);
            JsonObject item = new JsonObject();
            String image = meal.get("image").getAsString();
            item.addProperty("meal_img", image.isEmpty() ? CartRoutes.NO_IMAGE : image);
            item.add("title_ar", meal.get("title_ar"));
            item.add("title_en", meal.get("title_en"));
            item.addProperty("quantity", String.valueOf(line.quantity));
            item.addProperty("total_price", price.multiply(BigDecimal.valueOf(line.quantity))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString());
            meals.add(item);
        }
        data.add("meals", meals);
        data.addProperty("status", order.status);
        data.addProperty("status_text", (arabic ? STATUS_AR : STATUS_EN)[status]);
        data.addProperty("is_rated", "0");
        data.addProperty("date", order.date);
        data.addProperty("payment_status", order.paymentStatus);
        data.addProperty("referenceNumber", order.referenceNumber);
        data.addProperty("failed_msg", order.failedMsg);
        data.addProperty("payment_method", order.paymentMethod);
        return data;
    }

    /** The address's city and region as UserAddress reads them, or null when it is gone. */
    private JsonObject userAddress(int addressId) {
        AddressRoutes.Address address = AddressRoutes.of(server).find(addressId);
        if (address == null) {
            return null;
        }
        JsonObject city = server.find("cities", address.cityId);
        JsonObject region = server.find("regions", address.regionId);
        JsonObject cityJson = new JsonObject();
        cityJson.addProperty("city_id", String.valueOf(address.cityId));
        cityJson.add("title_en", city.get("name_en"));
        cityJson.add("title_ar", city.get("name_ar"));
        JsonObject regionJson = new JsonObject();
        regionJson.addProperty("region_id", address.regionId);
        regionJson.add("title_en", region.get("name_en"));
        regionJson.add("title_ar", region.get("name_ar"));
        JsonObject userAddress = new JsonObject();
        userAddress.add("city", cityJson);
        userAddress.add("region", regionJson);
        return userAddress;
    }

    /** The title of the payment method of the user's branch with the id, else the id. */
    private String paymentTitle(OrderServer.User user, String methodId) {
        JsonObject restaurant = HomeRoutes.restaurantOf(server.seed(), String.valueOf(user.currentRegion));
        if (restaurant != null) {
            for (JsonElement method : restaurant.getAsJsonArray("payment_methods")) {
                if (method.getAsJsonObject().get("id").getAsString().equals(methodId)) {
                    return method.getAsJsonObject().get("title").getAsString();
                }
            }
        }
        return methodId;
    }

    /** The address has no order in progress once none of its orders is current. */
    private void addressFreed(Order done) {
        for (Order order : orders) {
            if (order.addressId == done.addressId && isCurrent(order) && order != done) {
                return;
            }
        }
        AddressRoutes.of(server).setOrderInProgress(done.addressId, false);
    }

    private static boolean isCurrent(Order order) {
        return order.status.equals("0") || order.status.equals("1") || order.status.equals("2");
    }

    /** The user's order with the id, or null. */
    private Order find(OrderServer.User user, String orderId) {
        for (Order order : orders) {
            if (order.userId == user.id && String.valueOf(order.id).equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    private static int toInt(String text) {
        return text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
    }
}
