/*
 * The ordering server's home endpoints (part of the server replacement, see OrderServer): the
 * home feed, the promo pop-up, the app version, regions and their areas, the restaurant of a
 * region, the signed-in user's branch change and the menu, from seed.json's data
 * (home_feed, popup, app_version, restaurants, menu_sections) and seed.json's cities and regions.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

public class HomeRoutes {
    static final String NOT_DELIVERED = "Sorry this resturant branch doesnot deliver to your address";
    static final String BRANCH_CHANGED = "Current Branch updated successfully";

    /**
     * The Android version the server announces; set from the data file when a server starts. A
     * test sets it higher than the app's versionName to see the forced update.
     */
    public static String androidAppVersion;

    private final OrderServer server;

    public HomeRoutes(OrderServer server) {
        this.server = server;
        androidAppVersion = server.seed().getAsJsonObject("app_version").get("android_app_ver").getAsString();
        server.route("GET home/{lang}", (exchange, path) -> home(path.substring("home/".length())));
        server.route("GET popup", (exchange, path) -> data(server.seed().getAsJsonObject("popup")));
        server.route("GET app_version", (exchange, path) -> appVersion());
        server.route("GET addresses/create", (exchange, path) -> titled("cities", null, null));
        server.route("GET getRegionByCity/{city_id}", (exchange, path) ->
                titled("regions", "city_id", path.substring("getRegionByCity/".length())));
        server.route("POST getResturant", (exchange, path) -> restaurant(OrderServer.form(exchange)));
        server.route("POST changeBranch", (exchange, path) ->
                changeBranch(server.signedIn(exchange), OrderServer.form(exchange)));
        server.route("POST getAllMeals", (exchange, path) -> allMeals(OrderServer.form(exchange)));
    }

    /** The slider, the best sellers (meals in the language) and the ads. */
    private JsonObject home(String lang) {
        JsonObject feed = server.seed().getAsJsonObject("home_feed");
        JsonArray meals = new JsonArray();
        for (JsonElement id : feed.getAsJsonArray("best_sellers")) {
            meals.add(meal(findMeal(server.seed(), id.getAsString()), lang));
        }
        JsonObject data = new JsonObject();
        data.add("slider", feed.get("slider"));
        data.add("meals", meals);
        data.add("ads", feed.get("ads"));
        return data(data);
    }

    private JsonObject appVersion() {
        JsonObject version = new JsonObject();
        version.addProperty("android_app_ver", androidAppVersion);
        return data(version);
    }

    /** The seed list's entries (those whose key is the value, when a key is given) as id and titles. */
    private JsonObject titled(String list, String key, String value) {
        JsonArray items = new JsonArray();
        for (JsonElement element : server.seed().getAsJsonArray(list)) {
            JsonObject entry = element.getAsJsonObject();
            if (key == null || entry.get(key).getAsString().equals(value)) {
                JsonObject item = new JsonObject();
                item.add("id", entry.get("id"));
                item.add("title_en", entry.get("name_en"));
                item.add("title_ar", entry.get("name_ar"));
                items.add(item);
            }
        }
        return data(items);
    }

    /** The restaurant branch that delivers to the region, with its open flag, costs and hours. */
    private JsonObject restaurant(Map<String, String> form) {
        JsonObject restaurant = restaurantOf(server.seed(), OrderServer.field(form, "region"));
        if (restaurant == null) {
            JsonObject body = OrderServer.message(NOT_DELIVERED);
            body.add("data", JsonNull.INSTANCE);
            return body;
        }
        JsonObject body = OrderServer.message(OrderServer.SUCCESS);
        body.add("data", restaurant);
        return body;
    }

    /** Moves the signed-in user to the city's region and that region's branch. */
    private JsonObject changeBranch(OrderServer.User user, Map<String, String> form) {
        String cityId = OrderServer.field(form, "city_id");
        JsonObject region = null;
        for (JsonElement element : server.seed().getAsJsonArray("regions")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("id").getAsString().equals(OrderServer.field(form, "region_id"))
                    && entry.get("city_id").getAsString().equals(cityId)) {
                region = entry;
            }
        }
        if (region == null) {
            return OrderServer.message("القيمة المحددة المنطقة غير موجودة.");
        }
        user.currentCity = region.get("city_id").getAsInt();
        user.currentRegion = region.get("id").getAsInt();
        user.currentResturantBranch = region.get("branch_id").getAsInt();
        JsonObject body = OrderServer.message(BRANCH_CHANGED);
        body.add("data", server.userData(user));
        return body;
    }

    /** The menu's sections, each with its meals, in the language. */
    private JsonObject allMeals(Map<String, String> form) {
        String lang = OrderServer.field(form, "lang");
        JsonArray sections = new JsonArray();
        for (JsonElement element : server.seed().getAsJsonArray("menu_sections")) {
            JsonObject entry = element.getAsJsonObject();
            JsonArray meals = new JsonArray();
            for (JsonElement meal : entry.getAsJsonArray("meals")) {
                meals.add(meal(meal.getAsJsonObject(), lang));
            }
            JsonObject section = new JsonObject();
            section.add("menu_section_id", entry.get("id"));
            section.add("menu_section_title", entry.get(lang.equals("ar") ? "title_ar" : "title_en"));
            section.add("menu_section_slug", entry.get("slug"));
            section.add("meals", meals);
            sections.add(section);
        }
        return data(sections);
    }

    /** A meal as the app's Meal reads it, titled in the language. */
    private static JsonObject meal(JsonObject entry, String lang) {
        String suffix = lang.equals("ar") ? "_ar" : "_en";
        JsonObject meal = new JsonObject();
        meal.addProperty("id", entry.get("id").getAsString());
        meal.add("title", entry.get("title" + suffix));
        meal.add("description", entry.get("description" + suffix));
        meal.add("image", entry.get("image"));
        meal.add("price", entry.get("price"));
        meal.add("discount_price", entry.get("discount_price"));
        meal.add("has_sizes", entry.get("has_sizes"));
        return meal;
    }

    /** The menu's meal with the id, or null. */
    static JsonObject findMeal(JsonObject seed, String id) {
        for (JsonElement section : seed.getAsJsonArray("menu_sections")) {
            for (JsonElement meal : section.getAsJsonObject().getAsJsonArray("meals")) {
                if (meal.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return meal.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The restaurant branch that delivers to the region, or null. */
    static JsonObject restaurantOf(JsonObject seed, String regionId) {
        for (JsonElement element : seed.getAsJsonArray("restaurants")) {
            if (element.getAsJsonObject().get("region_id").getAsString().equals(regionId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }
}
