// Stand-in for the Veepoo watch SDK's IECGDetectListener (com.veepoo.protocol, not served): ECG measuring callbacks.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.EcgDetectInfo;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDetectState;
import com.veepoo.protocol.model.datas.EcgDiagnosis;

public interface IECGDetectListener {
    void onEcgDetectInfoChange(EcgDetectInfo ecgDetectInfo);

    void onEcgDetectStateChange(EcgDetectState ecgDetectState);

    void onEcgDetectResultChange(EcgDetectResult ecgDetectResult);

    void onEcgADCChange(int[] adcData);

    void onEcgDetectDiagnosisChange(EcgDiagnosis ecgDiagnosis);
}
