/*
 * Fluent builder: each setter writes one or a few fields of a single PickerOptions and returns the
 * builder for chaining. That PickerOptions is created with the context and the selection listener.
 * build hands the same options object to a new OptionsPickerView. Because the object is shared,
 * setter calls made after build change the options that the built view holds. Fields never set
 * keep whatever PickerOptions starts them at.
 */
package com.dradanor.orunningplus.view.pickerView.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

/**
 * Collects the look and the preselection of an {@link OptionsPickerView}, then builds it.
 */
public class OptionsPickerBuilder {
    private final PickerOptions mPickerOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        // The listener is stored before any setter runs, so it is in place no matter which setters
        // are chained.
        mPickerOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int bgColorTitle) {
        mPickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    /** The view the picker is laid over; the activity's content view when not set. */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    /** Drawable shown beside the title. */
    public OptionsPickerBuilder setIcon(int iconRes) {
        mPickerOptions.iconRes = iconRes;
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * Labels for the first, second and third wheels, in that order.
     */
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        mPickerOptions.label1 = label1;
        mPickerOptions.label2 = label2;
        mPickerOptions.label3 = label3;
        return this;
    }

    /**
     * Each of the three wheels loops according to its own flag.
     */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mPickerOptions.cyclic1 = cyclic1;
        mPickerOptions.cyclic2 = cyclic2;
        mPickerOptions.cyclic3 = cyclic3;
        return this;
    }

    /**
     * Only the first wheel's preselection is set. option2 and option3 keep their previous values,
     * so this does not undo an earlier three-value call.
     */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        return this;
    }

    /**
     * Sets the first two wheels and leaves option3 as it was.
     */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        return this;
    }

    /**
     * The caller chooses T, and nothing here checks it. Each call builds a new view around the
     * same options.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mPickerOptions);
    }
}
