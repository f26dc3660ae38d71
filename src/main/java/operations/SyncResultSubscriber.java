/*
 * Handles mode-1 sync packets by key: key 7 opens the sync, key 48 adds a data chunk, and key 8
 * carries the expected total and ends the sync. The total is checked against the collected chunks
 * and a 5/32 status request reports the result. The list is then emitted, or the sync fails with
 * FcSyncTerminateException.
 */
package operations;

import base.OperationObserver;

import com.pritezo.melritec.sdk.exception.FcSyncTerminateException;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import kotlinx.coroutines.d0_2;

import packet.ReadSettingRequest;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import semaphore.ReleaseSemaphore;

public final class SyncResultSubscriber extends OperationObserver {
    public final SyncOperation state;
    public final ReleaseSemaphore releaseSemaphore;
    public final ProtocolQueue queue;

    public SyncResultSubscriber(SyncOperation syncOperation, ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore,
                                ProtocolQueue fcProtocolQueue) {
        super(emitter, releaseSemaphore);
        nn.b.j(fcProtocolQueue, "fcProtocolQueue");
        this.state = syncOperation;
        this.releaseSemaphore = releaseSemaphore;
        this.queue = fcProtocolQueue;
    }

    public final void handlePacket(ReadSettingRequest readSettingRequest) {
        byte key = readSettingRequest.key;
        SyncOperation state = this.state;
        if (key == 7) {
            state.synced = true;
            return;
        }

        // Any packet other than key 7 that arrives before synced is set fails the sync.
        if (!state.synced) {
            onError(new FcSyncTerminateException(state.requestCode));
            return;
        }

        byte[] data = readSettingRequest.data;
        if (key == 48) {
            // A key-48 packet with null data is skipped without error.
            if (data != null) {
                state.result.add(data);
                state.listener.c(data.length);
            }
        } else if (key == 8) {
            // The total is read by d0_2.i only from a payload of exactly four bytes; any other
            // payload gives 0, which matches only when nothing was collected. Example: chunks of
            // 100, 100 and 40 bytes match a total of 240.
            int expectedLength = data != null && data.length == 4 ? d0_2.i(data, 0, 4, true) : 0;
            int receivedLength = 0;
            for (byte[] chunk : (ArrayList<byte[]>) state.result) {
                receivedLength += chunk.length;
            }

            boolean complete = expectedLength == receivedLength;
            // Status 0 means complete and 1 a mismatch; it is sent before the outcome is emitted.
            // After synced is set, packets with keys other than 7, 8 and 48 are ignored.
            ReadSettingRequest ack = new ReadSettingRequest((byte) 5, (byte) 32, complete ? new byte[]{0} : new byte[]{1});
            ((ProtocolQueueImpl) queue).send(ack, releaseSemaphore);
            if (complete) {
                ArrayList result = state.result;
                emitter.onNext(result);
                onComplete();
            } else {
                onError(new FcSyncTerminateException(state.requestCode));
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        ReadSettingRequest readSettingRequest = (ReadSettingRequest) obj;
        nn.b.j(readSettingRequest, "packet");
        try {
            handlePacket(readSettingRequest);
        } catch (Exception e) {
            km.d.W0(e);
            onError(e);
        }
    }
}
