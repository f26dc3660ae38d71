/*
 * Runnable that hands the stored VeepooManager to one static VeepooManager method chosen by
 * taskType: 0 calls onDeviceAuthStart, 1 calls startJLAuthCallback, and any other value calls
 * reportDeviceInfo.
 */
package com.dradanor.orunningplus.manager;

public final class VeepooTaskRunner implements Runnable {
    public final int taskType;
    public final VeepooManager manager;

    public VeepooTaskRunner(VeepooManager manager, int taskType) {
        this.taskType = taskType;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        VeepooManager veepooManager = this.manager;
        switch (i) {
            case 0:
                VeepooManager.onDeviceAuthStart(veepooManager);
                return;
            case 1:
                VeepooManager.startJLAuthCallback(veepooManager);
                return;
            // Negative and unlisted values take this default.
            default:
                VeepooManager.reportDeviceInfo(veepooManager);
                return;
        }
    }
}
