// Stand-in for the Veepoo watch SDK's UIDataCustom (com.veepoo.protocol, not served): the custom dial layout of the watch.
package com.veepoo.protocol.model.datas;

public class UIDataCustom {
    private com.veepoo.protocol.model.enums.EWatchUIType customUIType;

    public com.veepoo.protocol.model.enums.EWatchUIType getCustomUIType() {
        return customUIType;
    }

    @Override
    public String toString() {
        return "UIDataCustom{" + "customUIType=" + customUIType + "}";
    }
}
