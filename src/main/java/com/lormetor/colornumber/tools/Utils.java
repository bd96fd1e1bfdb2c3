/*
 * Static helpers for an Android app cover display sizes and dp conversion, reading a text asset,
 * share and email chooser intents, saving a local video to the media store, and cleaning a price
 * string. The size helpers read display metrics from the application instance or from a passed
 * Context. The two screen-size getters keep their first measurement in static fields, so later
 * calls ignore the Context they are given. saveVideoToAlbum uses getVideoContentValues to describe
 * the row it inserts before it copies the video's bytes into that row.
 */
package com.lormetor.colornumber.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.lormetor.colornumber.SandBoxDemoApplication;
import com.fennebex.pokezz.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Cached sizes in pixels, where 0 means not measured yet, so a display that reports 0 is
     * measured again on every call.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;

    /**
     * Read fresh from the application's resources on each call, unlike the cached getScreenWidth.
     */
    public static int getDeviceWidth() {
        return SandBoxDemoApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight() {
        return SandBoxDemoApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5, which truncates to 28.
     */
    public static int dip2px(float dpValue) {
        final float scale = SandBoxDemoApplication.getInstance().getResources()
                .getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Truncates instead of rounding and uses the system resources' density: at 2.75, 10dp gives 27
     * where dip2px gives 28.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenHeight(Context c){
        // Only the first call measures, and the cached height is kept for the life of the process.
        if(screenHeight==0) {
            WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;
        }
        return screenHeight;
    }

    /**
     * Returns the asset's lines joined by single spaces with the outer whitespace trimmed, so
     * lines "a" and "b" give "a b"; returns null if opening or reading fails.
     */
    public static String getPalletColorFromAsset(Context context, String assetPath){
        String data = null;
        InputStream in = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            in = context.getAssets().open(assetPath);
            isr = new InputStreamReader(in);
            reader = new BufferedReader(isr);
            String line;
            StringBuilder text = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                text.append(line + " ");
            }
            data = text.toString().trim();
        } catch (IOException e) {
            Log.d("cjy==",e.getMessage()+"");
        } finally {
            // The wrappers are closed outermost first, and closing the BufferedReader also closes
            // the streams it wraps.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (isr != null) {
                    isr.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Log.d("cjy==",e.getMessage()+"");
            }
        }
        return data;

    }

    /**
     * Attaches the video as a file URI only when the file exists, or else sends only the subject;
     * NEW_TASK lets this start from a non-Activity Context.
     */
    public static void shareWithLocal(Context mContext, String title, String content, String videoPath){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        File tempFile = new File(videoPath);
        if(tempFile.exists()){
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(videoPath)));
        }
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getString(R.string.tell_friend_text)));
    }

    /*拷贝文件到多媒体数据库*/
    public static void saveVideoToAlbum(Context mContext, String localPath){
        // Inserts a media store row, copies the file's bytes into that row's output stream, then
        // asks the media scanner to scan the new URI.
        ContentResolver contentResolver = mContext.getContentResolver();
        // The millisecond timestamp is stored for taken; modified and added take it in seconds.
        Uri videoUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, getVideoContentValues(new File(localPath), System.currentTimeMillis()));
        // The media store takes the video's bytes; since Android 10 it refuses a path.
        try (InputStream in = new FileInputStream(localPath); OutputStream out = contentResolver.openOutputStream(videoUri)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the file.
            byte[] buffer = new byte[8192];
            for (int length; (length = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            Log.d("cjy==", e.getMessage() + "");
        }
        // The scan request is sent after the try block, so it goes out whether or not the copy
        // succeeded.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(videoUri);
        mContext.sendBroadcast(scanIntent);
    }

    /**
     * Uses the file name as both title and display name, fixes the type to video/mp4 and takes the
     * size from the file's current length. For timeMillis 5000, the taken column holds 5000 and
     * the modified and added columns hold 5.
     */
    public static ContentValues getVideoContentValues(File videoFile, long timeMillis)
    {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, Long.valueOf(timeMillis));
        values.put(MediaStore.Video.Media.DATE_MODIFIED, Long.valueOf(timeMillis / 1000));
        values.put(MediaStore.Video.Media.DATE_ADDED, Long.valueOf(timeMillis / 1000));
        values.put(MediaStore.Video.Media.SIZE, Long.valueOf(videoFile.length()));
        return values;
    }

    public static void startEmail(Context context,   String emailSubject, String emailBody,
                           String emailTo, Uri imageUri){
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // With no body the type is set to a generic binary type; otherwise to HTML text.
        if (emailBody == null || emailBody.equals("")) {
            emailIntent.setType("application/octet-stream");
        } else {
            emailIntent.setType("text/html");
        }
        // The recipient is added only when non-empty, and the body is parsed as HTML; a null body
        // becomes an empty EXTRA_TEXT.
        if (emailTo != null && !emailTo.equals("")) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailTo });
        }
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                Html.fromHtml(emailBody == null ? "" : emailBody));
        // An attachment is added only for a non-null URI with a non-empty string form.
        if (imageUri!=null && !TextUtils.isEmpty(imageUri.toString())) {
            emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
        }
        context.startActivity(Intent.createChooser(emailIntent,
                "Please choose you client to send!"));
    }

    /**
     * Deletes every character except digits and dots, so "$1,299.99 USD" becomes "1299.99"; every
     * dot is kept, and a null input throws.
     */
    public static String getPriceFromString(String priceText){
        Pattern pattern = Pattern.compile("[^0-9.0-9]");
        Matcher mat = pattern.matcher(priceText);
        return mat.replaceAll("").trim();
    }

    public static void sendFirebaseBundle(String path, String parma, String value){
        Bundle bundle = new Bundle();
        bundle.putString(parma, value);
    }

    public static void sendUserProperty(String parma, String value){
    }

    /**
     * Formats the current day as year/month/day followed by a space, in the default locale and
     * time zone.
     */
    public static String getCurrentTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd ");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static int getScreenWidth(Context c){
        // Measured once, like getScreenHeight, and then served from the static cache.
        if(screenWidth==0) {
            WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }
        return screenWidth;
    }

}
