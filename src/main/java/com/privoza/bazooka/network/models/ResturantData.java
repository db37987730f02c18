/*
 * Describes a restaurant branch's ordering settings as Gson parses them: charges, VAT, open state,
 * working hours, minimum charge and accepted payment methods. Money values and is_open stay raw
 * strings, so callers must parse them before any comparison; for example, "50" has to become 50
 * before it can be compared with another amount.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResturantData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("branch_id")
    @Expose
    private String branchId;
    @SerializedName("service_charge")
    @Expose
    private String serviceCharge;
    @SerializedName("delivery_cost")
    @Expose
    private String deliveryCost;
    @SerializedName("vat")
    @Expose
    private String vat;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * Carries the open state as text rather than a boolean, so callers compare its string value.
     */
    @SerializedName("is_open")
    @Expose
    private String isOpen;
    @SerializedName("working_hours")
    @Expose
    private List<WorkingHour> workingHours;
    @SerializedName("minimum_charge")
    @Expose
    private String minimumCharge;
    /**
     * Every PaymentMethod in this list arrives with isChecked false, because that field is not
     * mapped from JSON.
     */
    @SerializedName("payment_methods")
    @Expose
    private List<PaymentMethod> paymentMethods;

    public String getId() {
        return id;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public String getVat() {
        return vat;
    }

    public String getSlug() {
        return slug;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public List<WorkingHour> getWorkingHours() {
        return workingHours;
    }

    public String getMinimumCharge() {
        return minimumCharge;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }
}
