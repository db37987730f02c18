/*
 * Holds the app's shared session state in static fields, each read and written through plain
 * static accessors: language, user and branch ids, the chosen delivery address, order pricing
 * strings, settings texts and the auth token. It also keeps an offline cart as two parallel lists,
 * typed Items and their raw JsonObject forms, where index i in one matches index i in the other.
 * createNew loads both lists from the disk cache and must run before any add or lookup, because
 * the list fields start null. addCartProduct appends to both lists and rewrites both cache keys,
 * and removeCartProduct drops the same index from both and rewrites them.
 */
package com.privoza.bazooka.network;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.privoza.bazooka.network.models.BranchData;
import com.privoza.bazooka.network.models.GetAllMealsResponse;
import com.privoza.bazooka.network.models.Items;
import com.privoza.bazooka.network.models.Sub;
import com.privoza.bazooka.ui.mainActivity.MainActivity;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static, so every caller and every Variable object shares one copy; the instance
 * methods below need an object only to be called, not to hold any data of their own.
 */
public class Variable {

    /**
     * The default is a single space rather than empty, so a check for an empty string is false
     * until setLang runs.
     */
    public static String lang = " ";
    /**
     * Ids here are kept as strings like every other id in this class, so callers compare and pass
     * them as text and parse them only if they need a number.
     */
    public static String userID = "0";
    public static String paymentStatus = "";
    /**
     * This field is left null until setVerificationCodeSignUp runs, unlike most strings here,
     * which start non-null; ResetCodeSignUp on the next line behaves the same way.
     */
    public static String VerificationCodeSignUp;
    public static String ResetCodeSignUp;
    /**
     * Location and branch ids start as fixed numeric strings, so a read before any setter returns
     * these defaults rather than null.
     */
    public static String city = "1";
    public static String region = "19";
    public static String changeBranch = "";
    public static String userRegion = "19";
    public static String resturant_id = "57";
    public static String resturant_branch_id = "74";
    public static String meal_id = "5";
    /**
     * The meal item id and quantity both start as "0" in text form; a caller doing arithmetic must
     * parse them first.
     */
    public static String mealItemID = "0";
    public static String quantity = "0";
    public static String areaByRegion = "0";
    public static String addressRegion = "";
    public static String addressCity = "";
    /**
     * This starts as an empty BranchData rather than null, so getBranchData returns an object
     * unless setBranchData is given null.
     */
    public static BranchData branchData = new BranchData();
    /**
     * This is a shared mutable list; setters replace the reference, so a caller still holding the
     * old list does not see a later replacement.
     */
    public static ArrayList<Sub> subArrayList = new ArrayList<>();
    public static List<Items> mealItemsList = new ArrayList<>();
    /**
     * Status flags are strings compared as text and start at "0"; they are not tied to any other
     * field by code in this class.
     */
    public static String allMealsResponseStatus = "0";
    public static String popUpStatusHome = "0";
    /**
     * This starts as an empty response, so reads made before setAllMealsResponse get an object,
     * not null.
     */
    public static GetAllMealsResponse allMealsResponse = new GetAllMealsResponse();


    //Home Address
    public static String address = "";
    /**
     * The address and order fields from here on start as empty strings, so an unset field reads as
     * empty rather than null.
     */
    public static String cartComment = "";
    public static String payment_method = "";
    public static String user_lat = "";
    public static String user_lng = "";
    public static String address_item_id = "";
    public static String address_city = "";
    public static String address_region = "";
    public static String address_subRegion = "";
    public static String address_street = "";
    public static String address_buildingNo = "";
    public static String address_floorNo = "";
    public static String address_apartmentNo = "";
    public static String address_specialSign = "";
    public static String address_extra = "";
    public static String address_latitude = "";
    public static String address_longitude = "";
    public static String address_phoneMain = "";
    public static String address_mobile = "";

