package com.lormetor.colornumber.bean;

/**
 * Carries one theme record: file name, original file name, theme id, a finished flag and two JSON
 * strings, plus an optional Long id. The constructor without an id leaves it null until setId is
 * called, while the other sets it directly.
 */
public class ThemeBean {
    /**
     * A boxed Long, so it can be null when no id has been assigned.
     */
    Long id;
    String fileName, originalFileName, clickJson, colorJson;
    int themeId;
    boolean isFinish;


    /**
     * Parameter order puts themeId and isFinish before clickJson and colorJson, unlike the field
     * order. Both JSON arguments are Strings, so swapping them still compiles.
     */
    public ThemeBean(String fileName, String originalFileName, int themeId, boolean isFinish, String clickJson, String colorJson) {
        this.fileName = fileName;
        this.originalFileName = originalFileName;
        this.themeId = themeId;
        this.isFinish = isFinish;
        this.clickJson = clickJson;
        this.colorJson = colorJson;
    }

    public ThemeBean(Long id, String fileName, String originalFileName, int themeId, boolean isFinish, String clickJson, String colorJson) {
        this.id = id;
        this.fileName = fileName;
        this.originalFileName = originalFileName;
        this.themeId = themeId;
        this.isFinish = isFinish;
        this.clickJson = clickJson;
        this.colorJson = colorJson;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public boolean getIsFinish() {
        return this.isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public String getClickJson() {
        return this.clickJson;
    }

    public void setClickJson(String clickJson) {
        this.clickJson = clickJson;
    }

    public String getColorJson() {
        return this.colorJson;
    }

    public void setColorJson(String colorJson) {
        this.colorJson = colorJson;
    }
}
