package com.dradanor.orunningplus.view.pickerView.listener;

import android.view.View;

/**
 * Sets up a picker's own content layout once it is inflated.
 */
public interface CustomListener {
    void customLayout(View v);
}
