/*
 * Turns the initiator's scan into a single FileDevice for the update chain: the first scan result
 * is paired with a File built from the uri. Disposing the emitter also disposes the scan
 * subscription.
 */
package app.dfu;

import android.net.Uri;

import com.google.firebase.sessions.v0_2;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.pritezo.melritec.sdk.exception.FcDfuException;

import dfuservice.DfuInitiator;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Waits for the watch in DFU mode and gives the file to send with that device. A watch that does
 * not show up within 10 seconds fails the update with code 3, as a lost link does.
 */
public final class DfuInstallSource implements SingleOnSubscribe<FileDevice> {
    public final int dfuType;
    public final Uri uri;
    public final byte flags;
    public final int dfuMode;
    public final DfuInitiator initiator;

    public DfuInstallSource(int dfuType, Uri uri, byte flags, int dfuMode, DfuInitiator initiator) {
        this.dfuType = dfuType;
        this.uri = uri;
        this.flags = flags;
        this.dfuMode = dfuMode;
        this.initiator = initiator;
    }

    @Override
    public void subscribe(SingleEmitter<FileDevice> emitter) {
        // Only the uri's path is used, so the uri is expected to name a local file.
        final File file = new File(this.uri.getPath());
        // firstOrError also fails when the scan completes without a result. tryOnError is used
        // because the single may already be disposed when the timeout or scan error arrives.
        emitter.setDisposable(this.initiator.scan().firstOrError().timeout(10L, TimeUnit.SECONDS).subscribe(
                (ScanResult result) -> emitter.onSuccess(new FileDevice(file, result.getBleDevice().getBluetoothDevice())),
                error -> emitter.tryOnError(v0_2.S(FcDfuException.d, 3, error, 6))));
    }
}
