// Stand-in for the JieLi Bluetooth SDK's RcspEventListenerManager (com.jieli, not served): posts watch protocol
// events to the listeners; the stand-in watch sends no events, so these hooks have nothing to deliver.
package com.jieli.jl_rcsp.tool.callback;

import android.bluetooth.BluetoothDevice;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.AlarmListInfo;
import com.jieli.jl_rcsp.model.device.DynamicLimiterParam;
import com.jieli.jl_rcsp.model.device.EqPresetInfo;
import com.jieli.jl_rcsp.model.device.ID3MusicInfo;
import com.jieli.jl_rcsp.model.device.LightControlInfo;
import com.jieli.jl_rcsp.model.device.MusicNameInfo;
import com.jieli.jl_rcsp.model.device.MusicStatusInfo;
import com.jieli.jl_rcsp.model.device.PlayModeInfo;
import com.jieli.jl_rcsp.model.device.VolumeInfo;
import com.jieli.jl_rcsp.model.device.health.HealthData;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.device.health.SportsInfo;

public class RcspEventListenerManager extends BaseCallbackManager {
    public static void r(BluetoothDevice device, LightControlInfo info, OnRcspEventListener listener) {
    }

    public static void y(BluetoothDevice device, AlarmListInfo info, OnRcspEventListener listener) {
    }

    public static void F(BluetoothDevice device, DynamicLimiterParam info, OnRcspEventListener listener) {
    }

    public static void i(BluetoothDevice device, SportsInfo info, OnRcspEventListener listener) {
    }

    public static void m(BluetoothDevice device, HealthData info, OnRcspEventListener listener) {
    }

    public static void f(BluetoothDevice device, EqPresetInfo info, OnRcspEventListener listener) {
    }

    public static void B(BluetoothDevice device, MusicNameInfo info, OnRcspEventListener listener) {
    }

    public static void n(BluetoothDevice device, MusicStatusInfo info, OnRcspEventListener listener) {
    }

    public static void k(BluetoothDevice device, VolumeInfo info, OnRcspEventListener listener) {
    }

    public static void c(BluetoothDevice device, PlayModeInfo info, OnRcspEventListener listener) {
    }

    public static void t(BluetoothDevice device, ID3MusicInfo info, OnRcspEventListener listener) {
    }

    public static void C(BluetoothDevice device, HealthSettingInfo info, OnRcspEventListener listener) {
    }
}
