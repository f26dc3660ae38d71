/*
 * Confirm and cancel listener that starts downloading a store watch face for a tapped row. OK
 * dismisses the fragment's dialog, sets isSending and shows the row's progress button and overlay.
 * It then builds a watch-face detail request from the shared CrpBleDevice and sends it over that
 * device's BLE connection with a new WatchFaceDetailCallback. When the row item is not a
 * WatchFaceBean, or the connection is null, the download state is reset instead of querying.
 * Cancel only dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import app.melritec.ops.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsRequestInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.crrepa.ble.conn.type.CRPWatchFaceStoreType;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.manager.CrpBleDevice;
import com.dradanor.orunningplus.manager.WatchFaceDetailCallback;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.CommonDialog;
import app.log.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WatchFaceDownloadListener implements CommonDialog.OnClickBottomListener {

    public final MassiveDialFragment fragment;
    public final View view;
    public final BaseQuickAdapter adapter;
    /**
     * Index into the adapter; the item found there decides whether a query is sent.
     */
    public final int position;

    public WatchFaceDownloadListener(int position, View view, BaseQuickAdapter adapter, MassiveDialFragment fragment) {
        this.fragment = fragment;
        this.view = view;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onOkClick() {
        final int position = this.position;
        View view = this.view;
        BaseQuickAdapter adapter = this.adapter;
        MassiveDialFragment fragment = this.fragment;
        CommonDialog commonDialog = fragment.dialog;
        if (commonDialog == null)
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        commonDialog.dismiss();
        fragment.isSending = true;
        // Both views are looked up in the tapped row; findViewById may return null, and null views
        // are skipped below.
        fragment.arrowButton = (ArrowDownloadButton) view.findViewById(R.id.adb_start);
        fragment.alphaView = view.findViewById(R.id.alpha_view);
        View arrowView = fragment.arrowButton;
        if (arrowView != null)
            arrowView.setVisibility(View.VISIBLE);
        View alphaView = fragment.alphaView;
        if (alphaView != null)
            alphaView.setVisibility(View.VISIBLE);
        ArrowDownloadButton arrowDownloadButton = fragment.arrowButton;
        if (arrowDownloadButton != null)
            arrowDownloadButton.startAnimating();
        Object obj = adapter.getItem(position);
        // Any item that is not a WatchFaceBean, null included, gives a null id, and then only
        // resetDownloadState is called.
        CRPWatchFaceStoreInfo.WatchFaceBean watchFaceBean = obj instanceof CRPWatchFaceStoreInfo.WatchFaceBean ? (CRPWatchFaceStoreInfo.WatchFaceBean) obj : null;
        Integer valueOf = watchFaceBean != null ? Integer.valueOf(watchFaceBean.getId()) : null;
        if (valueOf != null) {
            CrpBleDevice crpDevice = AppUtils.crpDevice();
            // The chosen id is saved on the shared device as watchFaceId and is also used as the
            // request id.
            int intValue = crpDevice.watchFaceId = watchFaceBean.getId();
            // The request always uses the JIELI store type. Its firmware version, maximum size,
            // API version and feature are copied from the device fields as they are at this
            // moment.
            CRPWatchFaceDetailsRequestInfo builder = new CRPWatchFaceDetailsRequestInfo(CRPWatchFaceStoreType.JIELI, intValue);
            builder.setFirmwareVersion(crpDevice.firmwareVersion);
            builder.setMaxSize(crpDevice.maxSize);
            builder.setApiVersion(crpDevice.apiVersion);
            builder.setFeature(crpDevice.feature);
            AppHelper.logDebug("输出mCRPWatchFaceDetailsRequestInfo" + builder);
            CRPBleConnection cRPBleConnection = crpDevice.crpBleConnection;
            // When crpBleConnection is null no query is sent, and the busy and download states are
            // reset instead.
            if (cRPBleConnection != null)
                cRPBleConnection.queryWatchFaceDetail(builder, new WatchFaceDetailCallback());//加载详情
            else {
                fragment.isSending = false;
                fragment.resetDownloadState();
            }
        } else
            fragment.resetDownloadState();
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog == null)
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        commonDialog.dismiss();
    }
}
