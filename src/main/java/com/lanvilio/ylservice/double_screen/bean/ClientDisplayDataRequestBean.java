/*
 * Immutable request that tells the multi-display service which page wants a display, or which two
 * pages should swap displays. The nested Builder collects values through chained setters and
 * build() copies them into the final fields, so unset values keep Java defaults: null strings,
 * false flags and 0 ints. getNeedDisplays reads clsName, actionType, the process fields,
 * isMustMainScreen, isUseDefineDisplay and disPlayId, while exchangeDisplays reads only firstCls
 * and secCls.
 */
package com.lanvilio.ylservice.double_screen.bean;

public class ClientDisplayDataRequestBean {
    private final String masterProcessName;
    private final boolean isMainProcess;
    /**
     * Copied into the stored PageData as the page's launch mode; the service itself never branches
     * on it.
     */
    private final int actionType;
    private final String firstCls;
    private final String secCls;
    /**
     * Consulted only when isUseDefineDisplay is true and isMustMainScreen is false; its default of
     * 0 equals MAIN_DISPLAY_ID, so a user-defined request with no id asks for the main display.
     */
    private final int disPlayId;
    private final String clsName;
    /**
     * Takes precedence over isUseDefineDisplay when the service picks a display.
     */
    private final boolean isMustMainScreen;
    private final boolean isUseDefineDisplay;

    /**
     * Copies each builder value once, so changing the builder afterwards does not alter this bean.
     */
    public ClientDisplayDataRequestBean(Builder builder) {
        this.masterProcessName = builder.masterProcessName;
        this.isMainProcess = builder.isMainProcess;
        this.actionType = builder.actionType;
        this.firstCls = builder.firstCls;
        this.secCls = builder.secCls;
        this.disPlayId = builder.disPlayId;
        this.clsName = builder.clsName;
        this.isMustMainScreen = builder.isMustMainScreen;
        this.isUseDefineDisplay = builder.isUseDefineDisplay;
    }

    public int getActionType() {
        return actionType;
    }

    public String getClsName() {
        return clsName;
    }

    public int getDisPlayId() {
        return disPlayId;
    }

    public String getFirstCls() {
        return firstCls;
    }

    public String getMasterProcessName() {
        return masterProcessName;
    }

    public String getSecCls() {
        return secCls;
    }

    public boolean isMainProcess() {
        return isMainProcess;
    }

    public boolean isMustMainScreen() {
        return isMustMainScreen;
    }

    public boolean isUseDefineDisplay() {
        return isUseDefineDisplay;
    }

    /**
     * Performs no validation, and one builder can build several beans that share the values set so
     * far.
     */
    public static class Builder {
        private String masterProcessName;
        private boolean isMainProcess;
        private int actionType;
        private String firstCls;
        private String secCls;
        private int disPlayId;
        private String clsName;
        private boolean isMustMainScreen;
        private boolean isUseDefineDisplay;

        public Builder actionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        public ClientDisplayDataRequestBean build() {
            return new ClientDisplayDataRequestBean(this);
        }

        public Builder clsName(String clsName) {
            this.clsName = clsName;
            return this;
        }

        public Builder disPlayId(int disPlayId) {
            this.disPlayId = disPlayId;
            return this;
        }

        public Builder firstCls(String firstCls) {
            this.firstCls = firstCls;
            return this;
        }

        public Builder isMainProcess(boolean isMainProcess) {
            this.isMainProcess = isMainProcess;
            return this;
        }

        public Builder isMustMainScreen(boolean mustMainScreen) {
            isMustMainScreen = mustMainScreen;
            return this;
        }

        public Builder isUseDefineDisplay(boolean userDefineDisplay) {
            isUseDefineDisplay = userDefineDisplay;
            return this;
        }

        public Builder masterProcessName(String masterProcessName) {
            this.masterProcessName = masterProcessName;
            return this;
        }

        public Builder secCls(String secCls) {
            this.secCls = secCls;
            return this;
        }
    }

}
