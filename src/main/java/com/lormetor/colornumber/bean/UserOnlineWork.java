/*
 * The nested PageBean exposes an online picture's name, for-sale flag and GIF URL through getters
 * only, and the class declares no way to set them.
 */
package com.lormetor.colornumber.bean;

/**
 * The online pictures, one PageBean each.
 */
public class UserOnlineWork {

    public static class PageBean {
        private String name;
        private boolean forSale;
        private String gifUrl;

        public String getName() {
            return name;
        }

        public boolean isForSale() {
            return forSale;
        }

        public String getGifUrl() {
            return gifUrl;
        }
    }
}
