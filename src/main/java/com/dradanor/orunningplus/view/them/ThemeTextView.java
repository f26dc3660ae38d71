/*
 * TextView that lets the normal style apply first, then overrides colour, typeface and size from
 * its own styleable wherever the matching attribute is present. Otherwise the inherited values
 * stay.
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
 * TextView whose colour, font and size can come from the app's own attributes (textColor,
 * textFont as an asset path, textSize); screens recolour it with the theme's text colours.
 */
public class ThemeTextView extends AppCompatTextView {

    public ThemeTextView(Context context) {
        this(context, null);
    }

    public ThemeTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ThemeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ThemeTextView, defStyleAttr, 0);
            // hasValue keeps the styled colour when the attribute is absent.
            if (a.hasValue(Styleables.ThemeTextView_textColor)) {
                setTextColor(a.getColor(Styleables.ThemeTextView_textColor, getCurrentTextColor()));
            }
            String font = a.getString(Styleables.ThemeTextView_textFont);
            if (font != null && !font.isEmpty()) {
                // The font value is a path inside assets; Typeface.createFromAsset throws when no
                // such asset exists, which fails inflation.
                setTypeface(Typeface.createFromAsset(context.getAssets(), font));
            }
            if (a.hasValue(Styleables.ThemeTextView_textSize)) {
                // getDimension already returns pixels, so the PX unit stops the size from being
                // scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(Styleables.ThemeTextView_textSize, getTextSize()));
            }
            a.recycle();
        }
    }

    /** Sets the text colour from a colour value. */
    public void setTextColor2(int color) {
        setTextColor(color);
    }
}
