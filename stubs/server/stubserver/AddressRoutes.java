/*
 * Part of the stand-in for the app's ordering server (see OrderServer): the user's delivery
 * addresses, kept per user in memory from the seed's "addresses", and the nearest region to a
 * point, from the seed's "region_locations".
 */
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

class AddressRoutes {
    /** An address; the seed's "addresses" entries use the same names in snake_case. */
    static class Address {
        int id;
        int userId;
        int cityId;
        int regionId;
        String phoneMain;
        String phone;
        String subRegion;
        String street;
        String buildingNumber;
        String floorNumber;
        String apartmentNumber;
        String specialSign;
        String extraInfo;
        String latitude;
        String longitude;
        /** While set, the address can't be deleted and the app does not open it for editing. */
        boolean orderInProgress;
    }

    // The messages the app compares against or shows, byte for byte.
    static final String ADDED = "\u062a\u0645\u062a \u0627\u0644\u0627\u0636\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d";
    static final String DELETED = "تم الحذف بنجاح";
    static final String ORDER_IN_PROGRESS = "You have an order in progress to this address, try again later";
    static final String NO_CITY = "القيمة المحددة المدينة غير موجودة.";
    static final String NO_REGION = "القيمة المحددة المنطقة غير موجودة.";
    static final String NO_ADDRESS = "القيمة المحددة العنوان غير موجودة.";

    private static final Map<OrderServer, AddressRoutes> ROUTES = new WeakHashMap<>();

    private final OrderServer server;
    /** Each user's addresses, by user id. */
    private final Map<Integer, List<Address>> addresses = new LinkedHashMap<>();
    private int lastId;

    AddressRoutes(OrderServer server) {
        this.server = server;
        Gson seedGson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        for (JsonElement element : server.seed().getAsJsonArray("addresses")) {
            Address address = seedGson.fromJson(element, Address.class);
            addresses.computeIfAbsent(address.userId, id -> new ArrayList<>()).add(address);
            lastId = Math.max(lastId, address.id);
        }
        server.route("GET addresses", (ex, path) -> list(server.signedIn(ex)));
        server.route("POST addresses", (ex, path) -> create(server.signedIn(ex), OrderServer.form(ex)));
        server.route("PUT addresses/{id}", (ex, path) -> update(server.signedIn(ex), idOf(path), OrderServer.form(ex)));
        server.route("DELETE addresses/{id}", (ex, path) -> delete(server.signedIn(ex), idOf(path)));
        server.route("POST get_my_loation", (ex, path) -> myLocation(OrderServer.form(ex)));
        synchronized (ROUTES) {
            ROUTES.put(server, this);
        }
    }

    /** The addresses of the server, for the other parts of it (orders) and for tests. */
    static AddressRoutes of(OrderServer server) {
        synchronized (ROUTES) {
            return ROUTES.get(server);
        }
    }

    /** Marks the address as having an order in progress to it, or no longer. */
    synchronized void setOrderInProgress(int addressId, boolean inProgress) {
        Address address = find(addressId);
        if (address != null) {
            address.orderInProgress = inProgress;
        }
    }

    /** The address with the id, whoever's it is, or null. */
    Address find(int addressId) {
        for (List<Address> list : addresses.values()) {
            for (Address address : list) {
                if (address.id == addressId) {
                    return address;
                }
            }
        }
        return null;
    }

    private synchronized JsonObject list(OrderServer.User user) {
        JsonArray data = new JsonArray();
        for (Address address : addressesOf(user)) {
            data.add(json(address));
        }
        JsonObject body = OrderServer.message(OrderServer.SUCCESS);
        body.add("data", data);
        return body;
    }

    private synchronized JsonObject create(OrderServer.User user, Map<String, String> form) {
        Address address = new Address();
        JsonObject refused = fill(address, form);
        if (refused != null) {
            return refused;
        }
        address.id = ++lastId;
        address.userId = user.id;
        addressesOf(user).add(address);
        JsonObject body = OrderServer.message(ADDED);
        body.add("data", json(address));
        return body;
    }

    private synchronized JsonObject update(OrderServer.User user, int addressId, Map<String, String> form) {
        Address address = findOf(user, addressId);
        if (address == null) {
            return OrderServer.message(NO_ADDRESS);
        }
        Address edited = new Address();
        JsonObject refused = fill(edited, form);
        if (refused != null) {
            return refused;
        }
        edited.id = address.id;
        edited.userId = address.userId;
        edited.orderInProgress = address.orderInProgress;
        List<Address> list = addressesOf(user);
        list.set(list.indexOf(address), edited);
        JsonObject body = OrderServer.message(OrderServer.EDITED);
        body.add("data", json(edited));
        return body;
    }

