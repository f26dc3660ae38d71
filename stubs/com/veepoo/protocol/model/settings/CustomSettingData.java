// Stand-in for the Veepoo watch SDK's CustomSettingData (com.veepoo.protocol, not served): the watch's switch settings read back.
package com.veepoo.protocol.model.settings;

public class CustomSettingData {
}
