/*
 * FreeSceneManager holds its controller through this type and forwards the layout and page calls
 * to it.
 */
package app.call.pager.model;

import app.call.pager.control.MeetingPagerController;

//会议页面布局 代理
public interface PagerLayoutDelegate {
    void layout(MeetingPagerController.LoadMemberTask task);

    int getCurrentPage();

    void updatePage(int curr, boolean cancelScale);

    int setFocusedPage(int focusIndex);
}
