// Stand-in for the CRP watch SDK's CRPDeviceDrinkWaterListener (com.crrepa.ble, not served): drink water reminder and
// intake.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPWaterIntakeInfo;
import java.util.List;

public interface CRPDeviceDrinkWaterListener {
    void onDrinkWaterPeriod(CRPDrinkWaterPeriodInfo info);

    void onNewDrinkWaterPeriod(CRPNewDrinkWaterPeriodInfo info);

    void onWaterIntakeChange(CRPWaterIntakeInfo info);

    void onTodayWaterIntake(int todayWaterIntake);

    void onTodayWaterIntakeHistoryChange(List<CRPWaterIntakeInfo> list);

    void requestWaterIntakeHistory();

    void onDeleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType type, int amount);

    void onDrinkWaterGoals(int goals);
}
