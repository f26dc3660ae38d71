/*
 * Carries one sync batch: its type code, raw frames, optional stride config and device capability
 * flags.
 */
package sport;

import java.util.List;

import config.StrideConfig;
import device.DeviceCapabilities;

/**
 * 原始同步数据 + 支持的Feature
 */
public class SportSyncData {
    /**
     * 数据类型
     */
    public int type;
    /**
     * 承载数据的frame-list
     */
    public List<byte[]> frames;

    public StrideConfig config;

    /**
     * 设备支持的功能
     */
    public DeviceCapabilities capabilities;
}
