/*
 * A singleton holding free-layout view state: the layout type that FreeSceneController compares
 * with the current page position before subscribing video, the enlarged video id (-100 means
 * none), the selected member and the page index (-1 until set). setMaxScaleVideoId toggles the
 * enlarged id and tells the registered ResultCallback listeners the old id, the new id and the
 * page.
 */
package app.call.pager.model;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

import app.log.Logger;
import call.state.ResultCallback;
import app.video.VideoLayoutState;
import app.video.VideoUnitModel;

import java.util.ArrayList;
import java.util.List;

public class FreeSceneState {
    private static FreeSceneState instance;
    /**
     * A plain ArrayList with no locking; a callback added twice is also called twice.
     */
    private List<ResultCallback> listeners = new ArrayList<>();

    public static synchronized FreeSceneState getInstance() {
        if (instance == null) {
            instance = new FreeSceneState();
        }
        return instance;
    }

    public void addListener(ResultCallback listener) {
        listeners.add(listener);
    }

    public int getLayoutType() {
        return layoutType;
    }


    private int layoutType;


    /**
     * -100 marks that no video is enlarged; containsCurrentVideo and setMaxScaleVideoId test for
     * it.
     */
    private int maxScaleVideoId = -100;
    private MeetingMemberInfo selectedMember;
    private int currentPageIndex = -1;

    public int getMaxScaleVideoId() {
        return maxScaleVideoId;
    }

    /**
     * Goes through getInstance, so after release it reads a freshly created state that holds -100.
     */
    public int getCurrentMaxScaleVideoId() {
        return getInstance().getMaxScaleVideoId();
    }

    public MeetingMemberInfo getSelectedMember() {
        return selectedMember;
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    /**
     * False while nothing is enlarged; otherwise true if any unit's source id equals the enlarged
     * id.
     */
    public boolean containsCurrentVideo(VideoLayoutState pagerModel) {
        int currentScaleVideoId = getInstance().getMaxScaleVideoId();
        if (currentScaleVideoId == -100) {
            return false;
        }
        for (VideoUnitModel unit : pagerModel.getUnits()) {
            if (unit.getSourceId() == currentScaleVideoId) {
                return true;
            }
        }
        return false;
    }

    private void notifyScaleChanged(int preVideoScaleId, int curVideoScaleId, VideoLayoutState pagerModel) {
        for (ResultCallback listener : listeners) {
            if (listener != null) {
                listener.onResult(preVideoScaleId, curVideoScaleId, pagerModel);
            }
        }
    }

    public void release() {
        instance = null;
    }


    public void resetMaxScaleVideoId() {
        maxScaleVideoId = -100;
    }


    public void removeListener(ResultCallback listener) {
        this.listeners.remove(listener);
    }


    public void setLayoutType(int type) {
        this.layoutType = type;
    }


    public void setMaxScaleVideoId(int videoId, VideoLayoutState pagerModel) {
        int oldMaxScaleVideo = this.maxScaleVideoId;
        // 如果传过来的ScalId和原来相同，认为是取消
        if (oldMaxScaleVideo == videoId) {
            this.maxScaleVideoId = -100;
            Logger.i("MeetingPagerController", "cancel setMaxScacleVideId ");
        } else {
            this.maxScaleVideoId = videoId;
            // A new id with a null page is stored, but no listener is told. Example: with 7 set,
            // calling with 9 and a null page makes the id 9 silently. Calling with 9 again and any
            // page resets it to -100 and notifies (9, -100, that page).
            if (pagerModel == null) {
                Logger.d("MeetingPagerController", "setSelectView pagerModel is null");
                return;
            }
            Logger.i("MeetingPagerController", "setMaxScacleVideId " + videoId);
        }
        notifyScaleChanged(oldMaxScaleVideo, this.maxScaleVideoId, pagerModel);
    }

    public void setSelectedMember(MeetingMemberInfo member) {
        this.selectedMember = member;
    }

    public void setCurrentPageIndex(int currentIndex) {
        this.currentPageIndex = currentIndex;
    }
}