    /**
     * Pricing values are decimal strings such as "20.00" for delivery_cost; nothing here checks
     * their format, so a caller must parse them before doing any sums.
     */
    public static String is_open = "1";
    public static String service_charge = "0.00";
    public static String delivery_cost = "20.00";
    public static String vat = "0.00";
    public static String resturant_slug = "bazooka-heliopolis-hijaz-square";
    public static String orderType = "1";
    public static String itemID = "1";
    public static String pageType = "Cond";
    public static String delivery = "";
    public static String orderID = "1";
    public static String finalPrice = "";

    //Branch to change
    public static String branchNameEN = "Hijaz Square";
    /**
     * Display names come in EN and AR pairs, and each setter updates one side only, so a caller
     * that changes a branch has to set both sides to keep them matching.
     */
    public static String branchNameAR = "فرع مصر الجديدة";
    /**
     * The city and region text fields all default to "19", the same text used by region and
     * userRegion above.
     */
    public static String cityString = "19";
    public static String regionString = "19";
    public static String cityEN = "19";
    public static String cityAR = "19";
    public static String regionEN = "19";
    public static String regionAR = "19";
    public static String regionChosenEN = "19";
    public static String regionChosenAR = "19";
    public static String addressDefaultValues  = "0";
    /**
     * This is the base address for API requests; the field is not final, so setRootUrl can replace
     * it and later reads get the new value.
     */
    public static String ROOT_URL = "https://restaurant-api.example/api/";


    //Settings
    public static String settings_hotLine = "";
    public static String settings_about_us_ar = "";
    public static String settings_usage_conditions_ar = "";
    public static String settings_terms_conditions_en = "";
    public static String settings_terms_conditions_ar = "";
    public static String settings_privacy_policy_en = "";
    public static String settings_privacy_policy_ar = "";
    public static String settings_about_us_en = "";
    public static String settings_usage_conditions_en = "";
    public static String settings_admin_email = "";


    /**
     * Like lang, the token defaults to a single space, so it is non-empty before setJWToken gives
     * it a real value.
     */
    public static String JWToken = " ";

    public static String getLang() {
        return lang;
    }

    public static void setLang(String lang) {
        Variable.lang = lang;
    }

    public static String getUserID() {
        return userID;
    }

    public static void setUserID(String userID) {
        Variable.userID = userID;
    }

    public static String getPaymentStatus() {
        return paymentStatus;
    }

    public static void setPaymentStatus(String paymentStatus) {
        Variable.paymentStatus = paymentStatus;
    }

    public static String getVerificationCodeSignUp() {
        return VerificationCodeSignUp;
    }

    public static void setVerificationCodeSignUp(String verificationCodeSignUp) {
        VerificationCodeSignUp = verificationCodeSignUp;
    }

    public static String getResetCodeSignUp() {
        return ResetCodeSignUp;
    }

    public static void setResetCodeSignUp(String resetCodeSignUp) {
        ResetCodeSignUp = resetCodeSignUp;
    }

    public static String getCity() {
        return city;
    }

    public static void setCity(String city) {
        Variable.city = city;
    }

    public static String getRegion() {
        return region;
    }

    public static void setRegion(String region) {
        Variable.region = region;
    }

    public static String getChangeBranch() {
        return changeBranch;
    }

    public static void setChangeBranch(String changeBranch) {
        Variable.changeBranch = changeBranch;
    }

    public static String getUserRegion() {
        return userRegion;
    }

    public static void setUserRegion(String userRegion) {
        Variable.userRegion = userRegion;
    }

    public static String getResturant_id() {
        return resturant_id;
    }

    public static void setResturant_id(String resturant_id) {
        Variable.resturant_id = resturant_id;
    }

    public static String getResturant_branch_id() {
        return resturant_branch_id;
    }

    public static void setResturant_branch_id(String resturant_branch_id) {
        Variable.resturant_branch_id = resturant_branch_id;
    }

    public static String getMeal_id() {
        return meal_id;
    }

    public static void setMeal_id(String meal_id) {
        Variable.meal_id = meal_id;
    }

