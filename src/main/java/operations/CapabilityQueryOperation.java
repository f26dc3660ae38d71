/*
 * Requests the device's parameter list and lets ParamListCollector gather the replies into one
 * list.
 */
package operations;

import base.Operation;
import base.OperationObserver;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.TimeUnit;

import lambdas.ParamListFilter;

import packet.ReadSettingRequest;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import semaphore.ReleaseSemaphore;

public final class CapabilityQueryOperation extends Operation {
    @Override
    public final void execute(ObservableEmitter observer, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue) {
        nn.b.j(fcProtocolQueue, "fcProtocolQueue");

        // The collector is subscribed to the filtered stream before the request is sent, so it is
        // already listening when replies come. The 15-second timeout fails it if the wait before a
        // reply, or between replies, runs longer.
        OperationObserver paramListCollector = new ParamListCollector(observer, releaseSemaphore);
        ProtocolQueueImpl queue = (ProtocolQueueImpl) fcProtocolQueue;

        // 注册事件过滤
        queue.packets().filter(ParamListFilter.INSTANCE).timeout(15L, TimeUnit.SECONDS).subscribe(paramListCollector);

        try {
            ReadSettingRequest request = new ReadSettingRequest((byte) 2, (byte) 85, null);
            queue.send(request, releaseSemaphore);
        } catch (Exception e) {
            // 若抛异常，则调用paramListCollector错误消息
            paramListCollector.onError(e);
        }
    }

}
