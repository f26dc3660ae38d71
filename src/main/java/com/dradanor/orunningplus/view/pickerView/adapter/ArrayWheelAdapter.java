/*
 * Exposes a list to a wheel. getItem returns null for any index outside the list instead of
 * throwing, and indexOf uses equals and gives -1 for absent items. The list is stored without
 * copying, so later changes to it show on the wheel.
 */
package com.dradanor.orunningplus.view.pickerView.adapter;

import com.dradanor.orunningplus.view.wheelView.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel items backed by a list; each item is shown through its toString().
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public T getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(T item) {
        return items.indexOf(item);
    }
}
