/*
 * Base for page lists that holds VideoLayoutState pages in a CopyOnWriteArrayList together with a
 * selected index. The constructor looks up the call for the meeting id that CallUiController2
 * reports as active. updatePage records the page and, when that index exists, asks
 * VideoSubscribeManager to subscribe that page's video. setFocusedPage records the index and
 * returns it unchanged.
 */
package app.call.pager.model;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;

import app.annotate.MeetingMemberControl;
import app.device.VideoSubscribeManager;
import app.call.pager.control.DelayedTask;
import app.call.flow.CallUiController2;
import app.video.VideoLayoutState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseVideoList implements PagerLayoutDelegate {

    public List<VideoLayoutState> items = new CopyOnWriteArrayList<>();
    public int selectedIndex;
    public FreeSceneManager sceneManager;
    public MeetingMemberControl memberControl;
    public IHandlerGroup activeCall;

    public BaseVideoList(FreeSceneManager sceneManager) {
        this.sceneManager = sceneManager;
        int meetingId = CallUiController2.getInstance().getActiveMeetingId();
        this.activeCall = ServiceManager.getCallService().getCall(meetingId);
        this.memberControl = new MeetingMemberControl();
    }

    @Override
    public void updatePage(int page, boolean preload) {
        this.selectedIndex = page;
        // An index beyond the list is still recorded as selected, but nothing is subscribed for
        // it.
        if (items.size() > page) {
            VideoLayoutState layout = items.get(page);
            VideoSubscribeManager.getInstance().subscribeVideo(layout, preload);
        }
    }

    @Override
    public int setFocusedPage(int focused) {
        this.selectedIndex = focused;
        return focused;
    }

    @Override
    public int getCurrentPage() {
        return selectedIndex;
    }
}
