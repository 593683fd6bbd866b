/*
 * Holds a layout state made of the current mode, free layout, custom big-picture type and page
 * style as plain strings, plus lists of the supported choices. The constructor seeds every field,
 * so getters return non-null values until a setter stores a null. Setters keep the caller's list
 * and getters hand back that same list, so the caller and this object share one list that either
 * side can change. Nothing checks a current value against its list of supported options.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.util.ArrayList;
import java.util.List;

public class LayoutModeWrapperEntity {
    /**
     * Kept as a free string, so any text a setter passes is stored, including values absent from
     * the lists below.
     */
    private String currentMode;
    private List<String> basicLayouts;     //支持的基础自由模式

    private List<String> customPictureTypes; //支持的自定义模式布局大画面类型
    private String currentBasicLayout; //当前自由模式

    private String currentCustomPicType; //当前自定义模式大画面类型

    private String curPageStyle;

    private List<String> pageStyles;

    /**
     * Placeholders such as "MODE_INVALID" and empty ArrayLists let a fresh object be read and
     * printed before any server data arrives.
     */
    public LayoutModeWrapperEntity(){
        currentMode = "MODE_INVALID";
        basicLayouts = new ArrayList<>();
        customPictureTypes= new ArrayList<>();
        currentBasicLayout = "FREE_LAYOUT_INVALID"; //当前自由模式
        currentCustomPicType = "CUSTOM_LAYOUT_INVALID"; //当前自定义模式大画面类型
        curPageStyle = "INVALID";
        pageStyles = new ArrayList<>();

    }

    //region Getters
    public List<String> getBasicLayouts() {
        return basicLayouts;
    }

    public String getCurPageStyle() {
        return curPageStyle;
    }

    public String getCurrentBasicLayout() {
        return currentBasicLayout;
    }

    public String getCurrentCustomPicType() {
        return currentCustomPicType;
    }

    public String getCurrentMode() {
        return currentMode;
    }

    public List<String> getCustomPictureTypes() {
        return customPictureTypes;
    }

    public List<String> getPageStyles() {
        return pageStyles;
    }

    //endregion

    //region Setter

    public void setBasicLayouts(List<String> basicLayouts) {
        // Stores the given list itself, not a copy; passing null makes getBasicLayouts return
        // null.
        this.basicLayouts = basicLayouts;
    }

    public void setCurPageStyle(String curPageStyle) {
        this.curPageStyle = curPageStyle;
    }

    public void setCurrentBasicLayout(String currentBasicLayout) {
        this.currentBasicLayout = currentBasicLayout;
    }

    public void setCurrentCustomPicType(String currentCustomPicType) {
        this.currentCustomPicType = currentCustomPicType;
    }

    public void setCurrentMode(String currentMode) {
        this.currentMode = currentMode;
    }

    public void setCustomPictureTypes(List<String> customPictureTypes) {
        this.customPictureTypes = customPictureTypes;
    }

    public void setPageStyles(List<String> pageStyles) {
        this.pageStyles = pageStyles;
    }

    // endregion

    @Override
    public String toString() {
        // Prints only the three current-mode strings; the supported lists and both page-style
        // fields are left out.
        return "LayoutModeWrapperEntity{" +
                "currentMode=" + currentMode +
                ", currentBasicLayout=" + currentBasicLayout +
                ", currentCustomPicType=" + currentCustomPicType +
                '}';
    }


}
