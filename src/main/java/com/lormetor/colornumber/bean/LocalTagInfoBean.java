package com.lormetor.colornumber.bean;

import java.util.List;

/**
 * Read-only holder for a tag, its colour string and the file names under it, all set once through
 * the constructor.
 */
public class LocalTagInfoBean {
    private String tag;
    private String color;
    private List<String> fileNameList;

    public LocalTagInfoBean(String tag, String color, List<String> fileNameList) {
        this.tag = tag;
        this.color = color;
        // The list is stored by reference, so a caller's later changes to it show through
        // getFileNameList.
        this.fileNameList = fileNameList;
    }

    public String getTag() {
        return tag;
    }

    public String getColor() {
        return color;
    }

    public List<String> getFileNameList() {
        return fileNameList;
    }
}
