/*
 * Keeps one lazily created instance that wraps a single SharedPreferences file and stores four
 * string values about reward files. Each getter returns an empty string when nothing has been
 * stored. Each setter writes through apply, so the in-memory value changes at once and the disk
 * write happens later. Three setters overwrite their value, while setHaveRewardFileName appends to
 * it.
 */
package com.lormetor.colornumber.tools;

import android.content.SharedPreferences;

import com.lormetor.colornumber.SandBoxDemoApplication;

public class SandBoxRewardSPF {
    private static SandBoxRewardSPF instance = null;
    private SharedPreferences sharedPreferences = null;

    private String SANDBOX_REWARD_SPF_NAME = "Sandbox_REWARD_SPF";
    private String REWARD_OFFLINE_FILE_NAME = "offline_reward_file_name";
    private String REWARD_ON_LINE_FILE_NAME = "online_reward_file_name";
    private String HAVE_REWARD_FINE_NAME = "have_reward_file_name";
    private String ON_LINE_FILE_NAME = "on_line_file_name";

    public static SandBoxRewardSPF getInstance() {
        if (instance == null) {
            instance = new SandBoxRewardSPF();
        }

        return instance;
    }

    private SandBoxRewardSPF() {
        // Runs once, on the first getInstance call, so the application instance must already exist
        // by then.
        sharedPreferences = SandBoxDemoApplication.getInstance().getSharedPreferences(SANDBOX_REWARD_SPF_NAME, 0);
    }

    public String getOfflineRewardFileName() {
        return sharedPreferences.getString(REWARD_OFFLINE_FILE_NAME, "");
    }

    public void setOfflineRewardFileName(String fileName) {
        sharedPreferences.edit().putString(REWARD_OFFLINE_FILE_NAME, fileName).apply();
    }

    public String getOnlineRewardFileName() {
        return sharedPreferences.getString(REWARD_ON_LINE_FILE_NAME, "");
    }

    public void setOnlineRewardFileName(String fileName) {
        sharedPreferences.edit().putString(REWARD_ON_LINE_FILE_NAME, fileName).apply();
    }

    public String getHaveRewardFileName() {
        return sharedPreferences.getString(HAVE_REWARD_FINE_NAME, "");
    }

    public void setHaveRewardFileName(String rewardFileName) {
        // Appends to the stored value with no separator, so a stored "ab" plus "c" gives "abc".
        // With nothing stored, the result is just the argument.
        StringBuilder sb = new StringBuilder(getHaveRewardFileName());
        sb.append(rewardFileName);
        sharedPreferences.edit().putString(HAVE_REWARD_FINE_NAME, sb.toString()).apply();
    }

    public void setOnLineFileName(String onLineFileName) {
        sharedPreferences.edit().putString(ON_LINE_FILE_NAME, onLineFileName).apply();
    }

    public String getOnLineFileName() {
        return sharedPreferences.getString(ON_LINE_FILE_NAME, "");
    }
}
