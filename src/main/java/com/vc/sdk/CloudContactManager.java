/*
 * Java face of the native contact directory. The abstract methods form the API, create returns an
 * instance built by the native side, and the nested CppProxy forwards each call to a JNI method
 * along with the native handle it holds. update loads from the server set by setCloudPhoneBookConf
 * and reports to the observers; the query methods read the tree synchronously. A proxy's native
 * object is destroyed once, either on finalization or on an explicit destroy call, after which the
 * assertion in each method fails whenever assertions are enabled.
 */
package com.vc.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The cloud phone book of the enterprise: a tree of departments and members kept by the native
 * engine, loaded from the server and cached in a local database. Reads are synchronous.
 */
public abstract class CloudContactManager {
    /** registers an observer of the phone book events */
    public abstract void addObserver(CloudContactObserver observer);

    public abstract void removeObserver(CloudContactObserver observer);

    /** the server to load from and the local database that keeps the copy */
    public abstract void setCloudPhoneBookConf(String serverUrl, String dbPath, String dbName);

    /** loads the changes from the server; the observers hear onUpdating, then onUpdateFinished or onLoadFail */
    public abstract void update();

    /** node id of the company root */
    public abstract String getCompanyId();

    /** null when no node has the id */
    public abstract CloudNodeInfo getNodeInfoById(String nodeId);

    /** number is "companyId*extension" or a full number; null when none matches */
    public abstract CloudNodeInfo getCloudNodeInfoByNumber(String number);

    /**
     * Batch form of getCloudNodeInfoByNumber: one native call covers the whole list instead of one
     * call per number.
     */
    public abstract java.util.ArrayList<CloudNodeInfo> getCloudNodeInfoByNumbers(java.util.ArrayList<String> numbers);

    /** the children of a node, a page of them */
    public abstract CloudSubNodeInfo getSubNodeInfo(String nodeId, boolean recursive, int offset, int count, CloudContactNodeType type);

    /** nodes whose name, pinyin or number holds the key */
    public abstract CloudSubNodeInfo searchContactInfo(String key, int offset, int count);

    /** nodes whose name is the given one */
    public abstract CloudSubNodeInfo matchContactInfo(String name, int offset, int count);

    /** members that have left the company, of the given ids */
    public abstract java.util.ArrayList<CloudNodeInfo> getResignationList(java.util.ArrayList<String> nodeIds);

    /** the invitation text of a virtual meeting room */
    public abstract String getVmrShareInfo(String subject, long utcOffset, String number);

    /**
     * shutdown and releaseManager are separate native calls. Neither marks this proxy destroyed;
     * only _djinni_private_destroy does that.
     */
    public abstract void shutdown();

    /**
     * Like shutdown, this goes straight to the native side and leaves the Java handle in place.
     */
    public abstract void releaseManager();

    /** the engine's one manager */
    public static native CloudContactManager create();

