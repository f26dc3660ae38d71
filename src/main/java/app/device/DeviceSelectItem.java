/*
 * An immutable list entry whose fixed view type lets the multi-type adapter pick the row layout
 * through getItemType.
 */
package app.device;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the device-type list (DeviceSelectAdapter): view type 0 or 1.
 */
public final class DeviceSelectItem implements MultiItemEntity {
    private final int itemType;

    public DeviceSelectItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
