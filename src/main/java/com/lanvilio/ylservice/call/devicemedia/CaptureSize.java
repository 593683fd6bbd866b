/*
 * Fixed capture resolutions with two factories: meeting video picks 1280x720 only for the HD or
 * SMOOTH quality setting when HD encoding is supported and an account is logged in. The same
 * quality settings fall back to 640x480 otherwise, and any other quality setting gives 640x360.
 * Phone calls always use 1280x720.
 */
package com.lanvilio.ylservice.call.devicemedia;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.settings.VideoQuality;

public enum CaptureSize {
    S_1280x720(1280, 720),
    S_640x480(640, 480),
    S_640x360(640, 360),
    ;

    /**
     * Width is the larger value in every constant.
     */
    private int width;
    private int height;

    CaptureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static CaptureSize getMeetingCaptureSize() {

        VideoQuality videoQuality =  ServiceManager.getSettingsService().getVideoQuality();

        switch (videoQuality) {
            case HD:
            case SMOOTH:
                if (ServiceManager.getSettingsService().isSupportHdEncode()
                            && ServiceManager.getAccountService().isLogined()) {
                    return CaptureSize.S_1280x720;
                } else {
                    return CaptureSize.S_640x480;
                }
            default:
                return CaptureSize.S_640x360;
        }
    }

    public static CaptureSize getPhoneCaptureSize() {
        return CaptureSize.S_1280x720;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return "CaptureSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
