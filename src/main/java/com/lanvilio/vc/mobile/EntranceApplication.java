/*
 * Runs before the inherited application start-up and fills in build fields and deployment defaults
 * that later code reads. The inherited identity fields are assigned first. Fixed values are then
 * written into a private preferences file under the string keys held by the public static fields.
 * The stored key is each string's value, not the Java field name, so readers must use these
 * constants rather than retyping the names. super.onCreate runs only after the write has been
 * committed.
 */
package com.lanvilio.vc.mobile;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvilio.videophone.MainApplication;

import app.constants.ConstantIds;

public class EntranceApplication extends MainApplication {

    public static String SHARE_QQ_ENABLE = "SHARE_QQ_ENBALE";
    public static String LOGIN_WX_ENABLE = "LOGIN_WX_ENBALE";
    public static String WEIXIN_APPID = "WEIXIN_APPID";
    public static String LOCATION = "LOCATION";
    public static String IS_UC = "IS_UC";
    public static String SHOW_POLICY = "SHOW_POLICY";
    public static String SHOW_USER_AGREEMENT = "SHOW_USER_AGREEMENT";
    public static String SHOW_VIDEO_SERVICE = "SHOW_VIDEO_SERVICE";
    public static String SHOW_TELEPHONE_SERVICE = "SHOW_TELEPHONE_SERVICE";
    public static String SHOW_APP_PROMOTE = "SHOW_APP_PROMOTE";
    public static String SHOW_COPY_RIGHT = "SHOW_COPY_RIGHT";
    public static String SHOW_EXPERIENCE_HALL = "SHOW_EXPERIENCE_HALL";
    public static String SHOW_HELP_CENTER = "SHOW_HELP_CENTER";
    public static String SHOW_ENTERPRISE_RESOURCE = "SHOW_ENTERPRISE_RESOURCE";
    public static String DEFAULT_LOGIN_ADDRESS = "DEFAULT_LOGIN_ADDRESS";
    public static String DEFAULT_YTMS_ADDRESS = "DEFAULT_YTMS_ADDRESS";
    public static String SHARE_WX_ENABLE = "SHARE_WX_ENABLE";

    @Override
    public void onCreate() {
        // These fields are not declared here, so they come from MainApplication or a parent class.
        // They are set before super.onCreate so the parent start-up sees them.
        FABRIC_APP_ID = "YOUR_FABRIC_APP_ID";
        FABRIC_ENVIRONMENT = "release";
        FLAVOR = "default";
        VERSION_NAME = "4.4.3";

        // Each process start rewrites every entry listed below. Any value another component stored
        // under the same keys in this file is reset to these defaults.
        SharedPreferences sp = getSharedPreferences("SharedPreferencesHelper",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(LOCATION, "international");
        editor.putBoolean(IS_UC, false);
        // The numeric visibility and sharing flags are copied from ConstantIds rather than written
        // as literals, so changing a flag there changes what is stored here.
        editor.putInt(SHOW_POLICY, ConstantIds.SHOW_POLICY);
        editor.putInt(SHOW_USER_AGREEMENT, ConstantIds.SHOW_USER_AGREEMENT);
        editor.putInt(SHOW_VIDEO_SERVICE, ConstantIds.SHOW_VIDEO_SERVICE);
        editor.putInt(SHOW_TELEPHONE_SERVICE, ConstantIds.SHOW_TELEPHONE_SERVICE);
        editor.putInt(SHOW_APP_PROMOTE, ConstantIds.SHOW_APP_PROMOTE);
        editor.putInt(SHOW_COPY_RIGHT, ConstantIds.SHOW_COPY_RIGHT);
        editor.putInt(SHOW_EXPERIENCE_HALL, ConstantIds.SHOW_EXPERIENCE_HALL);
        editor.putInt(SHOW_HELP_CENTER, ConstantIds.SHOW_HELP_CENTER);
        editor.putInt(SHOW_ENTERPRISE_RESOURCE, ConstantIds.SHOW_ENTERPRISE_RESOURCE);
        editor.putString(DEFAULT_LOGIN_ADDRESS, "cloud.example");
        editor.putString(DEFAULT_YTMS_ADDRESS, "https://scheduler.cloud.example");
        editor.putInt(SHARE_WX_ENABLE, ConstantIds.SHARE_WX_ENABLE);
        editor.putInt(SHARE_QQ_ENABLE, ConstantIds.SHARE_QQ_ENABLE);
        editor.putInt(LOGIN_WX_ENABLE, ConstantIds.LOGIN_WX_ENABLE);
        editor.putString(WEIXIN_APPID, "YOUR_WECHAT_APP_ID");
        // commit writes synchronously and returns a success flag, which is ignored here. The
        // entries are on disk before the parent start-up below reads them.
        editor.commit();

        super.onCreate();
    }

}
