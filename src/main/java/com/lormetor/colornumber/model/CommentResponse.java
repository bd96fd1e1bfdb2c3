package com.lormetor.colornumber.model;

/**
 * Reply of getCommentByImage; no caller reads its body.
 */
public class CommentResponse {
}
