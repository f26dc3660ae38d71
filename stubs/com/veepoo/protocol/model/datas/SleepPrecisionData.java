// Stand-in for the Veepoo watch SDK's SleepPrecisionData (com.veepoo.protocol, not served): one night of sleep with stages.
package com.veepoo.protocol.model.datas;

public class SleepPrecisionData extends SleepData {
}
