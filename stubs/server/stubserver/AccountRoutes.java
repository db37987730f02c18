/*
 * The account endpoints of the ordering-server replacement (see OrderServer): the signed-in
 * user's data and its update (name, e-mail, phone, password), on the users OrderServer keeps.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

class AccountRoutes {
    // The messages the app shows; the app compares only OrderServer's EDITED and MOBILE_USED.
    static final String WRONG_PASSWORD = "كلمة المرور الحالية غير صحيحة";
    static final String PASSWORDS_DIFFER = "حقل التأكيد غير مُطابق للحقل كلمة المرور.";
    static final String NO_CODE_SENT = "لم يتم إرسال رمز التحقق إلى هذا الجوال";

    private final OrderServer server;

    AccountRoutes(OrderServer server) {
        this.server = server;
        server.route("GET user", (exchange, path) -> user(server.signedIn(exchange)));
        server.route("POST user/update", (exchange, path) -> update(server.signedIn(exchange), OrderServer.form(exchange)));
    }

    /** The app takes the data only with an empty message. */
    private JsonObject user(OrderServer.User user) {
        JsonObject body = OrderServer.message("");
        body.add("data", server.userData(user));
        return body;
    }

    /**
     * Sets each field the form fills in; an empty one keeps its value. A new password needs the
     * current one and the same confirmation; a new mobile must be nobody else's and must have been
     * sent a code (resend_activation_code): the app checks the code itself, the form does not carry
     * it. Nothing changes unless all holds.
     */
    private JsonObject update(OrderServer.User user, Map<String, String> form) {
        String email = OrderServer.field(form, "email");
        String mobile = OrderServer.field(form, "mobile");
        String password = OrderServer.field(form, "password");
        OrderServer.User emailOwner = server.findUser(email);
        OrderServer.User mobileOwner = server.findUser(mobile);
        if (!password.isEmpty() && !OrderServer.field(form, "old_password").equals(user.password)) {
            return OrderServer.message(WRONG_PASSWORD);
        }
        if (!password.equals(OrderServer.field(form, "confirm_password"))) {
            return OrderServer.message(PASSWORDS_DIFFER);
        }
        if (emailOwner != null && emailOwner != user) {
            return OrderServer.message(OrderServer.EMAIL_USED);
        }
        if (mobileOwner != null && mobileOwner != user) {
            return OrderServer.message(OrderServer.MOBILE_USED);
        }
        if (!mobile.isEmpty() && mobileOwner == null && server.newPhoneCodes.remove(mobile) == null) {
            return OrderServer.message(NO_CODE_SENT);
        }
        user.firstName = or(OrderServer.field(form, "first_name"), user.firstName);
        user.lastName = or(OrderServer.field(form, "last_name"), user.lastName);
        user.email = or(email, user.email);
        user.mobile = or(mobile, user.mobile);
        user.phoneCode = or(OrderServer.field(form, "phone_code"), user.phoneCode);
        user.password = or(password, user.password);
        JsonObject body = OrderServer.message(OrderServer.EDITED);
        body.add("data", server.userData(user));
        return body;
    }

    private static String or(String value, String kept) {
        return value.isEmpty() ? kept : value;
    }
}
