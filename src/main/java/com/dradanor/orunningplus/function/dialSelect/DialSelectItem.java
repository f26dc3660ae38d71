/*
 * A value holder for one dial entry in a selection list. Type, serial and icon resource are fixed
 * at construction, while dialId and dialPreviewPath can be replaced later. The selected flag
 * starts false and is switched by click handlers. equals and hashCode include every field,
 * selected among them, so an item's hash changes whenever it is selected or its path or id is set.
 * Mutate it only while it is not held in a hash-based collection.
 */
package com.dradanor.orunningplus.function.dialSelect;

import java.util.Objects;

/**
 * 表盘选择子Item数据
 */
public final class DialSelectItem {
    /**
     * 当前是否为选中态
     */
    public boolean selected = false;
    public final int dialType;
    public final int serial;
    public final int dialIconRes;

    /**
     * dialId is non-final so that callers can replace it after construction.
     */
    public long dialId;
    public String dialPreviewPath;

    public DialSelectItem(int dialType, int serial, int dialIconRes, long dialId) {
        this.dialType = dialType;
        this.serial = serial;
        this.dialIconRes = dialIconRes;
        this.dialId = dialId;
        this.dialPreviewPath = "";
    }

    public String toString() {
        // dialName is always printed as empty.
        return "ItemDialSelect(selected=" + this.selected + ", dialType=" + this.dialType + ", dialName=" + "" + ", serial=" + this.serial + ", dialIconRes=" + this.dialIconRes + ", dialId=" + this.dialId + ", dialPreviewPath=" + this.dialPreviewPath + ")";
    }

    public int hashCode() {
        boolean z = this.selected;
        if (z) {
            z = true;
        }
        // The hash is built with the usual multiply-by-31 chain, with the empty string's hash
        // folded in as a fixed step after dialType.
        int result1 = ((z ? 1 : 0) * 31) + Integer.valueOf(this.dialType).hashCode();
        int result = ((result1 * 31) + "".hashCode()) * 31 + Integer.valueOf(this.serial).hashCode();
        result1 = ((result * 31) + Integer.valueOf(this.dialIconRes).hashCode());
        result = (result1 * 31) + Long.valueOf(this.dialId).hashCode();
        // A null dialPreviewPath contributes 0, which agrees with the null-tolerant comparison in
        // equals.
        result1 = (result * 31) + (this.dialPreviewPath != null ? this.dialPreviewPath.hashCode() : 0);
        return result1;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialSelectItem)) {
            return false;
        }
        DialSelectItem dialSelectItem = (DialSelectItem) obj;
        if (this.selected != dialSelectItem.selected) {
            return false;
        }
        if (this.dialType != dialSelectItem.dialType || !Objects.equals("", "") || this.serial != dialSelectItem.serial || this.dialIconRes != dialSelectItem.dialIconRes) {
            return false;
        }
        if (this.dialId != dialSelectItem.dialId) {
            return false;
        }
        // Objects.equals lets two null preview paths count as equal.
        return Objects.equals(this.dialPreviewPath, dialSelectItem.dialPreviewPath);
    }
}
