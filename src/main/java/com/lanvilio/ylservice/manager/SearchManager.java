/*
 * Runs directory searches against the cloud contact service and the group service, and turns the
 * hits into TypeItem rows for list display. Each asynchronous method hands a Job to JobExecutor.
 * Its run method queries CloudContactManager and/or Group.searchGroup, wraps each CloudNodeInfo in
 * a Contact or each group summary in a GroupData, tags it with a SEARCH_TYPE_DATA_* code, and
 * often prepends a header row carrying the category and total. Its finish method reports the list
 * through the ResultCallback, but drops it when the callback or its releasable is missing or
 * disposed. searchAll merges every category into one capped preview, the per-category methods
 * return all hits of one kind, and the two sync methods return plain Contact lists on the calling
 * thread.
 */
package com.lanvilio.ylservice.manager;

import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.vc.sdk.CloudContactManager;
import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudNodeInfo;
import com.vc.sdk.CloudSubNodeInfo;
import com.lanvilio.base.thread.Job;
import com.lanvilio.group.Group;
import com.lanvilio.group.types.GroupSearchField;
import com.lanvilio.group.types.GroupSearchType;
import com.lanvilio.group.types.GroupSummaryData;
import com.lanvilio.group.types.ListGroupSearchField;
import com.lanvilio.group.types.SearchGroupParam;
import com.lanvilio.group.types.SearchGroupResult;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.chat.data.TypeItem;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.ContactGroup;
import com.lanvilio.ylservice.model.PinyinModel;
import com.lanvilio.ylservice.model.SelectableModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;

import java.util.ArrayList;
import java.util.List;

public class SearchManager {

    /**
     * Caps each category slice in searchAll, and the header row counts toward the cap. With the
     * value 4, a category shows its header plus at most 3 result rows, even when the header's
     * total is larger.
     */
    public static final int SEARCH_ALL_RESULT_MAX_COUNT = 4;//显示结果控件的最大条数

    /**
     * 搜索数据类型
     */
    public static final int SEARCH_TYPE_DATA_UNKNOW = 0;
    /**
     * Marks a header row. The ContactGroup inside such a TypeItem carries the real category code,
     * for example SEARCH_TYPE_DATA_CONTACT, and that category's hit count.
     */
    public static final int SEARCH_TYPE_DATA_HEAD = 1;
    public static final int SEARCH_TYPE_DATA_MORE = 2;
    /**
     * Used for cloud STAFF nodes, both as each contact row's type and as their header's category.
     * searchContact also stamps it on every node it keeps, whatever the node's type.
     */
    public static final int SEARCH_TYPE_DATA_CONTACT = 3;
    public static final int SEARCH_TYPE_DATA_LOCAL_CONTACT = 4;
    /**
     * Used for rows built from Group.searchGroup results (GroupData) and for their header.
     */
    public static final int SEARCH_TYPE_DATA_GROUP = 5;
    public static final int SEARCH_TYPE_DATA_CALLLOG = 6;
    public static final int SEARCH_TYPE_DATA_MESSAGE_LOG = 7;
    public static final int SEARCH_TYPE_DATA_SESSION_LOG = 8;
    public static final int SEARCH_TYPE_DATA_BULLETIN = 9;
    public static final int SEARCH_TYPE_DATA_FILE = 10;
    public static final int SEARCH_TYPE_DATA_VOTE = 11;
    public static final int SEARCH_TYPE_DATA_SCHEDULE = 12;
    public static final int SEARCH_TYPE_DATA_FUNCTIONS = 13;
    /**
     * Category for cloud THIRD_PARTY nodes, in both searchAll and searchExtraContact.
     */
    public static final int SEARCH_TYPE_DATA_EXTRA_CONTACT = 14;
    /**
     * Category for cloud VMR nodes, in both searchAll and searchMeetingRoom.
     */
    public static final int SEARCH_TYPE_DATA_MEETING_ROOM = 15;
    /**
     * Category for cloud MEETING_ROOM nodes, in both searchAll and searchOfflineMeetingRoom. Keep
     * it distinct from the VMR code above.
     */
    public static final int SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM = 16;
    /**
     * Category for cloud DEVICE nodes, in both searchAll and searchExternalDevice.
     */
    public static final int SEARCH_TYPE_DATA_EXTERNAL_DEVICE = 17;
    public static final int SEARCH_TYPE_DATA_DEPARTMENT = 18;
    public static final int SEARCH_TYPE_DATA_SERVICE_NUMBER = 19;
    public static final int SEARCH_TYPE_DATA_SERVICE_NUMBER_GUEST = 20;
    /**
     * One greater than the highest code above, so codes 0 through 20 give 21 values.
     */
    public static final int SEARCH_TYPE_DATA_COUNT = 21;

