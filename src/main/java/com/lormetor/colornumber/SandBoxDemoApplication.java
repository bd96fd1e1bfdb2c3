/*
 * Acts as the process-wide application object. onCreate restores saved reward and daily state,
 * builds an animated marker, schedules a daily notification alarm, prepares rewarded-video and
 * interstitial ads, reads an asset list of image names, fetches an app list and starts billing
 * setup. Much state sits in public static fields (preferences, listFollow, listApp, listNameImage,
 * data, tag, interstitialAd) that other screens read and write directly, so they are only usable
 * after onCreate has run. Each static network helper builds a new Retrofit client per call against
 * a base URL read from a system property, and its callback replaces a static list when a
 * successful response arrives. The showVideoAds overloads set the flags checkTip and checkBean,
 * and onRewarded uses them to decide which stored counter grows.
 */
package com.lormetor.colornumber;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.bumptech.glide.request.target.Target;
import com.lormetor.coloringbook.model.Categoty;
import com.lormetor.coloringbook.util.Preferences;
import com.lormetor.colornumber.activity.LoggingExceptionHandler;
import com.lormetor.colornumber.bean.UserOnlineWork;
import com.lormetor.colornumber.billing.IabHelper;
import com.lormetor.colornumber.billing.IabResult;
import com.lormetor.colornumber.billing.Inventory;
import com.lormetor.colornumber.billing.Purchase;
import com.lormetor.colornumber.databaseAPI.dao.GreenDaoUtils;
import com.lormetor.colornumber.host.Service;
import com.lormetor.colornumber.model.App;
import com.lormetor.colornumber.model.AppResponse;
import com.lormetor.colornumber.model.UserFollowResponse;
import com.lormetor.colornumber.service.RemindActionService;
import com.lormetor.colornumber.tools.BitmapCache;
import com.lormetor.colornumber.tools.CommonUtils;
import com.lormetor.colornumber.tools.GifUtils;
import com.lormetor.colornumber.tools.NotificationUtils;
import com.lormetor.colornumber.tools.PixelGameTool;
import com.lormetor.colornumber.tools.SandBoxRewardSPF;
import com.lormetor.colornumber.tools.SandboxSPF;
import com.lormetor.colornumber.tools.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.fennebex.pokezz.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SandBoxDemoApplication extends MultiDexApplication implements RewardedVideoAdListener {
    /**
     * Set at the start of onCreate and returned by getInstance, so it is null for any caller that
     * runs before onCreate.
     */
    private static SandBoxDemoApplication instance;
    /**
     * Created in onCreate; saveDeviceTokenLaravel reads the user id through it, so calling that
     * method before onCreate throws a NullPointerException.
     */
    public static Preferences preferences;
    /**
     * Replaced wholesale, not appended to, by getUserFollow and getUserFollowLaravel when a
     * successful response arrives.
     */
    public static ArrayList<String> listFollow = new ArrayList<>();
    /**
     * The showVideoAds overload that was called last sets these, and onRewarded uses them to route
     * the reward: checkBean is checked first, then checkTip.
     */
    private static boolean checkTip = false, checkBean = false;
    /**
     * Replaced by getAppResponse on a successful response; until then it holds the empty list made
     * here.
     */
    public static List<App> listApp = new ArrayList<>();

    private RewardedVideoAd mRewardedVideoAd;
    private int colorTemplateCount;
    private String cacheVideoName;
    private String templateTag;
    private String tagColor;
    private List<String> tagFileList;
    private byte[] gifMarkBytes;
    /**
     * Filled only by setRewardOfflineWorkFileName; onCreate fills the offline list from a stored
     * string, and if that string is empty the list stays null.
     */
    private ArrayList<String> rewardOnlineWorkFileName;
    private ArrayList<String> rewardOfflineWorkFileName;
    private int tagClickPosition;

    /**
     * 86400000 ms is 24 × 60 × 60 × 1000, one day.
     */
    private int day2TimeMillis = 86400000;

    /**
     * The getter hands out this live map, so an entry any caller adds is seen by every other
     * holder of the map.
     */
    private HashMap<String, byte[]> gifFinishBytesHashMap = new HashMap<String, byte[]>();

    //当你需要数个对象却又不知道类型时。请使用Object 否则请使用 <T>动态类型
    private Object commonObject;

    public Object getCommonObject() {
        return commonObject;
    }

    public void setCommonObject(Object commonObject) {
        this.commonObject = commonObject;
    }

    public HashMap<String, byte[]> getGifFinishBytesHashMap() {
        return gifFinishBytesHashMap;
    }

    public List<String> getTagFileList() {
        return tagFileList;
    }

    public void setTagFileList(List<String> tagFileList) {
        this.tagFileList = tagFileList;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public String getTemplateTag() {
        return templateTag;
    }

    public void setTemplateTag(String templateTag) {
        this.templateTag = templateTag;
    }

    public String getCacheVideoName() {
        return cacheVideoName;
    }

    public void setCacheVideoName(String cacheVideoName) {
        this.cacheVideoName = cacheVideoName;
    }

    /**
     * Returns -1 until setClickPosition is called, a value that no list index takes.
     */
    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    private int showAdMobInterstitialCount = 5;

    /**
     * Never reassigned, so the getter always returns this same list and callers change it in
     * place.
     */
    private ArrayList<UserOnlineWork.PageBean> userOnlineWorkArrayList = new ArrayList<>();

    private String netWorkUrl;
    private int clickPosition = -1;

    public boolean isForSale() {
        return isForSale;
    }

    public void setForSale(boolean forSale) {
        isForSale = forSale;
    }

    private boolean isForSale;


    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    private String owner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    private int android_continuous_mode = 2;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both static references are assigned before anything else, so getInstance and getContext
        // already work in every step below.
        instance = this;
        mInstance = this;
        //意外高速退出
        new LoggingExceptionHandler(this);
        // Must come before any network helper that reads preferences.
        preferences = new Preferences(getApplicationContext());
        GreenDaoUtils.initGreenDao(this);
        BitmapCache.initVideoSavePath();
        // 加载图片缓存路径
        BitmapCache.initBitmapCache();
        //  存储用于判断是否是用户再次进入图库
        SandboxSPF.getInstance().setUserAgainOpen(true);
        // offline已选的图片
        colorTemplateCount = 0;
        //offline 已完成的图片
        if (!TextUtils.isEmpty(SandBoxRewardSPF.getInstance().getOfflineRewardFileName())) {
            ArrayList<String> rewardFileNameList = new ArrayList<>();
            String[] strings = SandBoxRewardSPF.getInstance().getOfflineRewardFileName().trim().split(" ");
            for (String trim : strings) {
                rewardFileNameList.add(trim);
            }
            setRewardOfflineWorkFileName(rewardFileNameList);
        }
        // 获取 奖励轮盘 是否是当天
        if (TextUtils.isEmpty(SandboxSPF.getInstance().getCurrentTime())) {
            SandboxSPF.getInstance().setCurrentTime(Utils.getCurrentTime());
        }

        // Whenever the stored day differs from today, the reward count is set to -1.
        if (!Utils.getCurrentTime().equalsIgnoreCase(SandboxSPF.getInstance().getCurrentTime())) {
            SandboxSPF.getInstance().setHaveRewardCount(-1);
        }

        //有限的时间内 初始化
        initGifMark();

        //其他进入已经完成或者正在填充的 GifBytes 的初始化
        new Thread(new GifBytesInitRunnable()).start();
        initLocalNotification();
        // v展示广告初始化
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(SandBoxDemoApplication.this);
        loadRewardedVideoAd();

        //展示插屏广告 初始化
        adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter));
        interstitialAd.loadAd(adRequest);
        // Reloading on close keeps an ad ready for the next showAds call.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestInterstitial();
            }
        });
        readFile();
        getAppResponse();
        // The helper must exist before startSetup, and the setup listener checks it for null
        // before it queries the inventory.
        buyHelper = new IabHelper(this, PUB_KEY);
        buyHelper.startSetup(new BuyHelperSetupListener());
    }

    /**
     * Builds a new Retrofit client on each call, with the base URL from the pokezz.ads.url system
     * property or the default given here. The call runs asynchronously and its result only reaches
     * listApp through the callback.
     */
    public static void getAppResponse() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("pokezz.ads.url", "https://s3.us-east-2.amazonaws.com/devlop-coloringbook/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Service service = retrofit.create(Service.class);
        service.getAppResponse().enqueue(new Callback<AppResponse>() {
            @Override
            public void onResponse(Call<AppResponse> call, Response<AppResponse> response) {
                // A non-2xx response still arrives in onResponse, so this check keeps an error
                // reply from replacing listApp.
                if (response.isSuccessful()) {
                    listApp = response.body().getData();
                }
            }

            @Override
            public void onFailure(Call<AppResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public static PixelGameTool pixelGameTool = null;
    public static ArrayList<Integer> clickSquareList = null;
    public static String bitmapContentUrl = null;
    public static ArrayList<String> listNameImage = new ArrayList<>();
    public static String LINK_IMAGES = "LINK_IMAGES";

    // image height and image width in screen
    public static int widthImage = 850;
    /**
     * 722500 is 850 × 850, the area of a square whose side is widthImage.
     */
    public static int widthImageSqare = 722500;

    /**
     * Reads the asset image_name.txt as UTF-8 and appends each line to listNameImage. An
     * IOException is swallowed and leaves whatever lines were read so far. Each call appends
     * again, so calling it twice duplicates every entry.
     */
    public void readFile() {
        BufferedReader reader = null;

        try
        {
            reader = new BufferedReader
                    (new InputStreamReader(getAssets().open("image_name.txt"), "UTF-8"));
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                listNameImage.add(mLine);
            }
        } catch (IOException e) {

        } finally {
            // Closing in finally releases the asset stream whether reading ended normally or by an
            // exception.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
    }

    public static String tag = "";

    public static List<Categoty> data = null;

    /**
     * Compares each category id, turned into a string, with the argument. The first match sets the
     * static tag. For example id 7 becomes "7" and matches "7". If nothing matches, or data is
     * null, tag keeps its previous value.
     */
    public static void getTagByCategoryId(String category) {
        if (data == null) {
         return;
        }
        for (int i = 0; i < data.size(); i++) {
            String cate = "" + data.get(i).getId();
            if (cate.equals(category)) {
                tag = data.get(i).getName();
                return;
            }
        }
    }

    /**
     * Wraps initFinishGifBytes so onCreate can run it on its own thread.
     */
    class GifBytesInitRunnable implements Runnable {
        @Override
        public void run() {
            initFinishGifBytes();
        }
    }

    private static SandBoxDemoApplication mInstance;

    /**
     * Returns the same object as getInstance, typed as a Context.
     */
    public static Context getContext() {
        return mInstance;
    }

    /**
     * Takes the stored space-separated list of finished GIF names and passes each name to
     * CommonUtils.initGifBytes. It sends one broadcast per name, so "a b" yields two broadcasts.
     * An empty stored string sends none.
     */
    private void initFinishGifBytes() {
        String gifFinishFileNameString = SandboxSPF.getInstance().getGifFinishFileName();
        if (!TextUtils.isEmpty(gifFinishFileNameString)) {
            String[] gifFinishStrings = gifFinishFileNameString.trim().split(" ");
            for (String fileName : gifFinishStrings) {
                CommonUtils.initGifBytes(SandBoxDemoApplication.this, fileName);
                Intent intent = new Intent("reward_broadcast_receiver_filter");
                SandBoxDemoApplication.this.sendBroadcast(intent);
            }
        }
    }

    /**
     * Builds one GIF from the eight frame names ani_1 to ani_8 in that order, passes 200 through
     * to GifUtils.createGif, and keeps the resulting bytes for getGifMarkBytes.
     */
    private void initGifMark() {
        ArrayList<String> gifMarkStringList = new ArrayList<>();
        gifMarkStringList.add("ani_1");
        gifMarkStringList.add("ani_2");
        gifMarkStringList.add("ani_3");
        gifMarkStringList.add("ani_4");
        gifMarkStringList.add("ani_5");
        gifMarkStringList.add("ani_6");
        gifMarkStringList.add("ani_7");
        gifMarkStringList.add("ani_8");
        gifMarkBytes = GifUtils.createGif(this, gifMarkStringList, 200);
    }

    public void setGifMarkBytes(byte[] gifMarkBytes) {
        this.gifMarkBytes = gifMarkBytes;
    }

    public byte[] getGifMarkBytes() {
        return gifMarkBytes;
    }

    public ArrayList<String> getRewardOfflineWorkFileName() {
        return rewardOfflineWorkFileName;
    }

    public void setRewardOfflineWorkFileName(ArrayList<String> rewardOfflineWorkFileName) {
        this.rewardOfflineWorkFileName = rewardOfflineWorkFileName;
    }

    /**
     * Picks the notification text by the stored index from the lines of localNotification.txt. It
     * then sets a repeating daily alarm that starts RemindActionService with that text.
     */
    private void initLocalNotification() {
        ArrayList<String> stringArrayList = NotificationUtils.getNotificationString(this, "localNotification.txt");

        long firstTime = SystemClock.elapsedRealtime(); // 开机之后到现在的运行时间(包括睡眠时间)
        long systemTime = System.currentTimeMillis();


        Intent intent = new Intent(this, RemindActionService.class);
        // An out-of-range stored index throws here and falls back to the first line. The file
        // therefore needs at least one line, or the fallback throws as well.
        try {
            intent.putExtra("contentText", stringArrayList.get(SandboxSPF.getInstance().getNotificationStringIndex()));
        } catch (Exception e) {
            intent.putExtra("contentText", stringArrayList.get(0));
        }
        // 设置推送顺序
        SandboxSPF.getInstance().setNotificationStringIndex(0);
        if (SandboxSPF.getInstance().getNotificationStringIndex() == stringArrayList.size()) {
            SandboxSPF.getInstance().setNotificationStringIndex(-1);
        }

        //创建日历对象
        Calendar calendar = Calendar.getInstance();
        //对日历设置当前时间
        calendar.setTimeInMillis(System.currentTimeMillis());
        //设置为GMT+8
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.set(Calendar.MINUTE, 0);
        //设置钟点为 中午12:00
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        //秒设置为0
        calendar.set(Calendar.SECOND, 0);
        //毫秒设置为0
        calendar.set(Calendar.MILLISECOND, 0);

        //获取上面设置好的日历时间的毫秒表示
        long selectTime = calendar.getTimeInMillis();
        if (systemTime > selectTime) {
            //如果当前的时间已经过了上面设置好的时间,那么需要在此基础上加上一天的时长
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            //同时更新时间
            selectTime = calendar.getTimeInMillis();
        }


        // The alarm runs on the elapsed-realtime clock, so the wall-clock gap is added to the
        // current uptime. For example, with an uptime of 1,000,000 ms and 3,600,000 ms left until
        // noon, it fires at 4,600,000 ms and then once every day.
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        //开启定时器, 一天的间隔
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                firstTime + selectTime - systemTime,
                AlarmManager.INTERVAL_DAY,
                PendingIntent.getService(SandBoxDemoApplication.this, 0, intent, 0));
    }

    /**
     * MultiDexApplication does its multidex setup in its own attachBaseContext, so this call to
     * super has to stay.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static SandBoxDemoApplication getInstance() {
        return instance;
    }

    public ArrayList<UserOnlineWork.PageBean> getUserOnlineWorkArrayList() {
        return userOnlineWorkArrayList;
    }

    public String getNetWorkUrl() {
        return netWorkUrl;
    }

    public void setNetWorkUrl(String netWorkUrl) {
        this.netWorkUrl = netWorkUrl;
    }

    public RewardedVideoAd getmRewardedVideoAd() {
        return mRewardedVideoAd;
    }

    public void setmRewardedVideoAd(RewardedVideoAd mRewardedVideoAd) {
        this.mRewardedVideoAd = mRewardedVideoAd;
    }

    /**
     * Routes the next reward to the unlock counter. If no ad is loaded, nothing is shown and only
     * the flags change.
     */
    public static void showVideoAds() {
        checkTip = false;
        checkBean = false;
        if (mAd.isLoaded()) {
            mAd.show();
        }
    }

    /**
     * Routes the next reward to the tip count; the boolean argument's value is never read.
     */
    public static void showVideoAds(boolean tip) {
        checkTip = true;
        checkBean = false;
        if (mAd.isLoaded()) {
            mAd.show();
        }
    }

    /**
     * Sets only checkBean and leaves checkTip as it was; since onRewarded checks checkBean first,
     * the reward still goes to the bean count.
     */
    public static void showVideoAds(int tip) {
        checkBean = true;
        if (mAd.isLoaded()) {
            mAd.show();
        }
    }

    /**
     * Reads the flag that the inventory listener stores, not the instance field isSubOk.
     */
    public static boolean isSubOk() {
        boolean isSubOk = SandboxSPF.getInstance().isSubOk();
        return isSubOk;
    }

    private static RewardedVideoAd mAd;


    private void loadRewardedVideoAd() {
        mAd.loadAd(getResources().getString(R.string.video_ads),
                new AdRequest.Builder().build());
    }

    /**
     * Adds one bean when checkBean is set, otherwise one unlock when checkTip is clear, otherwise
     * five tips. For example, after showVideoAds(true) a tip count of 3 becomes 8.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        if (checkBean) {
            int numUnlockAvail = SandboxSPF.getInstance().getNumBean();
            numUnlockAvail++;
            SandboxSPF.getInstance().setNumBean(numUnlockAvail);
        } else if (!checkTip) {
            int numUnlockAvail = SandboxSPF.getInstance().getNumUnlock();
            numUnlockAvail++;
            SandboxSPF.getInstance().setNumUnlock(numUnlockAvail);
        } else {
            SandboxSPF.getInstance().setLocationTipCount(SandboxSPF.getInstance().getLocationTipCount() + 5);
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Starts a new load after each close so the next showVideoAds call can find a loaded ad.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    public Bitmap bitmap;
    public Target target;
    /**
     * Static so that showAds can reach it; it is assigned in onCreate.
     */
    public static InterstitialAd interstitialAd;
    public static AdRequest adRequest;


    private void requestInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial only when the user has neither removed ads nor holds a subscription,
     * as recorded in stored settings.
     */
    public static void showAds() {
        boolean isRemoveAds = SandboxSPF.getInstance().isRemoveAds();
        if (!isRemoveAds && !isSubOk()) {
            interstitialAd.show();
        }
    }

    /**
     * Asks PackageManager whether this app's own package holds the write-storage permission; it
     * makes no request for it.
     */
    public boolean getWritePermission() {
        return this.getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", this.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the app's private files directory from getFilesDir.
     */
    public File getCacheFile() {
        return this.getFilesDir();
    }

    /**
     * The base URLs of the two backends: the settings pokezz.colorpixel.url and pokezz.laravel.url,
     * read at each call, else the given addresses.
     */
    public static String colorPixelUrl() {
        return System.getProperty("pokezz.colorpixel.url", "https://backend.example/colorpixel/public/api/v1/");
    }

    public static String laravelUrl() {
        return System.getProperty("pokezz.laravel.url", "https://backend.example/laravel-5.2/public/api/v1/");
    }

    /**
     * Sends the like and ignores the reply. Failures are only logged, and nothing tells the caller
     * how it went.
     */
    public static void likeImage(String userId, Integer imgId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(colorPixelUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Service service = retrofit.create(Service.class);
        service.likeImage(userId, imgId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Posts the comment to the colorpixel backend as a one-way call; the response body is never
     * read.
     */
    public static void sendComment(String username, String userId, Integer imageId, String comment) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(colorPixelUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Service service = retrofit.create(Service.class);
        service.postComment( username, userId, imageId, comment).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * On a successful response listFollow is replaced, so readers holding the old list do not see
     * the update.
     */
    public static void getUserFollow(String userId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(colorPixelUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Service service = retrofit.create(Service.class);
        service.getUserFollow( userId).enqueue(new Callback<UserFollowResponse>() {
            @Override
            public void onResponse(Call<UserFollowResponse> call, Response<UserFollowResponse> response) {
                if (response.isSuccessful()) {
                    listFollow = response.body().getData();
                }
            }

            @Override
            public void onFailure(Call<UserFollowResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Skips the upload when there is no token, when the user id has 3 characters or fewer, or when
     * the token has 5 or fewer. For example, the id "abc" is skipped. A null user id throws. Since
     * onResponse also receives error statuses, any reply at all marks the token as sent.
     */
    public static void saveDeviceToken() {
        String token = FirebaseInstanceId.getInstance().getToken();
        String serverKey = "YOUR_FCM_SERVER_KEY";
        String userId = SandboxSPF.getInstance().getUserid();
        if (token == null || userId.length() <= 3 || token.length() <=5) {
            return;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(colorPixelUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Service service = retrofit.create(Service.class);
        service.saveDeviceToken( token, serverKey, userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                SandboxSPF.getInstance().setToken(true);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Same as likeImage but sent to the laravel base URL.
     */
    public static void likeImageLaravel(String userId, Integer imgId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(laravelUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Service service = retrofit.create(Service.class);
        service.likeImage(userId, imgId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Same as sendComment but sent to the laravel base URL.
     */
    public static void sendCommentLaravel(String username, String userId, Integer imageId, String comment) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(laravelUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Service service = retrofit.create(Service.class);
        service.postComment( username, userId, imageId, comment).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Same as getUserFollow but sent to the laravel base URL, and it writes to the same
     * listFollow.
     */
    public static void getUserFollowLaravel(String userId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(laravelUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Service service = retrofit.create(Service.class);
        service.getUserFollow( userId).enqueue(new Callback<UserFollowResponse>() {
            @Override
            public void onResponse(Call<UserFollowResponse> call, Response<UserFollowResponse> response) {
                if (response.isSuccessful()) {
                    listFollow = response.body().getData();
                }
            }

            @Override
            public void onFailure(Call<UserFollowResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Same guard and flow as saveDeviceToken, but sent to the laravel backend. It reads and writes
     * through preferences instead of SandboxSPF.
     */
    public static void saveDeviceTokenLaravel() {
        String token = FirebaseInstanceId.getInstance().getToken();
        String serverKey = "YOUR_FCM_SERVER_KEY";
        String userId = preferences.getUserid();
        if (token == null || userId.length() <= 3 || token.length() <=5) {
            return;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(laravelUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Service service = retrofit.create(Service.class);
        service.saveDeviceToken( token, serverKey, userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                preferences.setToken(true);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public static boolean isRemoveAds() {
        boolean isRemoveAds = SandboxSPF.getInstance().isRemoveAds();
        return isRemoveAds;
    }

    /**
     * Only delegates to showAds, so the same remove-ads and subscription checks apply.
     */
    public static void showAdsFacebook() {
        showAds();

    }

    /**
     * Created in onCreate; the inventory and setup listeners check it for null before they use it.
     */
    public IabHelper buyHelper;
    /**
     * Handed to the IabHelper constructor in onCreate.
     */
    String PUB_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg7LvcbZWyMNLcWYSetd/vDzWFzEbZxajsny7LRNMaZLzayXVbItp30QELY9xePPLYhtxGKBAs/aMo3FSYRUYz0eLVl1brP5pZbD4xu21QiY4Pm3aS6UdvsSzmork6sFnMqNyQD/MM2l4doGbtC34ufVYd6juED51NSTROMMiG5wnaTHYNF11d6GDwP7T1RIu5Im86f9EaojfnpP7h6BmFZRlFq+eKvFg3xH8VOIbAZFLO+YPUwRsFH4FNyPvmYRT9CoCozBxkn+a6axIJeqHm53oCBu5ewn1O0BhK5BlxokZwDBHTvVZZIhskjiPLSOhoVn2uO79IQf5j2vJgEwwDwIDAQAB";
    /**
     * The three subscription product ids, checked in this order by the inventory listener.
     */
    String SKU_WEEK = "subweek";//订阅活动
    String SKU_MONTH = "submonth";//订阅活动
    String SKU_YEAR = "subyear";//订阅活动
    /**
     * Written only by the inventory listener. The field isSubOk here is separate from the static
     * isSubOk() method, which reads the stored flag.
     */
    boolean mAutoRenewEnabled = false;
    String mSubSku = "";
    boolean isSubOk = false;

    /**
     * Records the first auto-renewing subscription in the order week, month, year as mSubSku.
     * isSubOk is true when any of the three purchases exists, even one that is not auto-renewing.
     * For example, a month purchase that is not renewing leaves mSubSku empty with auto-renew
     * false, but stores subOk as true. A failed query changes nothing, so the stored flag keeps
     * its last value.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            if (buyHelper == null) return;
            if (result.isFailure()) {

            } else {
                Purchase subWeeb = inventory.getPurchase(SKU_WEEK);
                Purchase subMonth = inventory.getPurchase(SKU_MONTH);
                Purchase subYear = inventory.getPurchase(SKU_YEAR);
                if (subWeeb != null && subWeeb.isAutoRenewing()) {
                    mSubSku = SKU_WEEK;
                    mAutoRenewEnabled = true;
                } else if (subMonth != null && subMonth.isAutoRenewing()) {
                    mSubSku = SKU_MONTH;
                    mAutoRenewEnabled = true;
                } else if (subYear != null && subYear.isAutoRenewing()) {
                    mSubSku = SKU_YEAR;
                    mAutoRenewEnabled = true;
                } else {
                    mSubSku = "";
                    mAutoRenewEnabled = false;
                }
                isSubOk = subWeeb != null || subMonth != null || subYear != null;
                SandboxSPF.getInstance().setSubOk(isSubOk);
            }

        }
    };

    /**
     * Queries the owned items only after a successful setup. A failed setup does nothing, and an
     * exception from the query is swallowed, so the stored subscription flag stays as it was.
     */
    class BuyHelperSetupListener implements IabHelper.OnIabSetupFinishedListener {
        @Override
        public void onIabSetupFinished(IabResult result) {
            if (result.isSuccess()) {
                // IAB is set up; query the inventory of owned items.
                if (buyHelper != null) {
                    if (result.isSuccess()) {
                        try {
                            buyHelper.queryInventoryAsync(mGotInventoryListener);
                        } catch (Exception e) {

                        }

                    }
                }
            }
        }
    }
}
