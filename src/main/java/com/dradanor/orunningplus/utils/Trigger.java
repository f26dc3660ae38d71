/*
 * Single-method task that RunnableTask invokes from its run.
 */
package com.dradanor.orunningplus.utils;

/**
 * 任务调度接口
 */
public interface Trigger {
    void run();
}
