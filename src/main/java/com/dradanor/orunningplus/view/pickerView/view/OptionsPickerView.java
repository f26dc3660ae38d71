package com.dradanor.orunningplus.view.pickerView.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.List;

/**
 * Up to three independent wheels of options; confirm reports the index picked on each.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final MyWheelView wvOption1;
    private final MyWheelView wvOption2;
    private final MyWheelView wvOption3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews();
        wvOption1 = addWheel(pickerOptions.label1, pickerOptions.cyclic1);
        wvOption2 = addWheel(pickerOptions.label2, pickerOptions.cyclic2);
        wvOption3 = addWheel(pickerOptions.label3, pickerOptions.cyclic3);
    }

    private MyWheelView addWheel(String label, boolean cyclic) {
        MyWheelView wheel = new MyWheelView(mPickerOptions.context);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setCyclic(cyclic);
        wheel.setDividerType(MyWheelView.DividerType.FILL);
        if (mPickerOptions.isCenterLabel && label != null) {
            wheel.setLabel(label);
        }
        wheel.setVisibility(View.GONE);
        wheelsContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Fills the wheels from unrelated lists; a null list leaves its wheel hidden. */
    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        setItems(wvOption1, options1Items, mPickerOptions.option1);
        setItems(wvOption2, options2Items, mPickerOptions.option2);
        setItems(wvOption3, options3Items, mPickerOptions.option3);
    }

    private void setItems(MyWheelView wheel, List<? extends T> items, int selected) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(selected);
        wheel.setVisibility(View.VISIBLE);
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        wvOption1.setCurrentItem(option1);
        wvOption2.setCurrentItem(option2);
    }

    @Override
    protected void returnData(View clickedView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem(), clickedView);
        }
    }
}
