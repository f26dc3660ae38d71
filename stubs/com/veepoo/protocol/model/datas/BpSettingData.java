// Stand-in for the Veepoo watch SDK's BpSettingData (com.veepoo.protocol, not served): blood pressure calibration read back.
package com.veepoo.protocol.model.datas;

public class BpSettingData {
}
