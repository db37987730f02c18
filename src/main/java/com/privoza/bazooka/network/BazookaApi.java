/*
 * Declares the Retrofit service contract for the cart, order, account, address and catalog
 * endpoints. Each method maps to one HTTP request resolved against the base address of the
 * Retrofit instance that creates the proxy, and returns an unexecuted Call that the caller runs
 * once with execute or enqueue, or clones to repeat. No state lives here: calls that need a
 * session take the token each time as a raw Authorization header value, with no prefix added,
 * while the register, login, email check and password calls send none. Most requests are
 * form-encoded String fields, one sends a Gson JsonObject body, and a few carry values in the
 * path, query string or a header, where Retrofit skips a null field, query or header value but
 * rejects a null path value.
 */
package com.privoza.bazooka.network;

import com.privoza.bazooka.network.models.AddToCartResponse;
import com.privoza.bazooka.network.models.AppVersionResponse;
import com.privoza.bazooka.network.models.BranchesResponse;
import com.privoza.bazooka.network.models.CartDeleteResponse;
import com.privoza.bazooka.network.models.CartResponse;
import com.privoza.bazooka.network.models.ChangeBranchResponse;
import com.privoza.bazooka.network.models.ChangeCountryResponse;
import com.privoza.bazooka.network.models.CheckCouponResponse;
import com.privoza.bazooka.network.models.CreateUserAddressResponse;
import com.privoza.bazooka.network.models.DeleteResponse;
import com.privoza.bazooka.network.models.EditOrderResponse;
import com.privoza.bazooka.network.models.GetAllMealsResponse;
import com.privoza.bazooka.network.models.GetCountryResponse;
import com.privoza.bazooka.network.models.GetMyLocationResponse;
import com.privoza.bazooka.network.models.GetRegionResponse;
import com.privoza.bazooka.network.models.GetRestaurantResponse;
import com.privoza.bazooka.network.models.HomeResponse;
import com.privoza.bazooka.network.models.LoginResponse;
import com.privoza.bazooka.network.models.MessageResponse;
import com.privoza.bazooka.network.models.MyOrderCartResponse;
import com.privoza.bazooka.network.models.PasswordRestResponse;
import com.privoza.bazooka.network.models.PasswordVerifyResponse;
import com.privoza.bazooka.network.models.PopUpImageResponse;
import com.privoza.bazooka.network.models.RegisterResponse;
import com.privoza.bazooka.network.models.ResendOrderResponse;
import com.privoza.bazooka.network.models.SettingsResponse;
import com.privoza.bazooka.network.models.ShowMealResponse;
import com.privoza.bazooka.network.models.UpdateUserDataRespose;
import com.privoza.bazooka.network.models.UserAddressDataResponse;
import com.privoza.bazooka.network.models.userDataResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds each method's request from these annotations, by default when that method is
 * first invoked, so a bad combination fails at that call rather than at compile time; for example,
 * a form-encoded method needs at least one Field, and a Body cannot sit on a form-encoded method.
 */
public interface BazookaApi {

    /**
     * The JsonObject goes through the converter factory as the whole request body, so the item
     * keys are whatever the caller put in it; unlike the form methods, nothing here names or
     * checks them.
     */
    @POST("cart/addNew")
    Call<AddToCartResponse> doAddToCart(@Header("Authorization") String access_token,
                                        @Body JsonObject jsonObject

    );

    /**
     * Every argument is a String form field, so amounts such as delivery_cost and vat are
     * formatted by the caller, e.g. 12.5 sent as "12.5", and a null argument drops that key from
     * the body; the last three keys also appear in doUpdateOrderPayment, which ties them to an
     * order_id.
     */
    @POST("cart/new-order")
    @FormUrlEncoded
    Call<CartDeleteResponse> doAddCartNewOrder(@Header("Authorization") String access_token,
                                               @Field("address") String address,
                                               @Field("payment_method") String payment_method,
                                               @Field("comment") String comment,
                                               @Field("resturant_id") String resturant_id,
                                               @Field("resturant_branch_id") String resturant_branch_id,
                                               @Field("service_charge") String service_charge,
                                               @Field("delivery_cost") String delivery_cost,
                                               @Field("vat") String vat,

                                               @Field("resturant_slug") String resturant_slug,
                                               @Field("send_from") String send_from,
                                               @Field("delivery") String delivery,
                                               @Field("referenceNumber") String referenceNumber,
                                               @Field("payment_status") String payment_status,
                                               @Field("failed_msg") String failed_msg

    );

