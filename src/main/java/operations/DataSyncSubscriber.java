/*
 * Collects the raw byte arrays of a mode-0 sync into the owning SyncOperation's result list and
 * ends the sync when its closing pair of packets arrives. A header packet is held in pendingPacket
 * until the next packet shows whether it is the length trailer. If it is, the header gives the
 * sequence for an acknowledgement written straight to the GATT characteristic. The trailer's total
 * is then checked against the collected bytes, and a 5/32 request reports the result before the
 * list is emitted or the sync fails. If it is not, the held header is stored as ordinary data.
 */
package operations;

import android.bluetooth.BluetoothGattCharacteristic;

import base.OperationObserver;

import com.polidea.rxandroidble3.RxBleConnection;
import com.pritezo.melritec.sdk.exception.FcSyncTerminateException;

import app.bluetooth.ProtocolWriter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import kotlinx.coroutines.d0_2;

import packet.PacketEncoder;
import packet.ReadSettingRequest;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import semaphore.ReleaseSemaphore;

public final class DataSyncSubscriber extends OperationObserver {
    /**
     * Held-back header packet; null when none is waiting.
     */
    public byte[] pendingPacket;
    public final SyncOperation state;
    public final ReleaseSemaphore releaseSemaphore;
    public final ProtocolQueue queue;

    public DataSyncSubscriber(SyncOperation syncOperation, ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue) {
        super(emitter, releaseSemaphore);
        nn.b.j(fcProtocolQueue, "fcProtocolQueue");
        this.state = syncOperation;
        this.releaseSemaphore = releaseSemaphore;
        this.queue = fcProtocolQueue;
    }

    public final void handleData(byte[] data) {
        SyncOperation state = this.state;
        // Every packet, the first included, fails the sync unless synced is already set on the
        // shared SyncOperation.
        if (!state.synced) {
            onError(new FcSyncTerminateException(this.state.requestCode));
            return;
        }

        byte[] pending = this.pendingPacket;
        // A 9-byte packet 05 00 08 00 04 after a pending header carries the expected total length
        if (pending != null && data.length == 9 && data[0] == 5 && data[1] == 0 && data[2] == 8 && data[3] == 0 && data[4] == 4) {
            // The sequence is bytes 6 and 7 of the header, big-endian; masking with 65535 removes
            // the sign extension of byte 6. Example: 0x80 0x01 gives -32767 before the mask and
            // 32769 after.
            int sequence = ((pending[6] << 8) | (pending[7] & 255)) & 65535;
            // The expected total comes from the trailer's four bytes at offset 5, read by d0_2.i.
            int expectedLength = d0_2.i(data, 5, 4, true);
            ArrayList result = this.state.result;
            if (result == null) {
                nn.b.O("result");
                throw null;
            }
            int receivedLength = 0;
            for (byte[] chunk : (ArrayList<byte[]>) result) {
                receivedLength += chunk.length;
            }
            // The held header is neither stored nor counted here. Example: chunks of 20, 20 and 12
            // bytes sum to 52, so only an expected total of exactly 52 counts as complete.
            boolean complete = expectedLength == receivedLength;
            ((ProtocolQueueImpl) this.queue).busy = false;
            ProtocolQueueImpl queueImpl = (ProtocolQueueImpl) this.queue;
            byte[] ack = PacketEncoder.encode(null, false, true, sequence);
            ProtocolWriter protocolWriter = (ProtocolWriter) queueImpl.writer;
            js.b.a.e("Fc#FcConnection");
            js.a_2.c(d0_2.h(ack));
            int length = ack.length;
            BluetoothGattCharacteristic characteristic = protocolWriter.writeCharacteristic;
            RxBleConnection rxBleConnection = protocolWriter.connection;
            int maxPacketSize = protocolWriter.maxPacketSize;
            Completable write;
            String message;
            // An acknowledgement that fits maxPacketSize goes as one write; a longer one uses a
            // long write split into batches of maxPacketSize bytes. onErrorComplete turns write
            // errors into completion, and the result is not awaited.
            if (length <= maxPacketSize) {
                write = rxBleConnection.writeCharacteristic(characteristic, ack).ignoreElement();
                message = "{\n                rxBleC\u2026reElement()\n            }";
            } else {
                RxBleConnection.LongWriteOperationBuilder builder = rxBleConnection.createNewLongWriteBuilder();
                builder.setBytes(ack);
                builder.setCharacteristic(characteristic);
                builder.setMaxBatchSize(maxPacketSize);
                write = builder.build().ignoreElements();
                message = "{\n                val bu\u2026eElements()\n            }";
            }
            nn.b.i(write, message);
            write.onErrorComplete().subscribe();

            byte[] ackResult = new byte[1];
            // Status byte 0 reports a complete transfer and 1 a length mismatch; it is sent in
            // both cases before the sync is completed or failed.
            ackResult[0] = complete ? (byte) 0 : (byte) 1;
            ReadSettingRequest readSettingRequest = new ReadSettingRequest((byte) 5, (byte) 32, ackResult);
            ((ProtocolQueueImpl) this.queue).send(readSettingRequest, this.releaseSemaphore);
            if (complete) {
                ArrayList syncedResult = this.state.result;
                if (syncedResult == null) {
                    nn.b.O("result");
                    throw null;
                }
                emitter.onNext(syncedResult);
                onComplete();
            } else {
                onError(new FcSyncTerminateException(this.state.requestCode));
            }
        } else {
            // The held header was not followed by a trailer, so it is stored as data and reported
            // to the listener before the current packet is handled.
            if (pending != null) {
                ArrayList result = state.result;
                if (result == null) {
                    nn.b.O("result");
                    throw null;
                }
                result.add(pending);
                this.state.listener.c(data.length);
                this.pendingPacket = null;
            }

            // An 8-byte packet AB 00 00 09 is held back until the next packet arrives
            if (data.length == 8 && data[0] == -85 && data[1] == 0 && data[2] == 0 && data[3] == 9) {
                this.pendingPacket = data;
            } else {
                // Any other packet lands here and is stored and reported to the listener,
                // including a trailer that arrives with no header held.
                ArrayList result = this.state.result;
                if (result == null) {
                    nn.b.O("result");
                    throw null;
                }
                result.add(data);
                this.state.listener.c(data.length);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        byte[] data = (byte[]) obj;
        nn.b.j(data, "data");
        // Any exception from handling is passed to km.d.W0 and then reported through onError.
        try {
            handleData(data);
        } catch (Exception e) {
            km.d.W0(e);
            onError(e);
        }
    }
}
