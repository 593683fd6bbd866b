/*
 * Pairs the largest encode and decode specs, each a VideoCodecSpecEntity created at construction
 * with width, height and fps at 0. A new instance reports zero limits rather than null. The
 * getters return the held objects, so edits through them change this config.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Codec limits of this device.
 */
public class VideoCodecConfigEntity {
    private VideoCodecSpecEntity maxEncodeSpec = new VideoCodecSpecEntity();
    private VideoCodecSpecEntity maxDecodeSpec = new VideoCodecSpecEntity();

    public VideoCodecSpecEntity getMaxEncodeSpec() {
        return maxEncodeSpec;
    }

    public void setMaxEncodeSpec(VideoCodecSpecEntity maxEncodeSpec) {
        this.maxEncodeSpec = maxEncodeSpec;
    }

    public VideoCodecSpecEntity getMaxDecodeSpec() {
        return maxDecodeSpec;
    }

    public void setMaxDecodeSpec(VideoCodecSpecEntity maxDecodeSpec) {
        this.maxDecodeSpec = maxDecodeSpec;
    }

    @Override
    public String toString() {
        return "VideoCodecConfigEntity{" + "maxEncodeSpec=" + maxEncodeSpec + ", " + "maxDecodeSpec=" + maxDecodeSpec + "}";
    }
}
