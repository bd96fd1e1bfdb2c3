/*
 * Gson model for a reply whose top-level data array lists Categoty entries; data stays null when
 * the key is absent.
 */
package com.lormetor.colornumber.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("data")
    @Expose
    private List<Categoty> data = null;

    public List<Categoty> getData() {
        return data;
    }

    public void setData(List<Categoty> data) {
        this.data = data;
    }

}
