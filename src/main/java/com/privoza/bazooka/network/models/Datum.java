/*
 * Describes one menu section read from JSON: its numeric id, title, slug and the meals listed
 * under it. Gson fills each field from the key named in its @SerializedName, and the getters and
 * setters pass values through unchanged.
 */
package com.privoza.bazooka.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum  {

    /**
     * Boxed Integer, so it is null rather than zero when the key is missing.
     */
    @SerializedName("menu_section_id")
    @Expose
    private Integer menuSectionId;
    @SerializedName("menu_section_title")
    @Expose
    private String menuSectionTitle;
    @SerializedName("menu_section_slug")
    @Expose
    private String menuSectionSlug;
    /**
     * Defaults to null, unlike the empty list in Cart, so code reading a section with no "meals"
     * key must check for null before iterating.
     */
    @SerializedName("meals")
    @Expose
    private List<Meal> meals = null;


    public Datum() {
    }

    public Datum(Integer menuSectionId, String menuSectionTitle, String menuSectionSlug, List<Meal> meals) {
        this.menuSectionId = menuSectionId;
        this.menuSectionTitle = menuSectionTitle;
        this.menuSectionSlug = menuSectionSlug;
        this.meals = meals;
    }

    public Integer getMenuSectionId() {
        return menuSectionId;
    }

    public void setMenuSectionId(Integer menuSectionId) {
        this.menuSectionId = menuSectionId;
    }

    public String getMenuSectionTitle() {
        return menuSectionTitle;
    }

    public void setMenuSectionTitle(String menuSectionTitle) {
        this.menuSectionTitle = menuSectionTitle;
    }

    public String getMenuSectionSlug() {
        return menuSectionSlug;
    }

    public void setMenuSectionSlug(String menuSectionSlug) {
        this.menuSectionSlug = menuSectionSlug;
    }

    public List<Meal> getMeals() {
        return meals;
    }

    public void setMeals(List<Meal> meals) {
        this.meals = meals;
    }

}
