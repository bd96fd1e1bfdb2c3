package com.lormetor.coloringbook.model;

/**
 * The colouring book's name for the same reply as the colour-by-number one.
 */
public class UserFollowResponse extends com.lormetor.colornumber.model.UserFollowResponse {
}
