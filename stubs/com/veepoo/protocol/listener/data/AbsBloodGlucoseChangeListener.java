// Stand-in for the Veepoo watch SDK's AbsBloodGlucoseChangeListener (com.veepoo.protocol, not served): blood glucose
// measuring callbacks.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.EBloodGlucoseStatus;

public abstract class AbsBloodGlucoseChangeListener {
    public abstract void onBloodGlucoseDetect(int progress, float bloodGlucose);

    public abstract void onBloodGlucoseStopDetect();

    public abstract void onDetectError(int opt, EBloodGlucoseStatus status);
}
