/*
 * Keeps executors in a HashMap by key, creating one on the first execute for that key and reusing
 * it afterwards. Pools are sized from the CPU count. For example, 8 cores give 9 core threads, 25
 * maximum threads and a 128-slot queue. Extra threads beyond the core count start only once the
 * queue is full.
 */
package com.dradanor.orunningplus.utils;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import log.RejectedTaskHandler;

public final class ThreadPoolManager {
    public final long keepAliveSeconds;
    public final int maxPoolSize;
    public final int corePoolSize;
    public final int queueCapacity;
    public final HashMap executors;

    public ThreadPoolManager() {
        int cores = Runtime.getRuntime().availableProcessors();
        this.corePoolSize = cores + 1;
        this.maxPoolSize = cores * 3 + 1;
        this.keepAliveSeconds = 3L;
        this.queueCapacity = 128;
        this.executors = new HashMap();

    }

    // 按 key 获取或创建线程池并执行任务
    public final void execute(Runnable task, String executorKey) {

        HashMap executors = this.executors;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) executors.get(executorKey);
        if (executor == null) {

            // Tasks refused because the queue is full and all threads are busy go to
            // RejectedTaskHandler(1).
            executor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, this.keepAliveSeconds, TimeUnit.SECONDS, new ArrayBlockingQueue(this.queueCapacity), Executors.defaultThreadFactory(), new RejectedTaskHandler(1));
            // Core threads also die after 3 s idle, so an unused pool shrinks to zero threads
            // while staying in the map.
            executor.allowCoreThreadTimeOut(true);
            executors.put(executorKey, executor);
        }
        executor.execute(task);

    }
}
