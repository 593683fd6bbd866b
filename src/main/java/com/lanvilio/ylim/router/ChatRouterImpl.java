/*
 * Implements the chat module's IChatRouter so other modules can open chat screens and drive
 * ChatManager without depending on this module's classes. Most open calls forward to static
 * starters on ChatActivity; record calls pick a session type of 1, 2 or 3, and file helper calls
 * take the helper id from UserManager. Settings, contact and about pages are reached by looking up
 * other routers by path, and nothing happens when a lookup returns null. Session housekeeping goes
 * to the ChatManager singleton, and onDismiss, as a popup dismiss listener, clears the collection
 * first-use flag.
 */
package com.lanvilio.ylim.router;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.module.common.router.IChatRouter;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.module.common.router.ISettingsRouter;
import com.lanvilio.module.router.AbsRouter;
import com.lanvilio.ylim.group.GroupNotifyListActivity;
import com.lanvilio.ylim.media.FileExplorerActivity;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.ylim.picture.ShowBigPictureActivity;
import com.lanvilio.ylservice.manager.CollectionManager;
import com.lanvilio.ylservice.manager.UserManager;

import app.core.module.router.Router;
import lib.base.chat.view.Dismissible;
import lib.base.chat.view.manager.ChatManager;

import java.util.ArrayList;

/**
 * Other modules fetch this router by this path, the same way this class looks up the settings and
 * contact routers below.
 */
@Route(path = "/ylchat/router")
public class ChatRouterImpl extends AbsRouter implements IChatRouter, PopupWindow.OnDismissListener {

    @Override
    public void release() {

    }

    @Override
    public void openChatWithName(Activity context, String id, String name) {
        ChatActivity.startWithName(context, id, name);
    }

    @Override
    public void openChatAtMessage(Activity context, String sessionId, String mid) {
        ChatActivity.startAtMessage(context, sessionId, mid);
    }

    @Override
    public void openFileHelperSession(Activity activity, String sessionId) {
        // The file helper's id comes from UserManager at call time, so callers pass only the
        // session id.
        ChatActivity.startWithSession(activity, UserManager.getFileHelperId(), sessionId);
    }

    @Override
    public void updateSessionInfo(String sessionId, String id, String name, boolean muteStatus) {
    }

    @Override
    public void openChat(Activity context, String id, boolean muteStatus) {
        ChatActivity.startChat(context, id, muteStatus);
    }

    @Override
    public void openGroupChat(Activity activity, String groupId, boolean muteStatus) {
        ChatActivity.startGroupChat(activity, groupId, muteStatus);
    }

    /**
     * Opens a session at one of its messages (session type 2 for a group, else 1).
     */
    @Override
    public void openSessionRecord(Activity activity, String sessionId, String recordId, boolean group) {
        ChatActivity.startRecord(activity, sessionId, recordId, group ? 2 : 1);
    }

    @Override
    public void openP2pRecord(Activity activity, String sessionId, String recordId) {
        // Fixed type 1, the same value openSessionRecord uses when group is false.
        ChatActivity.startRecord(activity, sessionId, recordId, 1);
    }

    @Override
    public void openGroupRecord(Activity activity, String sessionId, String recordId) {
        // Fixed type 2, the same value openSessionRecord uses for groups.
        ChatActivity.startRecord(activity, sessionId, recordId, 2);
    }

    /**
     * The user's own file helper session ("my computer"), at one of its messages.
     */
    @Override
    public void openMyComputerRecord(Activity activity, String recordId) {
        // Type 3 is used only here, paired with the file helper id from UserManager.
        ChatActivity.startRecord(activity, UserManager.getFileHelperId(), recordId, 3);
    }

    /**
     * The settings, the user's own card and the about page belong to the settings and contact
     * modules; they are opened through their routers.
     */
    @Override
    public void openSetting(Activity activity) {
        // A null lookup result skips the call with no error and no fallback; openContactModify and
        // openAbout behave the same way.
        ISettingsRouter router = (ISettingsRouter) Router.getService("/ylsettings/router");
        if (router != null) {
            router.openSettings(activity);
        }
    }

    @Override
    public void openContactModify(Activity activity) {
        IContactRouter router = (IContactRouter) Router.getService("/ylcontacts/router");
        if (router != null) {
            // Shows the current user's own contact detail, with the user id read from UserManager
            // when the call is made.
            router.openContactDetail(activity, UserManager.getCurrentUserId(), false);
        }
    }

    @Override
    public void openAbout(Activity activity, boolean fromSetting) {
        ISettingsRouter router = (ISettingsRouter) Router.getService("/ylsettings/router");
        if (router != null) {
            router.openAbout(activity);
        }
    }

    @Override
    public void openGroupNotifyList(Activity context) {
        GroupNotifyListActivity.start(context);
    }

    @Override
    public void openFileHelper(Activity activity, boolean muteStatus) {
        // Unlike openFileHelperSession, this opens the helper chat without naming a session,
        // passing the mute status instead.
        ChatActivity.startHelperChat(activity, UserManager.getFileHelperId(), muteStatus);
    }

    @Override
    public void openNamedChat(Activity context, String id, String name, boolean muteStatus) {
        ChatActivity.startNamedChat(context, id, name, muteStatus);
    }

    @Override
    public void openChatDirect(Activity context, String id, boolean muteStatus) {
        ChatActivity.startChatDirect(context, id, muteStatus);
    }

    @Override
    public void clearSession(String sessionId) {
        // Session state lives in the ChatManager singleton; this router only forwards to it, as do
        // clearAll, enterSession and leaveSession.
        ChatManager.getInstance().clearSession(sessionId);
    }

    @Override
    public void openFileExplorer(Activity activity) {
        new FileExplorerActivity.IdleIntentBuilder(activity).start();
    }

    @Override
    public void showBigPicture(Activity activity, String currentUrl, ArrayList<String> allUrls) {
        // Both the current URL and the full list go to the picture viewer's builder, which starts
        // the activity.
        new ShowBigPictureActivity.PictureBuilder(activity, currentUrl, allUrls).start();
    }

    @Override
    public void dismissIfShowing(Fragment fragment) {
        // Fragments that do not implement Dismissible are ignored, and a Dismissible one is
        // dismissed only when it reports canDismiss, so the call is harmless on any fragment.
        if (fragment instanceof Dismissible) {
            Dismissible dismissible = (Dismissible) fragment;
            if (dismissible.canDismiss()) {
                dismissible.dismiss();
            }
        }
    }

    @Override
    public void onDismiss() {
        // When a popup this router listens to closes, the collection feature is marked as no
        // longer being in first use.
        CollectionManager.getInstance().setCollectionFirstUse(false);
    }

    @Override
    public void clearAll() {
        ChatManager.getInstance().clearAll();
    }

    @Override
    public void enterSession(String sessionId) {
        ChatManager.getInstance().enterSession(sessionId);
    }

    @Override
    public void leaveSession(String sessionId) {
        ChatManager.getInstance().leaveSession(sessionId);
    }


}
