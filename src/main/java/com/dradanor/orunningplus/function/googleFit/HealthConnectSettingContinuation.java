/*
 * Suspension state for HealthConnectSettingActivity.hasGrantedPermission.
 */
package com.dradanor.orunningplus.function.googleFit;

public final class HealthConnectSettingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final HealthConnectSettingActivity activity;

    public HealthConnectSettingContinuation(HealthConnectSettingActivity healthconnectsettingactivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = healthconnectsettingactivity;
    }

    /**
     * The savedState fields and label keep that method's locals and resume point across
     * suspensions.
     */
    Object savedState0;
    Object savedState1;
    Object savedState2;
    Object savedState3;
    int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells hasGrantedPermission that it is being resumed, so it reuses
        // this object and its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return activity.hasGrantedPermission(this);
    }

    Object result;
}
