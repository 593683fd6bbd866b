/*
 * Contract for a layout item that takes video state, holds a tag, accepts layout params, releases
 * resources and sets its touch slop.
 */
package app.pip;

import android.view.ViewGroup;

import app.video.VideoLayoutState;

public interface LayoutItem {

    void setData(VideoLayoutState videoState);


    Object getTag();

    void setTag(Object tag);

    /**
     * 设置LayoutParams
     */
    void setLayoutParams(ViewGroup.LayoutParams params);


    /**
     * 释放资源
     */
    void release();

    /**
     * 初始化最小移动距离
     */
    void initTouchSlop();
}
