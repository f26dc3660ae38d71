/*
 * Turns a Retrofit response into a parsed result for one of three request kinds, chosen by the
 * type given at construction. Type 0 reads a JSON array of GeocodeResponse, type 1 reads a single
 * ReverseGeocodeResponse, and any other type reads a RouteResponse and passes on only its first
 * Feature. A parsed result goes to successCallback. The error callback's shape depends on the
 * type: for 0 and 1 it is cast to a one-argument function and receives the call or the exception,
 * and for other types it is cast to a no-argument function. A callback of the wrong arity fails
 * with a ClassCastException only when an error occurs.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.google.gson.Gson;
import com.valbelia.command.CommonUtils;
import com.dradanor.orunningplus.bean.Feature;
import com.dradanor.orunningplus.bean.GeocodeResponse;
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse;
import com.dradanor.orunningplus.bean.RouteResponse;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;

import kotlin.Function;
import app.log.AppHelper;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GeocodeResponseCallback implements Callback<ResponseBody> {
    public final int type;
    public final Function1 successCallback;
    public final Function errorCallback;

    public GeocodeResponseCallback(Function1 successCallback, Function errorCallback, int type) {
        this.type = type;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (type) {
            case 0: {
                ((Function1) errorCallback).invoke(call);
                AppHelper.logDebug("onFailure   call " + call);
                AppHelper.logDebug("onFailure   t " + t);
                break;
            }
            case 1: {
                ((Function1) errorCallback).invoke(call);
                AppHelper.logDebug("onFailure   call " + call);
                AppHelper.logDebug("onFailure   t " + t);
                break;
            }
            default: {
                ((Function0) errorCallback).invoke();
                AppHelper.logDebug("onFailure   call " + call);
                AppHelper.logDebug("onFailure   t " + t);
                break;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (type) {
            case 0: {
                // The try also covers the success callback. An exception thrown inside
                // successCallback lands in the catch, so the error callback then runs as well and
                // receives that exception.
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    // string() reads the whole body into memory and consumes it, so it is read
                    // once and the same text is reused for logging and parsing.
                    String responseBody = body != null ? body.string() : null;
                    AppHelper.logDebug("GeocodeResponseCityName -》" + responseBody);
                    // A missing body calls the error callback.
                    if (responseBody != null) {
                        // The anonymous TypeToken subclass keeps the List<GeocodeResponse> element
                        // type, which Gson needs to build GeocodeResponse objects rather than
                        // generic maps.
                        Type listType = new com.google.gson.reflect.TypeToken<List<GeocodeResponse>>() {}.getType();
                        Object fromJson = new Gson().fromJson(responseBody, listType);
                        List list = (List) fromJson;
                        AppHelper.logDebug("GeocodeResponseCityName -》" + list);
                        successCallback.invoke(list);
                    } else {
                        ((Function1) errorCallback).invoke(call);
                    }
                } catch (Exception e2) {
                    ((Function1) errorCallback).invoke(e2);
                    e2.printStackTrace();
                    TodaySpecificHelper.logError("onResponse: 解析异常  ", e2);
                }
                break;
            }
            case 1: {
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    String responseBody = body != null ? body.string() : null;
                    AppHelper.logDebug("GeocodeResponseCityName -》" + responseBody);
                    if (responseBody != null) {
                        Type listType = new com.google.gson.reflect.TypeToken<ReverseGeocodeResponse>() {}
                                .getType();
                        // Malformed JSON throws inside the try, so the error callback receives the
                        // exception rather than the call.
                        Object fromJson = new Gson().fromJson(responseBody, listType);
                        ReverseGeocodeResponse reverseGeocodeResponse = (ReverseGeocodeResponse) fromJson;
                        AppHelper.logDebug("GeocodeResponseCityName -》" + reverseGeocodeResponse);
                        successCallback.invoke(reverseGeocodeResponse);
                    } else {
                        ((Function1) errorCallback).invoke(call);
                    }
                } catch (Exception e3) {
                    ((Function1) errorCallback).invoke(e3);
                    e3.printStackTrace();
                    TodaySpecificHelper.logError("onResponse: 解析异常  ", e3);
                }
                break;
            }
            default: {
                // This logs the ResponseBody object itself before it is read. The body text is
                // logged only after string() below.
                CommonUtils.logObject("GeocodeResponseCityName -》", response.body());
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    String responseBody = body != null ? body.string() : null;
                    // Gson returns null for a null or empty string, so a missing body calls the
                    // error callback.
                    RouteResponse routes = new Gson().fromJson(responseBody, RouteResponse.class);
                    AppHelper.logDebug("GeocodeResponseCityName -》" + responseBody);
                    AppHelper.logDebug("GeocodeResponseCityName -=》" + routes);
                    if (routes != null) {
                        // A null or empty features list throws here, inside the try, so it ends at
                        // the no-argument error callback. When several features arrive, only the
                        // first is passed on.
                        Feature feature = routes.getFeatures().get(0);
                        AppHelper.logDebug("GeocodeResponseCityName -=》" + feature);
                        successCallback.invoke(feature);
                    } else {
                        ((Function0) errorCallback).invoke();
                    }
                } catch (Exception e4) {
                    ((Function0) errorCallback).invoke();
                    e4.printStackTrace();
                    TodaySpecificHelper.logError("onResponse: 解析异常  ", e4);
                }
                break;
            }
        }
    }
}
