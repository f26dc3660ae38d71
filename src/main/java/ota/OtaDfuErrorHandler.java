/*
 * Maps a stream of upgrade errors to a stream that decides whether to retry. With any mode other
 * than 0, it receives the Flowable of errors, pairs each error with an attempt index from 0 to 12,
 * and flat-maps each pair through a mode 0 instance. Mode 0 handles a disconnect on an attempt
 * below 12 by rebuilding the session and returning a five-second timer. Any other error, or the
 * last attempt, is reported to the emitter as an FcDfuException.
 */
package ota;

import com.dradanor.orunningplus.utils.ZipFunctions;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.sdk.exception.FcDfuException;

import functional.Mapper;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import logging.LogPrinter;
import logging.Logs;

import kotlin.Pair;

public final class OtaDfuErrorHandler implements Mapper {

    public final int mode;
    public final OtaUpgrader manager;
    public final ObservableEmitter subject;

    public OtaDfuErrorHandler(OtaUpgrader manager, ObservableEmitter subject, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.subject = subject;
    }

    @Override
    public final Object apply(Object o2) {
        OtaUpgrader manager = this.manager;
        ObservableEmitter subject = this.subject;
        switch (mode) {
            case 0: {
                Pair pair = (Pair) o2;
                Throwable it = (Throwable) pair.getFirst();
                int count = ((Number) pair.getSecond()).intValue();
                Logs.INSTANCE.tag("Fc#OtaDfuProcess");
                Objects.toString(it);
                LogPrinter.logEvent();
                Flowable result;
                // For example, a disconnect with count 3 gets a reconnect and a 5000 ms timer. A
                // disconnect with count 12 falls to the else branch and reports OTA_UNKNOWN
                // (0x11).
                if (it instanceof BleDisconnectedException && count < 12) {
                    // reconnect the session and retry after a delay
                    OtaDeviceSession session = manager.session;
                    if (session != null) {
                        session.setupSession();
                    }
                    result = Flowable.timer(5000L, TimeUnit.MILLISECONDS);
                } else {
                    int code;
                    String codeName;
                    // count reaches 12 only on the last index of range(0, 13), so OTA_UNKNOWN
                    // marks the attempts as used up. OTA_ACK_OTHER_ERROR marks any non-disconnect
                    // error before that point.
                    if (count >= 12) {
                        code = OtaAckCode.OTA_UNKNOWN.value;
                        codeName = "OTA_UNKNOWN";
                    } else {
                        code = OtaAckCode.OTA_ACK_OTHER_ERROR.value;
                        codeName = "OTA_ACK_OTHER_ERROR";
                    }
                    FcDfuException dfuException = new FcDfuException(code, code, codeName, null);
                    // The emitter gets the FcDfuException, while the returned Flowable errors with
                    // the original throwable. The outer onErrorComplete turns that error into
                    // completion.
                    subject.onError(dfuException);
                    result = Flowable.error(it);
                }
                return result;
            }
            default:
                // The zipped stream completes after the thirteenth pair, whose index 12 always
                // takes the error branch.
                return ((Flowable) o2).zipWith(Flowable.range(0, 13), ZipFunctions.toPair).flatMap(new OtaDfuErrorHandler(manager, subject, 0)).onErrorComplete();
        }
    }
}
