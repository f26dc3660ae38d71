/*
 * Immutable value describing an installed app by package name, display label and icon. equals,
 * hashCode and toString all cover the same three fields, so two instances built from the same
 * values compare equal and hash alike.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class HealthConnectAppInfo {
    public final String packageName;

    public final String appLabel;

    public final Drawable icon;

    public HealthConnectAppInfo(String packageName, String appLabel, Drawable icon) {
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HealthConnectAppInfo)) {
            return false;
        } else {
            HealthConnectAppInfo healthConnectAppInfo = (HealthConnectAppInfo) other;
            // Intrinsics.areEqual treats two nulls as equal, so null fields compare without
            // throwing.
            if (!Intrinsics.areEqual(this.packageName, healthConnectAppInfo.packageName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appLabel, healthConnectAppInfo.appLabel)) {
                return false;
            }
            // Drawable does not override equals, so icons match only when both refer to the same
            // object or both are null.
            if (!Intrinsics.areEqual(this.icon, healthConnectAppInfo.icon)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences packageName directly, so a null packageName throws
        // NullPointerException here; a null icon just adds 0 below.
        int labelHash = androidx.health.connect.client.records.b.b(this.appLabel, this.packageName.hashCode() * 31, 31);
        Drawable drawable = this.icon;
        return labelHash + (drawable == null ? 0 : drawable.hashCode());
    }

    @Override
    public final String toString() {
        return "HealthConnectAppInfo(packageName=" + this.packageName + ", appLabel=" + this.appLabel + ", icon=" + this.icon + ")";
    }
}
