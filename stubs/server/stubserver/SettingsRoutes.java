/*
 * Stand-in for the ordering server's settings endpoints (part of the server replacement beside
 * it): the app's information texts, the contact-us messages and the branch list.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers three routes on the OrderServer when constructed. Settings returns a deep copy of the
 * seed's settings under data. A contact message needs a form e-mail equal, ignoring case, to the
 * signed-in user's (empty when the user has none), plus a subject and a message; it is then kept
 * in memory by user id. Each branch takes the first region and the last branch_info naming its id,
 * is skipped without either, and uses Arabic fields only for "ar".
 */
class SettingsRoutes {
    // The message the app compares against, byte for byte (ContactUsViewModel).
    static final String MESSAGE_SENT = "Message is sent successfully";

    private final OrderServer server;
    /** The contact messages each user sent, by user id, oldest first. */
    private final Map<Integer, List<JsonObject>> messages = new HashMap<>();

    SettingsRoutes(OrderServer server) {
        this.server = server;
        server.route("GET settings", (exchange, path) -> settings());
        server.route("POST send_contact_message",
                (exchange, path) -> sendContactMessage(server.signedIn(exchange), OrderServer.form(exchange)));
        server.route("GET our_branches/{lang}", (exchange, path) -> branches(path.substring(path.indexOf('/') + 1)));
    }

    /** The texts and the hotline, as SettingsData reads them. */
    private JsonObject settings() {
        JsonObject body = new JsonObject();
        body.add("data", server.seed().getAsJsonObject("settings").deepCopy());
        return body;
    }

    /**
     * Keeps the message with the user who sent it. The e-mail must be the account's own (none when
     * the account has none); subject and message are required.
     */
    private JsonObject sendContactMessage(OrderServer.User user, Map<String, String> form) {
        String email = OrderServer.field(form, "email");
        if (!email.equalsIgnoreCase(user.email == null ? "" : user.email)) {
            return OrderServer.message(OrderServer.WRONG_DATA);
        }
        if (OrderServer.field(form, "subject").isEmpty()) {
            return OrderServer.message("الحقل الموضوع مطلوب.");
        }
        if (OrderServer.field(form, "message").isEmpty()) {
            return OrderServer.message("الحقل الرسالة مطلوب.");
        }
        JsonObject kept = new JsonObject();
        for (String name : new String[] {"email", "subject", "message", "type"}) {
            kept.addProperty(name, OrderServer.field(form, name));
        }
        messages.computeIfAbsent(user.id, id -> new ArrayList<>()).add(kept);
        return OrderServer.message(MESSAGE_SENT);
    }

    /**
     * Every branch as BranchData reads it, in the language ("ar", else English): its name, the city
     * and region it serves (the seed's region that names it), and its address, delivery cost,
     * position and delivery places from the seed's "branch_info".
     */
    private JsonObject branches(String lang) {
        String suffix = lang.equals("ar") ? "_ar" : "_en";
        JsonArray list = new JsonArray();
        for (JsonElement element : server.seed().getAsJsonArray("branches")) {
            JsonObject branch = element.getAsJsonObject();
            int id = branch.get("id").getAsInt();
            JsonObject region = null;
            for (JsonElement candidate : server.seed().getAsJsonArray("regions")) {
                if (region == null && candidate.getAsJsonObject().get("branch_id").getAsInt() == id) {
                    region = candidate.getAsJsonObject();
                }
            }
            JsonObject info = null;
            for (JsonElement candidate : server.seed().getAsJsonArray("branch_info")) {
                if (candidate.getAsJsonObject().get("branch_id").getAsInt() == id) {
                    info = candidate.getAsJsonObject();
                }
            }
            if (region == null || info == null) {
                continue;
            }
            JsonObject city = server.find("cities", region.get("city_id").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("id", String.valueOf(id));
            data.addProperty("title", branch.get("name" + suffix).getAsString());
            data.addProperty("slug", info.get("slug").getAsString());
            data.addProperty("city", city.get("name" + suffix).getAsString());
            data.addProperty("region", region.get("name" + suffix).getAsString());
            data.addProperty("address", info.get("address" + suffix).getAsString());
            data.addProperty("delivery_cost", info.get("delivery_cost").getAsString());
            data.addProperty("lat", info.get("lat").getAsString());
            data.addProperty("lng", info.get("lng").getAsString());
            data.add("delivery_places", info.getAsJsonArray("delivery_places" + suffix).deepCopy());
            list.add(data);
        }
        JsonObject body = new JsonObject();
        body.add("data", list);
        return body;
    }
}
