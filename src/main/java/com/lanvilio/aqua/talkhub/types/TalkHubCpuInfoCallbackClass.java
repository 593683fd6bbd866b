/*
 * Callback base object whose native counterpart calls back into Java. The constructor creates the
 * native object and connects it to this instance; native code then invokes
 * OnTalkHubCpuInfoCallback. The ownership methods decide whether deleting the Java object also
 * frees the native one.
 */
package com.lanvilio.aqua.talkhub.types;

public class TalkHubCpuInfoCallbackClass {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public TalkHubCpuInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(TalkHubCpuInfoCallbackClass obj) {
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
                talkhubJNI.delete_TalkHubCpuInfoCallbackClass(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void OnTalkHubCpuInfoCallback(int statusCode, String description, CpuInfo response) {
        // An exact instance of this class goes through the native virtual call. Subclasses use the
        // explicit base-class entry, so a subclass that calls super does not loop back into its
        // own override.
        if (this.getClass() == TalkHubCpuInfoCallbackClass.class) {
            talkhubJNI.TalkHubCpuInfoCallbackClass_OnTalkHubCpuInfoCallback(this.swigCPtr, this, statusCode, description, CpuInfo.getCPtr(response), response);
        } else {
            talkhubJNI.TalkHubCpuInfoCallbackClass_OnTalkHubCpuInfoCallbackSwigExplicitTalkHubCpuInfoCallbackClass(this.swigCPtr, this, statusCode, description, CpuInfo.getCPtr(response), response);
        }

    }

    public void swigDirectorDisconnect() {
        // Clearing ownership first means the following delete only zeroes the pointer and does not
        // free the native object.
        this.swigCMemOwn = false;
        this.delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        talkhubJNI.TalkHubCpuInfoCallbackClass_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        talkhubJNI.TalkHubCpuInfoCallbackClass_change_ownership(this, this.swigCPtr, true);
    }

    public TalkHubCpuInfoCallbackClass() {
        this(talkhubJNI.new_TalkHubCpuInfoCallbackClass(), true);
        talkhubJNI.TalkHubCpuInfoCallbackClass_director_connect(this, this.swigCPtr, true, true);
    }
}
