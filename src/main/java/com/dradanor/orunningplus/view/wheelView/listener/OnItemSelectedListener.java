/*
 * Called once a settle animation finishes, with the clamped index now in the middle.
 */
package com.dradanor.orunningplus.view.wheelView.listener;

/**
 * Told the index of the item that settles in the middle of a {@link com.dradanor.orunningplus.view.wheelView.view.MyWheelView}.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
