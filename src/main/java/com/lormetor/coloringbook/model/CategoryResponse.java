package com.lormetor.coloringbook.model;

import java.util.List;

/**
 * Gson wrapper for the "data" array of getCategories, holding the Categoty type of
 * SandBoxDemoApplication.data.
 */
public class CategoryResponse {

    /**
     * Filled by Gson from the field name; null when the reply has no "data".
     */
    private List<Categoty> data;

    public List<Categoty> getData() {
        return data;
    }
}
