/*
 * Describes one invitee of a plan, held in SchedulePlanInfo.participant. role and type come from
 * ScheduleMemberRole and ScheduleMemberType, and interpreter marks the member as an interpreter.
 * Fields are public final with matching getters.
 */
package com.vc.sdk;

/**
 * A member invited to a scheduled meeting.
 */
public final class ScheduleMemberInfo {

    public final String identifier;
    public final ScheduleMemberRole role;
    public final ScheduleMemberType type;
    public final String showName;
    public final String email;
    /**
     * The getter is getInterpreter, not isInterpreter, following the get prefix that every
     * accessor here uses.
     */
    public final boolean interpreter;

    /**
     * Stores the six values as given; nothing checks that an OUTSIDER has an email or that
     * identifier is set.
     */
    public ScheduleMemberInfo(String identifier,
            ScheduleMemberRole role,
            ScheduleMemberType type,
            String showName,
            String email,
            boolean interpreter) {
        this.identifier = identifier;
        this.role = role;
        this.type = type;
        this.showName = showName;
        this.email = email;
        this.interpreter = interpreter;
    }

    public String getIdentifier() {
        return identifier;
    }

    public ScheduleMemberRole getRole() {
        return role;
    }

    public ScheduleMemberType getType() {
        return type;
    }

    public String getShowName() {
        return showName;
    }

    public String getEmail() {
        return email;
    }

    public boolean getInterpreter() {
        return interpreter;
    }

    @Override
    public String toString() {
        return "ScheduleMemberInfo{" + "identifier=" + identifier + ",role=" + role + ",type=" + type + ",showName=" + showName + ",email=" + email + ",interpreter=" + interpreter + "}";
    }
}
