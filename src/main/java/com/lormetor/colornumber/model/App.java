package com.lormetor.colornumber.model;

import com.google.gson.annotations.SerializedName;

/**
 * One promoted app from ads_json: its package name and the URL of its tile picture.
 */
public class App {

    /**
     * "package" is a Java keyword, so the JSON key is mapped to package1.
     */
    @SerializedName("package")
    private String package1;

    private String link_image;

    public String getPackage1() {
        return package1;
    }

    public String getLink_image() {
        return link_image;
    }
}
