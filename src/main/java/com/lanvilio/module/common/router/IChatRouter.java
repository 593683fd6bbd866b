/*
 * Declares the calls other modules make into the chat module without depending on it: opening
 * chats, records, settings and pictures, and reporting session state. It extends ARouter's
 * IProvider, so an implementation is looked up by route at runtime. Every open method takes the
 * Activity to start from. updateSessionInfo, clearSession, enterSession and leaveSession take ids
 * and no Activity.
 */
package com.lanvilio.module.common.router;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;

/**
 * The chat module (route "/ylchat/router").
 */
public interface IChatRouter extends IProvider {

    void release();

    void openChat(Activity activity, String id, boolean muteStatus);

    void openChatWithName(Activity activity, String id, String name);

    void openNamedChat(Activity activity, String id, String name, boolean muteStatus);

    void openChatDirect(Activity activity, String id, boolean muteStatus);

    void openChatAtMessage(Activity activity, String sessionId, String messageId);

    void openGroupChat(Activity activity, String groupId, boolean muteStatus);

    void openFileHelper(Activity activity, boolean muteStatus);

    void openFileHelperSession(Activity activity, String sessionId);

    void openGroupNotifyList(Activity activity);

    void openFileExplorer(Activity activity);

    void openSessionRecord(Activity activity, String sessionId, String recordId, boolean group);

    void openP2pRecord(Activity activity, String sessionId, String recordId);

    void openGroupRecord(Activity activity, String sessionId, String recordId);

    void openMyComputerRecord(Activity activity, String recordId);

    void openSetting(Activity activity);

    void openContactModify(Activity activity);

    void openAbout(Activity activity, boolean fromSetting);

    void showBigPicture(Activity activity, String currentUrl, ArrayList<String> allUrls);

    void dismissIfShowing(Fragment fragment);

    /**
     * This takes the same id, name and mute flag as the open calls, but for a session that is
     * already known by sessionId.
     */
    void updateSessionInfo(String sessionId, String id, String name, boolean muteStatus);

    void clearSession(String sessionId);

    void clearAll();

    void enterSession(String sessionId);

    void leaveSession(String sessionId);
}
