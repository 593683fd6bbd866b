/*
 * Keeps an in-memory registry of the device's displays and the pages placed on each, and assigns
 * displays to pages on request. initScreenData, addDisplay and removeDisplay fill the map from
 * Display objects; getNeedDisplays assigns and records a page, exchangeDisplays swaps two pages,
 * and releaseDisPlayData and removeDirtyDataByClsName drop pages and mark a display free once it
 * holds none. getAssistDisplayId and generateAutoDisplayId choose a display with the same
 * free-first rule as automatic assignment. All state lives in one lazily created singleton, and
 * the map is read and written without locks.
 */
package com.lanvilio.ylservice.double_screen.data_service_manager;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;

import com.lanvilio.ylservice.double_screen.bean.ClientDisplayDataRequestBean;
import com.lanvilio.ylservice.double_screen.bean.DisplayData;
import com.lanvilio.ylservice.double_screen.bean.MultiDisplayDataResponse;
import com.lanvilio.ylservice.double_screen.bean.PageData;
import com.lanvilio.ylservice.double_screen.manager.MultiDisplayDeviceManager;
import com.lanvilio.ylservice.ipc.Constance;

import app.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The TreeMap keeps display ids in ascending order, so every scan sees main display 0 first and
 * the order decides the pick: with ids 0, 2 and 5 all free the first free one is 0; with 0 used it
 * is 2.
 */
public class MultiDisplayDataServiceManager implements IMultiDisplayDataServiceManager {
    private static final String TAG = "MultiDisPlayDataServiceManager";
    /**
     * A map of this size holds only one display, so no second display exists to offer.
     */
    private static final int MIN_MULTI_SCREEN_SIZE = 1;
    public static final int MAIN_DISPLAY_ID = 0;//主屏幕号为0
    public static final int ERROR_DISPLAY_ID = -1;//错误屏幕号

    //数据
    private TreeMap<Integer, DisplayData> displayDataMap = new TreeMap<>();


    /**
     * Volatile together with the double-checked lock in getInstance gives every caller the same
     * fully built instance.
     */
    private static volatile MultiDisplayDataServiceManager instance;

    public static final int REQ_GET_DISPLAY = 1;//申请显示屏
    public static final int REQ_EXCHANGE_DISPLAY = 2;//交换显示屏

    /**
     * Holds the last result of generateAutoDisplayId and is reset to 0 at the start of each call.
     */
    private int autoDisplayId = MAIN_DISPLAY_ID;//自动探测的显示屏id

    public static MultiDisplayDataServiceManager getInstance() {
        if (instance == null) {
            synchronized (MultiDisplayDataServiceManager.class) {
                if (instance == null) {
                    instance = new MultiDisplayDataServiceManager();
                }
            }
        }
        return instance;
    }

    private MultiDisplayDataServiceManager() {
    }

