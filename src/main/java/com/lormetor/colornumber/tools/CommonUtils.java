/*
 * Picks a random share of for-sale works as rewards, and builds animated GIF bytes for finished
 * templates and for a fixed mark animation. Reward picks are stored as space-separated name
 * strings in SandBoxRewardSPF, and offline picks also go as a list to the application object. The
 * online path also stores every name it has seen. On later calls it draws only among newly
 * appearing works and appends their picks to the stored rewards. GIF bytes are kept on the
 * application object for reuse.
 */
package com.lormetor.colornumber.tools;

import android.content.Context;
import android.text.TextUtils;

import com.lormetor.colornumber.SandBoxDemoApplication;
import com.lormetor.colornumber.bean.UserOfflineWork;
import com.lormetor.colornumber.bean.UserOnlineWork;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class CommonUtils {

    /**
     * Rebuilds the offline reward choice on every call. It collects the names of works for sale,
     * draws 40 percent of them at random without repeats, and stores the result both as a string
     * with a trailing space and as a list.
     */
    public static void chooseOfflineRewardTemplate(ArrayList<UserOfflineWork> mUserOfflineWorkArrayList) {
        StringBuilder stringBuilder = new StringBuilder();
        int userOfflineListSize = mUserOfflineWorkArrayList.size();

        ArrayList<String> saleUserOfflineWorkNameList = new ArrayList<>();
        for (int i = 0; i < userOfflineListSize; i++) {
            if (mUserOfflineWorkArrayList.get(i).isIsforsale()) {
                saleUserOfflineWorkNameList.add(mUserOfflineWorkArrayList.get(i).getFilename());
            }
        }

        // The cast truncates toward zero: 7 works for sale give 2.8, so 2 rewards, and fewer than
        // 3 give none.
        int  randomRewardCount = (int) (saleUserOfflineWorkNameList.size() * 0.4);

        ArrayList<String> rewardUserOfflineWorkNameList = new ArrayList<>();
        for (int i = 0; i < randomRewardCount; i++) {
            int index = (int) (Math.random() * saleUserOfflineWorkNameList.size());
            // A repeated pick does not count, so i steps back and the loop runs until
            // randomRewardCount distinct names are drawn.
            if (rewardUserOfflineWorkNameList.contains(saleUserOfflineWorkNameList.get(index))) {
                i--;
            } else {
                rewardUserOfflineWorkNameList.add(saleUserOfflineWorkNameList.get(index));
                stringBuilder.append(saleUserOfflineWorkNameList.get(index) + " ");
            }
        }


        SandBoxRewardSPF.getInstance().setOfflineRewardFileName(stringBuilder.toString());
        SandBoxDemoApplication.getInstance().setRewardOfflineWorkFileName(rewardUserOfflineWorkNameList);
    }

    /**
     * If no online reward string is stored yet, it records every current name and draws rewards
     * from the for-sale works. Otherwise it compares the list with the stored names and draws only
     * among works not seen before.
     */
    public static void chooseOnlineFileName(ArrayList<UserOnlineWork.PageBean> userOnlineWorksList) {
        if (TextUtils.isEmpty(SandBoxRewardSPF.getInstance().getOnlineRewardFileName())) {
            StringBuilder onLineFileName = new StringBuilder();
            ArrayList<UserOnlineWork.PageBean> rewardOnLineWorkList = new ArrayList<>();

            for (int i = 0; i < userOnlineWorksList.size(); i++) {
                onLineFileName.append(userOnlineWorksList.get(i).getName() + " ");
                if (userOnlineWorksList.get(i).isForSale()) {
                    rewardOnLineWorkList.add(userOnlineWorksList.get(i));
                }
            }

            // The full name list is kept so that later calls can tell which works are new.
            SandBoxRewardSPF.getInstance().setOnLineFileName(onLineFileName.toString());

            int randomOnLineRewardCount = (int) (rewardOnLineWorkList.size() * 0.4);

            StringBuilder rewardString = new StringBuilder();
            ArrayList<String> rewardOnLineFileNameList = new ArrayList<>();
            for (int i = 0; i < randomOnLineRewardCount; i++) {
                int index = (int) (Math.random() * rewardOnLineWorkList.size());
                if (rewardOnLineFileNameList.contains(rewardOnLineWorkList.get(index).getName())) {
                    i--;
                } else {
                    rewardString.append(rewardOnLineWorkList.get(index).getName() + " ");
                    rewardOnLineFileNameList.add(rewardOnLineWorkList.get(index).getName());
                }
            }

            SandBoxRewardSPF.getInstance().setOnlineRewardFileName(rewardString.toString());
        } else {
            // The trailing space is trimmed before splitting so the stored names split back into
            // one entry each.
            String[] onLineListString = SandBoxRewardSPF.getInstance().getOnLineFileName().trim().split(" ");
            // Only a change in count starts an update; a list of the same size with different
            // names is left as stored.
            if (onLineListString.length != userOnlineWorksList.size()) {
                ArrayList<String> preOnLineFileNameList = new ArrayList<>();
                ArrayList<UserOnlineWork.PageBean> newOnLineWorkList = new ArrayList<>();
                for (String str : onLineListString) {
                    preOnLineFileNameList.add(str);
                }

                for (int i = 0; i < userOnlineWorksList.size(); i++) {
                    // Works whose names were stored earlier were already considered, so only new
                    // ones can become rewards.
                    if (!preOnLineFileNameList.contains(userOnlineWorksList.get(i).getName())) {
                        newOnLineWorkList.add(userOnlineWorksList.get(i));
                    }
                }

                ArrayList<UserOnlineWork.PageBean> newRewardOnLineWorkList = new ArrayList<>();
                for (int i = 0; i < newOnLineWorkList.size(); i++) {
                    if (newOnLineWorkList.get(i).isForSale()) {
                        newRewardOnLineWorkList.add(newOnLineWorkList.get(i));
                    }
                }

                int randomOnLineRewardCount = (int) (newRewardOnLineWorkList.size() * 0.4);

                StringBuilder newRewardString = new StringBuilder();
                ArrayList<String> newRewardStringList = new ArrayList<>();
                for (int i = 0; i < randomOnLineRewardCount; i++) {
                    int index = (int) (Math.random() * newRewardOnLineWorkList.size());
                    if (newRewardStringList.contains(newRewardOnLineWorkList.get(index).getName())) {
                        i--;
                    } else {
                        newRewardString.append(newRewardOnLineWorkList.get(index).getName() + " ");
                        newRewardStringList.add(newRewardOnLineWorkList.get(index).getName());
                    }
                }

                // New picks are appended to the existing reward string, so earlier rewards are
                // kept; both parts end with a space, which keeps the names apart.
                StringBuilder sb = new StringBuilder(SandBoxRewardSPF.getInstance().getOnlineRewardFileName());
                sb.append(newRewardString.toString());

                SandBoxRewardSPF.getInstance().setOnlineRewardFileName(sb.toString());

                StringBuilder newOnLineFileName = new StringBuilder();
                for (int i = 0; i < userOnlineWorksList.size(); i++) {
                    newOnLineFileName.append(userOnlineWorksList.get(i).getName() + " ");
                }

                // The stored name list is replaced by the current one, and the next call compares
                // against it.
                SandBoxRewardSPF.getInstance().setOnLineFileName(newOnLineFileName.toString());
            }
        }
    }

    /**
     * Reads every file in the cache subfolder named after the template and sorts them so frames
     * play in file order. It then stores the encoded GIF in the application map under the template
     * name. An empty name does nothing.
     */
    public static void initGifBytes(Context context, String templateName) {
        HashMap<String, byte[]> gifFinishHashMap = SandBoxDemoApplication.getInstance().getGifFinishBytesHashMap();
        if (!TextUtils.isEmpty(templateName)) {
            File file = new File(context.getCacheDir().getAbsolutePath() + "/" + templateName);
            File[] files = file.listFiles();
            Arrays.sort(files);
            // A height of 9999 asks createGif to size each square from the screen width; each
            // frame lasts 100 ms.
            gifFinishHashMap.put(templateName, GifUtils.createGif(context, 100, 9999, files, 100));
        }
    }

    public static String getIdByFileName(String fileName) {
        // Returns the first five characters; a name shorter than five throws
        // StringIndexOutOfBoundsException.
        return fileName.substring(0, 5);
    }


    /**
     * Encodes the eight named resource images as frames of 200 ms each, then stores the bytes on
     * the application object and also returns them.
     */
    public static byte[] initGifMark(Context context) {

        ArrayList<String> gifMarkStringList = new ArrayList<>();
        gifMarkStringList.add("ani_1");
        gifMarkStringList.add("ani_2");
        gifMarkStringList.add("ani_3");
        gifMarkStringList.add("ani_4");
        gifMarkStringList.add("ani_5");
        gifMarkStringList.add("ani_6");
        gifMarkStringList.add("ani_7");
        gifMarkStringList.add("ani_8");

        byte[] gifMarkBytes = GifUtils.createGif(context, gifMarkStringList, 200);
        SandBoxDemoApplication.getInstance().setGifMarkBytes(gifMarkBytes);
        return gifMarkBytes;
    }
}
