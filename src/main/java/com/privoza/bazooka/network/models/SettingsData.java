/*
 * Holds app-wide settings as Gson parses them: a hotline, an admin email, and English and Arabic
 * versions of the about, terms, usage and privacy texts. Each localized text comes as an _en and
 * _ar pair, so callers pick the getter that matches the current language. Any key the server omits
 * stays null rather than falling back to the other language.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsData {

    /**
     * Kept as a string so that leading zeros or a plus sign survive, since converting it to a
     * number would lose them.
     */
    @SerializedName("hotline")
    @Expose
    private String hotline;
    @SerializedName("about_us_en")
    @Expose
    private String aboutUsEn;
    @SerializedName("about_us_ar")
    @Expose
    private String aboutUsAr;
    @SerializedName("admin_email")
    @Expose
    private String adminEmail;
    @SerializedName("terms_conditions_en")
    @Expose
    private String termsConditionsEn;
    @SerializedName("terms_conditions_ar")
    @Expose
    private String termsConditionsAr;
    @SerializedName("usage_conditions_en")
    @Expose
    private String usageConditionsEn;
    @SerializedName("usage_conditions_ar")
    @Expose
    private String usageConditionsAr;
    @SerializedName("privacy_policy_en")
    @Expose
    private String privacyPolicyEn;
    @SerializedName("privacy_policy_ar")
    @Expose
    private String privacyPolicyAr;

    public String getHotline() {
        return hotline;
    }

    public String getAboutUsEn() {
        return aboutUsEn;
    }

    public String getAboutUsAr() {
        return aboutUsAr;
    }

    public String getAdminEmail() {
        return adminEmail;
    }

    public String getTermsConditionsEn() {
        return termsConditionsEn;
    }

    public String getTermsConditionsAr() {
        return termsConditionsAr;
    }

    public String getUsageConditionsEn() {
        return usageConditionsEn;
    }

    public String getUsageConditionsAr() {
        return usageConditionsAr;
    }

    public String getPrivacyPolicyEn() {
        return privacyPolicyEn;
    }

    public String getPrivacyPolicyAr() {
        return privacyPolicyAr;
    }
}
