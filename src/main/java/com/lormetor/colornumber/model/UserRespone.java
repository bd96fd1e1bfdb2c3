/*
 * Gson model for the per-user image replies: the data array of Image entries plus profile figures.
 * Every figure is a String bound to the JSON key named in its SerializedName, and is null when
 * that key is missing.
 */
package com.lormetor.colornumber.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRespone {
    @SerializedName("data")
    @Expose
    private List<Image> data = null;

    /**
     * Totals are Strings, so callers parse them before doing arithmetic.
     */
    @SerializedName("total_image")
    @Expose
    private String totalImage;

    /**
     * Bound to the key like_image; keep it apart from total_like, which fills totalLike.
     */
    @SerializedName("like_image")
    @Expose
    private String totalLikeImage;
    @SerializedName("link_profile")
    @Expose
    private String link_profile;

    @SerializedName("total_like")
    @Expose
    private String totalLike;
    @SerializedName("total_followed")
    @Expose
    private String total_followed ;

    public String getTotal_followed() {
        return total_followed;
    }

    public void setTotal_followed(String total_followed) {
        this.total_followed = total_followed;
    }

    public List<Image> getData() {
        return data;
    }

    public void setData(List<Image> data) {
        this.data = data;
    }

    public String getTotalImage() {
        return totalImage;
    }

    public void setTotalImage(String totalImage) {
        this.totalImage = totalImage;
    }

    public String getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
    }

    public String getTotalLikeImage() {
        return totalLikeImage;
    }

    public void setTotalLikeImage(String totalLikeImage) {
        this.totalLikeImage = totalLikeImage;
    }

    public String getLink_profile() {
        return link_profile;
    }

    public void setLink_profile(String link_profile) {
        this.link_profile = link_profile;
    }
}
