/*
 * Relays a watch-face transfer to the rest of the app through EventBus. Progress goes out as
 * DIAL_SEND_PROGRESS carrying an Integer. The outcome goes out as DIAL_SEND_END, with Boolean.TRUE
 * on completion or Boolean.FALSE on failure.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;
import event.EventMessage;
import logging.HealthLog;

public final class DialSendListener2 implements JLWatchHolder.OnSetJLWatchDialListener {

    /**
     * 发送进度
     * @param progress 进度
     */
    @Override
    public final void onProgress(int progress) {
        HealthLog.log("【杰理表盘传输】--->progress = " + progress);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(progress)));
    }

    /**
     * 表盘传输失败
     * @param code 错误码
     * @param msg 错误信息
     */
    @Override
    public final void onFiled(int code, String msg) {
        HealthLog.log("市场表盘传输失败，code = " + code + " , msg = " + msg);

        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
    }

    /**
     * 表盘传输完成
     * @param path 表盘路径
     */
    @Override
    public final void onComplete(String path) {
        HealthLog.log("设置成功:".concat(path));

        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.TRUE));
    }

    /**
     * 表盘文件传输开始
     */
    @Override
    public final void onStart() {
        // Start posts no event, so the first EventBus message of a transfer is a progress or end
        // event.
        HealthLog.log("【杰理表盘传输】onStart--->");

        HealthLog.log("开始传输市场表盘");
    }
}
