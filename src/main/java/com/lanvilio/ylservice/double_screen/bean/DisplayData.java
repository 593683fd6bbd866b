/*
 * Mutable record of one display held by the multi-display service: its id, whether it accepts
 * touch, whether it is taken, and the pages placed on it keyed by class name. The service sets
 * isUsed when it assigns a page and clears it once the page map becomes empty.
 */
package com.lanvilio.ylservice.double_screen.bean;

import java.util.Map;

public class DisplayData {
    private boolean isUsed;//是否被占用
    private int displayId;//屏幕id
    private boolean isTouch;//是否是触摸屏
    /**
     * Keyed by page class name, so a display holds at most one record per class.
     */
    private Map<String, PageData> pageDataMap;//页面

    public int getDisplayId() {
        return displayId;
    }

    public Map<String, PageData> getPageDataMap() {
        return pageDataMap;
    }

    public boolean isTouch() {
        return isTouch;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public void setPageDataMap(Map<String, PageData> pageDataMap) {
        this.pageDataMap = pageDataMap;
    }

    public void setTouch(boolean touch) {
        isTouch = touch;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    @Override
    public String toString() {
        return "ScreenData{" + "isUsed=" + isUsed + ", displayId=" + displayId + ", isTouch=" + isTouch + ", pageDataMap=" + pageDataMap + '}';
    }
}
