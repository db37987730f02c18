/*
 * The ordering server's meal endpoint (part of the server replacement, see OrderServer): one meal
 * of the menu (seed.json's menu_sections) with its sizes, choice groups and the branches it
 * is not served at (seed.json's meal_details, keyed by meal id; a meal without an entry has
 * none), and the price of a cart line made from them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MealRoutes {
    static final String NO_MEAL = "القيمة المحددة meal id غير موجودة.";

    private final OrderServer server;

    public MealRoutes(OrderServer server) {
        this.server = server;
        server.route("POST showMeal", (exchange, path) -> showMeal(OrderServer.form(exchange)));
    }

    /**
     * The meal in the language as the meal screen parses it: its titles, price, picture (a path
     * in the data is served from this server's root), the names of the branches it is not served
     * at, its sizes and its choice groups keyed by id, each with its min, max and subs.
     */
    private JsonObject showMeal(Map<String, String> form) {
        String mealId = OrderServer.field(form, "meal_id");
        JsonObject meal = HomeRoutes.findMeal(server.seed(), mealId);
        if (meal == null) {
            return OrderServer.message(NO_MEAL);
        }
        String suffix = OrderServer.field(form, "lang").equals("ar") ? "_ar" : "_en";
        JsonObject details = details(server, mealId);
        String image = details.has("image") ? details.get("image").getAsString() : meal.get("image").getAsString();
        List<String> unavailable = new ArrayList<>();
        for (JsonElement branch : array(details, "unavailable_branches")) {
            unavailable.add(server.find("branches", branch.getAsInt()).get("name" + suffix).getAsString());
        }
        JsonArray sizes = new JsonArray();
        for (JsonElement element : array(details, "sizes")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject size = new JsonObject();
            size.add("id", entry.get("id"));
            size.add("size", entry.get("size" + suffix));
            size.add("price", entry.get("price"));
            size.add("discount_price", entry.get("discount_price"));
            sizes.add(size);
        }
        JsonObject choices = new JsonObject();
        for (JsonElement element : array(details, "choices")) {
            JsonObject entry = element.getAsJsonObject();
            JsonArray subs = new JsonArray();
            for (JsonElement subElement : entry.getAsJsonArray("sub")) {
                JsonObject sub = new JsonObject();
                sub.add("id", subElement.getAsJsonObject().get("id"));
                sub.add("choice_id", entry.get("id"));
                sub.add("title", subElement.getAsJsonObject().get("title" + suffix));
                sub.add("price", subElement.getAsJsonObject().get("price"));
                sub.addProperty("item_num", "");
                subs.add(sub);
            }
            JsonObject choice = new JsonObject();
            choice.add("id", entry.get("id"));
            choice.add("min", entry.get("min"));
            choice.add("max", entry.get("max"));
            choice.add("title", entry.get("title" + suffix));
            choice.add("sub", subs);
            choices.add(entry.get("id").getAsString(), choice);
        }
        JsonObject data = new JsonObject();
        data.add("id", meal.get("id"));
        data.add("title", meal.get("title" + suffix));
        data.add("description", meal.get("description" + suffix));
        data.addProperty("image", image);
        data.add("price", meal.get("price"));
        data.add("discount_price", meal.get("discount_price"));
        data.addProperty("unavailableBranches", String.join(", ", unavailable));
        data.add("sizes", sizes);
        data.add("choices", choices);
        JsonObject body = OrderServer.message(OrderServer.SUCCESS);
        body.add("data", data);
        return body;
    }

    /**
     * The price of one of a cart line's meals: the chosen size's price (the meal's own when it has
     * no such size), each its discount price when it has one, plus the prices of the chosen subs
     * ({choice id: [sub ids]}) of the meal's choice groups.
     */
    static BigDecimal linePrice(OrderServer server, String mealId, String sizeId, JsonObject choices) {
        JsonObject details = details(server, mealId);
        BigDecimal price = price(HomeRoutes.findMeal(server.seed(), mealId));
        for (JsonElement size : array(details, "sizes")) {
            if (size.getAsJsonObject().get("id").getAsString().equals(sizeId)) {
                price = price(size.getAsJsonObject());
            }
        }
        for (JsonElement element : array(details, "choices")) {
            JsonObject choice = element.getAsJsonObject();
            String choiceId = choice.get("id").getAsString();
            List<String> picked = new ArrayList<>();
            if (choices != null && choices.has(choiceId) && choices.get(choiceId).isJsonArray()) {
                choices.getAsJsonArray(choiceId).forEach(id -> picked.add(id.getAsString()));
            }
            for (JsonElement sub : choice.getAsJsonArray("sub")) {
                if (picked.contains(sub.getAsJsonObject().get("id").getAsString())) {
                    price = price.add(new BigDecimal(sub.getAsJsonObject().get("price").getAsString()));
                }
            }
        }
        return price;
    }

    /** The price, or the discount price when there is one ("0" is none). */
    private static BigDecimal price(JsonObject priced) {
        BigDecimal discount = new BigDecimal(priced.get("discount_price").getAsString());
        return discount.signum() > 0 ? discount : new BigDecimal(priced.get("price").getAsString());
    }

    /** The meal's entry in meal_details, or an empty one. */
    private static JsonObject details(OrderServer server, String mealId) {
        JsonObject all = server.seed().getAsJsonObject("meal_details");
        return all != null && all.has(mealId) ? all.getAsJsonObject(mealId) : new JsonObject();
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : new JsonArray();
    }
}
