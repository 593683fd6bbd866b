/*
 * Holds one user's personal layout choice: a mode string, a list of pooled user ids, a list of
 * custom layout entries and a server-poll flag, all replaced through setters.
 * getIsPersonalCustomLayout reads the mode together with the first custom entry to decide whether
 * a personal custom layout applies. The getters hand out the stored lists themselves, so a caller
 * that edits a returned list changes this object's state.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MeetingLayoutPersonalEntity {

    /**
     * Starts as "MODE_INVALID" until a caller sets a mode, so a fresh instance never counts as a
     * custom layout.
     */
    private String layoutMode = "MODE_INVALID";
    @NonNull
    private List<Integer> mPooledUsers = new ArrayList<>();
    @NonNull
    private List<MeetingLayoutCustomEntity> mCustomEntities = new ArrayList<>();

    private boolean isServerPoll;

    @NonNull
    public List<MeetingLayoutCustomEntity> getCustomEntities() {
        return mCustomEntities;
    }

    /**
     * True only when the mode is exactly "MODE_CUSTOM", the list is non-empty and its first entry
     * reports valid(); entries after the first are not checked. Example: mode "MODE_CUSTOM" with
     * an empty list gives false.
     */
    public boolean getIsPersonalCustomLayout() {
        // The size check runs before get(0), so an empty list returns false instead of throwing.
        if ("MODE_CUSTOM".equals(layoutMode) && mCustomEntities.size() > 0
                && mCustomEntities.get(0).valid()) {
            return true;
        }
        return false;
    }

    public boolean getIsServerPoll() {
        return isServerPoll;
    }

    @NonNull
    public String getLayoutMode() {
        return layoutMode;
    }

    @NonNull
    public List<Integer> getPooledUsers() {
        return mPooledUsers;
    }

    public void setCustomEntities(@NonNull List<MeetingLayoutCustomEntity> customEntities) {
        mCustomEntities = customEntities;
    }

    public void setIsServerPoll(boolean isServerPoll) {
        this.isServerPoll = isServerPoll;
    }

    public void setLayoutMode(@NonNull String layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setPooledUsers(@NonNull List<Integer> pooledUsers) {
        mPooledUsers = pooledUsers;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MeetingLayoutPersonalEntity{");
        sb.append("layoutMode=").append(layoutMode);
        sb.append(", mPooledUsers=").append(mPooledUsers);
        sb.append(", mCustomEntities=").append(mCustomEntities);
        // The printed label is isUsePolledUsersFromServer while the value comes from isServerPoll;
        // search logs for that label to find this flag.
        sb.append(", isUsePolledUsersFromServer=").append(isServerPoll);
        sb.append('}');
        return sb.toString();
    }
}
