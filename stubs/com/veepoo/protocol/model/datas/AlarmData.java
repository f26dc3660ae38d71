// Stand-in for the Veepoo watch SDK's AlarmData (com.veepoo.protocol, not served): an alarm read back.
package com.veepoo.protocol.model.datas;

public class AlarmData {
}
