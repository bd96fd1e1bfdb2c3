package com.lormetor.colornumber.model;

/**
 * One downloadable picture of a category; filename is the full URL of the picture.
 */
public class ImageDownload {

    /**
     * Gson leaves this null when the reply has no "filename" key.
     */
    private String filename;

    public String getFilename() {
        return filename;
    }
}
