/*
 * On OK, parses text of the form "first/second" into two integers and saves them through
 * AlarmStorage.saveCurrentBloodPressure, logging either the numbers or an invalid-input note. Both
 * buttons dismiss the dialog.
 */
package com.dradanor.orunningplus.function.veepooManualDetection;

import app.log.AppHelper;

import com.dradanor.orunningplus.manager.AlarmStorage;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.List;

import kotlin.text.StringsKt;

public final class ManualRangeInputListener implements CommonDialog.OnClickBottomListener {

    public final String input;
    public final CommonDialog dialog;

    public ManualRangeInputListener(CommonDialog dialog, String input) {
        this.input = input;
        this.dialog = dialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        // input holds two numbers separated by "/"

        final String PREFIX = "Number 1: ";

        if (this.input != null) {
            // Splits on every "/" with no limit: "120/80" gives ["120","80"], while "120/80/5"
            // gives three parts, of which only the first two are read.
            List result = StringsKt.split(this.input, new String[] {"/"}, false, 0);


            Integer number1 = kotlin.text.StringsKt.toIntOrNull((String) result.get(0));
            // Without a "/" the list has one element, so the second number is null and the input
            // is treated as invalid. Text such as "12a/80" fails toIntOrNull and is rejected the
            // same way.
            Integer number2 = result.size() > 1 ? kotlin.text.StringsKt.toIntOrNull((String) result.get(1)) : null;

            if (number1 != null && number2 != null) {
                AppHelper.logDebug(PREFIX + number1);
                AppHelper.logDebug("Number 2: " + number2);


                AlarmStorage.saveCurrentBloodPressure(number1,number2);
            } else {
                AppHelper.logDebug("Invalid input");
            }
        }
        dialog.dismiss();
    }

}
