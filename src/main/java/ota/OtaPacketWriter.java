/*
 * Sends upgrade bytes to the write characteristic and publishes progress. writeChunks either
 * writes a payload at once or splits it into chunkSize pieces. writeBytes then chooses a single
 * characteristic write or a long write batched to the MTU. Each write is subscribed without being
 * awaited, and errors are passed to a callback and then suppressed. setProgress pushes the shared
 * OtaResult to OtaDeviceSession.progressSubject only when the value changes. cancelSubject is the
 * signal OtaUpgrader.release fires to end the notification stream.
 */
package ota;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateHelper;
import com.dradanor.orunningplus.utils.AppDataSyncHelper;
import com.polidea.rxandroidble3.RxBleConnection;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import logging.LogPrinter;
import logging.Logs;

public final class OtaPacketWriter {
    public Observable notifications;
    public final RxBleConnection connection;
    public final int mtu;

    public byte[] headBuffer = new byte[0];
    public byte[] dataBuffer = new byte[0];
    public final ArrayList pendingChunks = new ArrayList();
    public byte[] tailBuffer = new byte[0];

    /**
     * While chunkSize and ackedCount are both 0, writeChunks writes each payload whole.
     */
    public int offset, totalLength, chunkSize, ackedCount, sentCount, retryCount;
    public boolean finished;

    public final io.reactivex.rxjava3.subjects.d cancelSubject = new io.reactivex.rxjava3.subjects.d();
    /**
     * One OtaResult is mutated for every progress update, so progressSubject subscribers receive
     * the same object each time.
     */
    public final OtaResult result = new OtaResult(OtaAckCode.OTA_UPGRADE_ING);

    public OtaPacketWriter(RxBleConnection connection, int mtu) {
        this.connection = connection;
        this.mtu = mtu;
    }

    public final void setProgress(int progress) {
        Logs.INSTANCE.tag("Fc#OtaManager===");
        LogPrinter.logProgress(progress);
        OtaResult currentResult = this.result;
        // Repeated values are dropped, so progress 40 followed by 40 emits once. The first call
        // emits unless its progress is -1, the starting value.
        if (currentResult.progress != progress) {
            currentResult.progress = progress;
            OtaDeviceSession.progressSubject.onNext(currentResult);
        }
    }

    public final void writeChunks(byte[] bytes) {
        ArrayList chunks = this.pendingChunks;
        // For example, a 100-byte payload with chunkSize 128 goes out in one write, and any
        // pending bytes are discarded.
        if ((this.chunkSize == 0 && this.ackedCount == 0) || bytes.length <= this.chunkSize) {
            writeBytes(bytes).subscribe();
            chunks.clear();
        } else {
            // The bytes are boxed one by one and appended to pendingChunks.
            for (byte b : bytes) {
                chunks.add(b);
            }
            int totalChunks = chunks.size();
            int remaining = totalChunks;
            int sent = 0;
            while (sent < totalChunks) {
                // This splits pendingChunks, with bytes appended, into chunkSize pieces; 10 pending bytes
                // with chunkSize 4 go out as 4, 4 and 2.
                int picLength = remaining > this.chunkSize ? this.chunkSize : remaining;

                // Each piece's write is subscribed immediately, without waiting for the previous
                // write to complete.
                writeBytes(CollectionsKt.toByteArray(chunks.subList(sent, sent + picLength))).subscribe();
                sent += picLength;
                remaining -= picLength;
            }
            // Both branches empty pendingChunks, so no bytes carry from one writeChunks call into
            // the next.
            chunks.clear();
        }
    }

    public final Completable writeBytes(byte[] bytes) {
        Completable obs;
        Consumer writeCallback;
        // Payloads up to mtu minus the 3-byte ATT header use one characteristic write.
        int maxPayload = mtu - 3;
        if (bytes.length <= maxPayload) {
            obs = connection
                    .writeCharacteristic(OtaDeviceSession.writeCharUuid, bytes)
                    .ignoreElement();
            writeCallback = RealmUpdateHelper.writeCallback;
        } else {
            RxBleConnection.LongWriteOperationBuilder b = connection.createNewLongWriteBuilder();
            b.setBytes(bytes);
            b.setCharacteristicUuid(OtaDeviceSession.writeCharUuid);
            // Longer payloads are split into batches of mtu minus 3 bytes; 50 bytes with mtu 23 go
            // out as 20, 20 and 10.
            b.setMaxBatchSize(maxPayload);
            obs = b.build().ignoreElements();
            // Short and long writes pass their errors to different callbacks.
            writeCallback = AppDataSyncHelper.stressListenerInstance;
        }
        // Callers never see a write failure, because the Completable completes either way.
        return obs.doOnError(writeCallback).onErrorComplete();
    }
}
