/*
 * ActionTask that only logs: taskType 0 and 1 each write a fixed debug line, and any other value
 * writes an error entry tagged Fc#ProtocolQueue and then flushes the Logger.
 */
package com.dradanor.orunningplus.manager;


import app.log.AppHelper;
import logging.Logger;
import logging.Logs;
import tasks.ActionTask;

public final class EmptyActionHolder implements ActionTask {
    public final int taskType;

    public EmptyActionHolder(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                AppHelper.logDebug("初始化通知设置");
                return;
            }
            case 1: {
                AppHelper.logDebug("版本检查完成 ");
                return;
            }
            // Negative and large taskType values also land here.
            default: {
                Logs.logger.e("Fc#ProtocolQueue");
                Logger.flush();
                return;
            }
        }
    }
}
