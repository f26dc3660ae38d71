// Stand-in for the Veepoo watch SDK's EcgDetectResult (com.veepoo.protocol, not served): ECG measuring result.
package com.veepoo.protocol.model.datas;

public class EcgDetectResult {
}