    /**
     * 获取需要运行的屏幕
     */
    @NonNull
    @Override
    public MultiDisplayDataResponse getNeedDisplays(@NonNull ClientDisplayDataRequestBean request) {
        Logger.info(TAG, "getNeedScreens data: " + displayDataMap);
        MultiDisplayDataResponse response = new MultiDisplayDataResponse();
        // With no registered display the request fails at once with an empty list.
        if (displayDataMap.isEmpty()) {
            Logger.error(TAG, "getNeedScreens error ");
            response.setScreenDataList(new ArrayList<DisplayData>());
            response.setCode(Constance.ERROR);
            return response;
        }
        //防止没有处理finish请求的脏数据
        removeDirtyDataByClsName(request.getClsName());
        // The class was just removed from every display above, so after this call it is recorded
        // on at most the one display chosen here.
        DisplayData find = null;
        List<DisplayData> list = new ArrayList<>();
        // Priority is must-main, then automatic choice, then the caller's display id; if display 0
        // is not registered the must-main branch finds nothing and the request fails.
        if (request.isMustMainScreen()) {
            //必须主屏幕
            find = displayDataMap.get(MAIN_DISPLAY_ID);
            Logger.info(TAG, "getNeedScreens Must Main");
        } else if (!request.isUseDefineDisplay()) {
            //自动探测可用屏幕
            for (Map.Entry<Integer, DisplayData> entry : displayDataMap.entrySet()) {
                DisplayData data = entry.getValue();
                // First free display in ascending id order, which is main display 0 whenever it is
                // free.
                if (!data.isUsed()) {//第一个未被占用的屏幕
                    Logger.info(TAG, "getNeedScreens from no use");
                    find = data;
                    break;
                }
            }
            //如果没有空闲的，则从已占用的非主屏中找
            if (find == null) {
                // Fallback to the first used display other than main; with displays 0 and 1 both
                // used this picks 1, while a device with only display 0, already used, gets
                // nothing and the request fails.
                for (Map.Entry<Integer, DisplayData> entry : displayDataMap.entrySet()) {
                    DisplayData data = entry.getValue();
                    if (data.isUsed() && entry.getKey() != MAIN_DISPLAY_ID) {
                        Logger.info(TAG, "getNeedScreens from used");
                        find = data;
                        break;
                    }
                }
            }
        } else {
            //使用用户指定的显示屏
            find = displayDataMap.get(request.getDisPlayId());
            // An id missing from the map leaves find null, which ends in an error below.
            Logger.info(TAG, "getNeedScreens isUseDefineDisplay");
        }
        if (find != null) {
            //添加进键值对
            Logger.info(TAG, "getNeedScreens find");
            // Set even when already used, since a display may host several pages at once.
            find.setUsed(true);
            Map<String, PageData> map = find.getPageDataMap();
            if (map == null) {
                map = new HashMap<>();
            }
            PageData pageData = new PageData();
            pageData.setClsName(request.getClsName());
            pageData.setActionType(request.getActionType());
            pageData.setIsMainProcess(request.isMainProcess());
            pageData.setMasterProcessName(request.getMasterProcessName());
            pageData.setMustMainScreen(request.isMustMainScreen());
            // Keyed by class name, so a later request for the same class replaces the earlier
            // record on this display.
            map.put(request.getClsName(), pageData);
            list.add(find);
            // Success is reported with the request-type constant REQ_GET_DISPLAY rather than a
            // separate success value.
            response.setCode(REQ_GET_DISPLAY);
        } else {
            Logger.info(TAG, "getNeedScreens not find");
            response.setCode(Constance.ERROR);
        }
        // Empty on failure, one display on success.
        response.setScreenDataList(list);
        return response;
    }

    /**
     * 交换两个屏幕存储的页面
     */
    @Override
    public MultiDisplayDataResponse exchangeDisplays(@NonNull ClientDisplayDataRequestBean request) {
        Logger.info(TAG, "getNeedScreens data: " + displayDataMap.toString() + "ccc" + android.os.Process.myPid());
        MultiDisplayDataResponse response = new MultiDisplayDataResponse();
        List<DisplayData> list = new ArrayList<>();
        // Attached before any check, so every early error return still carries an empty list.
        response.setScreenDataList(list);
        String firstCls = request.getFirstCls();
        String secCls = request.getSecCls();
        // Both class names must be non-empty and different.
        if (TextUtils.isEmpty(firstCls) || TextUtils.isEmpty(secCls) || firstCls.equals(secCls)) {
            response.setCode(Constance.ERROR);
            return response;
        }
        PageData pageDataFirst = null;
        PageData pageDataSec = null;
        // Only read once both pages are found, so these defaults never reach the swap.
        int firstScreen = 0;
        int secScreen = 0;
        // Each display is checked for firstCls first and only if that is absent for secCls,
        // recording the display id that holds each page.
        for (Map.Entry<Integer, DisplayData> entry : displayDataMap.entrySet()) {
            DisplayData data = entry.getValue();
            Map<String, PageData> pageDataMap = data.getPageDataMap();
            if (pageDataMap != null) {
                if (pageDataMap.containsKey(firstCls)) {
                    firstScreen = data.getDisplayId();
                    pageDataFirst = pageDataMap.get(firstCls);
                } else if (pageDataMap.containsKey(secCls)) {
                    secScreen = data.getDisplayId();
                    pageDataSec = pageDataMap.get(secCls);
                }
            }
            // Stops scanning once both pages have been located.
            if (pageDataFirst != null && pageDataSec != null) {
                break;
            }
        }
        //如果没有找到，不交换
        if (pageDataFirst == null || pageDataSec == null) {
            response.setCode(Constance.ERROR);
        } else {
            //如果在同一个屏幕，不交换
            if (firstScreen == secScreen) {
                // Both pages on one display leave nothing to swap, so this returns an error with
                // an empty list.
                response.setCode(Constance.ERROR);
                return response;
            }
            //移除旧vlaue
            displayDataMap.get(firstScreen).getPageDataMap().remove(firstCls);
            //添加新value
            displayDataMap.get(secScreen).getPageDataMap().put(firstCls, pageDataFirst);
            //移除旧value
            displayDataMap.get(secScreen).getPageDataMap().remove(secCls);
            //添加新value
            displayDataMap.get(firstScreen).getPageDataMap().put(secCls, pageDataSec);
            // By now each PageData has moved to the other display; with page A on display 0 and B
            // on display 2, display 0 now holds B and display 2 holds A, and the list is [display
            // 0, display 2]. The used flags stay as they were, since each display still holds a
            // page.
            list.add(displayDataMap.get(firstScreen));
            list.add(displayDataMap.get(secScreen));
            response.setCode(REQ_EXCHANGE_DISPLAY);
        }
        return response;
    }