    /**
     * Holds the address of the native object as a long and forwards every abstract method to a
     * native method that takes that address first. The constructor is private and nothing in Java
     * here calls it, so instances come from native code through create.
     */
    private static final class CppProxy extends CloudContactManager {
        /**
         * This never changes after construction, and after destruction it still holds the old
         * address, so the destroyed flag is the only marker of a freed object.
         */
        private final long nativeRef;
        /**
         * Set once and atomically, so native destruction runs at most once even if finalize and an
         * explicit call race.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero address means there is no native object; rejecting it here keeps every later
            // native call from receiving a null handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the previous value. The first caller sees false and frees the
            // native object; any later caller sees true and does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws java.lang.Throwable {
            // The garbage collector's finalizer frees the native side if nothing did earlier; the
            // flag makes an earlier explicit destroy harmless here.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void addObserver(CloudContactObserver observer) {
            // Java assert statements run only when assertions are enabled, so in a normal run this
            // check is skipped.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_addObserver(this.nativeRef, observer);
        }
        private native void native_addObserver(long _nativeRef, CloudContactObserver observer);

        @Override
        public void removeObserver(CloudContactObserver observer) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_removeObserver(this.nativeRef, observer);
        }
        private native void native_removeObserver(long _nativeRef, CloudContactObserver observer);

        @Override
        public void setCloudPhoneBookConf(String serverUrl, String dbPath, String dbName) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setCloudPhoneBookConf(this.nativeRef, serverUrl, dbPath, dbName);
        }
        private native void native_setCloudPhoneBookConf(long _nativeRef, String serverUrl, String dbPath, String dbName);

        @Override
        public void update() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The outcome of the load comes only through the observers; this method returns
            // nothing.
            native_update(this.nativeRef);
        }
        private native void native_update(long _nativeRef);

        @Override
        public String getCompanyId() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCompanyId(this.nativeRef);
        }
        private native String native_getCompanyId(long _nativeRef);

        @Override
        public CloudNodeInfo getNodeInfoById(String nodeId) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getNodeInfoById(this.nativeRef, nodeId);
        }
        private native CloudNodeInfo native_getNodeInfoById(long _nativeRef, String nodeId);

        @Override
        public CloudNodeInfo getCloudNodeInfoByNumber(String number) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // For the short form, a company id "1001" and extension "208" give the number
            // "1001*208".
            return native_getCloudNodeInfoByNumber(this.nativeRef, number);
        }
        private native CloudNodeInfo native_getCloudNodeInfoByNumber(long _nativeRef, String number);

        @Override
        public java.util.ArrayList<CloudNodeInfo> getCloudNodeInfoByNumbers(java.util.ArrayList<String> numbers) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCloudNodeInfoByNumbers(this.nativeRef, numbers);
        }
        private native java.util.ArrayList<CloudNodeInfo> native_getCloudNodeInfoByNumbers(long _nativeRef, java.util.ArrayList<String> numbers);

        @Override
        public CloudSubNodeInfo getSubNodeInfo(String nodeId, boolean recursive, int offset, int count, CloudContactNodeType type) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // offset and count select a page of results: for example, offset 20 and count 10 ask
            // for entries 21 to 30. All five arguments go to native code unchanged.
            return native_getSubNodeInfo(this.nativeRef, nodeId, recursive, offset, count, type);
        }
        private native CloudSubNodeInfo native_getSubNodeInfo(long _nativeRef, String nodeId, boolean recursive, int offset, int count, CloudContactNodeType type);

        @Override
        public CloudSubNodeInfo searchContactInfo(String key, int offset, int count) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Uses the same paging as getSubNodeInfo. The key is passed through unchanged, with no
            // trimming or case folding here.
            return native_searchContactInfo(this.nativeRef, key, offset, count);
        }
        private native CloudSubNodeInfo native_searchContactInfo(long _nativeRef, String key, int offset, int count);

        @Override
        public CloudSubNodeInfo matchContactInfo(String name, int offset, int count) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_matchContactInfo(this.nativeRef, name, offset, count);
        }
        private native CloudSubNodeInfo native_matchContactInfo(long _nativeRef, String name, int offset, int count);

        @Override
        public java.util.ArrayList<CloudNodeInfo> getResignationList(java.util.ArrayList<String> nodeIds) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getResignationList(this.nativeRef, nodeIds);
        }
        private native java.util.ArrayList<CloudNodeInfo> native_getResignationList(long _nativeRef, java.util.ArrayList<String> nodeIds);

        @Override
        public String getVmrShareInfo(String subject, long utcOffset, String number) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // utcOffset is a long passed through unchanged; its unit is fixed by the native side.
            return native_getVmrShareInfo(this.nativeRef, subject, utcOffset, number);
        }
        private native String native_getVmrShareInfo(long _nativeRef, String subject, long utcOffset, String number);

        @Override
        public void shutdown() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_shutdown(this.nativeRef);
        }
        private native void native_shutdown(long _nativeRef);

        @Override
        public void releaseManager() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_releaseManager(this.nativeRef);
        }
        private native void native_releaseManager(long _nativeRef);
    }
}
