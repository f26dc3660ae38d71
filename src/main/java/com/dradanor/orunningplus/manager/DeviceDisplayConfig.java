/*
 * Mutable holder for a watch's display settings: brightness, dashboard choice, raise-to-wake flag,
 * lit time, a brightness scale list and a start/end time window. equals, hashCode and toString
 * cover all seven fields in the same order, so two configs with equal fields compare and hash
 * alike. Defaults are luminance 25, an empty list and zero for every other field.
 */
package com.dradanor.orunningplus.manager;

import kotlin.collections.EmptyList;
import app.dispatch.StringUtils;

import java.util.List;

public final class DeviceDisplayConfig {
    /**
     * Luminance is the only field whose default is not zero or empty.
     */
    public int luminance = 25;
    public int dashboard = 0;
    public int isRaiseTheWrist = 0;
    public int lightUpTime = 0;
    /**
     * Starts as Kotlin's shared empty list rather than null, so a new config prints and compares
     * with a real list.
     */
    public List brightScaleList = EmptyList.INSTANCE;
    public int startTime = 0;
    public int endTime = 0;

    /**
     * Stores the caller's list reference as it is, so later changes to that list also change this
     * config's equality and hash.
     */
    public final void setBrightScaleList(List brightScaleList) {
        this.brightScaleList = brightScaleList;
    }

    public final void setDashboard(int dashboard) {
        this.dashboard = dashboard;
    }

    public final void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public final void setLightUpTime(int lightUpTime) {
        this.lightUpTime = lightUpTime;
    }

    public final void setLuminance(int luminance) {
        this.luminance = luminance;
    }

    public final void setIsRaiseTheWrist(int isRaiseTheWrist) {
        this.isRaiseTheWrist = isRaiseTheWrist;
    }

    public final void setStartTime(int startTime) {
        this.startTime = startTime;
    }


    @Override
    public final boolean equals(Object other) {
        // Fields are checked in declaration order and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceDisplayConfig)) {
            return false;
        }

        DeviceDisplayConfig otherTyped = (DeviceDisplayConfig) other;
        if (this.luminance != otherTyped.luminance) return false;
        if (this.dashboard != otherTyped.dashboard) return false;
        if (this.isRaiseTheWrist != otherTyped.isRaiseTheWrist) return false;
        if (this.lightUpTime != otherTyped.lightUpTime) return false;
        if (!nn.b.d(this.brightScaleList, otherTyped.brightScaleList)) {
            return false;
        }
        if (this.startTime != otherTyped.startTime) return false;
        return this.endTime == otherTyped.endTime;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31 in the same order that equals checks them,
        // so equal configs give equal hashes.
        int result = Integer.hashCode(this.luminance) * 31;
        result = androidx.constraintlayout.core.parser.a_2.a(dashboard, result, 31);
        result = androidx.constraintlayout.core.parser.a_2.a(isRaiseTheWrist, result, 31);
        result = androidx.constraintlayout.core.parser.a_2.a(lightUpTime, result, 31);
        result = androidx.health.connect.client.records.b.c(brightScaleList, result, 31);
        result = androidx.constraintlayout.core.parser.a_2.a(startTime, result, 31);
        // endTime is added last without a further multiply, which closes the chain.
        return Integer.hashCode(this.endTime) + result;
    }

    @Override
    public final String toString() {
        int luminance = this.luminance;
        int dashboard = this.dashboard;
        int isRaiseTheWrist = this.isRaiseTheWrist;
        int lightUpTime = this.lightUpTime;
        List brightScaleList = this.brightScaleList;
        int startTime = this.startTime;
        int endTime = this.endTime;
        // Builds text of the form DeviceDisplayConfig(luminance=25, dashboard=0, …, endTime=0),
        // with the list printed through its own toString.
        StringBuilder sb = androidx.constraintlayout.core.parser.a_2.p("DeviceDisplayConfig(luminance=", luminance , ", dashboard=", dashboard, ", isRaiseTheWrist=");
        androidx.health.connect.client.records.b.A(sb, isRaiseTheWrist, ", lightUpTime=", lightUpTime, ", brightScaleList=");
        return StringUtils.appendIntAndBuild(sb.append(brightScaleList).append(", startTime=").append(startTime).append(", endTime=")
                , endTime, ")");
    }
}
