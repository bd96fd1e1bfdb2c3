package com.lormetor.colornumber.model;

/**
 * One online category as served by getCategories: its id is the category_id that
 * getImageFromCategory takes, link_image the URL of its cover picture.
 */
public class Categoty {

    /**
     * Gson fills the fields by name, so the JSON keys must be id, name and link_image.
     */
    private int id;

    private String name;

    private String link_image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink_image() {
        return link_image;
    }
}