    public static String getAreaByRegion() {
        return areaByRegion;
    }

    public static void setAreaByRegion(String areaByRegion) {
        Variable.areaByRegion = areaByRegion;
    }

    public static String getAddressRegion() {
        return addressRegion;
    }

    public static void setAddressRegion(String addressRegion) {
        Variable.addressRegion = addressRegion;
    }

    public static String getAddressCity() {
        return addressCity;
    }

    public static void setAddressCity(String addressCity) {
        Variable.addressCity = addressCity;
    }

    /**
     * These are instance methods over a static field, so any Variable object reads and replaces
     * the same shared list.
     */
    public ArrayList<Sub> getSubArrayList() {
        return subArrayList;
    }

    public void setSubArrayList(ArrayList<Sub> subArrayList) {
        Variable.subArrayList = subArrayList;
    }

    public static List<Items> getMealItemsList() {
        return mealItemsList;
    }

    public static void setMealItemsList(List<Items> mealItemsList) {
        Variable.mealItemsList = mealItemsList;
    }

    public static String getJWToken() {
        return JWToken;
    }

    public static void setJWToken(String JWToken) {
        Variable.JWToken = JWToken;
    }

    public static String getService_charge() {
        return service_charge;
    }

    public static void setService_charge(String service_charge) {
        Variable.service_charge = service_charge;
    }

    public static String getDelivery_cost() {
        return delivery_cost;
    }

    public static void setDelivery_cost(String delivery_cost) {
        Variable.delivery_cost = delivery_cost;
    }

    public static String getVat() {
        return vat;
    }

    public static void setVat(String vat) {
        Variable.vat = vat;
    }

    public static String getResturant_slug() {
        return resturant_slug;
    }

    public static void setResturant_slug(String resturant_slug) {
        Variable.resturant_slug = resturant_slug;
    }

    public static String getIs_open() {
        return is_open;
    }

    public static void setIs_open(String is_open) {
        Variable.is_open = is_open;
    }

    public static String getOrderType() {
        return orderType;
    }

    public static void setOrderType(String orderType) {
        Variable.orderType = orderType;
    }

    public static String getItemID() {
        return itemID;
    }

    public static void setItemID(String itemID) {
        Variable.itemID = itemID;
    }

    public static String getAddress() {
        return address;
    }

    public static void setAddress(String address) {
        Variable.address = address;
    }

    public static String getCartComment() {
        return cartComment;
    }

    public static void setCartComment(String cartComment) {
        Variable.cartComment = cartComment;
    }

    public static String getPayment_method() {
        return payment_method;
    }

    public static void setPayment_method(String payment_method) {
        Variable.payment_method = payment_method;
    }

    public static String getUser_lat() {
        return user_lat;
    }

    public static void setUser_lat(String user_lat) {
        Variable.user_lat = user_lat;
    }

    public static String getUser_lng() {
        return user_lng;
    }

    public static void setUser_lng(String user_lng) {
        Variable.user_lng = user_lng;
    }

    public static String getAddress_item_id() {
        return address_item_id;
    }

    public static void setAddress_item_id(String address_item_id) {
        Variable.address_item_id = address_item_id;
    }

    public static String getAddress_city() {
        return address_city;
    }

    public static void setAddress_city(String address_city) {
        Variable.address_city = address_city;
    }

    public static String getAddress_region() {
        return address_region;
    }

    public static void setAddress_region(String address_region) {
        Variable.address_region = address_region;
    }

    public static String getAddress_subRegion() {
        return address_subRegion;
    }

    public static void setAddress_subRegion(String address_subRegion) {
        Variable.address_subRegion = address_subRegion;
    }

    public static String getAddress_street() {
        return address_street;
    }

    public static void setAddress_street(String address_street) {
        Variable.address_street = address_street;
    }

    public static String getAddress_buildingNo() {
        return address_buildingNo;
    }

