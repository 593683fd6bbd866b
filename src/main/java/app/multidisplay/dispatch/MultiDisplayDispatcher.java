/*
 * Splits the page styles of a filtered layout across displays and sends each display's share to
 * its consumer. dispatchDisplayData groups the pages by display id into layoutResults and a sorted
 * displayIds list, may launch the layout page on the second display, and then calls
 * notifyLayoutChange. notifyLayoutChange sends the default display's pages to LayoutModeManager
 * and every other display's pages to the registered DisplayListeners. Page style changes take the
 * same main/assist split, but they choose the branch by the mainDisplay flag rather than by a
 * display id. layoutResults and displayIds are shared state that each successful dispatch
 * rebuilds.
 */
package app.multidisplay.dispatch;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;

import com.lanvilio.ylservice.double_screen.bean.ClientDisplayDataRequestBean;
import com.lanvilio.ylservice.double_screen.data_service_manager.MultiDisplayDataServiceManager;
import com.lanvilio.ylservice.double_screen.service_client.MultiDisplayServiceAndClientCenter;

import app.layout.LayoutFilterModel;
import app.layout.LayoutModeManager;
import app.layout.mode.PageStyleWrapper;
import app.meeting.layout.api.MeetingLayoutComponent;
import app.video.LayoutModelHolder;
import app.common.base.AppContext;
import app.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 处理分屏逻辑
 */
public class MultiDisplayDispatcher {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public volatile static MultiDisplayDispatcher instance;

    /**
     * Defaults to true and decides whether notifyPageStyleChange goes to LayoutModeManager or to
     * the listeners.
     */
    public boolean mainDisplay = true;

    /**
     * Holds one entry per display id, with that display's pages in the order they appeared. Each
     * dispatch that gets past its early returns clears and refills it.
     */
    @NonNull
    public final Map<Integer/*displayId*/, DisplayPageInfo> layoutResults = new ConcurrentHashMap<>();

    /**
     * As a set, it registers the same listener only once, and copy-on-write lets the notify loops
     * iterate while listeners are being added.
     */
    public final CopyOnWriteArraySet<DisplayListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Holds the distinct display ids from the last dispatch, sorted ascending; launchPage reads
     * index 1.
     */
    public final List<Integer/*displayId*/> displayIds = new ArrayList<>();

    public MultiDisplayDispatcher() {
    }

    public static MultiDisplayDispatcher getInstance() {
        if (instance == null) {
            synchronized (MultiDisplayDispatcher.class) {
                if (instance == null) {
                    instance = new MultiDisplayDispatcher();
                }
            }
        }
        return instance;
    }

    public void addListener(DisplayListener listener) {
        listeners.add(listener);
    }

    public void dispatchDisplayData(LayoutFilterModel layoutFilterModel) {
        // The layout is reset before the null and empty checks, so even a null or empty input
        // resets the model's layout.
        MeetingLayoutComponent model = LayoutModelHolder.getInstance().getModel();
        if (model != null) {
            model.resetLayout();
        }

        String cls = "";
        if (model != null) {
            cls = model.getLayoutName();
        }

        if (layoutFilterModel == null) {
            Logger.e("MultiDisplayDispatcher", "dispatchDisplayData null");
            return;
        }

        CopyOnWriteArrayList<PageStyleWrapper> pages = layoutFilterModel.getLayoutMode().getPageStyles();
        // Returns before clearing, so the previous layoutResults and displayIds stay in place.
        if (pages.size() == 0) {
            Logger.e("MultiDisplayDispatcher", "dispatchDisplayData pageStyles is empty");
            return;
        }
        layoutResults.clear();
        displayIds.clear();

        // Example: pages on displays 2, 0, 2 give layoutResults {0: [second page], 2: [first page,
        // third page]} and displayIds [2, 0].
        for (PageStyleWrapper pageStyleWrapper : pages) {
            int displayId = pageStyleWrapper.getDisplayId();
            if (layoutResults.containsKey(displayId)) {
                DisplayPageInfo displayPageInfo = layoutResults.get(displayId);
                displayPageInfo.getPages().add(pageStyleWrapper);
            } else {
                DisplayPageInfo displayPageInfo = new DisplayPageInfo();
                displayPageInfo.getPages().add(pageStyleWrapper);
                layoutResults.put(displayId, displayPageInfo);
                displayIds.add(displayId);
            }
        }

        Logger.e("MultiDisplayDispatcher", "dispatchDisplayData layoutResultModelMap: " + layoutResults);

        // Sorting replaces first-seen order, so [2, 0] becomes [0, 2] and index 1 is the
        // second-smallest id, not the second display met.
        Collections.sort(displayIds);

        // A launch needs two or more displays and a non-empty layout name; with a null model, cls
        // stays empty and nothing is launched.
        if (layoutResults.size() >= 2 && !TextUtils.isEmpty(cls)) {
            if (MultiDisplayDataServiceManager.getInstance().isCanLaunchPage(cls)) {
                Logger.e("MultiDisplayDispatcher", "dispatchDisplayData launch");
                launchPage(cls);
            }
        }


        // Because pages was non-empty, size is at least 1 here, so this branch fires only when
        // every page is on a single display.
        if (layoutResults.size() <= 1) {
            Logger.e("MultiDisplayDispatcher", "dispatchDisplayData onFlowFinish");
            for (DisplayListener listener : listeners) {
                listener.onFlowFinish();
            }
        }


        notifyLayoutChange();
    }

