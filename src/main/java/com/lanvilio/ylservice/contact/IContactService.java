/*
 * Declares the directory service: listeners for contact changes, the company and favorite trees
 * read node by node, lookups by id, number or name, and the user's own entry. Tree reads return an
 * AsyncTask and report through a ResultCallback, while the sync-named lookups and the
 * CloudNodeInfo getters return their result directly. initialize takes a server URL, database
 * name, port and extension number, and isInitialized and uninitialize go with it.
 */
package com.lanvilio.ylservice.contact;

import android.os.AsyncTask;
import com.vc.sdk.CloudNodeInfo;
import com.lanvilio.ylservice.listener.IContactListener;
import com.lanvilio.ylservice.model.Contact;
import app.core.base.callback.ResultCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * The company directory: its tree, lookups by id or number, and the user's own entry.
 */
public interface IContactService {
    void addContactListener(IContactListener listener);

    /**
     * Same as the four-argument form below, but without the excludeOfflineMeetingRoom choice; the
     * value used for it is left to the implementation.
     */
    AsyncTask getCompanyChildList(String orgId, boolean excludeVMR, ResultCallback<List<Contact>, Void> callBack);

    AsyncTask getCompanyChildList(String orgId, boolean excludeVMR, boolean excludeOfflineMeetingRoom, ResultCallback<List<Contact>, Void> callBack);

    AsyncTask getCompanyNodeData(Contact orgNode, boolean needServer, ResultCallback<Contact, Void> callBack);

    AsyncTask getCompanyRoot(boolean excludeVMR, boolean onlyStaff, boolean excludeOfflineMeetingRoom, ResultCallback<Contact, Void> callBack);

    AsyncTask getFavoriteChildList(String groudId, boolean isLoadAll, ResultCallback<List<Contact>, Void> callBack);

    AsyncTask getFavoriteNodeData(Contact parent, boolean needServer, ResultCallback<Contact, Void> callBack);

    AsyncTask getFavoriteRoot(boolean needLoadChild, ResultCallback<Contact, Void> callBack);

    Contact getMyInfo();

    CloudNodeInfo getNodeInfoById(String id);

    CloudNodeInfo getResignationNodeInfoById(String id);

    AsyncTask getNodeInfoById(String id, ResultCallback<Contact, Void> callBack);

    void getVmrShareInfo(String subject, long utcOffset, String number, ResultCallback<String, String> callBack);

    void initialize(String serverUrl, String dbName, int port, String extensionNumber);

    boolean isInitialized();

    Contact matchContactInfo(String name);

    void removeContactListener(IContactListener listener);

    List<Contact> syncFindNodeByIds(ArrayList<String> nodeIds);

    Contact syncFindNodeByNumber(String phoneNumber);

    /**
     * List form of the lookup above: one call for many numbers.
     */
    List<Contact> syncFindNodeByNumber(ArrayList<String> memberByNumbers);

    List<String> syncGetDepartment(ArrayList<String> members);

    List<Contact> syncGetLeafNode(Contact orgNode);

    void uninitialize();
}
