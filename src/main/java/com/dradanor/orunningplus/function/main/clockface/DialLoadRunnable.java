/*
 * Runnable that does one of two jobs on the dial fragment, chosen by type. Type 0 asks the
 * fragment's themeManager for the theme list for its brandPackage and deviceName and posts that
 * list on the default EventBus. Any other value shows the watchpusherror toast and sets
 * needRefresh on the hosting MainActivity.
 */
package com.dradanor.orunningplus.function.main.clockface;

import androidx.fragment.app.FragmentActivity;

import com.obvelio.fundo.dfu.m0_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.valbelia.command.n_2;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.veepoo.protocol.model.TUiTheme;
import app.log.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.dradanor.orunningplus.R;
import event.EventMessage;

import java.util.List;

public final class DialLoadRunnable implements Runnable {

    /**
     * 0 selects the theme lookup; every other value selects the push-failure branch.
     */
    public final int type;
    public final MassiveDialFragment fragment;

    public DialLoadRunnable(MassiveDialFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final MassiveDialFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ColorUtils colorUtils = r4_2.c_3;
                String str = m0_2.h(OSportApplication.Companion, colorUtils);
                // str and the app version code, turned into a string, become the last two lookup
                // arguments after brandPackage and deviceName.
                String modelType = String.valueOf(colorUtils.getAppVersionCode(AppGlobals.getAppContext()));
                String brandPackage = fragment.brandPackage;
                String deviceName = fragment.deviceName;

                List<TUiTheme> list = fragment.themeManager.getThemeInfo(fragment.getThemeContext(), brandPackage, deviceName, str, modelType);
                // A null or empty list is not posted, so DIAL_VEEPOO_LIST events only ever carry a
                // non-empty list.
                if (!(list == null || list.isEmpty())) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_VEEPOO_LIST", list));
                }
                // Runs whether or not anything was posted, and the list may be null here.
                n_2.z("获取基本信息==", list);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.watchpusherror));
                FragmentActivity activity = fragment.getActivity();
                // When the host is another activity type, or getActivity returns null, only the
                // toast is shown.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.needRefresh = true;
                }
                return;
        }
    }
}
