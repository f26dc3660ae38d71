/*
 * Static store for push data with getters and setters; the fields start as "", null or 0 until
 * set. requestPush builds a request with RequestFactory.create(url, false) and sends it
 * asynchronously. The response goes to an ExitDialogListener that receives the URL and both flags.
 */
package com.dradanor.orunningplus.utils;

import com.dradanor.orunningplus.bean.SportPushImageData;

import network.RequestFactory;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class PushRequestHelper {

    public static String pushTitle = "";
    public static String pushContent = "";
    public static String pushText = "";
    public static String pushUrl = "";
    public static SportPushImageData pushImageData = null;
    public static HashMap<String, String> pushCache = null;
    public static long lastPushTime = 0;
    /** The app's own server addresses, which the sport push screen reads its list address from. */
    public static final config.ServerConfig dataSyncHelper = config.ServerConfig.INSTANCE;

    public static String getPushTitle() {
        return pushTitle;
    }

    public static void setPushTitle(String title) {
        pushTitle = title;
    }

    public static String getPushContent() {
        return pushContent;
    }

    public static void setPushContent(String content) {
        pushContent = content;
    }

    public static String getPushUrl() {
        return pushUrl;
    }

    public static void setPushUrl(String url) {
        pushUrl = url;
    }


    public static void requestPush(String url,boolean dialog,boolean toMainActivity) {
        Request.Builder builder = RequestFactory.create(url, false);
        // A new client per request shares no connection pool or dispatcher with other clients.
        OkHttpClient okHttpClient = new OkHttpClient();

        // enqueue returns at once; the listener runs later on OkHttp's dispatcher thread, not the
        // caller's.
        okHttpClient.newCall(builder.build()).enqueue(new ExitDialogListener(url,dialog,toMainActivity));
    }
}