    public static void setAddress_buildingNo(String address_buildingNo) {
        Variable.address_buildingNo = address_buildingNo;
    }

    public static String getAddress_floorNo() {
        return address_floorNo;
    }

    public static void setAddress_floorNo(String address_floorNo) {
        Variable.address_floorNo = address_floorNo;
    }

    public static String getAddress_apartmentNo() {
        return address_apartmentNo;
    }

    public static void setAddress_apartmentNo(String address_apartmentNo) {
        Variable.address_apartmentNo = address_apartmentNo;
    }

    public static String getAddress_specialSign() {
        return address_specialSign;
    }

    public static void setAddress_specialSign(String address_specialSign) {
        Variable.address_specialSign = address_specialSign;
    }

    public static String getAddress_extra() {
        return address_extra;
    }

    public static void setAddress_extra(String address_extra) {
        Variable.address_extra = address_extra;
    }

    public static String getAddress_latitude() {
        return address_latitude;
    }

    public static void setAddress_latitude(String address_latitude) {
        Variable.address_latitude = address_latitude;
    }

    public static String getAddress_longitude() {
        return address_longitude;
    }

    public static void setAddress_longitude(String address_longitude) {
        Variable.address_longitude = address_longitude;
    }

    public static String getOrderID() {
        return orderID;
    }

    public static void setOrderID(String orderID) {
        Variable.orderID = orderID;
    }

    public static String getSettings_admin_email() {
        return settings_admin_email;
    }

    public static void setSettings_admin_email(String settings_admin_email) {
        Variable.settings_admin_email = settings_admin_email;
    }

    public static String getSettings_hotLine() {
        return settings_hotLine;
    }

    public static void setSettings_hotLine(String settings_hotLine) {
        Variable.settings_hotLine = settings_hotLine;
    }

    public static String getSettings_about_us_en() {
        return settings_about_us_en;
    }

    public static void setSettings_about_us_en(String settings_about_us_en) {
        Variable.settings_about_us_en = settings_about_us_en;
    }

    public static String getSettings_about_us_ar() {
        return settings_about_us_ar;
    }

    public static void setSettings_about_us_ar(String settings_about_us_ar) {
        Variable.settings_about_us_ar = settings_about_us_ar;
    }

    public static String getSettings_usage_conditions_en() {
        return settings_usage_conditions_en;
    }

    public static void setSettings_usage_conditions_en(String settings_usage_conditions_en) {
        Variable.settings_usage_conditions_en = settings_usage_conditions_en;
    }

    public static String getSettings_usage_conditions_ar() {
        return settings_usage_conditions_ar;
    }

    public static void setSettings_usage_conditions_ar(String settings_usage_conditions_ar) {
        Variable.settings_usage_conditions_ar = settings_usage_conditions_ar;
    }

    public static String getSettings_terms_conditions_en() {
        return settings_terms_conditions_en;
    }

    public static void setSettings_terms_conditions_en(String settings_terms_conditions_en) {
        Variable.settings_terms_conditions_en = settings_terms_conditions_en;
    }

    public static String getSettings_terms_conditions_ar() {
        return settings_terms_conditions_ar;
    }

    public static void setSettings_terms_conditions_ar(String settings_terms_conditions_ar) {
        Variable.settings_terms_conditions_ar = settings_terms_conditions_ar;
    }

    public static String getAddress_phoneMain() {
        return address_phoneMain;
    }

    public static void setAddress_phoneMain(String address_phoneMain) {
        Variable.address_phoneMain = address_phoneMain;
    }

    public static String getAddress_mobile() {
        return address_mobile;
    }

    public static void setAddress_mobile(String address_mobile) {
        Variable.address_mobile = address_mobile;
    }

    public static String getPageType() {
        return pageType;
    }

    public static void setPageType(String pageType) {
        Variable.pageType = pageType;
    }

    public static String getDelivery() {
        return delivery;
    }

    public static void setDelivery(String delivery) {
        Variable.delivery = delivery;
    }

