package com.lormetor.colornumber.model;

import java.util.List;

/**
 * Gson wrapper for the "data" array of ads_json.
 */
public class AppResponse {

    /**
     * Gson leaves this null when the reply has no "data" key.
     */
    private List<App> data;

    public List<App> getData() {
        return data;
    }
}
