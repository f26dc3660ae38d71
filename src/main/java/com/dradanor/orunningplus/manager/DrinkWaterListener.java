/*
 * Receives drink-water callbacks from a connected device through the SDK's
 * CRPDeviceDrinkWaterListener interface. Only onDrinkWaterPeriod acts. It logs the reported
 * reminder settings, then hands a SaveDrinkReminderTransaction to the holder in
 * com.bumptech.glide.d.s. That transaction carries the start time, period, enable flag and a key
 * from androidx.health.connect.client.records.b.h(). Every other callback has an empty body.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPWaterIntakeInfo;
import com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener;



import io.realm.kotlin.internal.b2_2;

import app.log.AppHelper;

import storage.RealmHolder;

import java.util.List;

public final class DrinkWaterListener implements CRPDeviceDrinkWaterListener {
    public DrinkWaterListener() {
    }

    /**
     * The empty callbacks drop what they receive. Today's intake, history requests, new-style
     * period info, intake changes, deletions and goals are neither logged nor stored here.
     */
    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onTodayWaterIntake(int todayWaterIntake) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void requestWaterIntakeHistory() {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onDrinkWaterPeriod(CRPDrinkWaterPeriodInfo crpDrinkWaterPeriodInfo) {
        // A null period info is ignored, so nothing is logged or saved.
        if (crpDrinkWaterPeriodInfo != null) {
            String key = androidx.health.connect.client.records.b.h();
            int startHour = crpDrinkWaterPeriodInfo.getStartHour();
            int startMinute = crpDrinkWaterPeriodInfo.getStartMinute();
            int count = crpDrinkWaterPeriodInfo.getCount();
            boolean enable = crpDrinkWaterPeriodInfo.isEnable();
            int period = crpDrinkWaterPeriodInfo.getPeriod();
            int currentCups = crpDrinkWaterPeriodInfo.getCurrentCups();
            // Example: with enable true and startHour 9, the log begins "Drink isEnable
            // true,startHour 9,startMinute ", and it ends with ",currentCups " and the cup count.
            StringBuilder builder = new StringBuilder("Drink isEnable ");
            builder.append(enable);
            builder.append(",startHour ");
            builder.append(startHour);
            builder.append(",startMinute ");
            androidx.health.connect.client.records.b.A(builder, startMinute, ",count ", count, ",period ");
            AppHelper.logDebug(builder.append(period).append(",currentCups ").append(currentCups).toString());
            // count and currentCups reach only the log. The transaction takes startHour, key,
            // startMinute, period and enable in that order. If the holder is null, the exception
            // comes after the log line has already been written.
            RealmHolder realmHolder = com.bumptech.glide.d.s;
            if (realmHolder == null) {
                nn.b.O("db");
                throw null;
            }
            ((b2_2) realmHolder).o(new SaveDrinkReminderTransaction(startHour, key, startMinute, period, enable));
        }
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onNewDrinkWaterPeriod(CRPNewDrinkWaterPeriodInfo crpNewDrinkWaterPeriodInfo) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onWaterIntakeChange(CRPWaterIntakeInfo crpWaterIntakeInfo) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onTodayWaterIntakeHistoryChange(List<CRPWaterIntakeInfo> list) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onDeleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType waterIntakeType, int i) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onDrinkWaterGoals(int i) {
    }
}
