// Stand-in for the ZH watch SDK's SettingMenuProtos (com.zh.ble.wear.protobuf, not served): the generated protocol
// messages of the settings menu.
package com.zh.ble.wear.protobuf;

import java.util.Collections;

public final class SettingMenuProtos {
    private static final CommonProtos.Descriptor DESCRIPTOR = new CommonProtos.Descriptor(Collections.emptyList());

    private SettingMenuProtos() {
    }

    public static CommonProtos.Descriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
