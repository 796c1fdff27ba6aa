// Stand-in for Tencent LiteAV (com.tencent.liteav.device.TXDeviceManager): keeps the volume type and camera choice.
package com.tencent.liteav.device;

/**
 * Stores each setting and returns 0; the SDK drives hardware.
 */
public class TXDeviceManager {
    public enum TXSystemVolumeType {
        TXSystemVolumeTypeAuto, TXSystemVolumeTypeMedia, TXSystemVolumeTypeVOIP
    }

    private TXSystemVolumeType systemVolumeType = TXSystemVolumeType.TXSystemVolumeTypeAuto;
    private boolean frontCamera = true;

    public int setSystemVolumeType(TXSystemVolumeType type) {
        systemVolumeType = type;
        return 0;
    }

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}
