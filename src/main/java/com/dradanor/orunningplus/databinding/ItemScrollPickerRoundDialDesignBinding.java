/*
 * Base binding for the item_scroll_picker_round_dial_design layout with no view fields; the
 * constructor just hands the root to the base class and declares zero observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the item_scroll_picker_round_dial_design layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ItemScrollPickerRoundDialDesignBinding extends ViewDataBinding {
  public ItemScrollPickerRoundDialDesignBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
