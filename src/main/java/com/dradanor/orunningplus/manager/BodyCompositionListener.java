/*
 * One object serves three device SDK listener interfaces: body-composition detection, new
 * body-composition reports and ECG detection. It turns their callbacks into EventBus messages.
 * Body-composition progress ends by registering a fresh listener for reports, and each report then
 * triggers a read of the data through VeepooManager's write response. ECG state callbacks also
 * push the device status back into the shared VeepooManager through setIdleState.
 */
package com.dradanor.orunningplus.manager;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.StringUtils;
import app.log.AppHelper;
import app.tasks.TaskRunnable;
import logging.HealthLog;
import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.data.IBodyComponentDetectListener;
import com.veepoo.protocol.listener.data.IECGDetectListener;
import com.veepoo.protocol.listener.data.INewBodyComponentReportListener;
import com.veepoo.protocol.model.datas.BodyComponent;
import com.veepoo.protocol.model.datas.EcgDetectInfo;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDetectState;
import com.veepoo.protocol.model.datas.EcgDiagnosis;
import com.veepoo.protocol.model.enums.DetectState;
import com.veepoo.protocol.model.enums.EDeviceStatus;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

import java.util.Arrays;

public final class BodyCompositionListener
implements INewBodyComponentReportListener,
IBodyComponentDetectListener,
IECGDetectListener {
    /**
     * This is the shared manager. It supplies the write response for report reads, receives the
     * ECG idle state, and is handed on to the report listener registered at progress 100.
     */
    public final VeepooManager veepooManager;

    public BodyCompositionListener(VeepooManager veepooManager) {
        this.veepooManager = veepooManager;
    }

    @Override 
    public void onDetectFailed(DetectState detectState) {
        Intrinsics.checkNotNullParameter(detectState, "detectState");
        AppHelper.logDebug("" + detectState);
        // Only the event name is posted. The failing DetectState reaches the log and nowhere else.
        StringUtils.postEvent("end_type_body_composition_error", EventBus.getDefault());
    }

    @Override 
    public void onDetectStop() {
        AppHelper.logDebug("\u3010\u8eab\u4f53\u6210\u5206\u6d4b\u91cf\u3011onDetectStop");
    }

    @Override 
    public void onDetectSuccess(BodyComponent bodyComponent) {
        Intrinsics.checkNotNullParameter(bodyComponent, "bodyComponent");
        AppHelper.logDebug("" + bodyComponent);
        EventBus.getDefault().post(new EventMessage("end_type_body_composition", bodyComponent));
    }

    @Override 
    public void onDetecting(int progress, int state) {
        HealthLog.logJoined("", progress, ",", state);
        // A progress of 0 posts nothing, while 1 through 100 each post the progress value.
        if (progress > 0) {
            EventBus.getDefault().post(new EventMessage("update_type_body__composition_pressure", Integer.valueOf(progress)));
        }
        if (progress == 100) {
            // When progress reaches 100, a new instance sharing the same manager is set as the
            // report listener. Later reports then arrive in onNewBodyComponentReport.
            VPOperateManager.getInstance().setBodyComponentReportListener(new BodyCompositionListener(this.veepooManager));
        }
    }

    @Override 
    public void onEcgADCChange(int[] adcData) {
        // Only a non-null, non-empty sample array is handed to TaskRunnable with code 17, on the
        // main thread after 300 ms. A null or empty array is only logged, and Arrays.toString
        // prints a null array as "null".
        if (adcData != null && adcData.length != 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(adcData, 17), 300L);
        }
        HealthLog.logConcat("startECG-4MesuredataecgDetectADC-0:", Arrays.toString(adcData));
    }

    @Override 
    public void onEcgDetectDiagnosisChange(EcgDiagnosis ecgDiagnosis) {
        AppHelper.logDebug("startECG-3MesureEcgDiagnosis" + ecgDiagnosis);
    }

    @Override 
    public void onEcgDetectInfoChange(EcgDetectInfo ecgDetectInfo) {
        AppHelper.logDebug("startECG-0MesureecgDetectInfo" + ecgDetectInfo);
    }

    @Override 
    public void onEcgDetectResultChange(EcgDetectResult ecgDetectResult) {
        AppHelper.logDebug("startECG-2MesureecgDetectResult" + ecgDetectResult);
    }

    @Override 
    public void onEcgDetectStateChange(EcgDetectState ecgDetectState) {
        // A null state, or a state with no device status, is reported to the manager as BUSY. The
        // manager therefore always receives a non-null status.
        EDeviceStatus deviceStatus = ecgDetectState == null ? null : ecgDetectState.getDeviceState();
        if (deviceStatus == null) {
            deviceStatus = EDeviceStatus.BUSY;
        }
        this.veepooManager.setIdleState(deviceStatus);
        AppHelper.logDebug("startECG-1MesurecgDetectStatee==" + (ecgDetectState != null ? ecgDetectState.getDeviceState() : null));
        Integer dataType = ecgDetectState != null ? Integer.valueOf(ecgDetectState.getDataType()) : null;
        Integer wear = ecgDetectState != null ? Integer.valueOf(ecgDetectState.getWear()) : null;
        Integer hr2 = ecgDetectState != null ? Integer.valueOf(ecgDetectState.getHr2()) : null;
        Integer rr1 = ecgDetectState != null ? Integer.valueOf(ecgDetectState.getRr1()) : null;
        Integer repeatedWear = ecgDetectState != null ? Integer.valueOf(ecgDetectState.getWear()) : null;
        AppHelper.logDebug("startECG-1MesurecgDetectStatee=" + dataType + "+++" + wear + "+" + hr2 + "+" + rr1 + "+" + repeatedWear);
        // A null state throws here, after setIdleState and the log lines have already run. Nothing
        // is posted in that case.
        Intrinsics.checkNotNull(ecgDetectState);
        // Each metric is posted on its own, in the order HR, HRV, QT and progress. A metric is
        // skipped when it is not positive.
        if (ecgDetectState.getHr2() > 0) {
            EventBus.getDefault().post(new EventMessage("ECG_INFO_HR_DATA", Integer.valueOf(ecgDetectState.getHr2())));
        }
        // HRV is also skipped at 255. For example, hrv 40 is posted, while 0 or 255 are not.
        if (ecgDetectState.getHrv() > 0 && ecgDetectState.getHrv() != 255) {
            EventBus.getDefault().post(new EventMessage("ECG_INFO_HRV_DATA", Integer.valueOf(ecgDetectState.getHrv())));
        }
        if (ecgDetectState.getQtc() > 0) {
            EventBus.getDefault().post(new EventMessage("ECG_INFO_QT_DATA", Integer.valueOf(ecgDetectState.getQtc())));
        }
        if (ecgDetectState.getProgress() > 0) {
            EventBus.getDefault().post(new EventMessage("ECG_INFO_PROGRESS", Integer.valueOf(ecgDetectState.getProgress())));
        }
    }

    @Override 
    public void onNewBodyComponentReport() {
        AppHelper.logDebug("\u65b0\u7684\u8eab\u4f53\u6210\u5206\u6570\u636e\u4e0a\u62a5-----");
        // The read uses the manager's current write response and a PrefsSetter built with 1 as its
        // data callback.
        VPOperateManager.getInstance().readBodyComponentData(this.veepooManager.getWriteResponse(), new PrefsSetter(1));
    }
}
