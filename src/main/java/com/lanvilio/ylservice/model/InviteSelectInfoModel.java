/*
 * Pairs an identifier with a display name for one invite selection. With no setters, the values
 * cannot change after construction, and the no-argument constructor leaves both null.
 */
package com.lanvilio.ylservice.model;

public final class InviteSelectInfoModel {

    private String identifier;
    private String showName;

    public InviteSelectInfoModel() {
    }

    public InviteSelectInfoModel(String identifier, String showName) {
        this.identifier = identifier;
        this.showName = showName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getShowName() {
        return showName;
    }

    @Override
    public String toString() {
        return "ScheduleMemberInfo{identifier=" + identifier + ",showName=" + showName + "}";
    }
}
