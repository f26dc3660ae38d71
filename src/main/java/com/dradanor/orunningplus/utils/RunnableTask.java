package com.dradanor.orunningplus.utils;

import java.util.TimerTask;

/**
 * TimerTask wrapping a Trigger. Every type, 0 or otherwise, makes run call Trigger.run.
 */
public final class RunnableTask extends TimerTask {
    public final Trigger task;
    public final int type;

    public RunnableTask(Trigger task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.task.run();
                break;
            default:
                this.task.run();
                break;
        }
    }
}