    public static String getFinalPrice() {
        return finalPrice;
    }

    public static void setFinalPrice(String finalPrice) {
        Variable.finalPrice = finalPrice;
    }

    public static String getBranchNameEN() {
        return branchNameEN;
    }

    public static void setBranchNameEN(String branchNameEN) {
        Variable.branchNameEN = branchNameEN;
    }

    public static String getBranchNameAR() {
        return branchNameAR;
    }

    public static void setBranchNameAR(String branchNameAR) {
        Variable.branchNameAR = branchNameAR;
    }

    public static String getCityString() {
        return cityString;
    }

    public static void setCityString(String cityString) {
        Variable.cityString = cityString;
    }

    public static String getRegionString() {
        return regionString;
    }

    public static void setRegionString(String regionString) {
        Variable.regionString = regionString;
    }

    public static String getAllMealsResponseStatus() {
        return allMealsResponseStatus;
    }

    public static void setAllMealsResponseStatus(String allMealsResponseStatus) {
        Variable.allMealsResponseStatus = allMealsResponseStatus;
    }

    public static String getPopUpStatusHome() {
        return popUpStatusHome;
    }

    public static void setPopUpStatusHome(String popUpStatusHome) {
        Variable.popUpStatusHome = popUpStatusHome;
    }

    public static GetAllMealsResponse getAllMealsResponse() {
        return allMealsResponse;
    }

    public static void setAllMealsResponse(GetAllMealsResponse allMealsResponse) {
        Variable.allMealsResponse = allMealsResponse;
    }


    // Offline cart, persisted in the disk cache
    public static final String CART_USER_OFFLINE = "CART_USER_OFFLINE";
    /**
     * This is the disk cache key for the raw JsonObject list, while CART_USER_OFFLINE holds the
     * Items list; both must be written together to keep the stored lists aligned.
     */
    public static final String CART_JSON_USER_OFFLINE = "CART_PRODUCT_USER_OFFLINE";
    /**
     * This is null until createNew or a setter assigns it, so adding to it or calling contains
     * before then throws NullPointerException.
     */
    public static List<Items> listOfCartProducts;
    /**
     * This list runs parallel to listOfCartProducts: the JsonObject at index i is the raw form of
     * the Items at index i.
     */
    public static List<JsonObject> listOfProductObjects;


    /**
     * Both lists are read back from the disk cache as JSON arrays through Gson, with TypeToken
     * used so the element types survive erasure.
     */
    public static void createNew(Gson gson) {
        try {
            // A missing or unreadable entry can give null here; the size call below then throws,
            // and the catch resets both lists.
            listOfCartProducts = gson.fromJson(CacheDiskUtils.getInstance().getString(CART_USER_OFFLINE), new TypeToken<ArrayList<Items>>() {
            }.getType());

            listOfProductObjects = gson.fromJson(CacheDiskUtils.getInstance().getString(CART_JSON_USER_OFFLINE), new TypeToken<ArrayList<JsonObject>>() {
            }.getType());
            Log.i("******localCartSize", "" + listOfCartProducts.size());
            Log.i("******localJOBJECTSize", "" + listOfProductObjects.size());

            // An empty stored list is swapped for a new ArrayList, which ends in the same empty
            // state the catch branch produces.
            if (listOfCartProducts.size() == 0) {
                listOfCartProducts = new ArrayList<>();
                Log.d("**********", "createNew: ");
            }
            if (listOfProductObjects.size() == 0) {
                listOfProductObjects = new ArrayList<>();
                Log.d("**********", "createNew: ");
            }
        } catch (Exception e) {
            // Any exception, whether from parsing or from a null list, resets both lists together
            // even if one of them loaded, so their indices stay aligned. Example: the items key
            // loads two entries but the objects key is absent; the size call on the null object
            // list throws, and both lists end empty.
            listOfCartProducts = new ArrayList<>();
            Log.d("**********", "createNew: ");
            listOfProductObjects = new ArrayList<>();
            Log.d("**********", "createNew: ");
        }

    }


