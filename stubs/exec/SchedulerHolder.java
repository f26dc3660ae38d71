// Stand-in for the Fc SDK's worker pool (not served): the scheduler the connector handles received packets on.
// Built with the application, connector and alarm store, it is the OTA manager that the same class stands for.
package exec;

import android.app.Application;

import app.fc.connector.FcConnector;

import feature.AlarmRepository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class SchedulerHolder {
    public Scheduler receiveCallbackScheduler;
    public Application application;
    public FcConnector connector;
    public AlarmRepository alarmRepository;

    public SchedulerHolder(int poolSize) {
        final AtomicInteger count = new AtomicInteger();
        this.receiveCallbackScheduler = Schedulers.from(Executors.newFixedThreadPool(poolSize, runnable -> {
            Thread thread = new Thread(runnable, "Fc#Worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }));
    }

    public SchedulerHolder(Application application, FcConnector connector, AlarmRepository alarmRepository) {
        this.application = application;
        this.connector = connector;
        this.alarmRepository = alarmRepository;
    }
}
