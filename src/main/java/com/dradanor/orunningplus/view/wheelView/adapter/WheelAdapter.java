/*
 * Supplies the items a wheel draws: their count, the item at an index, and the index of a given
 * item.
 */
package com.dradanor.orunningplus.view.wheelView.adapter;

/**
 * Items shown by a {@link com.dradanor.orunningplus.view.wheelView.view.MyWheelView}.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
