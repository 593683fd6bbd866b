package app.chat;

import com.lanvilio.ylservice.chat.data.GroupData;

/**
 * Hears the group of a group chat load or change.
 */
public interface GroupDataListener {
    void onGroupDataChanged(GroupData group);
}
