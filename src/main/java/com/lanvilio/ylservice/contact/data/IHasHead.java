package com.lanvilio.ylservice.contact.data;


/**
 * Something shown with a head picture: its id, name, picture and state.
 */
public interface IHasHead {
    String getHeadId();

    String getHeadPath();

    String getHeadAvatarId();

    void setHeadPath(String path);

    boolean isOnline();

    String getId();

    int getSelectCount();

    String getSelectedId();

    boolean isFemale();

    String getUserName();

    boolean isChinese();
}
