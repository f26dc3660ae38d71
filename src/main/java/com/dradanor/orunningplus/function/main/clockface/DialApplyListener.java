/*
 * Confirm and cancel handler for the dialog that applies a dial from the fragment's list. On OK it
 * dismisses the fragment's dialog, records the row being sent in selectedIndex and sets isSending.
 * It then shows that row's progress views and passes the row's file path to
 * startWatchFaceDownload. Cancel only dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbelia.command.n_2;
import com.dradanor.db.model.LocalDialModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.DialBean;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialApplyListener implements CommonDialog.OnClickBottomListener {

    public final MassiveDialFragment fragment;
    public final int position;
    public final BaseQuickAdapter adapter;
    /**
     * view is the tapped row; the progress button and overlay are looked up inside it.
     */
    public final View view;

    public DialApplyListener(int position, View view, BaseQuickAdapter adapter, MassiveDialFragment fragment) {
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onOkClick() {
        final int position = this.position;
        final View view = this.view;
        final BaseQuickAdapter adapter = this.adapter;
        final MassiveDialFragment fragment = this.fragment;
        CommonDialog commonDialog = fragment.dialog;
        // If the fragment's dialog was never set, this throws UninitializedPropertyAccessException
        // and nothing after it runs.
        if (commonDialog == null)
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        commonDialog.dismiss();
        // Out-of-range positions fall back to the first row: with 5 items, position 4 is kept,
        // while position 5 or -1 yields index 0.
        if (position != -1 && adapter.getData().size() > position)
            fragment.selectedIndex = position;
        else
            fragment.selectedIndex = 0;
        fragment.isSending = true;
        // findViewById may return null, and each null view is skipped by the checks below.
        fragment.arrowButton = (ArrowDownloadButton) view.findViewById(R.id.adb_start);
        fragment.alphaView = view.findViewById(R.id.alpha_view);
        View aview = fragment.arrowButton;
        if (aview != null)
            aview.setVisibility(View.VISIBLE);
        View alphaView = fragment.alphaView;
        if (alphaView != null)
            alphaView.setVisibility(View.VISIBLE);
        ArrowDownloadButton arrowDownloadButton = fragment.arrowButton;
        if (arrowDownloadButton != null)
            arrowDownloadButton.startAnimating();
        Object obj = adapter.getData().get(fragment.selectedIndex);
        n_2.w("推送表盘  ", obj);
        // The path comes from a DataBean or a LocalDialModel; any other item type leaves filePath
        // null, and null is still passed to startWatchFaceDownload.
        String filePath = obj instanceof DialBean.DataBean ? ((DialBean.DataBean) obj).getFilePath() : null;
        if (obj instanceof LocalDialModel)
            filePath = ((LocalDialModel) obj).getFilePath();
        fragment.startWatchFaceDownload(filePath);//推送表盘
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog == null)
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        commonDialog.dismiss();
    }
}
