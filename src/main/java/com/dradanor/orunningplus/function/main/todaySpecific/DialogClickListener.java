/*
 * Bottom-button handler for a CommonDialog shown by the fragment: cancel only dismisses the
 * dialog, while OK opens the app's settings through ResourceUtils and then dismisses it.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;



import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class DialogClickListener implements CommonDialog.OnClickBottomListener{

    public final CommonDialog dialog;
    public final TodaySpecificFragment fragment;

    public DialogClickListener(CommonDialog dialog, TodaySpecificFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        // requireActivity and requireContext throw if the fragment is no longer attached, and in
        // that case the dismiss below is not reached.
        ResourceUtils.openSettings(fragment.requireActivity(), fragment.requireContext());
        dialog.dismiss();
    }

}