    /**
     * City and region ids go as form fields with the token; a null id leaves its key out rather
     * than sending an empty value.
     */
    @POST("changeBranch")
    @FormUrlEncoded
    Call<ChangeBranchResponse> doChangeBranch(@Header("Authorization") String access_token,

                                              @Field("city_id") String city_id,
                                              @Field("region_id") String region_id

    );

    /**
     * Besides the three payment keys shared with doAddCartNewOrder it adds merchantRefNumber. The
     * reply type CartDeleteResponse is shared with doAddCartNewOrder, doDeleteCartItem and
     * doSendContactMessage, so changing that model touches all four calls.
     */
    @POST("update_order_payment")
    @FormUrlEncoded
    Call<CartDeleteResponse> doUpdateOrderPayment(@Header("Authorization") String access_token,
                                                  @Field("order_id") String order_id,
                                                  @Field("referenceNumber") String referenceNumber,
                                                  @Field("payment_status") String payment_status,
                                                  @Field("failed_msg") String failed_msg,
                                                  @Field("merchantRefNumber") String merchantRefNumber

    );

    /**
     * Because encoded is true the order id is spliced into the path without escaping, so "12/3"
     * yields edit_order/12/3; a null id makes Retrofit throw before any request is sent.
     */
    @GET("edit_order/{order_id}")
    Call<EditOrderResponse> doEditOrder(@Header("Authorization") String access_token,
                                        @Path(value = "order_id",encoded = true) String order_id
    );

    /**
     * Unlike doEditOrder, the order id travels in the form body here, so it is percent-encoded and
     * a slash stays inside the value.
     */
    @POST("resend_order")
    @FormUrlEncoded
    Call<ResendOrderResponse> doResendOrder(@Header("Authorization") String access_token,
                                            @Field("order_id") String order_id,
                                            @Field("resturant_id") String resturant_id,
                                            @Field("region") String region

    );

    /**
     * No token is sent; step and register_from are free strings chosen by the caller, and this
     * interface fixes no values for them. The reply type RegisterResponse is shared with
     * doCheckEmail.
     */
    @FormUrlEncoded
    @POST("new_register")
    Call<RegisterResponse> doRegister(@Field("first_name") String first_name,
                                      @Field("mobile") String mobile,
                                      @Field("password") String password,
                                      @Field("step") String step,
                                      @Field("register_from") String register_from,
                                      @Field("phone_code") String phone_code,
                                      @Field("country_id") String country_id
    );


    /**
     * Login takes no Authorization header, so it can run before any token exists; device_token and
     * device_type go with the credentials, and LoginResponse is shared with doSocialLogin, so both
     * sign-in paths parse the same reply shape.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> doLogin(@Field("username") String username,
                                @Field("password") String password,
                                @Field("device_token") String device_token,
                                @Field("device_type") String device_type,
                                @Field("country_id") String country_id

    );




    /**
     * Passing null for old_password, password and confirm_password leaves all three keys out of
     * the body, while an empty string still sends the key with no value. user_image is a plain
     * String field, not a multipart part, so any image must already be in text form.
     */
    @POST("user/update")
    @FormUrlEncoded
    Call<UpdateUserDataRespose> doUpdateUserData(@Header("Authorization") String access_token,

                                                 @Field("first_name") String first_name,
                                                 @Field("last_name") String last_name,
                                                 @Field("email") String email,
                                                 @Field("mobile") String mobile,
                                                 @Field("old_password") String old_password,
                                                 @Field("password") String password,
                                                 @Field("confirm_password") String confirm_password,
                                                 @Field("user_image") String user_image,
                                                 @Field("phone_code") String phone_code

    );



    /**
     * Sends an email with device_token and device_type but no credentials or token, and parses the
     * same RegisterResponse that doRegister returns.
     */
    @POST("check_email")
    @FormUrlEncoded
    Call<RegisterResponse>  doCheckEmail(@Field("email") String email,
                                         @Field("device_token") String device_token,
                                         @Field("device_type") String device_type
    );

    /**
     * The parameter name is sent under the key name, where registration uses first_name.
     */
    @FormUrlEncoded
    @POST("social_login")
    Call<LoginResponse>  doSocialLogin(@Field("name") String name,
                                       @Field("email") String email,

                                       @Field("social") String social,
                                       @Field("social_id") String social_id,
                                       @Field("device_token") String device_token,
                                       @Field("device_type") String device_type,
                                       @Field("phone_code") String phone_code,
                                       @Field("country_id") String country_id
    );

    /**
     * The only method with a query parameter and the only one sending lang as a header; elsewhere
     * lang is a form field (doGetShowMealObject, doGetAllMeals, doGetUserOrders) or a path segment
     * (doHome, getBranches). A null step drops the query entirely.
     */
    @GET("cart")
    Call<CartResponse> doCart(@Header("Authorization") String access_token,
                              @Query("step") String step,
                              @Header("lang") String lang);

