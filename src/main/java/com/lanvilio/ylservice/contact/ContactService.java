/*
 * Wraps a native cloud contact manager as a service. It turns the manager's CloudNodeInfo records
 * into Contact tree nodes and passes its events on to registered listeners. The initialize method
 * creates the manager in a background job, registers an observer and starts an update. The
 * observer's callbacks refresh the cached own contact and reach listeners on the main thread
 * through postContactEvent. Queries either run as Jobs that report to a ResultCallback or run on
 * the calling thread, and most of them hold mManagerLock while touching the manager, so they
 * cannot overlap with each other or with uninitialize, which releases the manager and clears the
 * cached state.
 */
package com.lanvilio.ylservice.contact;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vc.sdk.CloudContactManager;
import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudContactObserver;
import com.vc.sdk.CloudNodeChangeNotifyEntity;
import com.vc.sdk.CloudNodeInfo;
import com.vc.sdk.CloudSubNodeInfo;
import com.lanvilio.base.thread.Job;
import com.lanvilio.ylservice.AbsService;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.AccountSession;
import com.lanvilio.ylservice.listener.IContactListener;
import com.lanvilio.ylservice.manager.UserManager;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.PinyinModel;
import com.lanvilio.ylservice.utils.Function;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.common.base.log.Tracer;
import app.common.util.NetworkUtil;
import com.lanvilio.base.thread.JobExecutor;
import app.base.thread.NamedThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 通讯录相关服务类
 */
public class ContactService extends AbsService implements IContactService {

    private static final String TAG = "ContactService";

    /**
     * Static, so it is shared by every instance. A single-thread executor runs the tasks handed to
     * it one at a time, in the order submitted; initialize, uninitialize and getCompanyRoot pass
     * it to JobExecutor.execute.
     */
    private static Executor mContactServiceExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Contact-Job", -2));

    /**
     * Guards mNativeManager. Creation, release and most queries run inside this lock, so a query
     * that holds it cannot see the manager being released halfway through.
     */
    private final Object mManagerLock = new Object();
    /**
     * Null until the initialize job creates it and again after uninitialize releases it; each
     * method that uses it checks for null first.
     */
    private CloudContactManager mNativeManager;
    /**
     * Copy-on-write, so listeners can be added or removed from any thread without extra locking
     * while postContactEvent reads the list on the main thread.
     */
    private List<IContactListener> mLsnr = new CopyOnWriteArrayList();

    /**
     * Set true only in onUpdateFinished and reset only in uninitialize, so it stays false after
     * initialize until a full update has completed.
     */
    private boolean mIsInitialized = false;

    /**
     * Built by updateMyInfo from the extension number; null before the first successful lookup and
     * again after uninitialize.
     */
    private Contact mMyInfo; //自己的信息
    /**
     * Stored by the initialize job; updateMyInfo looks this number up and returns early while it
     * is empty.
     */
    private String mExtionNumber = "";

