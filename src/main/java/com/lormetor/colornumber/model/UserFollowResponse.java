package com.lormetor.colornumber.model;

import java.util.ArrayList;

/**
 * Gson wrapper for getUserFollow: "data" holds the ids of the users that the asked user follows.
 */
public class UserFollowResponse {

    /**
     * Gson leaves this null when the reply has no "data" key.
     */
    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }
}
