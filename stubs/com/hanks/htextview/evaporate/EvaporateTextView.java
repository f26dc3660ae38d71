// Stands in for HTextView (com.hanks.htextview.evaporate.EvaporateTextView), which is not served: a TextView whose
// new text rises into place while the old one fades away. a is the name the app's code uses for its animator.
package com.hanks.htextview.evaporate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import htext.TextAnimator;

public class EvaporateTextView extends AppCompatTextView {
    public final TextAnimator a;

    public EvaporateTextView(Context context) {
        this(context, null);
    }

    public EvaporateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new TextAnimator(this);
    }

    public void animateText(CharSequence text) {
        a.animateText(text);
    }
}