    private synchronized JsonObject delete(OrderServer.User user, int addressId) {
        Address address = findOf(user, addressId);
        if (address == null) {
            return OrderServer.message(NO_ADDRESS);
        }
        if (address.orderInProgress) {
            return OrderServer.message(ORDER_IN_PROGRESS);
        }
        addressesOf(user).remove(address);
        return OrderServer.message(DELETED);
    }

    /** The city and region (ids) of the seed's region nearest to lat, lng; both "" without a point. */
    private JsonObject myLocation(Map<String, String> form) {
        JsonObject body = OrderServer.message(OrderServer.SUCCESS);
        body.addProperty("city", "");
        body.addProperty("region", "");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(OrderServer.field(form, "lat"));
            lng = Double.parseDouble(OrderServer.field(form, "lng"));
        } catch (NumberFormatException e) {
            return body;
        }
        double nearest = Double.MAX_VALUE;
        for (JsonElement element : server.seed().getAsJsonArray("region_locations")) {
            JsonObject location = element.getAsJsonObject();
            double dLat = location.get("latitude").getAsDouble() - lat;
            double dLng = location.get("longitude").getAsDouble() - lng;
            JsonObject region = server.find("regions", location.get("region_id").getAsInt());
            if (region != null && dLat * dLat + dLng * dLng < nearest) {
                nearest = dLat * dLat + dLng * dLng;
                body.addProperty("city", region.get("city_id").getAsString());
                body.addProperty("region", region.get("id").getAsString());
            }
        }
        return body;
    }

    /** Sets the address from the form; the answer that refuses it when its city or region is unknown. */
    private JsonObject fill(Address address, Map<String, String> form) {
        JsonObject city = server.find("cities", toInt(OrderServer.field(form, "city")));
        if (city == null) {
            return OrderServer.message(NO_CITY);
        }
        JsonObject region = server.find("regions", toInt(OrderServer.field(form, "region")));
        if (region == null || region.get("city_id").getAsInt() != city.get("id").getAsInt()) {
            return OrderServer.message(NO_REGION);
        }
        address.cityId = city.get("id").getAsInt();
        address.regionId = region.get("id").getAsInt();
        address.phoneMain = OrderServer.field(form, "phone_main");
        address.phone = OrderServer.field(form, "phone");
        address.subRegion = OrderServer.field(form, "sub_region");
        address.street = OrderServer.field(form, "street");
        address.buildingNumber = OrderServer.field(form, "building_number");
        address.floorNumber = OrderServer.field(form, "floor_number");
        address.apartmentNumber = OrderServer.field(form, "apartment_number");
        address.specialSign = OrderServer.field(form, "special_sign");
        address.extraInfo = OrderServer.field(form, "extra_info");
        address.latitude = OrderServer.field(form, "latitude");
        address.longitude = OrderServer.field(form, "longitude");
        return null;
    }

    private List<Address> addressesOf(OrderServer.User user) {
        return addresses.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private Address findOf(OrderServer.User user, int addressId) {
        for (Address address : addressesOf(user)) {
            if (address.id == addressId) {
                return address;
            }
        }
        return null;
    }

    /** The address as the app's AddressData reads it, with its city and region named. */
    private JsonObject json(Address address) {
        JsonObject data = new JsonObject();
        data.addProperty("id", String.valueOf(address.id));
        JsonObject city = new JsonObject();
        JsonObject seedCity = server.find("cities", address.cityId);
        city.addProperty("city_id", String.valueOf(address.cityId));
        city.addProperty("title_en", seedCity.get("name_en").getAsString());
        city.addProperty("title_ar", seedCity.get("name_ar").getAsString());
        data.add("city", city);
        JsonObject region = new JsonObject();
        JsonObject seedRegion = server.find("regions", address.regionId);
        region.addProperty("region_id", address.regionId);
        region.addProperty("title_en", seedRegion.get("name_en").getAsString());
        region.addProperty("title_ar", seedRegion.get("name_ar").getAsString());
        data.add("region", region);
        data.addProperty("phone_main", address.phoneMain);
        data.addProperty("phone", address.phone);
        data.addProperty("sub_region", address.subRegion);
        data.addProperty("street", address.street);
        data.addProperty("building_number", address.buildingNumber);
        data.addProperty("floor_number", address.floorNumber);
        data.addProperty("apartment_number", address.apartmentNumber);
        data.addProperty("special_sign", address.specialSign);
        data.addProperty("extra_info", address.extraInfo);
        data.addProperty("latitude", address.latitude);
        data.addProperty("longitude", address.longitude);
        data.addProperty("can_edit", address.orderInProgress ? "0" : "1");
        return data;
    }

    /** The address id in "addresses/{id}". */
    private static int idOf(String path) {
        return toInt(path.substring(path.lastIndexOf('/') + 1));
    }

    private static int toInt(String text) {
        return text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
    }
}
