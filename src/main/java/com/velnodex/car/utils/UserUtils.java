/*
 * Stores the login token and user id in the default MMKV instance and answers login and identity
 * checks from those two values.
 */
package com.velnodex.car.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class UserUtils {
    public static final String TOKEN = "token";
    public static final String USER_ID = "userId";

    public static void setToken(String token){
        MMKV.defaultMMKV().putString(TOKEN, token);
    }
    public static String getToken(){
        return MMKV.defaultMMKV().getString(TOKEN, null);
    }

    public static void setUserId(String userId){
        MMKV.defaultMMKV().putString(USER_ID, userId);
    }
    public static String getUserId(){
        return MMKV.defaultMMKV().getString(USER_ID, null);
    }

    public static void clear(){
        setToken(null);
        setUserId(null);
    }

    /**
     * Login requires a stored, non-empty token, and getToken returns null when none has been set.
     */
    public static boolean isLogin(){
        return !TextUtils.isEmpty(getToken());
    }
    /**
     * TextUtils.equals is null-safe, so a null argument matches when no user id is stored.
     */
    public static boolean isSelf(String userId){
        return TextUtils.equals(userId,getUserId());
    }
}
