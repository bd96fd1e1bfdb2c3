/*
 * Holds one saved work's seven values. The class declares no setters, so each value is fixed when
 * the object is built.
 */
package com.lormetor.colornumber.databaseAPI.dao;

/**
 * One saved pixel work, keyed by its file name (the picture's name with "finish" appended).
 */
public class UserColorProperty {
    private boolean isLocal;
    private String fileName;
    private String colorJson;
    private boolean isForSale;
    private String owner;
    private String id;
    private String clickJson;

    /**
     * The argument order is isLocal first and fileName second, which differs from the table's
     * column order. GreenDaoUtils.query passes them in this order. The two JSON strings are kept
     * exactly as given and are not parsed here.
     */
    public UserColorProperty(boolean isLocal, String fileName, String colorJson, boolean isForSale, String owner, String id, String clickJson) {
        this.isLocal = isLocal;
        this.fileName = fileName;
        this.colorJson = colorJson;
        this.isForSale = isForSale;
        this.owner = owner;
        this.id = id;
        this.clickJson = clickJson;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public String getFileName() {
        return fileName;
    }

    public String getColorJson() {
        return colorJson;
    }

    public boolean isForSale() {
        return isForSale;
    }

    public String getOwner() {
        return owner;
    }

    public String getId() {
        return id;
    }

    public String getClickJson() {
        return clickJson;
    }
}