    /**
     * The coupon text is form-encoded, so characters such as & or = are percent-encoded and cannot
     * split it into extra keys.
     */
    @POST("cart/coupon-check")
    @FormUrlEncoded
    Call<CheckCouponResponse> doCheckCoupon(@Header("Authorization") String access_token,
                                            @Field("coupon") String coupon);




    /**
     * Nothing but the token is sent.
     */
    @GET("user")
    Call<userDataResponse> getUserData(@Header("Authorization") String access_token
    );

    /**
     * A GET on addresses/create with no arguments, parsed as GetRegionResponse, the same type
     * getArea returns.
     */
    @GET("addresses/create")
    Call<GetRegionResponse> getRegion();

    /**
     * No token is sent; the city id enters the path unescaped, so it must be a plain id, and null
     * throws before any request.
     */
    @GET("getRegionByCity/{city_id}")
    Call<GetRegionResponse>getArea(@Path(value = "city_id",encoded = true) String city_id);

    /**
     * Removal is a GET on the item's path with no body; the id is inserted unescaped, so "5" gives
     * cart/5/remove.
     */
    @GET("cart/{cart_item_id}/remove")
    Call<CartDeleteResponse> doDeleteCartItem(@Header("Authorization") String access_token,
                                              @Path(value = "cart_item_id",encoded = true) String cart_item_id
    );

    /**
     * Quantity is a String, so 3 is sent as "3" and its range is left to the caller; the reply is
     * a full CartResponse, the type doCart returns.
     */
    @POST("update_quantity")
    @FormUrlEncoded
    Call<CartResponse> doUpdateQuantity(@Header("Authorization") String access_token,
                                        @Field("item_id") String item_id,
                                        @Field("quantity") String quantity);

    /**
     * lang is an unescaped path segment, so "en" requests home/en; no token is sent.
     */
    @GET("home/{lang}")
    Call<HomeResponse> doHome(@Path(value = "lang",encoded = true) String lang);

    /**
     * Region and resturant_id go as form fields without a token.
     */
    @POST("getResturant")
    @FormUrlEncoded
    Call<GetRestaurantResponse> doGetRestaurant(@Field("region") String region,
                                                @Field("resturant_id") String resturant_id
    );

    /**
     * Posts to the same showMeal path as doGetShowMeal but also sends user_id and lang, and
     * declares Object as its result, so the body is whatever the configured converter yields for
     * an untyped target instead of ShowMealResponse.
     */
    @FormUrlEncoded
    @POST("showMeal")
    Call<Object> doGetShowMealObject(@Field("user_id") String user_id,
                                     @Field("resturant_branch_id") String resturant_branch_id,
                                     @Field("region") String region,

                                     @Field("resturant") String resturant,
                                     @Field("meal_id") String meal_id,
                                     @Field("lang") String lang

    );
    /**
     * Typed showMeal request with four fields and no user_id or lang; the restaurant key here is
     * resturant, while doGetRestaurant and doGetAllMeals use resturant_id.
     */
    @FormUrlEncoded
    @POST("showMeal")
    Call<ShowMealResponse> doGetShowMeal(

            @Field("resturant_branch_id") String resturant_branch_id,
            @Field("region") String region,

            @Field("resturant") String resturant,
            @Field("meal_id") String meal_id

    );
    /**
     * lang travels in the form body here, not in a header or path.
     */
    @POST("getAllMeals")
    @FormUrlEncoded
    Call<GetAllMealsResponse>  doGetAllMeals(@Field("region") String region,
                                             @Field("resturant_id") String resturant_id,
                                             @Field("lang") String lang
    );

    /**
     * Sends thirteen form fields; latitude and longitude are Strings, so the caller picks the
     * number format, e.g. "30.0444", and a null floor_number sends no such key at all.
     */
    @POST("addresses")
    @FormUrlEncoded
    Call<CreateUserAddressResponse> doCreateUserAddress(@Header("Authorization") String access_token,
                                                        @Field("city") String city,
                                                        @Field("region") String region,
                                                        @Field("phone_main") String phone_main,
                                                        @Field("phone") String phone,

                                                        @Field("sub_region") String sub_region,
                                                        @Field("street") String street,
                                                        @Field("building_number") String building_number,
                                                        @Field("floor_number") String floor_number,
                                                        @Field("apartment_number") String apartment_number,

                                                        @Field("special_sign") String special_sign,
                                                        @Field("extra_info") String extra_info,
                                                        @Field("latitude") String latitude,
                                                        @Field ("longitude") String longitude);

