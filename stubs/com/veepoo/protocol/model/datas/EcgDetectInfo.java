// Stand-in for the Veepoo watch SDK's EcgDetectInfo (com.veepoo.protocol, not served): ECG measuring info.
package com.veepoo.protocol.model.datas;

public class EcgDetectInfo {
}
