// Stand-in for the Fc SDK's DFU service starter (not served): finds the watch once it is in DFU mode. There is no
// radio here, so the scan reports only devices a test or a run added with RxBleClient.addScannedDevice.
package dfuservice;

import android.content.Context;
import android.os.Handler;

import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import io.reactivex.rxjava3.core.Observable;

public final class DfuInitiator {
    public final Context context;
    public final Handler handler;

    public DfuInitiator(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public Observable<ScanResult> scan() {
        return RxBleClient.create(context).scanBleDevices(new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build());
    }
}
