package com.lormetor.colornumber.bean;

/**
 * A bundled picture of an offline category, under assets/offlinework.
 */
public class UserOfflineWork {
    /**
     * Gson fills these fields by name from the "filename" and "isforsale" keys of
     * offline_categories.json.
     */
    private String filename;
    private boolean isforsale;

    public String getFilename() {
        return filename;
    }

    public boolean isIsforsale() {
        return isforsale;
    }
}