    /**
     * 获取辅屏的ID
     */
    public int getAssistDisplayId() {
        // Fewer than two displays means there is no second display to offer, so -1 is returned.
        if (displayDataMap.isEmpty() || displayDataMap.size() == MIN_MULTI_SCREEN_SIZE) {
            Logger.error(TAG, "getAssistDisplayId error");
            return ERROR_DISPLAY_ID;
        }
        // Reads the map only; unlike generateAutoDisplayId it stores nothing.
        DisplayData find = null;
        int id;
        //优先从空闲的找
        for (Map.Entry<Integer, DisplayData> entry : displayDataMap.entrySet()) {
            DisplayData data = entry.getValue();
            // Same rule as automatic assignment: the first free display in id order wins, and that
            // is display 0 whenever it is free.
            if (!data.isUsed()) {
                find = data;
                Logger.info(TAG, "getAssistDisplayId from no use");
                break;
            }
        }
        //找不到再从使用中的找到为过滤主屏
        if (find == null) {
            for (Map.Entry<Integer, DisplayData> entry : displayDataMap.entrySet()) {
                DisplayData data = entry.getValue();
                if (data.isUsed() && entry.getKey() != MAIN_DISPLAY_ID) {
                    find = data;
                    Logger.info(TAG, "getAssistDisplayId from used");
                    break;
                }
            }
        }
        if (find == null) {
            id = ERROR_DISPLAY_ID;
        } else {
            id = find.getDisplayId();
            Logger.info(TAG, "getAssistDisplayId id: " + id);
        }
        return id;
    }

    /**
     * 获取自动探测时适合的显示屏ID
     *
     * @return 探测到可以显示辅屏的屏幕ID
     */
    public int generateAutoDisplayId() {
        Logger.info(TAG, "generateAutoDisplayId");
        // Reset first so an empty or single-display map returns 0 instead of an earlier result.
        autoDisplayId = MAIN_DISPLAY_ID;
        // Unlike getAssistDisplayId, this falls back to the main display id 0 rather than -1.
        if (displayDataMap.isEmpty() || displayDataMap.size() == MIN_MULTI_SCREEN_SIZE) {
            Logger.info(TAG, "generateAutoDisplayId default");
            return autoDisplayId;
        }
        DisplayData find = null;
        //优先从空闲的找到
        for (Map.Entry<Integer, DisplayData> entry : displayDataMap.entrySet()) {
            DisplayData data = entry.getValue();
            if (!data.isUsed()) {
                find = data;
                Logger.info(TAG, "generateAutoDisplayId no use");
                break;
            }
        }
        //找不到再从使用中的找到为过滤主屏
        if (find == null) {
            for (Map.Entry<Integer, DisplayData> entry : displayDataMap.entrySet()) {
                DisplayData data = entry.getValue();
                if (data.isUsed() && entry.getKey() != MAIN_DISPLAY_ID) {
                    Logger.info(TAG, "generateAutoDisplayId used");
                    find = data;
                    break;
                }
            }
        }
        if (find != null) {
            autoDisplayId = find.getDisplayId();
        }
        Logger.info(TAG, "generateAutoDisplayId autoDisplayId: " + autoDisplayId);
        return autoDisplayId;
    }

    /**
     * 释放显示屏的页面数据，页面全部释放后重置used
     *
     * @param name    指定的页面
     * @param screenId 指定的显示屏
     */
    @Override
    public boolean releaseDisPlayData(Integer screenId, String name) {
        Logger.info(TAG, "releaseDisPlayData id: " + screenId + " clsName" + name);
        // An unknown display id is the only case that returns false.
        if (displayDataMap.isEmpty() || !displayDataMap.containsKey(screenId)) {
            Logger.error(TAG, "releaseDisPlayData error");
            return false;
        }
        Logger.info(TAG, "releaseDisPlayData displayDataMap: " + displayDataMap);
        DisplayData find = displayDataMap.get(screenId);
        if (find != null && find.getPageDataMap() != null) {
            Map<String, PageData> map = find.getPageDataMap();
            if (map == null) {
                map = new HashMap<>();
                find.setPageDataMap(map);
            }
            // A page not recorded on this display is ignored and the call still succeeds.
            if (map.containsKey(name)) {
                Logger.info(TAG, "releaseDisPlayData find");
                map.remove(name);
            }
            // The display is freed only when its last page goes: with pages A and B on display 1,
            // releasing A keeps it used and releasing B frees it.
            if (map.isEmpty()) {
                Logger.info(TAG, "releaseDisPlayData no use");
                find.setUsed(false);
            }
        }
        return true;
    }

