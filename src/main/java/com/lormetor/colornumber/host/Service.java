/*
 * Declares the HTTP API the app calls, as a Retrofit interface. Each method maps to a path
 * resolved against the base URL of the Retrofit instance that builds it, and returns an unexecuted
 * Call that the caller runs with execute or enqueue. GET methods send their arguments as URL query
 * parameters and are read into model response types. POST methods return the raw ResponseBody, so
 * parsing any reply is left to the caller. Two POSTs are multipart and carry a file part beside
 * one form field.
 */
package com.lormetor.colornumber.host;

import com.lormetor.colornumber.model.AppResponse;
import com.lormetor.colornumber.model.CategoryResponse;
import com.lormetor.colornumber.model.CommentResponse;
import com.lormetor.colornumber.model.ImageDownloadRespone;
import com.lormetor.colornumber.model.ImageReponse;
import com.lormetor.colornumber.model.TopUserResponse;
import com.lormetor.colornumber.model.UserFollowResponse;
import com.lormetor.colornumber.model.UserRespone;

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

    @GET("getTopUser")
    Call<TopUserResponse> getTopUser();
    /**
     * Both per-user image queries return the UserRespone shape, which carries profile totals next
     * to the image list.
     */
    @GET("getImageUserUpload")
    Call<UserRespone> getUserImage(@Query("user_id") String userid);
    @GET("getImageUserLike")
    Call<UserRespone> getImageUserLike(@Query("user_id") String userid);
    @GET("getTopImage")
    Call<ImageReponse> getTopImage();
    /**
     * The day, week and month variants share the ImageReponse result of getTopImage and differ
     * only in path.
     */
    @GET("getTopImageDay")
    Call<ImageReponse> getTopImageDay();
    @GET("getTopImageWeek")
    Call<ImageReponse> getTopImageWeek();
    @GET("getTopImageMonth")
    Call<ImageReponse> getTopImageMonth();
    @GET("getCommentByImage")
    Call<CommentResponse> getCommentByImage(@Query("image_id") String image_id);
    @GET("getUserFollow")
    Call<UserFollowResponse> getUserFollow(@Query("user_id") String userId);
    @GET("getImagesFollow")
    Call<ImageReponse> getImagesFollow(@Query("user_id") String userId);
    @GET("search")
    Call<ImageReponse> searchImage(@Query("search") String searchQuery);
    @GET("getImageNewServer")
    Call<ImageReponse> getAllImage();
    @GET("getImageByTag")
    Call<ImageReponse> getImageByTag(@Query("tag") String tag);
    /**
     * The friends travel as one query value, so several ids must already be joined into this
     * single string.
     */
    @GET("getImageFriend")
    Call<ImageReponse> getImageFriend(@Query("list_friends") String listFriends);

    @GET("getImageLikeOwner")
    Call<ImageReponse> getImageLikeOwner();


    @GET("getCategories")
    Call<CategoryResponse> getCategories();
    /**
     * Unlike the String ids elsewhere, category_id is an int and is written as its decimal text.
     */
    @GET("getImageFromCategory")
    Call<ImageDownloadRespone> getImageFromCategory(@Query("category_id") int category_id);
    /**
     * file is a prebuilt MultipartBody.Part that carries its own part name and filename, while
     * category is sent as a form part named category.
     */
    @Multipart
    @POST("postImageDownload")
    Call<ResponseBody> postImageDownload(@Part MultipartBody.Part file,
                                         @Part("category")RequestBody category);
    @GET("ads_json")
    Call<AppResponse> getAppResponse();
    @Multipart
    @POST("update_profile")
    Call<ResponseBody> updateProfile(@Part MultipartBody.Part file,
                                    @Part("user_id")RequestBody user_id);
    /**
     * Bodyless POST: both ids go in the query string.
     */
    @POST("follow_user")
    Call<ResponseBody> followUser(@Query("user_follow_id") String  user_follow_id,@Query("user_followed_id") String userFollowedId);
    /**
     * imageId is a boxed Integer, and Retrofit leaves out a query parameter whose value is null.
     */
    @POST("like_image")
    Call<ResponseBody> likeImage(@Query("user_id") String  userId,@Query("image_id") Integer imageId);

    @POST("post_comment")
    Call<ResponseBody> postComment(@Query("username") String  userName,@Query("user_id") String userId, @Query("image_id") Integer imageId,@Query("comment") String commentText);
    @POST("deleteImageLikeOwner")
    Call<ResponseBody> deleteImageLikeOwner(@Query("image_id") Integer imageId);

    /**
     * All three values are query parameters of a bodyless POST, so they appear in the request URL.
     */
    @POST("saveDeviceToken")
    Call<ResponseBody> saveDeviceToken(@Query("device_token") String  deviceToken,@Query("server_key") String serverKey
    ,@Query("user_id") String  user_id);

    /**
     * Only the filename, user and tags are sent, as query parameters; this call has no file part.
     */
    @POST("upload_image_s3")
    Call<ResponseBody> postImageS4(@Query("filename") String  filename, @Query("user_id") String user_id, @Query("username") String user_name,@Query("tag") String tags);





}
