package com.lanvilio.ylservice.manager;

import android.text.TextUtils;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.model.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat users: who the logged-in user is, the users seen so far (by id), and which users each
 * screen watches.
 */
public class UserManager {
    /**
     * The id of the file helper, the session the user sends files to himself through.
     */
    public static final String FILE_HELPER_ID = "filehelper";

    private static volatile String sMyId;
    private static final Map<String, UserData> sUsers = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> sListens = new ConcurrentHashMap<>();

    /**
     * The logged-in user's id: his directory entry, else his account's subject; "" when nobody
     * is logged in.
     */
    public static String getCurrentUserId() {
        String id = sMyId;
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        Contact me = ServiceManager.getContactService().getMyInfo();
        if (me != null && !TextUtils.isEmpty(me.getNodeId())) {
            id = me.getNodeId();
        } else {
            SubAccountModel info = ServiceManager.getAccountService().getCurLoginInfo();
            id = info != null && info.getSubject() != null ? info.getSubject().getUid() : null;
        }
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        sMyId = id;
        return id;
    }

    /**
     * Forgets the cached id, e.g. when the user's own entry changed.
     */
    public static void clearMyId() {
        sMyId = null;
    }

    public static String getFileHelperId() {
        return FILE_HELPER_ID;
    }

    /**
     * The user with this id; a user not seen yet comes back with only its id and load status 0.
     */
    public static UserData getUserData(String id) {
        if (id == null) {
            id = "";
        }
        UserData user = sUsers.get(id);
        if (user == null) {
            user = new UserData();
            user.setId(id);
            user.setDataLoadStatus(0);
            UserData prev = sUsers.putIfAbsent(id, user);
            if (prev != null) {
                user = prev;
            }
        }
        return user;
    }

    /**
     * Watches the online state of these users for the screen that uses tag (replacing its last
     * list).
     */
    public static void addUsersListen(String tag, List<String> userIds) {
        sListens.put(tag, new ArrayList<>(userIds));
    }

    public static void deleteUsersListen(String tag) {
        sListens.remove(tag);
    }
}
