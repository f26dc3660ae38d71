/*
 * Runs one fixed completion action, picked by the integer given to the constructor. Most codes
 * only write a log line. Codes 0 and 1 also store a TRUE flag in PreferenceStore. Codes 6 and 7
 * post a DIAL_SEND_END event to the default EventBus. Code 10 calls into DisplaySetThemeActivity.
 * Any code without a case gets a default log line.
 */
package com.dradanor.orunningplus.base;

import tasks.ActionTask;
import androidx.health.connect.client.records.b;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity;
import com.dradanor.orunningplus.utils.PreferenceStore;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import logging.DebugLog;

/* Completion callback; the code selects which finished request is reported. */
public final class ResponseTask implements ActionTask {
    /**
     * Set once in the constructor and final, so every run() of one instance takes the same branch.
     * Any int is accepted, with no range check.
     */
    public final int code;

    public ResponseTask(int i) {
        code = i;
    }

    /**
     * Each case ends in return, so no branch falls through. Cases 11 to 15 are listed after 28,
     * which does not change which branch a code selects.
     */
    @Override
    public final void run() {
        switch (this.code) {
            case 0: {
                // This branch's effects are the saved
                // flag and the log line.
                PreferenceStore.save(Boolean.TRUE, "uploading_user_property");
                DebugLog.print("请求完成");
                return;
            }
            // Same two effects as case 0 in the opposite order: the log line comes before the flag
            // is saved.
            case 1: {
                DebugLog.print("请求完成");
                PreferenceStore.save(Boolean.TRUE, "uploading_user_property");
                return;
            }
            case 2: {
                DebugLog.print("壁纸请求完成");
                return;
            }
            case 3: {
                DebugLog.print("表盘请求完成");
                return;
            }
            case 4: {
                DebugLog.print("表盘请求完成");
                return;
            }
            case 5: {
                DebugLog.print("key 测试完成");
                return;
            }
            // Posts an EventMessage holding DIAL_SEND_END and Boolean.FALSE to the default
            // EventBus, so subscribers registered there receive it; case 7 does the same.
            case 6: {
                DebugLog.print("--- 超时  DIAL_SEND_END  false");
                EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
                return;
            }
            case 7: {
                DebugLog.print("--- 超时  DIAL_SEND_END  false");
                EventBus.getDefault().post(new EventMessage((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
                return;
            }
            case 8: {
                DebugLog.print("表盘请求完成");
                return;
            }
            case 9: {
                DebugLog.print("计时完成");
                return;
            }
            // Hands completion to a static method on DisplaySetThemeActivity instead of logging
            // here.
            case 10:
                DisplaySetThemeActivity.onRequestComplete();
                return;
            case 16: {
                DebugLog.print("闹钟添加完成");
                return;
            }
            case 17: {
                DebugLog.print("断开手表  ");
                return;
            }
            case 18: {
                DebugLog.print("格式同步 isLB   is24Hour");
                return;
            }
            case 19: {
                DebugLog.print("运动目标发送成功 ");
                return;
            }
            case 20: {
                DebugLog.print(" 数据同步完成");
                return;
            }
            // Code 21 returns without logging.
            case 21: {
                return;
            }
            case 22: {
                DebugLog.print("相机开启成功");
                return;
            }
            case 23: {
                DebugLog.print("联系人发送成功 ");
                return;
            }
            case 24: {
                DebugLog.print("仿苹果 查找设备  ");
                return;
            }
            // Besides logging, code 25 also calls
            // v0_2.h().c(false).
            case 25: {
                // The log line is written before the call, so it appears even if that call throws.
                DebugLog.print("重置手环  ");
                v0_2.h().c(false);
                return;
            }
            case 26: {
                DebugLog.print("天气推送正常");
                return;
            }
            case 27: {
                DebugLog.print(" 心率自动检测发送成功 ");
                return;
            }
            case 28: {
                DebugLog.print("喝水提醒发送成功    ");
                return;
            }
            case 11: {
                // Passes a fixed message and the name of the thread running this, taken at run
                // time, to b.w.
                b.w("reScanDevice: onComplete scanDisposable thread : ", Thread.currentThread().getName());
                return;
            }
            case 12: {
                DebugLog.print("搜索完毕");
                return;
            }
            // Codes 13 and 14 share this branch and return with no effect.
            case 13:
            case 14:
                return;
            case 15: {
                DebugLog.print("和唐月经发送成功config ");
                return;
            }
            // Reached by any code without its own case, for example 29 or a negative value, and
            // logs the same line for all of them.
            default: {
                DebugLog.print(" 久坐提醒发送成功 ");
                return;
            }
        }
    }
}
