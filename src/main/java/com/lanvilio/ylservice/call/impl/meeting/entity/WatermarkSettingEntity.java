/*
 * Serializable holder for watermark settings: an enable flag, a force-lock flag, a transparency
 * and a font size. The last two come from nested enums whose first value is Invalid.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

public class WatermarkSettingEntity implements Serializable {

    private boolean mEnabled; // 水印使能
    private boolean mForceLock; // 强制配置项强制锁定
    /**
     * Null until setTransparency runs, because Invalid is a separate enum value and not the
     * field's default; the same holds for mFontSize.
     */
    private Transparency mTransparency; // 透明度
    private FontSize mFontSize; // 字号

    public FontSize getFontSize() {
        return mFontSize;
    }

    public Transparency getTransparency() {
        return mTransparency;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean isForceLock() {
        return mForceLock;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setFontSize(FontSize fontSize) {
        mFontSize = fontSize;
    }

    public void setForceLock(boolean forceLock) {
        mForceLock = forceLock;
    }

    public void setTransparency(Transparency transparency) {
        mTransparency = transparency;
    }

    @Override
    public String toString() {
        return "WatermarkSettingEntity{" +
                "mEnabled=" + mEnabled +
                ", mForceLock=" + mForceLock +
                ", mTransparency=" + mTransparency +
                ", mFontSize=" + mFontSize +
                '}';
    }

    /**
     * Java serializes enums by name, so these nested types keep the outer class serializable.
     */
    public enum Transparency {
        Invalid,
        Light, // 轻
        Medium, // 中
        Dark // 深
    }

    public enum FontSize {
        Invalid,
        Small, // 小号
        Medium, // 中号
        Big //大号
    }
}
