// Stand-in for the Veepoo watch SDK's EcgDiagnosis (com.veepoo.protocol, not served): ECG diagnosis.
package com.veepoo.protocol.model.datas;

public class EcgDiagnosis {
}