    /**
     * This instance getter returns the live shared list, not a copy, so any change made through it
     * alters the cart held in memory.
     */
    public List<Items> getListOfCartProducts() {
        return listOfCartProducts;
    }


    /**
     * The list is replaced and then saved right away as JSON under CART_USER_OFFLINE; the static
     * overload further down replaces it without saving.
     */
    public void setListOfCartProducts(List<Items> listOfCartProducts, Gson gson) {
        Variable.listOfCartProducts = listOfCartProducts;
        CacheDiskUtils.getInstance().put(CART_USER_OFFLINE, gson.toJson(Variable.listOfCartProducts));
    }

    /**
     * This works like the Items setter above but saves the raw objects under
     * CART_JSON_USER_OFFLINE.
     */
    public void setListOfProductObjects(List<JsonObject> listOfProductObjects, Gson gson) {
        Variable.listOfProductObjects = listOfProductObjects;
        CacheDiskUtils.getInstance().put(CART_JSON_USER_OFFLINE, gson.toJson(Variable.listOfProductObjects));
    }

    /**
     * The product is appended to the Items list only and is not saved; the caller must append the
     * matching object with addProductJSONOBJECTs to keep the indices paired.
     */
    public static void addCartProducts(Items cartProduct) {
        listOfCartProducts.add(cartProduct);
    }


    /**
     * This is the counterpart of addCartProducts for the raw list, and it does not save to disk
     * either.
     */
    public static void addProductJSONOBJECTs(JsonObject cartProduct) {
        listOfProductObjects.add(cartProduct);
    }

    /**
     * This replaces the list in memory only; the disk copy changes only on the next call that
     * saves.
     */
    public static void setListOfCartProducts(List<Items> listOfCartProducts) {
        Variable.listOfCartProducts = listOfCartProducts;
    }

    public static List<JsonObject> getListOfProductObjects() {
        return listOfProductObjects;
    }

    /**
     * This replaces the raw list in memory only, without writing CART_JSON_USER_OFFLINE.
     */
    public static void setListOfProductObjects(List<JsonObject> listOfProductObjects) {
        Variable.listOfProductObjects = listOfProductObjects;
    }

    /**
     * A product is added once per id: when contains finds the id, neither list changes and nothing
     * is saved, yet showRateDialog still runs with the same view, image and URL. Example: with
     * cart ids "3" and "7", adding "7" leaves both sizes at 2, while adding "9" makes both lists
     * size 3 and rewrites both cache keys.
     */
    public void addCartProduct(Items cartProduct, View view, Context context, Gson gson, ImageView imageView, String productImageUrl, MainActivity mainActivity,JsonObject productObject) {

        if (!contains(cartProduct)) {
            // Appending to both lists before any save keeps index i of each list describing the
            // same product.
            addCartProductToList(cartProduct);
            addCartProductOBJECTToList(productObject);
            Log.i("******localCartSize",""+listOfCartProducts.size());
            // Each put writes the whole list as JSON rather than only the new entry, so after both
            // puts the cache mirrors what is in memory.
            CacheDiskUtils.getInstance().put(CART_USER_OFFLINE, gson.toJson(listOfCartProducts));
            Log.i("******localJOJECTSize",""+listOfProductObjects.size());
            CacheDiskUtils.getInstance().put(CART_JSON_USER_OFFLINE, gson.toJson(listOfProductObjects));
            mainActivity.showRateDialog(view, context, imageView, productImageUrl);

        } else {
            mainActivity.showRateDialog(view, context, imageView, productImageUrl);
        }

    }

    /**
     * This appends without saving or checking for duplicates; addCartProduct always pairs it with
     * addCartProductOBJECTToList.
     */
    public void addCartProductToList(Items cartProduct) {
        listOfCartProducts.add(cartProduct);

    }

