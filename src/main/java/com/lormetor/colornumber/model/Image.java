package com.lormetor.colornumber.model;

/**
 * One picture of a user's list (UserRespone); no caller reads its fields.
 */
public class Image {
}