    /**
     * 移除不确定页面的数据 如果本来已经销毁过了 还有脏数据残留
     *
     * @param clsName 查询Name
     */
    public void removeDirtyDataByClsName(String clsName) {
        Logger.info(TAG, "removeDirtyDataByClsName name: " + clsName + "displayDataMap: " + displayDataMap);
        // Scans every display without stopping at the first hit, so any stale copy of the class is
        // removed, and a display emptied this way is marked free.
        for (Map.Entry<Integer, DisplayData> entry : displayDataMap.entrySet()) {
            DisplayData data = entry.getValue();
            Map<String, PageData> map = data.getPageDataMap();
            if (map != null && map.containsKey(clsName)) {
                map.remove(clsName);
                Logger.info(TAG, "removeDirtyDataByClsName remove dirty data ");
                if (map.isEmpty()) {
                    data.setUsed(false);
                }
            }
        }
    }

    public void addDisplay(Display display) {
        int id = display.getDisplayId();
        Logger.info(TAG, "addDisplay id: " + id + "displayDataMap: " + displayDataMap);
        // An id already present is left untouched, so a repeated add keeps that display's pages
        // and used flag.
        if (!displayDataMap.containsKey(id)) {
            displayDataMap.put(display.getDisplayId(), createScreenData(display.getDisplayId(), display));
            Logger.info(TAG, "addDisplay id: " + id + "displayDataMap: " + displayDataMap);
        }
    }

    public void removeDisplay(int displayId) {
        Logger.info(TAG, "removeDisplay id: " + displayId + "displayDataMap: " + displayDataMap);
        // Drops the display together with its page records, so those pages are no longer seen by
        // exchangeDisplays or isCanLaunchPage.
        if (displayDataMap.containsKey(displayId)) {
            displayDataMap.remove(displayId);
            Logger.info(TAG, "removeDisplay id: " + displayId + "displayDataMap: " + displayDataMap);
        }
    }

    private DisplayData createScreenData(int id, Display display) {
        Logger.info(TAG, "createScreenData id: " + id);
        DisplayData data = new DisplayData();
        data.setUsed(false);
        data.setDisplayId(id);
        // Touch capability is asked of MultiDisplayDeviceManager once, when the record is created.
        data.setTouch(MultiDisplayDeviceManager.getInstance().isDisplayTouchCapable(display));
        // Every display built here starts with a non-null, empty page map.
        data.setPageDataMap(new HashMap<String, PageData>());
        return data;
    }

    /**
     * 初始化存储数据
     *
     * @param displays 当前的显示屏
     */
    public void initScreenData(Display[] displays) {
        // Cleared first, so a null or empty array leaves no displays and getNeedDisplays returns
        // an error until displays are added.
        displayDataMap.clear();
        if (displays == null || displays.length < 1) {
            Logger.error(TAG, "initScreenData screen error");
            return;
        }
        for (Display display : displays) {
            //添加进键值对
            int id = display.getDisplayId();
            // A repeated display id overwrites the earlier record.
            displayDataMap.put(id, createScreenData(id, display));
        }
        Logger.info(TAG, "initScreenData data: " + displayDataMap);
    }

    public boolean hasMultiDisplay() {
        // True for two or more registered displays.
        return displayDataMap.size() > 1;
    }

    //判断是否要启动新的Activity
    public boolean isCanLaunchPage(String className) {
        // Stays true only if no display records className; break leaves just the inner loop, and
        // later displays cannot turn the result back to true.
        boolean isCanLaunchPage = true;
        for (Map.Entry<Integer, DisplayData> entry : displayDataMap.entrySet()) {
            DisplayData displayData = entry.getValue();
            if (displayData == null || displayData.getPageDataMap() == null) {
                continue;
            }
            Map<String, PageData> pageDataMap = displayData.getPageDataMap();
            for (Map.Entry<String, PageData> entry2 : pageDataMap.entrySet()) {
                if (className.equals(entry2.getKey())) {
                    isCanLaunchPage = false;
                    break;
                }
            }
        }
        Logger.info(TAG, "isCanLaunchAssistPage className: " + className + " canLaunch: " + isCanLaunchPage);
        return isCanLaunchPage;
    }
}
