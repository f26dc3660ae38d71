// Stand-in for the Manridy SDK's TimeOutUtils (com.manridy.sdk_mrd2019, not served): the timeout of a firmware update
// step.
package com.manridy.sdk_mrd2019.ota;

public class TimeOutUtils {
    public interface TimeOutListener {
        void onTimeOut();
    }
}
