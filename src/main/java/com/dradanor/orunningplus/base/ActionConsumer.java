/*
 * Implements one RxJava Consumer that serves as many callbacks. Each preset instance carries a
 * fixed actionType, and accept() first casts the incoming value to the type that id expects. It
 * then hands the value to one of three helpers, which switch on actionType again to pick the log
 * output: Numbers go to showStatusToast, Throwables to handleError, and Disposables from subscribe
 * hooks to logSubscribe. The DialBean ids stop in accept itself. An instance must only receive its
 * id's value type, because a mismatched value fails the cast with a ClassCastException.
 */
package com.dradanor.orunningplus.base;

import com.valbelia.command.CommonUtils;
import com.dradanor.orunningplus.bean.DialBean;
import com.dradanor.orunningplus.utils.PreferenceStore;

import app.log.AppHelper;

// Shared Rx consumer; actionType selects which callback body runs.
public final class ActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Each id from 0 to 29 selects a branch in accept(). Id 29, like any id with no case of its
     * own, falls to the default branches.
     */
    public static final ActionConsumer DIAL_SELECT = new ActionConsumer(0);
    public static final ActionConsumer UPLOAD_PROPERTY_ERROR = new ActionConsumer(1);
    public static final ActionConsumer DIAL_SAVE = new ActionConsumer(2);
    public static final ActionConsumer UPLOAD_ERROR = new ActionConsumer(3);
    public static final ActionConsumer TAKE_PHOTO = new ActionConsumer(4);
    public static final ActionConsumer PHOTO_ERROR = new ActionConsumer(5);
    public static final ActionConsumer WALLPAPER_ERROR = new ActionConsumer(6);
    public static final ActionConsumer DIAL_LIST_ERROR = new ActionConsumer(7);
    public static final ActionConsumer DIAL_PREVIEW_ERROR = new ActionConsumer(8);
    public static final ActionConsumer DATA_PROCESS_ERROR = new ActionConsumer(9);
    public static final ActionConsumer KEY_TEST_ERROR = new ActionConsumer(10);
    public static final ActionConsumer IGNORED_TICK = new ActionConsumer(11);
    public static final ActionConsumer PRINT_ERROR = new ActionConsumer(12);
    public static final ActionConsumer SILENT_TICK = new ActionConsumer(13);
    public static final ActionConsumer TRACE_ERROR = new ActionConsumer(14);
    public static final ActionConsumer COUNTDOWN = new ActionConsumer(15);
    public static final ActionConsumer COUNTDOWN_ERROR = new ActionConsumer(16);
    public static final ActionConsumer TIMER = new ActionConsumer(17);
    public static final ActionConsumer TIMER_ERROR = new ActionConsumer(18);
    public static final ActionConsumer SEARCH_ERROR = new ActionConsumer(19);
    public static final ActionConsumer CONNECT_PAIRED = new ActionConsumer(20);
    public static final ActionConsumer STACK_TRACE_ERROR = new ActionConsumer(21);
    public static final ActionConsumer SEARCH = new ActionConsumer(22);
    public static final ActionConsumer SEARCH_FAILED = new ActionConsumer(23);
    public static final ActionConsumer CONNECT_PAIRED_RETRY = new ActionConsumer(24);
    public static final ActionConsumer QUIET_ERROR = new ActionConsumer(25);
    public static final ActionConsumer SEARCH_RESULT = new ActionConsumer(26);
    public static final ActionConsumer CONNECT_DEVICE = new ActionConsumer(27);
    public static final ActionConsumer RESCAN_ERROR = new ActionConsumer(28);
    public static final ActionConsumer SEARCH_DONE = new ActionConsumer(29);
    // The scan error handlers under the names the paired-device scans use.
    public static final ActionConsumer SCAN_ERROR = STACK_TRACE_ERROR;
    /**
     * These aliases are the same instances, so SCAN_ERROR behaves exactly as id 21 and
     * RETRY_SCAN_ERROR as id 25; both only print the stack trace.
     */
    public static final ActionConsumer RETRY_SCAN_ERROR = QUIET_ERROR;

    /**
     * Fixed at construction. Every dispatch in this class switches on it, so it also decides which
     * type accept() casts the value to.
     */
    public final int actionType;

    /**
     * Any int is accepted. An id without a case of its own takes the default branches, which treat
     * the value as a Number.
     */
    public ActionConsumer(int id) {
        this.actionType = id;
    }

    /**
     * Only writes a debug log line, for ids 4, 15, 17, 22, 26 and any id reaching the default. Ids
     * 11 and 13 are silent, so a tick on IGNORED_TICK or SILENT_TICK produces no output.
     */
    public final void showStatusToast(long value) {
        switch (actionType) {
            case 4:
                AppHelper.logDebug("拍照正常");
                break;
            case 11:
                break;
            case 13:
                break;
            case 15:
                AppHelper.logDebug("倒计时正常");
                break;
            case 17:
                AppHelper.logDebug("计时正常");
                break;
            // Ids 22 and 26, and the default that accept() uses for id 29, log the same message.
            case 22:
                AppHelper.logDebug("搜索正常");
                break;
            case 26:
                AppHelper.logDebug("搜索正常");
                break;
            default:
                AppHelper.logDebug("搜索正常");
                break;
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.actionType) {
            // Ids 0 and 2 only pass the DialBean, with the label "it", to nn.b.j and do nothing
            // further.
            case 0:
                nn.b.j((DialBean) value, "it");
                break;
            case 1:
                this . handleError((Throwable) value);
                break;
            case 2:
                nn.b.j((DialBean) value, "it");
                break;
            case 3:
                this . handleError((Throwable) value);
                break;
            case 4:
                this . showStatusToast(((Number) value).longValue());
                break;
            case 5:
                this . handleError((Throwable) value);
                break;
            case 6:
                this . handleError((Throwable) value);
                break;
            case 7:
                this . handleError((Throwable) value);
                break;
            case 8:
                this . handleError((Throwable) value);
                break;
            case 9:
                this . handleError((Throwable) value);
                break;
            case 10:
                this . handleError((Throwable) value);
                break;
            case 11:
                this . showStatusToast(((Number) value).longValue());
                break;
            case 12:
                this . handleError((Throwable) value);
                break;
            case 13:
                this . showStatusToast(((Number) value).longValue());
                break;
            case 14:
                this . handleError((Throwable) value);
                break;
            case 15:
                this . showStatusToast(((Number) value).longValue());
                break;
            case 16:
                this . handleError((Throwable) value);
                break;
            case 17:
                this . showStatusToast(((Number) value).longValue());
                break;
            case 18:
                this . handleError((Throwable) value);
                break;
            case 19:
                this . handleError((Throwable) value);
                break;
            case 20:
                this . logSubscribe((io.reactivex.rxjava3.disposables.Disposable) value);
                break;
            case 21:
                this . handleError((Throwable) value);
                break;
            case 22:
                this . showStatusToast(((Number) value).longValue());
                break;
            case 23:
                this . handleError((Throwable) value);
                break;
            case 24:
                this . logSubscribe((io.reactivex.rxjava3.disposables.Disposable) value);
                break;
            case 25:
                this . handleError((Throwable) value);
                break;
            case 26:
                this . showStatusToast(((Number) value).longValue());
                break;
            case 27:
                this . logSubscribe((io.reactivex.rxjava3.disposables.Disposable) value);
                break;
            case 28:
                this . handleError((Throwable) value);
                break;
            // Reached by id 29 and by any unlisted id. A null or non-Number value here throws
            // before showStatusToast runs.
            default:
                this . showStatusToast(((Number) value).longValue());
                break;
        }
    }

    /**
     * Every branch first passes the throwable to nn.b.j and then logs it in its own way. Nothing
     * is rethrown to the caller.
     */
    public final void handleError(Throwable throwable) {
        switch (actionType) {
            // Ids 1 and 3 both set the "uploading_user_property" preference back to false, so a
            // failed request leaves that flag cleared. They differ only in whether the log line
            // comes before or after that write.
            case 1:
                nn.b.j(throwable, "it");
                PreferenceStore.putAny(false, "uploading_user_property");
                throwable.printStackTrace();
                AppHelper.logError("请求失败！！！");
                break;
            case 3:
                nn.b.j(throwable, "it");
                AppHelper.logError("请求失败！！！");
                PreferenceStore.putAny(false, "uploading_user_property");
                throwable.printStackTrace();
                break;
            case 5:
                nn.b.j(throwable, "throwable");
                AppHelper.logDebug(" 拍照错误");
                throwable.printStackTrace();
                break;
            // Ids 6 and 7 pass the throwable itself to CommonUtils.logError with a prefix, instead
            // of printing the stack trace here.
            case 6:
                nn.b.j(throwable, "it");
                CommonUtils.logError("请求壁纸失败 ", throwable);
                break;
            case 7:
                nn.b.j(throwable, "it");
                CommonUtils.logError("请求海量表盘异常: ", throwable);
                break;
            case 8:
                nn.b.j(throwable, "it");
                AppHelper.logError("请求表盘预览图失败！！！");
                throwable.printStackTrace();
                break;
            case 9:
                nn.b.j(throwable, "it");
                // String concatenation uses the throwable's toString(), so only its class and
                // message reach this log line, not the stack.
                AppHelper.logError("数据处理出错 " + throwable);
                break;
            case 10:
                nn.b.j(throwable, "it");
                AppHelper.logDebug("key 测试失败");
                throwable.printStackTrace();
                break;
            // Ids 12, 14, 21 and 25 only print the stack trace, with no message of their own.
            case 12:
                nn.b.j(throwable, "it");
                throwable.printStackTrace();
                break;
            case 14:
                nn.b.j(throwable, "it");
                throwable.printStackTrace();
                break;
            case 16:
                nn.b.j(throwable, "throwable");
                AppHelper.logDebug(" 倒计时错误");
                throwable.printStackTrace();
                break;
            case 18:
                nn.b.j(throwable, "throwable");
                AppHelper.logDebug(" 计时错误");
                throwable.printStackTrace();
                break;
            case 19:
                nn.b.j(throwable, "throwable");
                AppHelper.logDebug(" 搜索错误");
                throwable.printStackTrace();
                break;
            case 21:
                nn.b.j(throwable, "it");
                throwable.printStackTrace();
                break;
            case 23:
                nn.b.j(throwable, "throwable");
                AppHelper.logDebug(" 搜索错误");
                throwable.printStackTrace();
                break;
            case 25:
                nn.b.j(throwable, "it");
                throwable.printStackTrace();
                break;
            // Reached by id 28 and by unlisted ids. The current thread name shows which thread
            // delivered the error.
            default:
                nn.b.j(throwable, "it");
                AppHelper.logDebug("reScanDevice: onError scanDisposable thread : " + Thread.currentThread().getName());
                throwable.printStackTrace();
                break;
        }
    }

    /**
     * Records the name of the subscribing thread under a label chosen by id. Ids 20 and 24 use the
     * connectPairedDevice label; 27 and any other id use the reScanDevice one.
     */
    public final void logSubscribe(io.reactivex.rxjava3.disposables.Disposable subscription) {
        switch (actionType) {
            case 20:
                nn.b.j(subscription, "it");
                androidx.health.connect.client.records.b.w("connectPairedDevice: doOnSubscribe scanDisposable thread : ",
                        Thread.currentThread().getName());
                break;
            case 24:
                nn.b.j(subscription, "it");
                androidx.health.connect.client.records.b.w("connectPairedDevice: doOnSubscribe scanDisposable thread : ",
                        Thread.currentThread().getName());
                break;
            default:
                nn.b.j(subscription, "it");
                androidx.health.connect.client.records.b.w("reScanDevice: doOnSubscribe scanDisposable thread : ",
                        Thread.currentThread().getName());
                break;
        }
    }
}
