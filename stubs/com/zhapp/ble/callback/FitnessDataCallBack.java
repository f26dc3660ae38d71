// Stand-in for the ZH watch SDK's FitnessDataCallBack (com.zhapp.ble, not served): health records reported by the
// watch.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.ActivityDurationBean;
import com.zhapp.ble.bean.AutoActiveSportBean;
import com.zhapp.ble.bean.ContinuousBloodOxygenBean;
import com.zhapp.ble.bean.ContinuousHeartRateBean;
import com.zhapp.ble.bean.ContinuousPressureBean;
import com.zhapp.ble.bean.ContinuousTemperatureBean;
import com.zhapp.ble.bean.DailyBean;
import com.zhapp.ble.bean.EffectiveStandingBean;
import com.zhapp.ble.bean.ExaminationBean;
import com.zhapp.ble.bean.OffEcgDataBean;
import com.zhapp.ble.bean.OfflineBloodOxygenBean;
import com.zhapp.ble.bean.OfflineHeartRateBean;
import com.zhapp.ble.bean.OfflinePressureDataBean;
import com.zhapp.ble.bean.OfflineTemperatureDataBean;
import com.zhapp.ble.bean.OverallDayMovementData;
import com.zhapp.ble.bean.RingHealthScoreBean;
import com.zhapp.ble.bean.RingSleepResultBean;
import com.zhapp.ble.bean.SleepBean;
import com.zhapp.ble.bean.TodayActiveTypeData;
import com.zhapp.ble.bean.TodayRespiratoryRateData;
import java.util.List;

public interface FitnessDataCallBack {
    void onProgress(int current, int total);

    void onDailyData(DailyBean bean);

    void onSleepData(SleepBean bean);

    void onContinuousHeartRateData(ContinuousHeartRateBean bean);

    void onOfflineHeartRateData(OfflineHeartRateBean bean);

    void onContinuousBloodOxygenData(ContinuousBloodOxygenBean bean);

    void onOfflineBloodOxygenData(OfflineBloodOxygenBean bean);

    void onContinuousPressureData(ContinuousPressureBean bean);

    void onOfflinePressureData(OfflinePressureDataBean bean);

    void onContinuousTemperatureData(ContinuousTemperatureBean bean);

    void onOfflineTemperatureData(OfflineTemperatureDataBean bean);

    void onEffectiveStandingData(EffectiveStandingBean bean);

    void onActivityDurationData(ActivityDurationBean bean);

    void onOffEcgData(OffEcgDataBean bean);

    void onExaminationData(ExaminationBean bean);

    void onRingTodayActiveTypeData(TodayActiveTypeData data);

    void onRingOverallDayMovementData(OverallDayMovementData data);

    void onRingTodayRespiratoryRateData(TodayRespiratoryRateData data);

    void onRingHealthScore(RingHealthScoreBean bean);

    void onRingSleepResult(RingSleepResultBean bean);

    void onRingSleepNAP(List list);

    void onRingAutoActiveSportData(AutoActiveSportBean bean);
}
