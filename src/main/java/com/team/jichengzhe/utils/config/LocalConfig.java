/*
 * Reads and writes string settings in the private SharedPreferences file "config" of the current
 * application context. get() and getInstance() both return the same single instance.
 */
package com.team.jichengzhe.utils.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.team.jichengzhe.base.MApplication;
import com.team.jichengzhe.entity.UserEntity;

/**
 * The app's settings, kept in SharedPreferences.
 */
public class LocalConfig {

    /**
     * These are keys into that file. As the tests read them, USER_MARK holds a JSON array of
     * {userId, mark, nickName, header} objects, and TEXT_SIZE holds an index written as a string.
     */
    public static final String BASE_URL = "baseUrl";
    public static final String USER_INFO = "userInfo";
    public static final String USER_MARK = "userMark";
    public static final String TEXT_SIZE = "textSize";

    private static final LocalConfig instance = new LocalConfig();

    public static LocalConfig get() {
        return instance;
    }

    public static LocalConfig getInstance() {
        return instance;
    }

    /**
     * The preferences are looked up on each call, so a replaced MApplication.context, one per
     * test, gets its own file.
     */
    private SharedPreferences preferences() {
        return MApplication.context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public String get(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void put(String key, String value) {
        // apply() writes to disk in the background, but get sees the new value at once.
        preferences().edit().putString(key, value).apply();
    }

    public void setUserMark(String userMark) {
        put(USER_MARK, userMark);
    }

    /**
     * The signed-in user, or null before sign-in.
     */
    public UserEntity getUserInfo() {
        // When nothing is stored, get yields null, and Gson.fromJson returns null for a null
        // string.
        return new Gson().fromJson(get(USER_INFO, null), UserEntity.class);
    }
}
