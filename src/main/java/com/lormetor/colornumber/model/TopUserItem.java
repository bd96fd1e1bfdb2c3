/*
 * Gson model for one entry of the top-user list. Each field binds to the JSON key in its
 * SerializedName, so Java names differ from keys such as username, id, noimages and nolikes. The
 * accessors only read and write the fields.
 */
package com.lormetor.colornumber.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopUserItem {

    @SerializedName("link_profile")
    @Expose
    private String link_profile;

    @SerializedName("username")
    @Expose
    private String userName;

    /**
     * The id arrives as a String, the same type the service methods take for user_id.
     */
    @SerializedName("id")
    @Expose
    private String userId;

    /**
     * score is a String while the counts are Integer, so callers parse it before comparing
     * numerically.
     */
    @SerializedName("score")
    @Expose
    private String score;

    /**
     * Boxed counts are null when their key is missing, and unboxing them then throws.
     */
    @SerializedName("noimages")
    @Expose
    private Integer  noImages;

    @SerializedName("nolikes")
    @Expose
    private Integer noLikes;

    public String getLink_profile() {
        return link_profile;
    }

    public void setLink_profile(String link_profile) {
        this.link_profile = link_profile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Integer getNoImages() {
        return noImages;
    }

    public void setNoImages(Integer noImages) {
        this.noImages = noImages;
    }

    public Integer getNoLikes() {
        return noLikes;
    }

    public void setNoLikes(Integer noLikes) {
        this.noLikes = noLikes;
    }
}
