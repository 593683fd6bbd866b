/*
 * Each dispatch method compares one field of a member's previous and current info. It calls the
 * action only when the values differ, passing the old value, then the new one.
 */
package com.lanvilio.ylservice.call.helper;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;

/**
 * Compares two states of one member and reports the fields that changed.
 */
public class MemberHelper {

    public interface ChangeAction<T> {
        void onChange(T last, T cur);
    }

    /**
     * A missing side counts as INVALID. A member joining with role R reports INVALID to R, a
     * member leaving reports R to INVALID, and null on both sides reports nothing.
     */
    public static void dispatchRoleChange(MeetingMemberInfo last, MeetingMemberInfo cur, ChangeAction<MeetingMemberRole> action) {
        MeetingMemberRole lastRole = last == null ? MeetingMemberRole.INVALID : last.getRole();
        MeetingMemberRole curRole = cur == null ? MeetingMemberRole.INVALID : cur.getRole();
        if (lastRole != curRole) {
            action.onChange(lastRole, curRole);
        }
    }

    /**
     * A missing member counts as false here and in dispatchLocalRecordPermChange, so joining with
     * the spotlight on reports false to true.
     */
    public static void dispatchFocusChange(MeetingMemberInfo last, MeetingMemberInfo cur, ChangeAction<Boolean> action) {
        boolean lastFocus = last != null && last.getSpotLight();
        boolean curFocus = cur != null && cur.getSpotLight();
        if (lastFocus != curFocus) {
            action.onChange(lastFocus, curFocus);
        }
    }

    public static void dispatchLocalRecordPermChange(MeetingMemberInfo last, MeetingMemberInfo cur, ChangeAction<Boolean> action) {
        boolean lastPerm = last != null && last.isLocalRecordEnable();
        boolean curPerm = cur != null && cur.isLocalRecordEnable();
        if (lastPerm != curPerm) {
            action.onChange(lastPerm, curPerm);
        }
    }
}
