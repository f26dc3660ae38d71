// Stand-in for the Veepoo watch SDK's IECGReadDataListener (com.veepoo.protocol, not served): stored ECG records.
package com.veepoo.protocol.listener.data;

import java.util.List;

public interface IECGReadDataListener {
    void readDataFinish(List resultList);

    void readDiagnosisDataFinish(List resultList);
}