    public void addCartProductOBJECTToList(JsonObject cartProduct) {
        listOfProductObjects.add(cartProduct);

    }

    /**
     * Takes a line that the server's cart has accepted out of both offline lists, at the same
     * index, and saves them; a line whose upload failed stays for the next upload.
     */
    public void removeCartProduct(JsonObject productObject, Gson gson) {
        // indexOf matches by equals, so the first stored object equal to productObject is the one
        // removed; a value not in the list gives -1, and nothing changes.
        int index = listOfProductObjects.indexOf(productObject);
        if (index >= 0) {
            listOfProductObjects.remove(index);
            // The same index is removed from the Items list, which relies on the two lists being
            // aligned. Example: with objects [A, B, C], removing B gives index 1, leaving A and C
            // paired with the first and third items.
            listOfCartProducts.remove(index);
            // Both instance setters rewrite their cache keys with the shortened lists, so the
            // removal lasts after the app restarts.
            setListOfCartProducts(listOfCartProducts, gson);
            setListOfProductObjects(listOfProductObjects, gson);
        }
    }

    /**
     * Items are compared by getId with equals, so two items with the same id count as the same
     * even if other fields differ; each stored item's id must be non-null, or equals throws.
     */
    private boolean contains(Items cartProduct) {
        for (Items product : listOfCartProducts) {
            if (product.getId().equals(cartProduct.getId())) {
                return true;
            }
        }
        return false;
    }

    public static String getMealItemID() {
        return mealItemID;
    }

    public static void setMealItemID(String mealItemID) {
        Variable.mealItemID = mealItemID;
    }

    public static String getQuantity() {
        return quantity;
    }

    public static void setQuantity(String quantity) {
        Variable.quantity = quantity;
    }

    public static String getCityEN() {
        return cityEN;
    }

    public static void setCityEN(String cityEN) {
        Variable.cityEN = cityEN;
    }

    public static String getCityAR() {
        return cityAR;
    }

    public static void setCityAR(String cityAR) {
        Variable.cityAR = cityAR;
    }

    public static String getRegionEN() {
        return regionEN;
    }

    public static void setRegionEN(String regionEN) {
        Variable.regionEN = regionEN;
    }

    public static String getRegionAR() {
        return regionAR;
    }

    public static void setRegionAR(String regionAR) {
        Variable.regionAR = regionAR;
    }

    public static String getRegionChosenEN() {
        return regionChosenEN;
    }

    public static void setRegionChosenEN(String regionChosenEN) {
        Variable.regionChosenEN = regionChosenEN;
    }

    public static String getRegionChosenAR() {
        return regionChosenAR;
    }

    public static void setRegionChosenAR(String regionChosenAR) {
        Variable.regionChosenAR = regionChosenAR;
    }

    public static String getAddressDefaultValues() {
        return addressDefaultValues;
    }

    public static void setAddressDefaultValues(String addressDefaultValues) {
        Variable.addressDefaultValues = addressDefaultValues;
    }
    /**
     * Because ROOT_URL is a mutable static, the value returned here is whatever was last passed to
     * setRootUrl, or the default if it was never called.
     */
    public static String getRootUrl() {
        return ROOT_URL;
    }

    public static void setRootUrl(String rootUrl) {
        Variable.ROOT_URL = rootUrl;
    }



    public static BranchData getBranchData() {
        return branchData;
    }

    public static void setBranchData(BranchData branchData) {
        Variable.branchData = branchData;
    }

    public static String getSettings_privacy_policy_en() {
        return settings_privacy_policy_en;
    }

    public static void setSettings_privacy_policy_en(String settings_privacy_policy_en) {
        Variable.settings_privacy_policy_en = settings_privacy_policy_en;
    }

    public static String getSettings_privacy_policy_ar() {
        return settings_privacy_policy_ar;
    }

    public static void setSettings_privacy_policy_ar(String settings_privacy_policy_ar) {
        Variable.settings_privacy_policy_ar = settings_privacy_policy_ar;
    }
}
