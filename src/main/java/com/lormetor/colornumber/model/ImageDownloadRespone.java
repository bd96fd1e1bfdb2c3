/*
 * Gson model for the reply of getImageFromCategory: its data array of ImageDownload items, or null
 * when the reply has no data.
 */
package com.lormetor.colornumber.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageDownloadRespone {

    @SerializedName("data")
    @Expose
    private List<ImageDownload> data = null;

    public List<ImageDownload> getData() {
        return data;
    }

    public void setData(List<ImageDownload> data) {
        this.data = data;
    }

}
