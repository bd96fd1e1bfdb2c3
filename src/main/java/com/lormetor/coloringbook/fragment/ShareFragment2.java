/*
 * Shows a finished picture and lets the user upload it to a remote image server. Once the activity
 * is created it wires the back and upload buttons, loads the image from the intent's path or from
 * the album directory, and may open a rating prompt at certain counts of opened pictures. The
 * upload button checks that this file is not the last one uploaded and that a network is up. It
 * then either uploads directly or first asks for a user name in a dialog whose OK button starts
 * the upload. Each upload builds its own Retrofit client, posts the image with user id, name and
 * tag, and on success records the file name and shows a result dialog.
 */
package com.lormetor.coloringbook.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.lormetor.coloringbook.activity.ImageBookActivity;
import com.lormetor.coloringbook.data.CollectionObject;
import com.lormetor.coloringbook.dialog.RateDialog;
import com.lormetor.coloringbook.host.Service;
import com.lormetor.coloringbook.task.TaskFragment;
import com.lormetor.coloringbook.util.Preferences;
import com.lormetor.colornumber.SandBoxDemoApplication;
import com.google.android.gms.ads.InterstitialAd;
import com.fennebex.pokezz.R;
import com.fennebex.pokezz.databinding.FragmentShare2Binding;

import java.io.File;
import java.security.SecureRandom;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ShareFragment2 extends TaskFragment  {
    /**
     * Name of the picture inside the album directory, read from the launching intent; used when no
     * path is given and compared against the last uploaded name.
     */
    private String filename;
    /**
     * Full path of the picture from the intent; when non-null it takes priority over album
     * directory plus filename, both for display and for upload.
     */
    private String pathUri;
    private boolean mIsEmpty;
    /**
     * Set before the rating dialog is shown so that a retained instance recreating its views does
     * not show it again.
     */
    private boolean mRateShowed;
    private boolean mOnlyShare;
    private FragmentShare2Binding mBinding;
    private CollectionObject mObject;
    private ProgressDialog mProgressDialog;
    private Preferences mPreferences;
    private InterstitialAd interstitialAdFacebook;

    public ShareFragment2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps fields such as mRateShowed and mProgressDialog across
        // configuration changes, and onCreate with the intent reads below is not repeated.
        setRetainInstance(true);

        // Relies on the launching intent carrying extras; with no extras getExtras() returns null
        // and this line throws.
        filename = getActivity().getIntent().getExtras().getString("filename");
        pathUri = getActivity().getIntent().getExtras().getString("path");
        mPreferences = new Preferences(getContext());
        mRateShowed = false;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_share2, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The binding only exists after onCreateView, so view setup happens here rather than in
        // onCreate.
        setupBackButton();
        setupSocialButtons();
        setupImage();
        // The prompt appears only when this screen is not share-only, has not shown it yet and the
        // user has not rated; for example an opened-picture count of 14 triggers it and 15 does
        // not.
        if (!mOnlyShare && !mRateShowed && !mPreferences.isRated()) {
            if (mPreferences.getOpenedPicture() == 5
                    || mPreferences.getOpenedPicture() == 9
                    || mPreferences.getOpenedPicture() == 14
                    || mPreferences.getOpenedPicture() == 19
                    || mPreferences.getOpenedPicture() == 24
                    || mPreferences.getOpenedPicture() == 30) {

                showRateDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void showRateDialog() {
        mRateShowed = true;
        RateDialog dialog = RateDialog.newInstance();
        dialog.setListener(new RateDialogListener());
        dialog.show(getFragmentManager().beginTransaction(), "dialog_rate");
    }

    /**
     * Finishes the host activity, the same as the back button.
     */
    public void onBackPressed() {
        getActivity().finish();
    }


    private void setupBackButton() {
        mBinding.shareBackButton.setOnClickListener(new BackButtonListener());
    }

    class RateDialogListener implements RateDialog.OnRateListener {

        @Override
        public void onRateClick() {
            // Marks the app as rated before opening the store page, so the prompt stays suppressed
            // even when no activity handles the link and the exception is only logged.
            mPreferences.setRated(true);
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=com.example.coloringbook"));
                startActivity(i);
            } catch (Exception e) {
                Log.e("error", e.toString());
            }
        }

        @Override
        public void onLaterClick() {

        }
    }


    private void setupImage() {
        if(pathUri != null) {
            mBinding.imageView.setImageURI(Uri.parse(pathUri));
        } else {
            mBinding.imageView.setImageURI(Uri.parse(getAlbumDirectory()+"/"+filename));
        }
    }


    private void setupSocialButtons() {


        // The socialTwitter button starts the upload flow rather than a share.
        mBinding.socialTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = mPreferences.getUserName();
                String uploadedFilename = SandBoxDemoApplication.preferences.getFileNameUpload();
                // Blocks uploading the file name stored by the last successful upload; any other
                // picture passes this check.
                if(filename.equals(uploadedFilename)) {
                    Toast.makeText(getActivity(), "Please upload another image", Toast.LENGTH_LONG).show();
                } else {
                    if(isNetworkAvailable(getActivity())) {
                        // An empty name or the default "Coloring book" counts as unset, so
                        // getName() collects one and its OK handler calls uploadImage().
                        if (!name.equals("") && !name.equals("Coloring book")) {
                            uploadImage();
                        } else {
                            getName();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Check your internet connection", Toast.LENGTH_LONG).show();
                    }

                }

            }
        });
    }


    /**
     * Returns the stored user id, or on first use builds one by joining a random int below 686869
     * with the current time in milliseconds as text, e.g. 4200 and 99 give "420099", and saves it
     * through the application-wide preferences.
     */
    public String getUserId() {
        String userid = mPreferences.getUserid();
        if(userid.equals("")) {
            SecureRandom rand = new SecureRandom();
            int randomNum = rand.nextInt(686869);
            long time= System.currentTimeMillis();
            SandBoxDemoApplication.preferences.setUserId(randomNum+""+time);
            userid = randomNum+""+time;
            return userid;
        } else {
            return userid;
        }
    }


    /**
     * The progress dialog is shown first so that hideProgressDialog in either callback closes it;
     * an OkHttp client with basic request logging and a Retrofit instance are built anew on each
     * call.
     */
    public void uploadImage() {
        this.showProgressDialog();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("pokezz.upload.url", "https://api.upload.example/laravel-5.2/public/api/v1/"))
                .client(client)
                .build();
        Service service = retrofit.create(Service.class);

        File file = null;
        if(pathUri!= null) {
            file = new File(pathUri);
        } else {
            file = new File(getAlbumDirectory() + "/" + filename);
        }

        // The file goes out as the multipart part named "image" under its own file name, chosen by
        // the same path rule as setupImage.
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), reqFile);
        RequestBody name =
                RequestBody.create(
                        MediaType.parse("text/plain"), mPreferences.getUserName());
        RequestBody userid =
                RequestBody.create(
                        MediaType.parse("text/plain"), getUserId());

        RequestBody tag =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        SandBoxDemoApplication.tag);
        // Arguments follow the interface order image, user id, name, tag, which differs from the
        // order the bodies were created above.
        Call<ResponseBody> req = service.postImageS4(body, userid, name, tag);
        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so dialogs can be shown from them.
        req.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgressDialog();
                // A non-2xx response only closes the progress dialog; no file name is recorded, so
                // the same picture can be uploaded again.
                if (!response.isSuccessful()) {
                    return;
                }
                // If the success dialog cannot be shown, for example because the activity is gone,
                // the activity is finished instead and the steps below still run.
                try {
                    showAlertDialog();
                } catch (Exception e) {
                    getActivity().finish();
                }
                // The duplicate check in the upload button compares against the name stored here.
                SandBoxDemoApplication.preferences.setFileNameUpload(filename);
                boolean isToken = SandBoxDemoApplication.preferences.isToken();

                // The device token is sent only while no token is recorded; its failures are
                // swallowed so they cannot change the upload outcome.
                if (!isToken) {

                    try {
                        SandBoxDemoApplication.saveDeviceTokenLaravel();
                    } catch (Exception e) {
                    }

                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                hideProgressDialog();
            }
        });
    }

    /**
     * When the stored name is unset, shows a dialog to enter one; builder.show() does not block,
     * so the value returned is the name stored before the user answers.
     */
    public String getName() {
        String username = mPreferences.getUserName();
        if(username.equals("") || username.equals("Coloring book")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Enter your full name");

            // Set up the input
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflating against the fragment root with attachToRoot false gives the layout its
            // parameters without adding it to the fragment's views.
            final View viewInflated = inflater.inflate(R.layout.dialog_text, (ViewGroup) getView(), false);
            EditText input = viewInflated.findViewById(R.id.input);

            builder.setView(viewInflated);


            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    String name = input.getText().toString();
                    // An empty entry stores the default "Coloring book", which the upload button
                    // still treats as unset, but this handler uploads once anyway.
                    if(name.length() == 0) {
                        name = "Coloring book";
                    }
                    mPreferences.setUserName(name);
                    uploadImage();
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
            username = mPreferences.getUserName();
        }
        return username;
    }


    public void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Success");
        builder.setMessage("Upload image successfully");
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);

        builder.setPositiveButton(
                "Go to my image",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens the image book screen, calls the application's ad method, then
                        // finishes this activity so that back does not return here.
                        Intent intent = new Intent(getActivity(), ImageBookActivity.class);
                        startActivity(intent);
                        showAdsFacebook();
                        getActivity().finish();
                        dialogInterface.dismiss();
                    }
                });

        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void showProgressDialog() {
        // The null check keeps repeated calls from stacking dialogs; the dialog is indeterminate
        // and cannot be cancelled by the user.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(getActivity(),
                    null,
                    getResources().getString(R.string.dialog_loading).toUpperCase(),
                    true, false);
        }
    }


    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Clearing the field lets the next showProgressDialog create a fresh dialog.
            mProgressDialog = null;
        }
    }
    /**
     * Returns the ColorMe folder under public Pictures storage, creating it if needed; returns
     * null when storage is not mounted, creation fails or an exception is thrown.
     */
    public  static File getAlbumDirectory() {
        File mediaStorageDir = null;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)){
            try {
                mediaStorageDir = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES), "ColorMe");
                if (mediaStorageDir != null) {
                    // mkdirs also returns false when the folder already exists, so exists() tells
                    // that case apart from a real failure.
                    if (!mediaStorageDir.mkdirs() && !mediaStorageDir.exists()){
                        Log.i("test", "ImagePicker.getAlbumDirectory(): failed to create album directory");
                        return null;
                    }
                }
            } catch (Exception e) {
                Log.i("test", "ImagePicker.getAlbumDirectory(): external storage is not mounted");
            }
        } else {
            Log.i("test", "ImagePicker.getAlbumDirectory(): external storage is not mounted");
        }

        return mediaStorageDir;
    }

    class BackButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            getActivity().finish();
        }
    }
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
    public void showAdsFacebook() {
        SandBoxDemoApplication.showAdsFacebook();
    }
}