    public int getAssistDisplayId2() {
        int id = MultiDisplayDataServiceManager.getInstance().getAssistDisplayId();
        Logger.e("MultiDisplayDispatcher", "getLatestAssistDisplayId id: " + id);
        return id;
    }

    public boolean hasMultiDisplay2() {
        return MultiDisplayDataServiceManager.getInstance().hasMultiDisplay();
    }

    public boolean hasMultipleLayouts(boolean isMainDisplay) {
        // Subtracts the main display's own entry when isMainDisplay is true: three displays give 3
        // - 1 = 2 (true), and two displays give 1 (false).
        return layoutResults != null && (layoutResults.size() - (isMainDisplay ? 1 : 0)) >= 2;
    }

    public boolean isMainDisplay() {
        return mainDisplay;
    }

    public void launchPage(String cls) {
        // Needs displayIds to hold at least two ids; dispatchDisplayData calls it only after
        // finding two or more displays.
        MultiDisplayServiceAndClientCenter.getInstance().launch(AppContext.getContext(),
                new ClientDisplayDataRequestBean(new ClientDisplayDataRequestBean.Builder()
                        .clsName(cls)
                        .disPlayId(displayIds.get(1))
                        .actionType(1)
                        .isMainProcess(true)
                        .isMustMainScreen(false)
                        .isUseDefineDisplay(true)
                        .masterProcessName(MultiDisplayServiceAndClientCenter.getInstance().getProcessName())));
    }

    public void notifyLayoutChange() {
        //根据displayId进行分发
        for (Map.Entry<Integer, DisplayPageInfo> entry : layoutResults.entrySet()) {
            // DEFAULT_DISPLAY is 0. ConcurrentHashMap iteration order is unspecified, so the main
            // and assist notifications can arrive in any order.
            if (entry.getKey() == Display.DEFAULT_DISPLAY) {
                Logger.e("MultiDisplayDispatcher", "notifyLayoutChange value main: " + entry.getValue());
                LayoutModeManager.INSTANCE.notifyLayoutResult(entry.getValue());
            } else {
                Logger.e("MultiDisplayDispatcher", "notifyLayoutChange value assist: " + entry.getValue());
                // Every listener gets every non-default display's pages: with displays 0, 1 and 2,
                // each listener is called twice.
                for (DisplayListener listener : listeners) {
                    listener.onLayoutChange(entry.getValue());
                }
            }
        }
    }

    public void notifyPageStyleChange(PageStyleWrapper pageStyleWrapper) {
        if (mainDisplay) {
            Logger.e("MultiDisplayDispatcher", "notifyPageStyleChange pageStyle main: " + pageStyleWrapper);
            LayoutModeManager.INSTANCE.notifyPageModeChanged(pageStyleWrapper);
        } else {
            Logger.e("MultiDisplayDispatcher", "notifyPageStyleChange pageStyle assist: " + pageStyleWrapper);
            for (DisplayListener listener : listeners) {
                listener.onPageStyleChange(pageStyleWrapper);
            }
        }

        // The model's layout is refreshed after either branch.
        MeetingLayoutComponent model = LayoutModelHolder.getInstance().getModel();
        if (model != null) {
            model.refreshLayout();
        }
    }

    public boolean isValidDisplayId(int displayId) {
        // Only secondary displays pass, because -1 (INVALID_DISPLAY) and 0 (DEFAULT_DISPLAY) are
        // rejected.
        return displayId != Display.INVALID_DISPLAY && displayId != Display.DEFAULT_DISPLAY;
    }

    /**
     * Receives page lists for non-default displays, page style changes that are routed away from
     * the main display, and onFlowFinish when only one display has pages.
     */
    public interface DisplayListener {

        void onLayoutChange(DisplayPageInfo displayPageInfo);

        void onPageStyleChange(PageStyleWrapper pageStyleWrapper);

        void onFlowFinish();
    }
}
