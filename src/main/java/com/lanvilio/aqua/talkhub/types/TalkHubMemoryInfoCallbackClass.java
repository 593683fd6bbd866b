/*
 * Callback base object tied to a native counterpart. The constructor creates the native object and
 * connects it to this Java instance, so that native code can invoke OnTalkHubMemoryInfoCallback on
 * it. The ownership methods control whether Java-side deletion frees the native object.
 */
package com.lanvilio.aqua.talkhub.types;

public class TalkHubMemoryInfoCallbackClass {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public TalkHubMemoryInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(TalkHubMemoryInfoCallbackClass obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                talkhubJNI.delete_TalkHubMemoryInfoCallbackClass(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void OnTalkHubMemoryInfoCallback(int statusCode, String description, MemoryInfo response) {
        // Exact base-class instances take the native virtual call. Subclasses take the explicit
        // base entry, so calling super from an override does not recurse back into that override.
        if (this.getClass() == TalkHubMemoryInfoCallbackClass.class) {
            talkhubJNI.TalkHubMemoryInfoCallbackClass_OnTalkHubMemoryInfoCallback(this.swigCPtr, this, statusCode, description, MemoryInfo.getCPtr(response), response);
        } else {
            talkhubJNI.TalkHubMemoryInfoCallbackClass_OnTalkHubMemoryInfoCallbackSwigExplicitTalkHubMemoryInfoCallbackClass(this.swigCPtr, this, statusCode, description, MemoryInfo.getCPtr(response), response);
        }

    }

    public void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        this.delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        talkhubJNI.TalkHubMemoryInfoCallbackClass_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        talkhubJNI.TalkHubMemoryInfoCallbackClass_change_ownership(this, this.swigCPtr, true);
    }

    public TalkHubMemoryInfoCallbackClass() {
        this(talkhubJNI.new_TalkHubMemoryInfoCallbackClass(), true);
        // Connecting must come after the constructor call above, because it needs swigCPtr already
        // pointing at the new native object.
        talkhubJNI.TalkHubMemoryInfoCallbackClass_director_connect(this, this.swigCPtr, true, true);
    }
}
