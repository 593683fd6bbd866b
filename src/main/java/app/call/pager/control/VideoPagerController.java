/*
 * Keeps a video pager's pages in step with the active call. initialize takes the active call,
 * registers call, coop and page-change listeners, creates the adapter and loads the first page
 * list. Each call or coop event rebuilds the list in rebuildVideoList: an optional share page of
 * type 1, then a video page of type 2 holding the remote and local streams. applyVideoList hands
 * the list to the adapter, recomputes focusedPageType and fires the ChangeListener. An optional
 * follow-up task then notifies the adapter or jumps back to page 0. Before initialize, the query
 * methods return false or null.
 */
package app.call.pager.control;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import com.lanvilio.call.view.pager.YLViewPager;
import com.lanvilio.call.view.svc.SingleVideoView;
import com.lanvilio.call.view.svc.VideoPagerView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.coop.CoopLsnrAdapter;
import com.lanvilio.ylservice.call.coop.ICoopListener;
import com.lanvilio.ylservice.call.impl.CallSession;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.model.VideoSession;

import app.annotate.MeetingMemberControl;
import app.annotate.bar.BarManager;
import app.device.VideoPagerAdapter;
import app.switchview.VideoOverlay;
import app.log.Logger;
import app.video.VideoLayoutState;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerController implements PagerController {

    private VideoPagerView videoPagerView;
    private YLViewPager viewPager;

    private ChangeListener listener;
    /**
     * Last position reported by the pager; used after each data swap to recompute focusedPageType.
     */
    private int selectedPage = 0;
    /**
     * Position of the page being left, used as a child index of the pager to find that page's
     * view.
     */
    private int currentIndex;
    /**
     * Layout type of the selected page: 1 for a share page, 2 for the video page, -1 when the
     * adapter has no model at that position.
     */
    private int focusedPageType;
    private MeetingMemberControl state = new MeetingMemberControl();
    /**
     * Read by rebuildVideoList; set in initialize and reset in onReplace.
     */
    private IHandlerGroup activeCall;

    @Override
    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchIntercept(MotionEvent ev) {
        // Returns false until initialize has created the adapter; otherwise touches are
        // intercepted only while annotation is open.
        if(pagerAdapter == null) {
            return false;
        }
        return BarManager.getInstance().isAnnotateOpen();
    }

    @Override
    public boolean canGoBack() {
        if (pagerAdapter == null) {
            return false;
        }
        // Answered from whether the svc view is zoomed, not from the page position.
        return pagerAdapter.isSvcZoomed();
    }

    @Override
    public boolean canGoForward() {
        if (pagerAdapter == null) {
            return false;
        }
        return pagerAdapter.canCurrentPageScroll();
    }

    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    public void selectPage(int position) {


    }


    @Override
    public boolean hasMultiplePages() {
        if(pagerAdapter == null) {
            return false;
        }
        // The lists built here hold one page, or two while a share is being received.
        return pagerAdapter.getCount() > 1;
    }

    @Override
    public void onResume() {
    }

    @Override
    public boolean isLastPageVisible() {
        if(pagerAdapter == null) {
            return false;
        }
        // Answered from the zoom state of the current page, not from its position.
        return pagerAdapter.isCurrentPageZoomed();
    }

    @Override
    public void onVisibilityChanged(@NonNull View videoView, int visibility) {
        Logger.e("AvcPagerController","onVisibilityChanged");
    }

    private VideoPagerAdapter pagerAdapter;

    @Override
    public void initialize(VideoPagerView videoPagerView, VideoPagerView.MyViewPager viewPager) {
        Logger.e("AvcPagerController","initialize");
        // activeCall must be set before refresh, because rebuildVideoList dereferences it.
        activeCall = ServiceManager.getCallService().getActiveCall();
        this.videoPagerView = videoPagerView;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        ServiceManager.getCallService().addCallListener(callListener);
        ServiceManager.getCoopService().addCoopListener(coopListener);
        // Until this line runs, applyVideoList drops any rebuilt list, so the refresh below is
        // what fills the new adapter.
        pagerAdapter = new VideoPagerAdapter(videoPagerView);
        this.viewPager.setAdapter(pagerAdapter);
        // the pager is told of the first pages, as of every later change
        refresh(refreshTask);
        // Starts on the first page, which is the share page while a share is received.
        this.viewPager.setCurrentItem(0);
    }

    @Override
    public VideoOverlay getCurrentPage() {
        if(pagerAdapter == null) {
            return null;
        }
        return pagerAdapter.getSvcView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    private final ICoopListener coopListener = new CoopLsnrAdapter() {
        @Override
        public void onCoopTypeChange() {
            // When a whiteboard is received, resetTask moves to page 0 before notifying; otherwise
            // the adapter is only notified.
            refreshWith(ServiceManager.getCoopService().isReceivingWhiteBoard() ? resetTask : refreshTask);
        }

    };

    private IMediaListener mediaListener = new MediaLsnAdapter() {
        @Override
        public void onShareBroken(int meetingId) {
            // The null task means the list is replaced without a follow-up notifyDataSetChanged.
            refreshWith(null);
        }

    };

    /**
     * Each call event rebuilds the page list with no follow-up task.
     */
    private ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onConnected(int meetingId) {
            refreshWith(null);
        }

        @Override
        public void onReplace(int meetingId, int newMeetingId) {
            // A replaced meeting needs the new active call before the rebuild, because the rebuild
            // reads its session.
            activeCall = ServiceManager.getCallService().getActiveCall();
            refreshWith(null);
        }

        @Override
        public void onShareRecvStart(int meetingId) {
            refreshWith(null);
        }

        @Override
        public void onShareRecvStop(int meetingId) {
            refreshWith(null);
        }

        @Override
        public void onWhiteboardRecvStart(int meetingId) {
            refreshWith(null);
        }

        @Override
        public void onWhiteboardRecvStop(int meetingId) {
            refreshWith(null);
        }

    };

    private YLViewPager.PageChangeListener pageChangeListener = new YLViewPager.PageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            Logger.e("AvcPagerController","onPageSelected -- " + position);
            selectedPage = position;
            // notify the previously shown page that it is no longer current
            if (currentIndex < viewPager.getChildCount()) {
                View currentView = viewPager.getChildAt(currentIndex);
                // Zoomable overlay pages are reset to their normal scale, and single video views
                // are told they are no longer shown.
                if(currentView instanceof VideoOverlay) {
                    ((VideoOverlay)currentView).resetBigVideoScale();
                }else if(currentView instanceof SingleVideoView){
                    ((SingleVideoView)currentView).onPageUnselected();
                }
            }
            // Remembered so the next selection can find the page it leaves.
            currentIndex = position;
            // focusedPageType becomes the page's layout type (1 or 2), or -1 when the adapter has no
            // model there.
            updateFocusedPageType(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Returns to the first page before notifying, so the pager shows page 0 with the new data.
     */
    private Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Only notifies the adapter and keeps the current position.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    };

    private void refreshWith(Runnable task) {
        refresh(task);
    }

    /**
     * refreshWith and refresh both hand the optional task straight to rebuildVideoList.
     */
    private void refresh(Runnable task) {
        rebuildVideoList(task);
    }

    private void rebuildVideoList(Runnable task) {
        // While a share is received and the session exists, the result is [type 1 {remote SHARE},
        // type 2 {remote REMOTE, local LOCAL}]; with no share it is just the type 2 page. A null
        // session still yields the pages, with no units.
        List<VideoLayoutState> layout = new ArrayList<>();
        // activeCall must be non-null here; it is set in initialize and again on replace.
        CallSession callSession = activeCall.getCall().getSession();
        // a received share gets its own page in front of the video page
        if (ServiceManager.getActiveCall().getCall().getIsReceivingShare()) {
            VideoLayoutState layoutState = new VideoLayoutState();
            layoutState.setType(1);
            if (callSession != null) {
                layoutState.addUnitOfType(callSession.getRemoteSubId(),
                        VideoSession.VideoType.SHARE);
            }
            layout.add(layoutState);
        }

        VideoLayoutState layoutState = new VideoLayoutState();
        if (callSession != null) {
            layoutState.addUnitOfType(callSession.getRemoteSubId(), VideoSession.VideoType.REMOTE);
            layoutState.addUnitOfType(callSession.getLocalSubId(), VideoSession.VideoType.LOCAL);
        }
        layoutState.setType(2);
        layout.add(layoutState);
        applyVideoList(layout);
        // The task runs after the adapter holds the new list, so its notify or reset sees the new
        // pages.
        if (task != null) {
            task.run();
        }
    }

    private void updateFocusedPageType(int position) {
        if (pagerAdapter == null) {
            return;
        }
        // Looks up the model at that position; a position with no model gives -1.
        VideoLayoutState state = pagerAdapter.getPagerModel(position);
        if (state != null) {
            focusedPageType = state.getType();
        } else {
            focusedPageType = -1;
        }
    }

    private void applyVideoList(List<VideoLayoutState> video) {
        if (pagerAdapter == null) {
            return;
        }
        pagerAdapter.setPagerData(video);
        // The type at the selected index can change with the list; for example, a share page added
        // at index 0 turns index 0 from type 2 into type 1.
        updateFocusedPageType(selectedPage);
        // Listeners are told only after the adapter already holds the new pages.
        if (listener != null) {
            listener.onChanged();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        Logger.e("AvcPagerController","onDetachedFromWindow");
    }

    @Override
    public boolean release() {
        Logger.e("AvcPagerController","release");
        if(pagerAdapter != null) {
            // Releases the adapter's page views, if initialize ever ran.
            pagerAdapter.releaseAll();

        }
        // Unregisters the listeners added in initialize, so later call and coop events no longer
        // rebuild pages.
        ServiceManager.getCallService().removeCallListener(callListener);
        ServiceManager.getCoopService().removeCoopListener(coopListener);
        // Returns false in every case.
        return false;
    }
}