    private static final String TAG = "SearchManager";
    /**
     * Column projection over the Android contacts phone table: display name, number, photo id and
     * contact id for each phone row.
     */
    private static final String[] PHONES_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID};

    /**
     * Lazily filled by getInstance. Because getInstance is static synchronized, reads and writes
     * happen under the class lock.
     */
    private static SearchManager mInstance = null;
    /**
     * Passed as the third argument of searchContactInfo by searchAll, searchUser and the meeting
     * room, VMR, device and third-party searches. The paging contact, forward and sync searches
     * pass the caller's offset in that position instead.
     */
    private static final int SEARCH_SIZE = 50;//每次搜索最多展示的数据

    /**
     * Private, so instances come only from getInstance. Every search entry point is static and
     * needs no instance.
     */
    private SearchManager() {
    }

    /**
     * Lazy singleton accessor. It is synchronized so that two threads calling it for the first
     * time at once still share one instance.
     */
    public static synchronized SearchManager getInstance() {
        if (mInstance == null) {
            mInstance = new SearchManager();
        }
        return mInstance;
    }

    /**
     * Builds the combined search preview. One cloud query is split into staff, device, VMR,
     * third-party and meeting room buckets, and a group search covers all groups. Each non-empty
     * bucket becomes a header followed by up to three rows. Sections are concatenated in a fixed
     * order: users, devices, VMRs, third-party contacts, meeting rooms, groups.
     */
    public static AsyncTask searchAll(final String title, final String key, List<String> localListName, final int count, final ResultCallback<List<TypeItem>, String> callBack) {
        return JobExecutor.execute(new Job<List<TypeItem>>("searchAll") {
            @Override
            public List<TypeItem> run() {
                // Becomes true once any bucket has at least one hit. If it stays false, run
                // returns null and finish calls onFailure, so a search with no hits is reported as
                // a failure rather than as an empty list.
                boolean isSearchSucceed = false;

                //cloud
                List<CloudNodeInfo> listUser = new ArrayList<>();
                // Each bucket list collects the raw hits of one node type. Their full sizes become
                // the header totals before the rows are capped.
                List<CloudNodeInfo> listDevice = new ArrayList<>();
                List<CloudNodeInfo> listVmr = new ArrayList<>();
                List<CloudNodeInfo> listMeetRoom = new ArrayList<>();
                List<CloudNodeInfo> listExtraContact = new ArrayList<>();
                // One cloud query, sent with the caller's count and SEARCH_SIZE, feeds all five
                // cloud buckets. The group search further down is a separate call with the same
                // key.
                CloudSubNodeInfo cloudSubNodeInfoList = CloudContactManager.create().searchContactInfo(key, count, SEARCH_SIZE);

                // A null or empty hit list leaves all five buckets empty. The group section can
                // still make the search succeed.
                if (cloudSubNodeInfoList.getCloudInfoList() != null && !cloudSubNodeInfoList.getCloudInfoList().isEmpty()) {
                    for (CloudNodeInfo cloudNodeInfo : cloudSubNodeInfoList.getCloudInfoList()) {
                        // Each hit is sorted by node type. Types other than the five listed fall
                        // to default and never reach the preview.
                        switch (cloudNodeInfo.getType()) {
                            case STAFF:
                                listUser.add(cloudNodeInfo);
                                break;
                            case DEVICE:
                                listDevice.add(cloudNodeInfo);
                                break;
                            case VMR:
                                listVmr.add(cloudNodeInfo);
                                break;
                            case MEETING_ROOM:
                                listMeetRoom.add(cloudNodeInfo);
                                break;
                            case THIRD_PARTY:
                                listExtraContact.add(cloudNodeInfo);
                                break;
                            default:
                                break;
                        }
                    }
                }
                //cloud user results
                List<TypeItem> userResult = new ArrayList<>();
                // The header goes first, and its total is the full bucket size, not the capped row
                // count. Example: 10 staff hits give a header with total 10, then rows until the
                // list holds 4 items, which is 3 contacts.
                if (!listUser.isEmpty()) {
                    ContactGroup searchHead = new ContactGroup();
                    searchHead.setType(SEARCH_TYPE_DATA_CONTACT);
                    searchHead.setTotalCount(listUser.size());
                    userResult.add(new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));

                    for (CloudNodeInfo cloudNodeInfo : listUser) {
                        // Checked before each add, so the list stops at
                        // SEARCH_ALL_RESULT_MAX_COUNT entries including the header. Remaining hits
                        // are counted in the header but get no row.
                        if (userResult.size() == SEARCH_ALL_RESULT_MAX_COUNT) {
                            break;
                        }
                        // Fetches UserManager's model for this node. The branch below decides
                        // whether that model or a freshly built Contact becomes the row.
                        SelectableModel userData = UserManager.getUserData(cloudNodeInfo.getNodeId());

                        // A fresh Contact is built from the cloud hit only when the fetched model
                        // reports load status 0 and the hit has both a non-empty name and a
                        // non-empty node id. Otherwise the fetched model itself is the row, even
                        // if the hit lacks a name.
                        if (userData.getDataLoadStatus() == 0
                                && !cloudNodeInfo.getName().isEmpty() && !cloudNodeInfo.getNodeId().isEmpty()) {
                            Contact searchContact = new Contact();
                            searchContact.setType(cloudNodeInfo.getType());
                            searchContact.setNodeId(cloudNodeInfo.getNodeId());
                            searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                            searchContact.setInfo(cloudNodeInfo);
                            // The display name pairs the raw name with the pinyin supplied by the
                            // cloud node, through PinyinModel.create.
                            searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                            // Every Contact built from a cloud hit in this class gets load status
                            // 2 and an empty child list. The same setter sequence is repeated in
                            // each search method, so any change to how hits become Contacts must
                            // be made in every copy.
                            searchContact.setDataLoadStatus(2);
                            searchContact.setChildList(new ArrayList<Contact>());
                            userResult.add(new TypeItem(SEARCH_TYPE_DATA_CONTACT, searchContact));
                        } else {
                            // Both branches add exactly one row per hit, so the cap above counts
                            // hits one for one.
                            userResult.add(new TypeItem(SEARCH_TYPE_DATA_CONTACT, userData));
                        }
                    }
                    // A header left without rows is removed, so a category never shows a bare
                    // header.
                    if (userResult.size() == 1) {
                        userResult.remove(0);
                    }
                    // Any staff hit marks the whole search as succeeded, independent of how many
                    // rows this bucket kept.
                    isSearchSucceed = true;
                    Logger.d(TAG, "userResult size:" + userResult.size());
                }

                //cloud device results
                List<TypeItem> deviceResult = new ArrayList<>();
                // Devices, VMRs, third-party contacts and meeting rooms follow the same
                // header-plus-three-rows shape as users. They always build a fresh Contact and
                // never consult UserManager.
                if (!listDevice.isEmpty()) {
                    isSearchSucceed = true;
                    ContactGroup searchHead = new ContactGroup();
                    // Device hits use SEARCH_TYPE_DATA_EXTERNAL_DEVICE for both header and rows,
                    // matching searchExternalDevice.
                    searchHead.setType(SEARCH_TYPE_DATA_EXTERNAL_DEVICE);
                    searchHead.setTotalCount(listDevice.size());
                    deviceResult.add(new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));
                    Contact searchContact;

                    for (CloudNodeInfo cloudNodeInfo : listDevice) {
                        // The same cap as for users: header plus at most three device rows.
                        if (deviceResult.size() == SEARCH_ALL_RESULT_MAX_COUNT) {
                            break;
                        }
                        searchContact = new Contact();
                        searchContact.setType(cloudNodeInfo.getType());
                        searchContact.setNodeId(cloudNodeInfo.getNodeId());
                        searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                        searchContact.setInfo(cloudNodeInfo);
                        searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                        searchContact.setDataLoadStatus(2);
                        searchContact.setChildList(new ArrayList<Contact>());
                        deviceResult.add(new TypeItem(SEARCH_TYPE_DATA_EXTERNAL_DEVICE, searchContact));
                    }

                    // Removes a header that got no rows, as in the user section.
                    if (deviceResult.size() == 1) {
                        deviceResult.remove(0);
                    }
                    Logger.d(TAG, "deviceResult size:" + deviceResult.size());
                }

                //cloud vmr results
                List<TypeItem> vmrResult = new ArrayList<>();
                if (!listVmr.isEmpty()) {
                    isSearchSucceed = true;
                    ContactGroup searchHead = new ContactGroup();
                    // VMR hits use the SEARCH_TYPE_DATA_MEETING_ROOM code, matching
                    // searchMeetingRoom.
                    searchHead.setType(SEARCH_TYPE_DATA_MEETING_ROOM);
                    searchHead.setTotalCount(listVmr.size());
                    vmrResult.add(new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));
                    Contact searchContact;

                    for (CloudNodeInfo cloudNodeInfo : listVmr) {
                        if (vmrResult.size() == SEARCH_ALL_RESULT_MAX_COUNT) {
                            break;
                        }
                        searchContact = new Contact();
                        searchContact.setType(cloudNodeInfo.getType());
                        searchContact.setNodeId(cloudNodeInfo.getNodeId());
                        searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                        searchContact.setInfo(cloudNodeInfo);
                        searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                        searchContact.setDataLoadStatus(2);
                        searchContact.setChildList(new ArrayList<Contact>());
                        vmrResult.add(new TypeItem(SEARCH_TYPE_DATA_MEETING_ROOM, searchContact));
                    }

                    if (vmrResult.size() == 1) {
                        vmrResult.remove(0);
                    }
                    Logger.d(TAG, "meetRoomResult size:" + vmrResult.size());
                }

                //cloud extra contact list
                List<TypeItem> extraContactResult = new ArrayList<>();
                if (!listExtraContact.isEmpty()) {
                    isSearchSucceed = true;
                    ContactGroup searchHead = new ContactGroup();
                    // THIRD_PARTY hits use SEARCH_TYPE_DATA_EXTRA_CONTACT, matching
                    // searchExtraContact.
                    searchHead.setType(SEARCH_TYPE_DATA_EXTRA_CONTACT);
                    searchHead.setTotalCount(listExtraContact.size());
                    extraContactResult.add(new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));
                    Contact searchContact;

                    for (CloudNodeInfo cloudNodeInfo : listExtraContact) {
                        if (extraContactResult.size() == SEARCH_ALL_RESULT_MAX_COUNT) {
                            break;
                        }
                        searchContact = new Contact();
                        searchContact.setType(cloudNodeInfo.getType());
                        searchContact.setNodeId(cloudNodeInfo.getNodeId());
                        searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                        searchContact.setInfo(cloudNodeInfo);
                        searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                        searchContact.setDataLoadStatus(2);
                        searchContact.setChildList(new ArrayList<Contact>());
                        extraContactResult.add(new TypeItem(SEARCH_TYPE_DATA_EXTRA_CONTACT, searchContact));
                    }

                    if (extraContactResult.size() == 1) {
                        extraContactResult.remove(0);
                    }
                    Logger.d(TAG, "extraContactResult size:" + extraContactResult.size());
                }

                //cloud meet room list
                List<TypeItem> meetRoomResult = new ArrayList<>();
                if (!listMeetRoom.isEmpty()) {
                    isSearchSucceed = true;
                    ContactGroup searchHead = new ContactGroup();
                    // MEETING_ROOM hits use SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM, matching
                    // searchOfflineMeetingRoom, and not the VMR code above.
                    searchHead.setType(SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM);
                    searchHead.setTotalCount(listMeetRoom.size());
                    meetRoomResult.add(new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));
                    Contact searchContact;

                    for (CloudNodeInfo cloudNodeInfo : listMeetRoom) {
                        if (meetRoomResult.size() == SEARCH_ALL_RESULT_MAX_COUNT) {
                            break;
                        }
                        searchContact = new Contact();
                        searchContact.setType(cloudNodeInfo.getType());
                        searchContact.setNodeId(cloudNodeInfo.getNodeId());
                        searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                        searchContact.setInfo(cloudNodeInfo);
                        searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                        searchContact.setDataLoadStatus(2);
                        searchContact.setChildList(new ArrayList<Contact>());
                        meetRoomResult.add(new TypeItem(SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM, searchContact));
                    }

                    if (meetRoomResult.size() == 1) {
                        meetRoomResult.remove(0);
                    }
                    Logger.d(TAG, "meetRoomResult size:" + meetRoomResult.size());
                }

                //cloud local group data
                List<TypeItem> groupResult = new ArrayList<>();
                // The group search uses the same key across GroupSearchType.ALL and all searchable
                // fields. searchForward limits it to JOINED, and searchMyGroup uses a
                // caller-chosen type.
                SearchGroupParam searchGroupParam = new SearchGroupParam();
                searchGroupParam.setSearchKey(key);
                searchGroupParam.setType(GroupSearchType.ALL);
                ListGroupSearchField listField = new ListGroupSearchField();
                listField.add(GroupSearchField.ALL);
                searchGroupParam.setFieldList(listField);
                SearchGroupResult searchGroupResult = Group.searchGroup(searchGroupParam);
                // Only a non-null result with reason code 0 and a non-empty summary list produces
                // a group section. Any other outcome leaves groups out without marking the search
                // as failed.
                if (searchGroupResult != null && searchGroupResult.getReasonCode() == 0 && searchGroupResult.getGroupSummaryDataList() != null && !searchGroupResult.getGroupSummaryDataList().isEmpty()) {
                    ContactGroup searchHead = new ContactGroup();
                    searchHead.setType(SEARCH_TYPE_DATA_GROUP);
                    // As for cloud buckets, the header total is the full number of matching
                    // groups, while at most three rows follow.
                    searchHead.setTotalCount(searchGroupResult.getGroupSummaryDataList().size());
                    groupResult.add(new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));

                    for (GroupSummaryData data : searchGroupResult.getGroupSummaryDataList()) {
                        if (groupResult.size() == SEARCH_ALL_RESULT_MAX_COUNT) {
                            break;
                        }
                        // Converts each group summary into the GroupData model that group rows
                        // carry.
                        GroupData groupData = GroupData.covertGetGroupSummaryDataResult(data);
                        groupResult.add(new TypeItem(SEARCH_TYPE_DATA_GROUP, groupData));
                    }

                    // Removes a header that got no rows, as in the cloud sections.
                    if (groupResult.size() == 1) {
                        groupResult.remove(0);
                    }
                    // Groups alone can make the whole search succeed, even with no cloud hits.
                    isSearchSucceed = true;
                }
                Logger.d(TAG, "groupResult size:" + groupResult.size());

                List<TypeItem> listResult = new ArrayList<>();
                // The concatenation order fixes the on-screen section order, so reordering these
                // calls reorders the sections. Empty bucket lists add nothing.
                if (isSearchSucceed) {
                    listResult.addAll(userResult);
                    listResult.addAll(deviceResult);
                    listResult.addAll(vmrResult);
                    listResult.addAll(extraContactResult);
                    listResult.addAll(meetRoomResult);
                    listResult.addAll(groupResult);
                    return listResult;
                }
                // Returning null rather than an empty list is what routes the no-hit case to
                // onFailure in finish.
                return null;
            }

            @Override
            public void finish(List<TypeItem> result) {
                // A missing callback, a missing releasable or a disposed releasable drops the
                // result silently: neither onSuccess nor onFailure is called.
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isDisposed()) {
                    return;
                }
                // Null arises only when isSearchSucceed stayed false, that is, when no bucket had
                // hits.
                if (result == null) {
                    callBack.onFailure("searchAll failed !");
                    return;
                }
                callBack.onSuccess(result);
            }
        });
    }

    /**
     * Overload that keeps MEETING_ROOM hits: it passes excludeOfflineVMR as false to the full
     * searchContact.
     */
    public static AsyncTask searchContact(String key, int count, int offset, boolean excludeVMR, boolean isOnlyUser, final ResultCallback<List<TypeItem>, String> callBack) {
        return searchContact(key, count, offset, excludeVMR, isOnlyUser, false, callBack);
    }

    //离线会议室
    public static AsyncTask searchOfflineMeetingRoom(String key, int count, int offset, ResultCallback<List<TypeItem>, String> callBack) {
        // Returns every MEETING_ROOM hit from one cloud query sent with 0 and SEARCH_SIZE as its
        // numeric arguments. The rows are uncapped and headed by a
        // SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM header.
        return JobExecutor.execute(new Job<List<TypeItem>>("searchMeetingRoom") {
            @Override
            public List<TypeItem> run() {
                List<TypeItem> listResult = new ArrayList<>();
                CloudSubNodeInfo cloudSubNodeInfoList = CloudContactManager.create().searchContactInfo(key, 0, SEARCH_SIZE);
                if (cloudSubNodeInfoList.getCloudInfoList() != null && !cloudSubNodeInfoList.getCloudInfoList().isEmpty()) {
                    Contact searchContact;

                    for (CloudNodeInfo cloudNodeInfo : cloudSubNodeInfoList.getCloudInfoList()) {
                        // Keeps only MEETING_ROOM nodes and discards every other type from the
                        // same query.
                        if (cloudNodeInfo.getType() == CloudContactNodeType.MEETING_ROOM) {
                            searchContact = new Contact();
                            searchContact.setType(cloudNodeInfo.getType());
                            searchContact.setNodeId(cloudNodeInfo.getNodeId());
                            searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                            searchContact.setInfo(cloudNodeInfo);
                            searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                            searchContact.setDataLoadStatus(2);
                            searchContact.setChildList(new ArrayList<Contact>());
                            listResult.add(new TypeItem(SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM, searchContact));
                        }
                    }
                }
                // The header is inserted at index 0 after filtering, so its total equals the
                // number of rows. Example: 5 meeting rooms give 6 items, with a header total of 5.
                // No hits gives an empty list, which finish delivers through onSuccess.
                if (listResult.size() > 0) {
                    ContactGroup searchHead = new ContactGroup();
                    searchHead.setType(SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM);
                    searchHead.setTotalCount(listResult.size());
                    listResult.add(0, new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));
                }
                return listResult;
            }

            @Override
            public void finish(List<TypeItem> result) {
                // The same release check as in searchAll: a dropped or disposed receiver gets no
                // call.
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isDisposed()) {
                    return;
                }
                if (result == null) {
                    callBack.onFailure("searchMeetingRoom failed !");
                    return;
                }
                callBack.onSuccess(result);
            }
        });
    }

    //云会议室
    public static AsyncTask searchMeetingRoom(String key, int count, int offset, ResultCallback<List<TypeItem>, String> callBack) {
        // Same flow as searchOfflineMeetingRoom, but it keeps VMR nodes and tags header and rows
        // with SEARCH_TYPE_DATA_MEETING_ROOM.
        return JobExecutor.execute(new Job<List<TypeItem>>("searchMeetingRoom") {
            @Override
            public List<TypeItem> run() {
                List<TypeItem> listResult = new ArrayList<>();
                CloudSubNodeInfo cloudSubNodeInfoList = CloudContactManager.create().searchContactInfo(key, 0, SEARCH_SIZE);
                if (cloudSubNodeInfoList.getCloudInfoList() != null && !cloudSubNodeInfoList.getCloudInfoList().isEmpty()) {
                    Contact searchContact;

                    for (CloudNodeInfo cloudNodeInfo : cloudSubNodeInfoList.getCloudInfoList()) {
                        // Filters on the VMR node type only. MEETING_ROOM nodes from the same
                        // query are excluded here.
                        if (cloudNodeInfo.getType() == CloudContactNodeType.VMR) {
                            searchContact = new Contact();
                            searchContact.setType(cloudNodeInfo.getType());
                            searchContact.setNodeId(cloudNodeInfo.getNodeId());
                            searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                            searchContact.setInfo(cloudNodeInfo);
                            searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                            searchContact.setDataLoadStatus(2);
                            searchContact.setChildList(new ArrayList<Contact>());
                            listResult.add(new TypeItem(SEARCH_TYPE_DATA_MEETING_ROOM, searchContact));
                        }
                    }
                }
                // The header is added after collection, so its total counts VMR rows only. With no
                // VMR hits the list stays empty and is still passed to onSuccess.
                if (listResult.size() > 0) {
                    ContactGroup searchHead = new ContactGroup();
                    searchHead.setType(SEARCH_TYPE_DATA_MEETING_ROOM);
                    searchHead.setTotalCount(listResult.size());
                    listResult.add(0, new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));
                }
                return listResult;
            }

            @Override
            public void finish(List<TypeItem> result) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isDisposed()) {
                    return;
                }
                if (result == null) {
                    callBack.onFailure("searchMeetingRoom failed !");
                    return;
                }
                callBack.onSuccess(result);
            }
        });
    }

    //外部设备
    public static AsyncTask searchExternalDevice(String key, int count, int offset, ResultCallback<List<TypeItem>, String> callBack) {
        // Same flow for DEVICE nodes: all device hits from one query, tagged
        // SEARCH_TYPE_DATA_EXTERNAL_DEVICE, under a header with their count.
        return JobExecutor.execute(new Job<List<TypeItem>>("searchExternalDevice") {
            @Override
            public List<TypeItem> run() {
                List<TypeItem> listResult = new ArrayList<>();
                CloudSubNodeInfo cloudSubNodeInfoList = CloudContactManager.create().searchContactInfo(key, 0, SEARCH_SIZE);
                if (cloudSubNodeInfoList.getCloudInfoList() != null && !cloudSubNodeInfoList.getCloudInfoList().isEmpty()) {
                    Contact searchContact;

                    for (CloudNodeInfo cloudNodeInfo : cloudSubNodeInfoList.getCloudInfoList()) {
                        // Only DEVICE nodes become rows. Every other node type is skipped.
                        if (cloudNodeInfo.getType() == CloudContactNodeType.DEVICE) {
                            searchContact = new Contact();
                            searchContact.setType(cloudNodeInfo.getType());
                            searchContact.setNodeId(cloudNodeInfo.getNodeId());
                            searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                            searchContact.setInfo(cloudNodeInfo);
                            searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                            searchContact.setDataLoadStatus(2);
                            searchContact.setChildList(new ArrayList<Contact>());
                            listResult.add(new TypeItem(SEARCH_TYPE_DATA_EXTERNAL_DEVICE, searchContact));
                        }
                    }
                }
                // Example: 2 device hits yield a header with total 2 followed by the 2 device
                // rows.
                if (listResult.size() > 0) {
                    ContactGroup searchHead = new ContactGroup();
                    searchHead.setType(SEARCH_TYPE_DATA_EXTERNAL_DEVICE);
                    searchHead.setTotalCount(listResult.size());
                    listResult.add(0, new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));
                }
                return listResult;
            }

            @Override
            public void finish(List<TypeItem> result) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isDisposed()) {
                    return;
                }
                if (result == null) {
                    callBack.onFailure("searchExternalDevice failed !");
                    return;
                }
                callBack.onSuccess(result);
            }
        });
    }

    //外部联系人
    public static AsyncTask searchExtraContact(String title, String key, ResultCallback<List<TypeItem>, Void> callBack) {
        // Third-party contact search that returns all THIRD_PARTY hits under a
        // SEARCH_TYPE_DATA_EXTRA_CONTACT header. Its callback's failure type is Void, so the
        // failure branch passes null rather than a message.
        return JobExecutor.execute(new Job<List<TypeItem>>("searchExtraContact") {
            @Override
            public List<TypeItem> run() {
                List<TypeItem> listResult = new ArrayList<>();
                CloudSubNodeInfo cloudSubNodeInfoList = CloudContactManager.create().searchContactInfo(key, 0, SEARCH_SIZE);
                if (cloudSubNodeInfoList.getCloudInfoList() != null && !cloudSubNodeInfoList.getCloudInfoList().isEmpty()) {
                    Contact searchContact;

                    for (CloudNodeInfo cloudNodeInfo : cloudSubNodeInfoList.getCloudInfoList()) {
                        // Keeps THIRD_PARTY nodes only. Staff, devices and rooms are discarded.
                        if (cloudNodeInfo.getType() == CloudContactNodeType.THIRD_PARTY) {
                            searchContact = new Contact();
                            searchContact.setType(cloudNodeInfo.getType());
                            searchContact.setNodeId(cloudNodeInfo.getNodeId());
                            searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                            searchContact.setInfo(cloudNodeInfo);
                            searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                            searchContact.setDataLoadStatus(2);
                            searchContact.setChildList(new ArrayList<Contact>());
                            listResult.add(new TypeItem(SEARCH_TYPE_DATA_EXTRA_CONTACT, searchContact));
                        }
                    }
                }
                // The header is prepended only when at least one row exists, with its total equal
                // to the row count.
                if (listResult.size() > 0) {
                    ContactGroup searchHead = new ContactGroup();
                    searchHead.setType(SEARCH_TYPE_DATA_EXTRA_CONTACT);
                    searchHead.setTotalCount(listResult.size());
                    listResult.add(0, new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));
                }
                return listResult;
            }

            @Override
            public void finish(List<TypeItem> result) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isDisposed()) {
                    return;
                }
                // The outcome is chosen by whether the result is null. run returns its list in
                // every path, so a search with no hits arrives as an empty success.
                if (result != null) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(null);
                }
            }
        });
    }

    /**
     * Convenience overload that shows the header on the first page by passing isShowTotalCount as
     * true.
     */
    public static AsyncTask searchUser(String key, int count, int offset, final ResultCallback<List<TypeItem>, String> callBack) {
        return searchUser(key, count, offset, true, callBack);
    }

    /**
     * Searches staff only, paging by offset. The offset goes to searchContactInfo together with
     * SEARCH_SIZE, and the header is added only on the first page so that appended pages do not
     * repeat it.
     */
    public static AsyncTask searchUser(String key, int count, int offset, boolean isShowTotalCount, final ResultCallback<List<TypeItem>, String> callBack) {
        return JobExecutor.execute(new Job<List<TypeItem>>("searchUser") {
            @Override
            public List<TypeItem> run() {
                List<TypeItem> listResult = new ArrayList<>();
                // The caller's offset takes the second argument here, while searchAll passes count
                // in that position.
                CloudSubNodeInfo cloudSubNodeInfoList = CloudContactManager.create().searchContactInfo(key, offset, SEARCH_SIZE);

                if (cloudSubNodeInfoList.getCloudInfoList() != null && !cloudSubNodeInfoList.getCloudInfoList().isEmpty()) {
                    Contact searchContact;

                    for (CloudNodeInfo cloudNodeInfo : cloudSubNodeInfoList.getCloudInfoList()) {
                        // Non-staff nodes are skipped, so devices, rooms and third-party hits
                        // never appear in this list.
                        if (cloudNodeInfo.getType() != CloudContactNodeType.STAFF) {
                            continue;
                        }

                        // Each staff hit triggers its own UserManager lookup inside the job.
                        SelectableModel selectableModel = UserManager.getUserData(cloudNodeInfo.getNodeId());

                        // Same choice as in searchAll: a fresh Contact only for load status 0 with
                        // a non-empty name and id; otherwise the UserManager model is the row.
                        // Unlike searchAll, rows are uncapped.
                        if (selectableModel.getDataLoadStatus() == 0
                                && !cloudNodeInfo.getName().isEmpty() && !cloudNodeInfo.getNodeId().isEmpty()) {
                            searchContact = new Contact();
                            searchContact.setType(cloudNodeInfo.getType());
                            searchContact.setNodeId(cloudNodeInfo.getNodeId());
                            searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                            searchContact.setInfo(cloudNodeInfo);
                            searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                            searchContact.setDataLoadStatus(2);
                            searchContact.setChildList(new ArrayList<Contact>());
                            listResult.add(new TypeItem(SEARCH_TYPE_DATA_CONTACT, searchContact));
                        } else {
                            listResult.add(new TypeItem(SEARCH_TYPE_DATA_CONTACT, selectableModel));
                        }
                    }
                }
                // Example: offset 0 with 7 staff hits yields a header with total 7, then 7 rows.
                // Offset 50 yields only the rows. isShowTotalCount false yields no header on any
                // page.
                if (isShowTotalCount && offset == 0) {
                    if (listResult.size() > 0) {
                        ContactGroup searchHead = new ContactGroup();
                        searchHead.setType(SEARCH_TYPE_DATA_CONTACT);
                        searchHead.setTotalCount(listResult.size());
                        // Inserted at index 0 after the loop, so the total counts only the staff
                        // rows actually added.
                        listResult.add(0, new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));
                    }
                }
                return listResult;
            }

            @Override
            public void finish(List<TypeItem> result) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isDisposed()) {
                    return;
                }
                if (result == null) {
                    callBack.onFailure("searchUser failed !");
                    return;
                }
                callBack.onSuccess(result);
            }
        });
    }

    //支持DeptItem以及ContactItem
    public static List<Contact> syncSearchContact(String searchKey, int count, int offset, boolean excludeVMR) {

        // Runs the cloud query on the calling thread with the caller's count and offset. It maps
        // hits to plain Contacts, with no TypeItem wrapper and no header rows.
        List<Contact> contactListResult = new ArrayList<>();
        CloudSubNodeInfo cloudSubNodeInfoList = CloudContactManager.create().searchContactInfo(searchKey, count, offset);

        for (CloudNodeInfo cloudNodeInfo : cloudSubNodeInfoList.getCloudInfoList()) {
            // Only VMR nodes can be filtered out, and only when excludeVMR is set. Staff, devices,
            // meeting rooms and third-party nodes always pass through.
            if (cloudNodeInfo.getType() == CloudContactNodeType.VMR && excludeVMR) {
                continue;
            }

            Contact searchContact = new Contact();
            searchContact.setType(cloudNodeInfo.getType());
            searchContact.setNodeId(cloudNodeInfo.getNodeId());
            searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
            searchContact.setInfo(cloudNodeInfo);
            searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
            searchContact.setDataLoadStatus(2);
            searchContact.setChildList(new ArrayList<Contact>());
            // The order of the returned list follows the order of the cloud hit list.
            contactListResult.add(searchContact);
        }
        return contactListResult;
    }

    //手机号/分机号的搜索
    public static List<Contact> syncSearchPhoneContact(String searchKey, int count, int offset) {
        // Blocking search for phone or extension matches. A hit is kept only when it carries a
        // phone extension, whatever its node type.
        List<Contact> contactListResult = new ArrayList<>();
        CloudSubNodeInfo cloudSubNodeInfoList = CloudContactManager.create().searchContactInfo(searchKey, count, offset);

        for (CloudNodeInfo cloudNodeInfo : cloudSubNodeInfoList.getCloudInfoList()) {
            // TextUtils.isEmpty treats both null and an empty string as missing, so either case
            // skips the hit.
            if (TextUtils.isEmpty(cloudNodeInfo.getPhoneExtension())) {
                continue;
            }

            Contact searchContact = new Contact();
            searchContact.setType(cloudNodeInfo.getType());
            searchContact.setNodeId(cloudNodeInfo.getNodeId());
            searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
            searchContact.setInfo(cloudNodeInfo);
            searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
            searchContact.setDataLoadStatus(2);
            searchContact.setChildList(new ArrayList<Contact>());
            contactListResult.add(searchContact);
        }
        return contactListResult;
    }

    //支持DeptItem以及ContactItem
    public static AsyncTask searchContact(String key, int count, int offset, boolean excludeVMR, boolean isOnlyUser, boolean excludeOfflineVMR, final ResultCallback<List<TypeItem>, String> callBack) {
        // Full contact search behind both searchContact overloads. It runs one cloud query with
        // the caller's count and offset and filters by three flags. Every kept node is tagged
        // SEARCH_TYPE_DATA_CONTACT whatever its node type, and no header row is added.
        return JobExecutor.execute(new Job<List<TypeItem>>("SearchManager-searchContact") {
            @Override
            public List<TypeItem> run() {
                List<TypeItem> listResult = new ArrayList<>();
                CloudSubNodeInfo cloudSubNodeInfoList = CloudContactManager.create().searchContactInfo(key, count, offset);

                Contact searchContact;
                for (CloudNodeInfo cloudNodeInfo : cloudSubNodeInfoList.getCloudInfoList()) {
                    // Java precedence groups this test as (isOnlyUser && not STAFF) || (VMR &&
                    // excludeVMR) || (MEETING_ROOM && excludeOfflineVMR). Example: isOnlyUser
                    // false, excludeVMR true and excludeOfflineVMR false keep staff, devices,
                    // meeting rooms and third-party nodes, and drop only VMRs.
                    if (isOnlyUser && cloudNodeInfo.getType() != CloudContactNodeType.STAFF ||
                            (cloudNodeInfo.getType() == CloudContactNodeType.VMR && excludeVMR) ||
                            (cloudNodeInfo.getType() == CloudContactNodeType.MEETING_ROOM && excludeOfflineVMR)) {
                        continue;
                    }

                    searchContact = new Contact();
                    searchContact.setType(cloudNodeInfo.getType());
                    searchContact.setNodeId(cloudNodeInfo.getNodeId());
                    searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                    searchContact.setInfo(cloudNodeInfo);
                    searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                    searchContact.setDataLoadStatus(2);
                    searchContact.setChildList(new ArrayList<Contact>());
                    // The row type stays SEARCH_TYPE_DATA_CONTACT even for devices or rooms. The
                    // node type remains readable from the Contact's own type field.
                    listResult.add(new TypeItem(SEARCH_TYPE_DATA_CONTACT, searchContact));
                }
                return listResult;
            }

            @Override
            public void finish(List<TypeItem> result) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isDisposed()) {
                    return;
                }
                // run always returns a list, so an empty search reaches onSuccess with no items.
                if (result != null) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure("searchContact failed");
                }
            }
        });
    }

    //转发（好友 + 群）
    public static AsyncTask searchForward(String key, int count, int offset, ResultCallback<List<TypeItem>, String> callBack) {
        // Forward-target search that returns staff hits from the cloud query followed by matching
        // groups, with no header rows. Staff rows therefore always come before group rows.
        return JobExecutor.execute(new Job<List<TypeItem>>("searchForward") {
            @Override
            public List<TypeItem> run() {
                List<TypeItem> listResult = new ArrayList<>();
                CloudSubNodeInfo cloudSubNodeInfoList = CloudContactManager.create().searchContactInfo(key, count, offset);

                // Only staff nodes become rows. Other cloud types are ignored for forwarding.
                if (!cloudSubNodeInfoList.getCloudInfoList().isEmpty()) {
                    Contact searchContact;

                    for (CloudNodeInfo cloudNodeInfo : cloudSubNodeInfoList.getCloudInfoList()) {
                        if (cloudNodeInfo.getType() == CloudContactNodeType.STAFF) {
                            searchContact = new Contact();
                            searchContact.setType(cloudNodeInfo.getType());
                            searchContact.setNodeId(cloudNodeInfo.getNodeId());
                            searchContact.setCount(cloudNodeInfo.getContactCountRecursive());
                            searchContact.setInfo(cloudNodeInfo);
                            searchContact.setName(PinyinModel.create(cloudNodeInfo.getName(), cloudNodeInfo.getPinyin()));
                            searchContact.setDataLoadStatus(2);
                            searchContact.setChildList(new ArrayList<Contact>());
                            listResult.add(new TypeItem(SEARCH_TYPE_DATA_CONTACT, searchContact));
                        }
                    }
                }

                SearchGroupParam searchGroupParam = new SearchGroupParam();
                searchGroupParam.setSearchKey(key);
                // The JOINED search type limits this search, unlike the ALL used by searchAll.
                searchGroupParam.setType(GroupSearchType.JOINED);
                ListGroupSearchField listField = new ListGroupSearchField();
                listField.add(GroupSearchField.ALL);
                searchGroupParam.setFieldList(listField);
                SearchGroupResult searchGroupResult = Group.searchGroup(searchGroupParam);
                // A null result or a nonzero reason code leaves only the staff rows and does not
                // fail the job.
                if (searchGroupResult != null && searchGroupResult.getReasonCode() == 0) {
                    for (GroupSummaryData data : searchGroupResult.getGroupSummaryDataList()) {
                        GroupData groupData = GroupData.covertGetGroupSummaryDataResult(data);
                        listResult.add(new TypeItem(SEARCH_TYPE_DATA_GROUP, groupData));
                    }
                }

                return listResult;
            }

            @Override
            public void finish(List<TypeItem> result) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isDisposed()) {
                    return;
                }
                if (result == null) {
                    callBack.onFailure("searchForward failed !");
                    return;
                }
                callBack.onSuccess(result);
            }
        });
    }

    //我的群/讨论组
    public static AsyncTask searchMyGroup(List<String> localListName, int count, int offset, int groupType, ResultCallback<List<TypeItem>, String> callBack) {
        // Searches groups using the first entry of localListName as the key. The group search type
        // is derived from groupType by ModelUtil.revertGroupSearchStatusType, and count 0 is
        // treated as the first page, which gets a header.
        return JobExecutor.execute(new Job<List<TypeItem>>("searchMyGroup") {
            @Override
            public List<TypeItem> run() {
                List<TypeItem> listResult = new ArrayList<>();

                SearchGroupParam searchGroupParam = new SearchGroupParam();
                // Precondition: localListName must be non-null with at least one element, since
                // get(0) on an empty list throws IndexOutOfBoundsException inside the job. Later
                // entries are ignored.
                searchGroupParam.setSearchKey(localListName.get(0));
                searchGroupParam.setType(ModelUtil.revertGroupSearchStatusType(groupType));
                ListGroupSearchField listField = new ListGroupSearchField();
                listField.add(GroupSearchField.ALL);
                searchGroupParam.setFieldList(listField);
                SearchGroupResult searchGroupResult = Group.searchGroup(searchGroupParam);
                // With reason code 0 every returned summary becomes a row, uncapped. Any other
                // outcome returns an empty list, which still reaches onSuccess.
                if (searchGroupResult != null && searchGroupResult.getReasonCode() == 0) {
                    for (GroupSummaryData data : searchGroupResult.getGroupSummaryDataList()) {
                        GroupData groupData = GroupData.covertGetGroupSummaryDataResult(data);
                        listResult.add(new TypeItem(SEARCH_TYPE_DATA_GROUP, groupData));
                    }
                }

                // Here count, not offset, decides the header. Example: count 0 with 3 groups
                // yields a header with total 3, then 3 rows. Any other count returns the rows
                // alone.
                if (count == 0 && listResult.size() > 0) {
                    ContactGroup searchHead = new ContactGroup();
                    searchHead.setType(SEARCH_TYPE_DATA_GROUP);
                    searchHead.setTotalCount(listResult.size());
                    listResult.add(0, new TypeItem(SEARCH_TYPE_DATA_HEAD, searchHead));
                }

                return listResult;
            }

            @Override
            public void finish(List<TypeItem> result) {
                // The same release check as the other searches: a dropped or disposed receiver
                // gets no call.
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isDisposed()) {
                    return;
                }
                if (result == null) {
                    callBack.onFailure("searchGroupAndDiscussion failed !");
                    return;
                }
                callBack.onSuccess(result);
            }
        });
    }
}
