/*
 * Declares the Retrofit endpoints of the remote image service, each path resolved against the base
 * URL given when the Retrofit instance is built. Queries for top, searched, categorized, followed
 * and tagged images are GETs returning typed responses, while likes, comments, deletions, follows
 * and user or token updates are POSTs whose values travel as query parameters. The multipart
 * methods send an image file part together with named text parts, and the upload fragment uses
 * postImageS4.
 */
package com.lormetor.coloringbook.host;

import com.lormetor.coloringbook.model.CategoryResponse;
import com.lormetor.coloringbook.model.CommentResponse;
import com.lormetor.coloringbook.model.ImageDownloadRespone;
import com.lormetor.coloringbook.model.ImageReponse;
import com.lormetor.coloringbook.model.TopUserResponse;
import com.lormetor.coloringbook.model.UserFollowResponse;
import com.lormetor.coloringbook.model.UserRespone;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Service {
    @GET("getTopImageDay")
    Call<ImageReponse> getTopImageDay();

    @GET("getTopImageMonth")
    Call<ImageReponse> getTopImageMonth();

    @GET("getTopImageWeek")
    Call<ImageReponse> getTopImageWeek();

    /**
     * The key is sent as the "search" query parameter; Retrofit leaves a null value out of the
     * URL.
     */
    @GET("search")
    Call<ImageReponse> searchImage(@Query("search") String key);

    @GET("getTopImage")
    Call<ImageReponse> getTopImage();

    @GET("getCategories")
    Call<CategoryResponse> getCategories();

    @GET("getImageFromCategory")
    Call<ImageDownloadRespone> getImageFromCategory(@Query("category_id") int category_id);

    @GET("getImageNewServer")
    Call<ImageReponse> getAllImage();

    /**
     * Sent as a POST carrying only query parameters; image_id is an Integer, so a null is simply
     * omitted from the URL.
     */
    @POST("like_image")
    Call<ResponseBody> likeImage(@Query("user_id") String user_id,
                                 @Query("image_id") Integer image_id);


    @POST("post_comment")
    Call<ResponseBody> postComment(@Query("username") String username,
                               @Query("user_id") String user_id,
                               @Query("image_id") Integer image_id,
                               @Query("comment") String comment);

    /**
     * Takes the image id as a String here, while likeImage and postComment take an Integer.
     */
    @GET("getCommentByImage")
    Call<CommentResponse> getCommentByImage(@Query("image_id") String image_id);



    @POST("deleteImageUpload")
    Call<ResponseBody> deleteImageUpload(@Query("image_id") String image_id);

    @POST("deleteImageLikeOwner")
    Call<ResponseBody> deleteImageLikeOwner(@Query("image_id") Integer image_id);

    @Multipart
    @POST("update_profile")
    Call<ResponseBody> updateProfile(
            @Part MultipartBody.Part image,
            @Part("user_id") RequestBody user_id);

    @GET("getImageUserLike")
    Call<UserRespone> getImageUserLike(@Query("user_id") String user_id);

    @GET("getImageUserUpload")
    Call<UserRespone> getUserImage(@Query("user_id") String user_id);

    @POST("updateUserInfo")
    Call<ResponseBody> updateUserInfo( @Query("user_id") String user_id,
                                   @Query("username") String username,
                                   @Query("link_profile") String link_profile,
                                   @Query("facebook_id") String facebook_id);

    @POST("follow_user")
    Call<ResponseBody> followUser(@Query("user_follow_id") String user_follow_id,
                                  @Query("user_followed_id") String user_followed_id);

    @GET("getUserFollow")
    Call<UserFollowResponse> getUserFollow(@Query("user_id") String user_id);

    @GET("getImagesFollow")
        Call<ImageReponse> getImagesFollow(@Query("user_id") String user_id);

    @GET("getImageLikeOwner")
    Call<ImageReponse> getImageLikeOwner();

    @GET("getTopUser")
    Call<TopUserResponse> getTopUser();

    @GET("getImageByTag")
    Call<ImageReponse> getImageByTag(@Query("tag") String tag);

    /**
     * The server_key query parameter is bound to the Java parameter named account.
     */
    @POST("saveDeviceToken")
    Call<ResponseBody> saveDeviceToken(@Query("device_token") String deviceToken,
                                       @Query("server_key") String account,
                                       @Query("user_id") String userId);

    @GET("getImageFriend")
    Call<ImageReponse> getImageFriend(@Query("list_friends") String account);

    /**
     * Same upload_image_s3 endpoint as postImageS4, which adds a tag part to this set.
     */
    @Multipart
    @POST("upload_image_s3")
    Call<ResponseBody> postImageS3(
            @Part MultipartBody.Part image,
            @Part("user_id") RequestBody user_id,
            @Part("username") RequestBody username);

    @Multipart
    @POST("upload_image_s3")
    Call<ResponseBody> postImageS4(
            @Part MultipartBody.Part image,
            @Part("user_id") RequestBody user_id,
            @Part("username") RequestBody username,
            @Part("tag") RequestBody tag);
}
