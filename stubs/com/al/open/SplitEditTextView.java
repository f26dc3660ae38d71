// Stands in for SplitEditTextView (com.al.open.SplitEditTextView), which is not served: a code input of a fixed
// number of characters (6) that reports each change and the moment it is full.
package com.al.open;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import listener.InputListener;

public class SplitEditTextView extends AppCompatEditText {
    private static final int CONTENT_NUMBER = 6;

    private InputListener inputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CONTENT_NUMBER)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputListener == null) {
                    return;
                }
                String text = s.toString();
                if (text.length() == CONTENT_NUMBER) {
                    inputListener.onInputFinished(text);
                } else {
                    inputListener.onInputChanged(text);
                }
            }
        });
    }

    public void setOnInputListener(InputListener listener) {
        this.inputListener = listener;
    }
}
