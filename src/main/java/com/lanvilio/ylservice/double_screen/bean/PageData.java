/*
 * Record of one page placed on a display, built by getNeedDisplays from a
 * ClientDisplayDataRequestBean and stored in the DisplayData page map under clsName.
 * exchangeDisplays moves these same objects between displays without changing them, and none of
 * the fields are checked when set.
 */
package com.lanvilio.ylservice.double_screen.bean;

public class PageData {
    private String clsName;
    private boolean isMainProcess;//启动时，是否在主进程
    private String masterProcessName;//启动时，所在的进程名
    /**
     * Copied from the request unchanged; nothing in the service branches on it.
     */
    private int actionType;//启动方式
    /**
     * Copied from the request when the page is stored; exchangeDisplays does not consult it.
     */
    private boolean isMustMainScreen;//是否必须运行在主屏幕上

    public int getActionType() {
        return actionType;
    }

    public String getClsName() {
        return clsName;
    }

    public String getMasterProcessName() {
        return masterProcessName;
    }

    public boolean isMainProcess() {
        return isMainProcess;
    }

    public boolean isMustMainScreen() {
        return isMustMainScreen;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public void setIsMainProcess(boolean mainProcess) {
        isMainProcess = mainProcess;
    }

    public void setMasterProcessName(String masterProcessName) {
        this.masterProcessName = masterProcessName;
    }

    public void setMustMainScreen(boolean mustMainScreen) {
        isMustMainScreen = mustMainScreen;
    }

    @Override
    public String toString() {
        return "PageData{" +
                ", clsName=" + clsName +
                ", isMainProcess=" + isMainProcess +
                ", masterProcessName=" + masterProcessName +
                ", actionType=" + actionType +
                ", isMustMainScreen=" + isMustMainScreen +
                '}';
    }
}
