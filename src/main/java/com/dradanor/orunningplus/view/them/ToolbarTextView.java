/*
 * Reads its attributes the same way as ThemeTextView, but from the ToolbarTextView styleable with
 * tb_-prefixed attributes, so toolbar titles can be styled separately from other text.
 */
package com.dradanor.orunningplus.view.them;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.dradanor.orunningplus.Styleables;

/**
 * Title text of the app's toolbars; colour, font (an asset path) and size come from the
 * tb_textColor, tb_textFont and tb_textSize attributes.
 */
public class ToolbarTextView extends AppCompatTextView {

    public ToolbarTextView(Context context) {
        this(context, null);
    }

    public ToolbarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ToolbarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Because defStyleAttr is passed, a textViewStyle in the theme can supply these
            // attributes too.
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ToolbarTextView, defStyleAttr, 0);
            if (a.hasValue(Styleables.ToolbarTextView_tb_textColor)) {
                setTextColor(a.getColor(Styleables.ToolbarTextView_tb_textColor, getCurrentTextColor()));
            }
            String font = a.getString(Styleables.ToolbarTextView_tb_textFont);
            if (font != null && !font.isEmpty()) {
                // A missing asset makes Typeface.createFromAsset throw during inflation.
                setTypeface(Typeface.createFromAsset(context.getAssets(), font));
            }
            if (a.hasValue(Styleables.ToolbarTextView_tb_textSize)) {
                // Pixels from getDimension are set with the PX unit so the size is not scaled
                // twice.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(Styleables.ToolbarTextView_tb_textSize, getTextSize()));
            }
            a.recycle();
        }
    }
}
