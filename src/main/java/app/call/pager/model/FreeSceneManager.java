/*
 * A lazily created singleton that owns a FreeSceneController, built with this manager as its scene
 * manager, and forwards layout, page and focus calls to it through PagerLayoutDelegate. Finished
 * page lists come back through notifyPagerModels and go to a single Listener.
 */
package app.call.pager.model;

import app.call.pager.control.MeetingPagerController;
import app.video.VideoLayoutState;

import java.util.List;

public class FreeSceneManager {
    private PagerLayoutDelegate controller;
    private static FreeSceneManager instance;
    private Listener listener;

    /**
     * release only clears the static field, so the next call here builds a new manager and a new
     * controller.
     */
    public static synchronized FreeSceneManager getInstance() {
        if (instance == null) {
            instance = new FreeSceneManager();
        }
        return instance;
    }

    public FreeSceneManager() {
        controller = new FreeSceneController(this);
    }


    /**
     * -1 stands for no controller.
     */
    public int getCurrentPage() {
        return controller != null ? controller.getCurrentPage() : -1;
    }

    public void requestLayout(MeetingPagerController.LoadMemberTask loadMemberTask) {
        if (controller != null) {
            controller.layout(loadMemberTask);
        }
    }

    public void notifyPagerModels(List<VideoLayoutState> pagerModelList) {
        // Without a listener, the pages are dropped.
        if (listener != null) {
            listener.onPagerModelsChanged(pagerModelList);
        }
    }

    public void release() {
        instance = null;
    }


    /**
     * Applies the controller's current page again, passing cancelScale through.
     */
    public void refresh(boolean cancelScale) {
        if (controller != null) {
            controller.updatePage(controller.getCurrentPage(), cancelScale);
        }
    }

    public void setFocusedPage(int focusIndex) {
        if (controller != null) {
            controller.setFocusedPage(focusIndex);
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Clears the listener only while it is still this one, so a newer holder keeps its own.
     */
    public void removeListener(Listener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void updatePage(int curr, boolean cancelScale) {
        if (controller != null) {
            controller.updatePage(curr, cancelScale);
        }
    }


    public interface Listener {
        void onPagerModelsChanged(List<VideoLayoutState> pages);
    }
}