    /**
     * The same thirteen fields as doCreateUserAddress, sent with PUT and the id in the unescaped
     * path; since null fields are dropped, a partial update carries only its non-null keys.
     */
    @PUT("addresses/{id}")
    @FormUrlEncoded
    Call<CreateUserAddressResponse>doUpdateUserAddress(@Header("Authorization") String authorization,
                                                       @Path(value = "id",encoded = true) String id,
                                                       @Field("city") String city,
                                                       @Field("region") String region,
                                                       @Field("phone_main") String phone_main,
                                                       @Field("phone") String phone,

                                                       @Field("sub_region") String sub_region,
                                                       @Field("street") String street,
                                                       @Field("building_number") String building_number,
                                                       @Field("floor_number") String floor_number,
                                                       @Field("apartment_number") String apartment_number,

                                                       @Field("special_sign") String special_sign,
                                                       @Field("extra_info") String extra_info,
                                                       @Field("latitude") String latitude ,
                                                       @Field("longitude") String longitude);

    /**
     * DELETE with no body; the id goes into the path unescaped and must not be null.
     */
    @DELETE("addresses/{id}")
    Call<DeleteResponse>doDeleteUserAddress(@Header("Authorization") String authorization,
                                            @Path(value = "id",encoded = true) String id);

    /**
     * No token is sent; returns PasswordRestResponse, the type doPasswordReset also returns.
     */
    @POST("resend_activation_code")
    @FormUrlEncoded
    Call<PasswordRestResponse>doResendActivationCode(@Field("mobile") String mobile,
                                                     @Field("phone_code") String phone_code);

    /**
     * A single email field and no token.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<PasswordRestResponse> doPasswordReset(@Field("email") String email);

    /**
     * Sends the same two keys as doResendActivationCode but parses a MessageResponse, the type
     * doDeleteUserOrder also returns.
     */
    @FormUrlEncoded
    @POST("password_reset_phone")
    Call<MessageResponse> doPasswordResetPhone(@Field("mobile") String mobile,
                                               @Field("phone_code") String phone_code);


    /**
     * Both password values are sent as given; no check that they match is made here.
     */
    @FormUrlEncoded
    @POST("password/verify")
    Call<PasswordVerifyResponse> doPasswordVerify(@Field("email") String email,
                                                  @Field("password") String password,
                                                  @Field("confirm_password") String confirm_password);

    /**
     * No arguments and no token.
     */
    @GET("getCountries")
    Call<GetCountryResponse> getCountry();

    /**
     * Registration, login and social login also send country_id, so the caller supplies it on
     * those calls too.
     */
    @FormUrlEncoded
    @POST("change_country")
    Call<ChangeCountryResponse> doChangeCountry(@Header("Authorization") String access_token,
                                                @Field("country_id") String country_id);

    /**
     * The reply type differs from the CreateUserAddressResponse used by create and update.
     */
    @GET("addresses")
    Call<UserAddressDataResponse> getUserAddress(@Header("Authorization") String access_token);

    /**
     * Coordinates go as String fields keyed lat and lng, not the latitude and longitude keys the
     * address methods use.
     */
    @FormUrlEncoded
    @POST("get_my_loation")
    Call<GetMyLocationResponse> doGetMyLocation(@Field("lat") String lat,
                                                @Field("lng") String lng);

    /**
     * Every value is a form field beside the token; the reply reuses CartDeleteResponse.
     */
    @FormUrlEncoded
    @POST("send_contact_message")
    Call<CartDeleteResponse> doSendContactMessage(@Header("Authorization") String authorization,
                                                  @Field("email") String email,
                                                  @Field("subject") String subject,
                                                  @Field("message") String message,
                                                  @Field("type") String type);

    /**
     * lang is an unescaped path segment, as in doHome.
     */
    @GET("our_branches/{lang}")
    Call<BranchesResponse> getBranches(@Path(value = "lang",encoded = true) String lang);

    /**
     * Takes no arguments and sends no token, as do settings and popup below.
     */
    @GET("app_version")
    Call<AppVersionResponse> getAppVersion();

    @GET("settings")
    Call<SettingsResponse> getSettings();

    @GET("popup")
    Call<PopUpImageResponse> doPopUpImage();

    /**
     * Order history is fetched by POST, with type and lang as form fields next to the token.
     */
    @FormUrlEncoded
    @POST("myorders")
    Call<MyOrderCartResponse> doGetUserOrders(@Header("Authorization") String authorization,
                                              @Field("type") String type,
                                              @Field("lang") String lang);

    /**
     * DELETE with no body; a null order id throws before sending.
     */
    @DELETE("orders/{order_id}")
    Call<MessageResponse> doDeleteUserOrder(@Header("Authorization") String authorization,
                                            @Path(value = "order_id",encoded = true) String order_id);


}