    /**
     * Observer added to the manager in initialize and removed in uninitialize. Callbacks that
     * notify listeners go through postContactEvent, so listeners are called on the main thread,
     * not on the thread the manager calls back on.
     */
    private CloudContactObserver mContactObserver = new CloudContactObserver() {
        @Override
        public void onEnableStatusChange(final boolean available) {
            Logger.info(TAG, "onEnableStatusChange " + available);
            // When the directory becomes available, the own contact is refreshed first;
            // updateMyInfo only queues a job, so listeners may hear this event before mMyInfo
            // changes.
            if (available) {
                updateMyInfo();
            }

            // The try covers only posting the Runnable; the listener call itself runs later inside
            // that Runnable on the main thread, outside this catch.
            try {
                postContactEvent(new Function<IContactListener>() {
                    @Override
                    public void doSomething(IContactListener listener) {
                        listener.onEnableStatusChange(available);
                    }
                });
            } catch (Exception e) {
                Logger.error(TAG, "onEnableStatusChange " + e.getLocalizedMessage());
            }
        }

        @Override
        public void onLoadFail() {
            // Listeners are not told about a failed load. Instead one retry of update() is
            // scheduled on the main looper after 3 * 60 * 1000 = 180000 ms.
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The lock is taken on the main thread, so the retry waits for any running
                    // query. The null check skips the retry if uninitialize ran during the delay,
                    // and no update is made when the network is unavailable at that moment.
                    synchronized (mManagerLock) {
                        if (NetworkUtil.isNetworkAvailable(AppContext.get()) && mNativeManager != null) {
                            Logger.info(TAG, "onLoadFail - update");
                            mNativeManager.update();
                        }
                    }

                }
            }, 3 * 60 * 1000l);
        }

        // Refreshes the own contact if its node is among the changed ones, then gives the same
        // change list to every listener.
        @Override
        public void onNodeChange(final ArrayList<CloudNodeChangeNotifyEntity> changeData) {
            //更新本人信息
            if (mMyInfo != null) {
                // Stops at the first entity with the own node id, so one batch of changes triggers
                // at most one updateMyInfo call.
                for (CloudNodeChangeNotifyEntity entity : changeData) {
                    if (mMyInfo.getNodeId().equals(entity.getNodeId())) {
                        updateMyInfo();
                        break;
                    }
                }
            }
            try {
                postContactEvent(new Function<IContactListener>() {
                    @Override
                    public void doSomething(IContactListener listener) {
                        listener.onNodeChange(changeData);
                    }
                });
            } catch (Exception e) {
                Logger.error(TAG, "onNodeChange " + e.getLocalizedMessage());
            }
        }

        @Override
        public void onUpdateFinished() {
            Logger.info(TAG, "onUpdateFinished");
            // The flag is set before the event is posted, so a listener that calls isInitialized()
            // from onUpdateFinished already sees true.
            mIsInitialized = true;
            updateMyInfo();

            try {
                postContactEvent(new Function<IContactListener>() {
                    @Override
                    public void doSomething(IContactListener listener) {
                        listener.onUpdateFinished();
                    }
                });
            } catch (Exception e) {
                Logger.error(TAG, "onUpdateFinished " + e.getLocalizedMessage());
            }
        }

        @Override
        public void onUpdating() {
            Logger.info(TAG, "onUpdating");
        }
    };

    /**
     * Main-looper handler: listener events and the onLoadFail retry both run on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts one Runnable that calls function once for each non-null listener, so events reach
     * listeners in the order they were posted. The list is read when the Runnable runs, not at
     * post time, so a listener added in between still receives the event.
     */
    public void postContactEvent(final Function<IContactListener> function) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < mLsnr.size(); i++) {
                    IContactListener listener = mLsnr.get(i);
                    if (listener != null) {
                        function.doSomething(listener);
                    }
                }
            }
        });
    }

    @Override
    public void addContactListener(IContactListener listener) {
        // A listener already in the list (by equals) is not added again, so it is not called twice
        // for one event.
        if (!mLsnr.contains(listener)) {
            mLsnr.add(listener);
        }
    }

    @Override
    public AsyncTask getCompanyChildList(String orgId, boolean excludeVMR, ResultCallback<List<Contact>, Void> callBack) {
        return getCompanyChildList(orgId, excludeVMR, false, callBack);
    }

    @Override
    public AsyncTask getCompanyChildList(final String orgId, final boolean excludeVMR, final boolean excludeOfflineMeetingRoom, final ResultCallback<List<Contact>, Void> callBack) {
        // run() returns null only when the manager is missing. An empty list means the node or its
        // children were not found. finish maps null to onFailure and any list, even an empty one,
        // to onSuccess.
        return JobExecutor.execute(new Job<List<Contact>>("ContactService-getCompanyChildList") {
            @Override
            public List<Contact> run() {
                synchronized (mManagerLock) {
                    if (mNativeManager == null) {
                        Logger.error(TAG, "getCompanyChildList When not initialize");
                        return null;
                    }

                    List<Contact> orgChild = new ArrayList<>();

                    // Fetches every child of orgId in one call, from offset 0 with
                    // Integer.MAX_VALUE as the count and no node-type filter.
                    CloudSubNodeInfo subNodeInfo = mNativeManager.getSubNodeInfo(orgId, false, 0, Integer.MAX_VALUE, CloudContactNodeType.ALL);
                    if (subNodeInfo == null) {
                        Logger.error(TAG, "getCompanyChildList " + orgId + " is null!");
                        return orgChild;
                    }

                    Logger.info(TAG, "getCompanyChildList " + subNodeInfo.getCloudInfoList().size());

                    for (CloudNodeInfo cloudInfo : subNodeInfo.getCloudInfoList()) {
                        if (cloudInfo == null) {
                            continue;
                        }

                        // VMR nodes are dropped only when excludeVMR is set, and meeting room
                        // nodes only when excludeOfflineMeetingRoom is set. Every other type is
                        // kept.
                        if ((CloudContactNodeType.VMR.equals(cloudInfo.getType()) && excludeVMR) ||
                                (CloudContactNodeType.MEETING_ROOM.equals(cloudInfo.getType()) && excludeOfflineMeetingRoom)) {
                            continue;
                        }

                        // Each child gets load status 2, the same value the other builders here
                        // use, and an empty child list. Its own children are not loaded by this
                        // call, and unlike in getCompanyRoot no parent is set.
                        Contact child = new Contact();
                        child.setDataLoadStatus(2);
                        child.setInfo(cloudInfo);
                        child.setNodeId(cloudInfo.getNodeId());
                        child.setType(cloudInfo.getType());
                        // The display name pairs the raw name with the pinyin the manager
                        // supplies.
                        child.setName(PinyinModel.create(cloudInfo.getName(), cloudInfo.getPinyin()));
                        child.setCount(cloudInfo.getContactCountRecursive());
                        child.setChildList(new ArrayList<Contact>());
                        orgChild.add(child);
                    }

                    return orgChild;
                }

            }

            @Override
            public void finish(List<Contact> contacts) {
                // The result is dropped when there is no callback, or its releasable is missing or
                // already released. In that case neither onSuccess nor onFailure is called.
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }

                if (contacts != null) {
                    callBack.onSuccess(contacts);
                } else {
                    callBack.onFailure(null);
                }
            }
        });
    }

    @Override
    public AsyncTask getCompanyNodeData(final Contact orgNode, boolean needServer, ResultCallback<Contact, Void> callBack) {
        // A null node returns null at once: no job is queued and the callback is never called.
        if (orgNode == null) {
            Logger.info(TAG, "getCompanyNodeData null ");
            return null;
        }

        Logger.info(TAG, "getCompanyNodeData " + orgNode.getNodeId());

        // The job fills in the caller's own Contact rather than building a new one.
        return JobExecutor.execute(new Job<Contact>("ContactService-getCompanyNodeData") {
            @Override
            public Contact run() {
                synchronized (mManagerLock) {
                    if (mNativeManager == null) {
                        Logger.error(TAG, "getCompanyNodeData When not initialize");
                        return null;
                    }

                    Logger.info(TAG, "getCompanyNodeData " + orgNode.getNodeId());

                    CloudNodeInfo info = mNativeManager.getNodeInfoById(orgNode.getNodeId());
                    if (info == null) {
                        Logger.error(TAG, "getCompanyNodeData " + orgNode.getNodeId() + " is null!");
                        return null;
                    }

                    // orgNode is changed in place inside the job and returned, so the caller's
                    // object is updated before the callback fires. Its child list is replaced by a
                    // new empty one, dropping any children it held.
                    orgNode.setInfo(info);
                    orgNode.setDataLoadStatus(2);
                    orgNode.setCount(info.getContactCountRecursive());
                    orgNode.setType(info.getType());
                    orgNode.setName(PinyinModel.create(info.getName(), info.getPinyin()));
                    orgNode.setChildList(new ArrayList<Contact>());

                    return orgNode;
                }

            }

            @Override
            public void finish(Contact contact) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }

                if (contact != null) {
                    callBack.onSuccess(contact);
                } else {
                    callBack.onFailure(null);
                }
            }
        });
    }

    @Override
    public AsyncTask getCompanyRoot(final boolean excludeVMR, final boolean onlyStaff, final boolean excludeOfflineMeetingRoom, ResultCallback<Contact, Void> callBack) {
        // Uses the same single-thread executor as initialize and uninitialize instead of the
        // default one of JobExecutor.execute.
        return JobExecutor.execute(new Job<Contact>("ContactService-getNodeRoot") {
            @Override
            public Contact run() {
                synchronized (mManagerLock) {
                    if (mNativeManager == null) {
                        Logger.error(TAG, "getCompanyNodeData null ");
                        return null;
                    }

                    Tracer.begin("getCompanyRoot");
                    String companyId = mNativeManager.getCompanyId();
                    Tracer.end("getCompanyRoot");

                    Logger.info(TAG, "getCompanyRoot " + companyId);

                    // The root is the company node itself. If it cannot be found, the job returns
                    // null and the callback gets onFailure.
                    CloudNodeInfo cloudInfo = mNativeManager.getNodeInfoById(companyId);
                    if (cloudInfo == null) {
                        Logger.error(TAG, "getCompanyRoot " + companyId + " is null!");
                        return null;
                    }

                    // The root also gets child load status 2 because its children are added below.
                    // Its count starts at the company's recursive total, and each child skipped
                    // below has its own recursive count taken away.
                    Contact root = new Contact();
                    root.setChildList(new ArrayList<Contact>());
                    root.setDataLoadStatus(2);
                    root.setChildLoadStatus(2);
                    root.setInfo(cloudInfo);
                    root.setNodeId(cloudInfo.getNodeId());
                    root.setType(cloudInfo.getType());
                    root.setName(PinyinModel.create(cloudInfo.getName(), cloudInfo.getPinyin()));
                    root.setCount(cloudInfo.getContactCountRecursive());

                    // Only the first 1000 children (offset 0, limit 1000) are read. If this query
                    // returns null, the root is still returned with no children and the full
                    // count.
                    CloudSubNodeInfo subNodeInfo = mNativeManager.getSubNodeInfo(cloudInfo.getNodeId(), false, 0, 1000, CloudContactNodeType.ALL);
                    if (subNodeInfo == null) {
                        Logger.error(TAG, "getCompanyRoot " + companyId + " children is null!");
                        return root;
                    }

                    // Read once before the loop, so every child is judged against the same
                    // setting.
                    boolean isSupportPersonalVMR = ServiceManager.getAccountService().isSupportPersonalVmr();

                    for (CloudNodeInfo info : subNodeInfo.getCloudInfoList()) {
                        if (info == null) {
                            continue;
                        }

                        //排除不需要的组织信息
                        if (excludeVMR && ("phone.book.vmr".equals(info.getName()) || "phone.book.vmr".equals(info.getI18nName()) || ("phone.book.vmr.root.name".equals(info.getName()) || "phone.book.vmr.root.name".equals(info.getI18nName())))) {
                            // The child matched a VMR key by name or i18n name. For example, with
                            // a root count of 120 and a matching child that holds 20 contacts, the
                            // root count becomes 100 and the child is left out.
                            root.setCount(root.getCount() - info.getContactCountRecursive());
                            continue;
                        }

                        //支持个人VMR则排除掉VMR组织
                        if (isSupportPersonalVMR && "phone.book.vmr.root.name".equals(info.getName())) {
                            // Only the name is compared here, not the i18n name; this drops the
                            // VMR root even when excludeVMR is false.
                            root.setCount(root.getCount() - info.getContactCountRecursive());
                            continue;
                        }

                        if (onlyStaff) {
                            //只保留员工组织节点
                            if (!"phone.book.staff.root.name".equals(info.getName())
                                    && info.getType() != CloudContactNodeType.STAFF) {
                                // With onlyStaff, a child stays only if it is the staff root by
                                // name or has type STAFF; any other child is removed and its count
                                // subtracted.
                                root.setCount(root.getCount() - info.getContactCountRecursive());
                                continue;
                            }
                        }

                        //离线的会议室节点需要隐藏
                        if (excludeOfflineMeetingRoom && "phone.book.meeting.root.name".equals(info.getName())) {
                            // The checks run in this order and the first match skips the child, so
                            // a child's count is never subtracted twice.
                            root.setCount(root.getCount() - info.getContactCountRecursive());
                            continue;
                        }

                        // Kept children link back to the root through setParent and start with an
                        // empty child list.
                        Contact child = new Contact();
                        child.setDataLoadStatus(2);
                        child.setInfo(info);
                        child.setNodeId(info.getNodeId());
                        child.setType(info.getType());
                        child.setName(PinyinModel.create(info.getName(), info.getPinyin()));
                        child.setCount(info.getContactCountRecursive());
                        child.setParent(root);
                        child.setChildList(new ArrayList<Contact>());
                        root.getChildList().add(child);
                    }
                    return root;
                }
            }

            @Override
            public void finish(Contact contact) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }

                if (contact != null) {
                    callBack.onSuccess(contact);
                } else {
                    callBack.onFailure(null);
                }
            }
        },mContactServiceExecutor);

    }

    @Override
    public AsyncTask getFavoriteChildList(String groudId, boolean isLoadAll, ResultCallback<List<Contact>, Void> callBack) {
        return JobExecutor.execute(new Job<List<Contact>>("ContactService-getFavoriteChildList") {
            @Override
            public List<Contact> run() {
                return null;
            }

            @Override
            public void finish(List<Contact> contacts) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }

                if (contacts != null) {
                    callBack.onSuccess(contacts);
                } else {
                    callBack.onFailure(null);
                }
            }
        });
    }

    @Override
    public AsyncTask getFavoriteNodeData(Contact parent, boolean needServer, ResultCallback<Contact, Void> callBack) {
        if (parent == null) {
            Logger.info(TAG, "ContactService-getFavoriteNodeData null ");
            return null;
        }

        Logger.info(TAG, "getFavoriteNodeData " + parent.getNodeId());

        return JobExecutor.execute(new Job<Contact>("getFavoriteNodeData") {
            @Override
            public Contact run() {
                return null;
            }

            @Override
            public void finish(Contact contact) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }

                if (contact != null) {
                    callBack.onSuccess(contact);
                } else {
                    callBack.onFailure(null);
                }
            }
        });
    }

    @Override
    public AsyncTask getFavoriteRoot(boolean needLoadChild, ResultCallback<Contact, Void> callBack) {
        return JobExecutor.execute(new Job<Contact>("ContactService-getNodeRoot") {
            @Override
            public Contact run() {
                return null;
            }

            @Override
            public void finish(Contact contact) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }

                if (contact != null) {
                    callBack.onSuccess(contact);
                } else {
                    callBack.onFailure(null);
                }
            }
        });
    }

    @Override
    public Contact getMyInfo() {
        return mMyInfo;
    }

    @Override
    public CloudNodeInfo getNodeInfoById(String id) {
        // Reads the field once into a local, so the null check and the call use the same
        // reference. No lock is taken here, so this call does not wait behind other queries.
        CloudContactManager manager = mNativeManager;
        if (manager != null)
            return manager.getNodeInfoById(id);
        else {
            return null;
        }

    }

    @Override
    public CloudNodeInfo getResignationNodeInfoById(String id) {
        synchronized (mManagerLock) {
            if (mNativeManager != null) {
                // Wraps the one id in a list for the batch resignation query and returns only the
                // first record, or null when the manager is missing or nothing matches.
                ArrayList<String> ids = new ArrayList();
                ids.add(id);
                ArrayList<CloudNodeInfo> cloudNodeInfo = mNativeManager.getResignationList(ids);
                if (cloudNodeInfo != null && !cloudNodeInfo.isEmpty()) {
                    return cloudNodeInfo.get(0);
                }
            }
            return null;
        }

    }

    @Override
    public AsyncTask getNodeInfoById(final String id, ResultCallback<Contact, Void> callBack) {
        // Uses executeNow instead of execute; it is the only query in this service that does.
        return JobExecutor.executeNow(new Job<Contact>("getNodeInfoById") {
            @Override
            public Contact run() {
                synchronized (mManagerLock) {
                    if (mNativeManager == null) {
                        Logger.error(TAG, "getNodeInfoById When not initialize");
                        return null;
                    }
                    CloudNodeInfo cloudInfo = mNativeManager.getNodeInfoById(id);
                    if (cloudInfo == null) {
                        return null;
                    }
                    // Builds the Contact the same way as the synchronous lookups; a missing
                    // manager or an unknown id leads to onFailure.
                    Contact contact = new Contact();
                    contact.setType(cloudInfo.getType());
                    contact.setNodeId(cloudInfo.getNodeId());
                    contact.setCount(cloudInfo.getContactCountRecursive());
                    contact.setInfo(cloudInfo);
                    contact.setName(PinyinModel.create(cloudInfo.getName(), cloudInfo.getPinyin()));
                    contact.setDataLoadStatus(2);
                    contact.setChildList(new ArrayList<Contact>());
                    return contact;
                }
            }

            @Override
            public void finish(Contact contact) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }
                if (contact != null) {
                    callBack.onSuccess(contact);
                } else {
                    callBack.onFailure(null);
                }
            }
        });
    }

    @Override
    public void getVmrShareInfo(final String subject, final long utcOffset, final String number, final ResultCallback<String, String> callBack) {
        JobExecutor.execute(new Job<String>("getVmrShareInfo") {

            @Override
            public String run() {
                synchronized (mManagerLock) {
                    if (mNativeManager == null) {
                        Logger.error(TAG, "mNativeManager is null");
                        return null;
                    }
                    // Passes subject, utcOffset and number straight through. A missing manager
                    // gives null here, which finish treats as failure.
                    return mNativeManager.getVmrShareInfo(subject, utcOffset, number);
                }
            }

            @Override
            public void finish(String shareContent) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }
                Logger.info(TAG, "getVmrShareInfo shareContent=" + shareContent);
                // A null or empty share text counts as failure, and onFailure gets an empty string
                // because this callback's error type is String.
                if (!TextUtils.isEmpty(shareContent)) {
                    callBack.onSuccess(shareContent);
                } else {
                    callBack.onFailure("");
                }
            }
        });
    }

    @Override
    public synchronized void initialize(final String serverUrl, final String dbName, final int port, String extensionNumber) {
        // The login check runs on the calling thread before any job is queued; when it fails,
        // initialize logs and returns without doing anything else.
        if (!ServiceManager.getAccountService().isLogined()) {
            Logger.error(TAG, "initialize when account is unregister");
            return;
        }

        // The method is synchronized but returns as soon as the job is queued, so that lock does
        // not cover the work; the job itself runs under mManagerLock on the contact executor.
        JobExecutor.execute(new Job<Void>("initialize-contactservice") {
            @Override
            public Void run() {
                synchronized (mManagerLock) {
                    // The manager is created only if absent. A second initialize reuses it, and
                    // only the configuration and a fresh update are applied again.
                    if (mNativeManager == null) {
                        Logger.info(TAG, "initialize start");
                        mNativeManager = CloudContactManager.create();
                        Logger.info(TAG, "initialize end");
                    }

                    if (mNativeManager != null) {

                        // The extension number is stored before update() starts, so updateMyInfo,
                        // when the observer triggers it, can already look it up.
                        mExtionNumber = extensionNumber;
                        mNativeManager.addObserver(mContactObserver);

                        String requestUrl = serverUrl;

                        // A port of 0 leaves the URL unchanged; otherwise the port is appended
                        // after a colon, so serverUrl S with port 443 becomes S:443.
                        if (port != 0) {
                            requestUrl += ":" + port;
                        }

                        Logger.info(TAG, "Contact initialize server " + requestUrl + " ,dir " + AppContext.get().getFilesDir().getAbsolutePath() + " , dbName " + dbName);
                        // The database work path comes from a separate Contact class's
                        // configuration, not from the files directory logged above.
                        String contactDbPath = com.lanvilio.aqua.contact.Contact.getCloudContactDbPath().getData().getWorkPath();
                        Logger.info(TAG, "Contact initialize: getCloudContactDbPath=" + contactDbPath);
                        mNativeManager.setCloudPhoneBookConf(requestUrl, contactDbPath, dbName);
                        // Called after addObserver, so the observer is already registered when
                        // this update begins.
                        mNativeManager.update();
                    } else {
                        Logger.error(TAG, "initialize finish manager is null !");
                    }

                    return null;
                }

            }

            @Override
            public void finish(Void aVoid) {
            }
        }, mContactServiceExecutor);
    }

    @Override
    public boolean isInitialized() {
        // True only after a completed update (onUpdateFinished), not merely after initialize was
        // called.
        return mIsInitialized;
    }

    @Override
    public Contact matchContactInfo(String name) {
        // Runs on the caller's thread under the lock. It returns the first of up to 1000 matches,
        // or null; its count is the number of matches returned, not a recursive total. For
        // example, if three nodes match, the first is returned with count 3.
        synchronized (mManagerLock) {
            Contact contact = null;
            if (mNativeManager == null) {
                Logger.error(TAG, "matchContactInfo When not initialize");
                return contact;
            }
            Logger.info(TAG, "mNativeManager match start!");
            CloudSubNodeInfo subNodeInfo = mNativeManager.matchContactInfo(name, 0, 1000);
            Logger.info(TAG, "mNativeManager match over!");
            if (subNodeInfo == null || subNodeInfo.getTotal() == 0) {
                return contact;
            }

            CloudNodeInfo nodeInfo = subNodeInfo.getCloudInfoList().get(0);

            if (nodeInfo != null && !TextUtils.isEmpty(nodeInfo.getNodeId())) {
                contact = new Contact();
                contact.setType(nodeInfo.getType());
                contact.setNodeId(nodeInfo.getNodeId());
                contact.setCount(subNodeInfo.getCloudInfoList().size());
                contact.setInfo(nodeInfo);
                contact.setName(PinyinModel.create(nodeInfo.getName(), nodeInfo.getPinyin()));
                contact.setDataLoadStatus(2);
                contact.setChildList(new ArrayList<Contact>());
            }

            return contact;
        }

    }

    @Override
    public void removeContactListener(IContactListener listener) {
        mLsnr.remove(listener);
    }

    @Override
    public List<Contact> syncFindNodeByIds(ArrayList<String> nodeIds) {
        synchronized (mManagerLock) {
            if (mNativeManager == null) {
                Logger.error(TAG, "syncFindNodeByIds When not initialize");
                // When not initialized this returns an empty list, not null.
                return new ArrayList<Contact>();
            }

            List<Contact> contacts = new ArrayList<>();
            // Ids with no node info are skipped, so the result can be shorter than nodeIds and its
            // positions need not line up with the ids.
            for (String id : nodeIds) {
                CloudNodeInfo cloudInfo = mNativeManager.getNodeInfoById(id);
                if (cloudInfo == null) {
                    continue;
                }
                Contact contact = new Contact();
                // A record with an empty node id keeps the requested id and gets load status 0
                // instead of 2.
                if (cloudInfo.getNodeId().isEmpty()) {
                    contact.setNodeId(id);
                    contact.setDataLoadStatus(0);
                } else {
                    contact.setNodeId(cloudInfo.getNodeId());
                    contact.setDataLoadStatus(2);
                }
                contact.setType(cloudInfo.getType());
                contact.setCount(cloudInfo.getContactCountRecursive());
                contact.setInfo(cloudInfo);
                contact.setName(PinyinModel.create(cloudInfo.getName(), cloudInfo.getPinyin()));
                contact.setChildList(new ArrayList<Contact>());
                contacts.add(contact);
            }
            return contacts;

        }
    }

    //得到指定成员的性别
    public AsyncTask getMemberSex(final String subjectId, ResultCallback<Integer, Void> callBack) {
        // Goes through getNodeInfoById without taking mManagerLock. An empty id or a missing node
        // gives MALE rather than a failure.
        return JobExecutor.execute(new Job<Integer>("getMemberSex") {
            @Override
            public Integer run() {
                if (TextUtils.isEmpty(subjectId)) {
                    return Contact.ContactSex.MALE;
                }
                CloudNodeInfo nodeInfo = getNodeInfoById(subjectId);
                if (nodeInfo != null) {
                    return ModelUtil.convert(nodeInfo.getGender());
                } else {
                    return Contact.ContactSex.MALE;
                }
            }

            @Override
            public void finish(Integer sex) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }
                if (sex != null) {

                    callBack.onSuccess(sex);
                } else {
                    callBack.onFailure(null);
                }
            }
        });


    }

    @Override
    public Contact syncFindNodeByNumber(String phoneNumber) {
        synchronized (mManagerLock) {
            if (mNativeManager == null) {
                return null;
            }

            if (TextUtils.isEmpty(phoneNumber)) {
                return null;
            }

            //号码不带域时加上公司ID前缀
            AccountSession session = ServiceManager.getAccountService().getAccountSession();
            // A bare number with neither * nor . gets the company id as a prefix: with company id
            // C and number 1001, the lookup uses C*1001. Numbers that already contain * or . are
            // used as given, as are all numbers when there is no session or company id.
            if (session != null && !phoneNumber.contains("*") && !phoneNumber.contains(".")) {
                String companyId = session.getCompanyId();
                if (!TextUtils.isEmpty(companyId)) {
                    phoneNumber = companyId + "*" + phoneNumber;
                }
            }

            CloudNodeInfo cloudInfo = mNativeManager.getCloudNodeInfoByNumber(phoneNumber);

            // A record with an empty node id counts as not found.
            if (cloudInfo != null && !TextUtils.isEmpty(cloudInfo.getNodeId())) {
                Contact contact = new Contact();
                contact.setType(cloudInfo.getType());
                contact.setNodeId(cloudInfo.getNodeId());
                contact.setCount(cloudInfo.getContactCountRecursive());
                contact.setInfo(cloudInfo);
                contact.setName(PinyinModel.create(cloudInfo.getName(), cloudInfo.getPinyin()));
                contact.setDataLoadStatus(2);
                contact.setChildList(new ArrayList<Contact>());
                return contact;
            }
            return null;
        }
    }

    @Override
    public List<Contact> syncFindNodeByNumber(ArrayList<String> memberByNumbers) {
        synchronized (mManagerLock) {
            if (mNativeManager == null) {
                Logger.error(TAG, "syncFindNodeByNumber When not initialize");
                return null;
            }

            List<Contact> contacts = new ArrayList<>();

            // Looks up all numbers in one batch call. Unlike the single-number form, no company
            // prefix is added and records are not filtered by node id.
            ArrayList<CloudNodeInfo> cloudNodes = mNativeManager.getCloudNodeInfoByNumbers(memberByNumbers);
            for (CloudNodeInfo cloudInfo : cloudNodes) {
                if (cloudInfo == null) {
                    continue;
                }

                Contact contact = new Contact();
                contact.setType(cloudInfo.getType());
                contact.setNodeId(cloudInfo.getNodeId());
                contact.setCount(cloudInfo.getContactCountRecursive());
                contact.setInfo(cloudInfo);
                contact.setName(PinyinModel.create(cloudInfo.getName(), cloudInfo.getPinyin()));
                contact.setDataLoadStatus(2);
                contact.setChildList(new ArrayList<Contact>());
                contacts.add(contact);
            }

            return contacts;
        }
    }

    @Override
    public List<String> syncGetDepartment(ArrayList<String> members) {
        synchronized (mManagerLock) {
            if (mNativeManager == null) {
                Logger.error(TAG, "syncFindNodeByIds When not initialize");
                return null;
            }

            List<String> contacts = new ArrayList<>();
            String depName;
            // Collects the node name for each id in request order. Ids with no node are skipped,
            // so when any are missing, names cannot be matched back to ids by position.
            for (String id : members) {
                CloudNodeInfo cloudInfo = mNativeManager.getNodeInfoById(id);
                if (cloudInfo == null) {
                    continue;
                }

                depName = cloudInfo.getName();

                contacts.add(depName);
            }

            return contacts;
        }
    }

    @Override
    public List<Contact> syncGetLeafNode(Contact orgNode) {
        // orgNode must not be null once the manager exists, because its id is read below. The
        // method returns the direct children of every node type, up to 1000 (offset 0), each with
        // orgNode as its parent; orgNode and its child list are left unchanged.
        synchronized (mManagerLock) {
            if (mNativeManager == null) {
                Logger.error(TAG, "syncGetLeafNode When not initialize");
                return new ArrayList<Contact>();
            }
            Logger.info(TAG, "syncGetLeafNode " + orgNode.getNodeId());

            CloudSubNodeInfo subNodeInfo = mNativeManager.getSubNodeInfo(orgNode.getNodeId(), false, 0, 1000, CloudContactNodeType.ALL);

            List<Contact> subChild = new ArrayList<>();

            if (subNodeInfo == null) {
                Logger.error(TAG, "syncGetLeafNode orgNode[" + orgNode + "] result is null!");
                return subChild;
            }

            for (CloudNodeInfo info : subNodeInfo.getCloudInfoList()) {
                if (info == null) {
                    continue;
                }
                Contact child = new Contact();
                child.setDataLoadStatus(2);
                child.setInfo(info);
                child.setNodeId(info.getNodeId());
                child.setType(info.getType());
                child.setCount(info.getContactCountRecursive());
                child.setName(PinyinModel.create(info.getName(), info.getPinyin()));
                child.setParent(orgNode);
                child.setChildList(new ArrayList<Contact>());
                subChild.add(child);
            }

            return subChild;
        }
    }

    @Override
    public synchronized void uninitialize() {
        // Queued on the same single-thread executor as initialize and getCompanyRoot.
        JobExecutor.execute(new Job<Void>("uninitialize-contactservice") {
            @Override
            public Void run() {
                synchronized (mManagerLock) {
                    if (mNativeManager != null) {
                        Logger.info(TAG, "uninitialize start");
                        // Detaching, releasing and clearing all happen under the lock, so queries
                        // that then take the lock see null and return early. The ready flag and
                        // the cached own contact are reset too, so isInitialized and getMyInfo
                        // report the empty state.
                        mNativeManager.removeObserver(mContactObserver);
                        mNativeManager.releaseManager();
                        mNativeManager = null;
                        mIsInitialized = false;
                        mMyInfo = null;
                        Logger.info(TAG, "uninitialize end");
                    }

                    return null;
                }

            }

            @Override
            public void finish(Void aVoid) {
            }
        }, mContactServiceExecutor);
    }

    /**
     * Called from onEnableStatusChange(true), onNodeChange and onUpdateFinished. It looks up the
     * own node by the stored extension number inside a job. A missing manager, an empty number or
     * an unknown number ends with null, which finish only logs, leaving the previous mMyInfo in
     * place.
     */
    public void updateMyInfo() {
        JobExecutor.execute(new Job<Contact>("updateMyInfo") {
            @Override
            public Contact run() {
                synchronized (mManagerLock) {
                    if (mNativeManager == null) {
                        Logger.error(TAG, "syncFindNodeByNumber When not initialize");
                        return null;
                    }

                    if (TextUtils.isEmpty(mExtionNumber)) {
                        return null;
                    }
                    CloudNodeInfo cloudInfo = mNativeManager.getCloudNodeInfoByNumber(mExtionNumber);
                    if (cloudInfo == null) {
                        return null;
                    }
                    Contact contact = new Contact();
                    contact.setType(cloudInfo.getType());
                    contact.setNodeId(cloudInfo.getNodeId());
                    contact.setCount(cloudInfo.getContactCountRecursive());
                    contact.setInfo(cloudInfo);
                    contact.setName(PinyinModel.create(cloudInfo.getName(), cloudInfo.getPinyin()));
                    contact.setDataLoadStatus(2);
                    contact.setChildList(new ArrayList<Contact>());
                    return contact;
                }
            }

            @Override
            public void finish(final Contact contact) {
                if (contact == null) {
                    Logger.error(TAG, "updateMyInfo failed!");
                    return;
                }

                // On success, the cached id in UserManager is cleared before mMyInfo is replaced,
                // and then every listener gets onMyInfoChange on the main thread.
                UserManager.clearMyId();
                mMyInfo = contact;
                postContactEvent(new Function<IContactListener>() {
                    @Override
                    public void doSomething(IContactListener listener) {
                        listener.onMyInfoChange(contact);
                    }
                });
            }
        });
    }
}
