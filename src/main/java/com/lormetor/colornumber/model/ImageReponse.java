package com.lormetor.colornumber.model;

/**
 * Reply of the picture-list calls; no caller reads its body.
 */
public class ImageReponse {
}
