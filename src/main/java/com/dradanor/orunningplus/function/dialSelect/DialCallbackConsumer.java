/*
 * An RxJava consumer whose constructor selector picks one of three jobs, and that choice also
 * fixes what target and extra must hold. Selectors 0 and 1 read an HTTP response body as text and
 * pass it, with the current epoch time in seconds and the WatchfaceRequestRecordModel held in
 * extra, to a presenter held in target. Any other selector treats each value as a BLE scan result,
 * with target holding the stored DeviceInfoModel and extra the DeviceConnectManager. When a scan
 * result's MAC address matches the stored one, the device is bound through the manager, the scan
 * subscription is disposed and the connect timeout is armed. If a value or field does not match
 * the selector, a ClassCastException is thrown.
 */
package com.dradanor.orunningplus.function.dialSelect;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.db.model.WatchfaceRequestRecordModel;
import com.dradanor.orunningplus.base.BaseDeviceManager;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.function.main.clockface.mvp.ClockDialPresenter;
import com.dradanor.orunningplus.manager.DeviceConnectManager;
import com.polidea.rxandroidble3.scan.ScanResult;

import java.util.Objects;

import app.log.AppHelper;
import okhttp3.ResponseBody;

public final class DialCallbackConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int selector;
    public final Object target;
    public final Object extra;

    public DialCallbackConsumer(int selector, Object target, Object source) {
        this.selector = selector;
        this.target = target;
        this.extra = source;
    }

    @Override
    public final void accept(Object value) {
        // accept only routes by value type: selectors 0 and 1 both go to handleResponse, which
        // switches on the selector again to pick the presenter.
        switch (this.selector) {
            case 0:
                handleResponse((ResponseBody) value);
                return;
            case 1:
                handleResponse((ResponseBody) value);
                return;
            default:
                handleScan((ScanResult) value);
        }
    }


    public final void handleResponse(ResponseBody it) {
        try {
            switch (this.selector) {
                case 0:
                    // string() reads the whole body and can throw a checked IOException, which the
                    // catch below passes on unchanged.
                    String json = it.string();
                    androidx.health.connect.client.records.b.w("JSON 数据 -》 ", json);
                    // Process resp
                    ((DialSelectPresenter) target).handleWatchfaceResponse(json, System.currentTimeMillis() / 1000, (WatchfaceRequestRecordModel) extra);
                    break;
                // Reached by selector 1, or by any other non-zero selector when handleResponse is
                // called directly, so target must then be a ClockDialPresenter.
                default:
                    String json2 = it.string();
                    ((ClockDialPresenter) target).cacheDialResponse(json2, System.currentTimeMillis() / 1000, (WatchfaceRequestRecordModel) extra);
                    break;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally, so the throw here exists only for the compiler; the
            // original exception, checked or not, leaves this method unwrapped.
            throw rethrow(thrown);
        }
    }


    private void handleScan(ScanResult it) {
        String address = it.getBleDevice().getMacAddress();
        // Results with an empty or null address, or with no device name, are dropped without
        // logging.
        if (address != null && address.length() != 0 && it.getBleDevice().getName() != null) {
            AppHelper.logDebug("reScanDevice: onNext 设备 " + it.getBleDevice().getName() + "  address " + it.getBleDevice().getMacAddress() + " ");
            String storedAddress = ((DeviceInfoModel) this.target).getBleAddress();
            // address is known to be non-null here, so a null stored address never matches.
            if (Objects.equals(storedAddress, address)) {
                AppHelper.logDebug("reScanDevice: 搜索到指定设备 " + it.getBleDevice().getName() + "  address " + it.getBleDevice().getMacAddress() + " ");
                DeviceConnectManager manager = ((DeviceConnectManager) this.extra);
                // switchManager is expected to fill currentManager, so the field is read again
                // afterwards and binding is skipped if it is still null.
                if (manager.currentManager == null) {
                    manager.switchManager();
                }
                BaseDeviceManager baseDeviceManager = manager.currentManager;
                if (baseDeviceManager != null) {
                    baseDeviceManager.bindBle(new BluetoothDeviceInfo(it, ((DeviceInfoModel) this.target).getDeviceType(), false, null, null, null));
                }
                // Disposing the scan after the first match stops further results from binding
                // again.
                io.reactivex.rxjava3.disposables.Disposable scanDisposable = ((DeviceConnectManager) this.extra).scanDisposable;
                if (scanDisposable != null) {
                    scanDisposable.dispose();
                }
                ((DeviceConnectManager) this.extra).setConnectTimeoutActive(true);
            }
        }
    }

    // Rethrows checked exceptions (e.g. from ResponseBody.string()) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
