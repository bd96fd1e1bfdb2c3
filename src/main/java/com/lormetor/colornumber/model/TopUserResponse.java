/*
 * Gson model for the getTopUser reply: the data array of TopUserItem entries in JSON order, null
 * if absent.
 */
package com.lormetor.colornumber.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopUserResponse {


    @SerializedName("data")
    @Expose
    private List<TopUserItem> data;

    public List<TopUserItem> getData() {
        return data;
    }

    public void setData(List<TopUserItem> data) {
        this.data = data;
    }
}
