/*
 * Java peer for a native call-history observer, reached through callhistoryJNI. It holds a native
 * pointer and an ownership flag. delete() frees the native object only when this side owns it,
 * then zeroes the pointer so that later calls do nothing. The no-arg constructor creates the
 * native object, takes ownership of it and connects it to this Java object. The ownership methods
 * move responsibility for freeing the native object between the two sides.
 */
package com.lanvilio.aqua.callhistory.types;

import com.lanvilio.aqua.common.types.ListInt;

public class CallHistoryObserver {
    /**
     * Native address of the peer object; 0 means there is none or it has already been released.
     */
    private transient long swigCPtr;
    /**
     * True when delete() on this side must free the native object.
     */
    private transient boolean swigCMemOwn;

    public CallHistoryObserver(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * A null obj maps to 0 without being dereferenced.
     */
    public static long getCPtr(CallHistoryObserver obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * The runtime class chooses the entry point: new CallHistoryObserver() uses the plain call,
     * and any subclass instance uses the SwigExplicit variant. The same choice is made in every
     * event method below.
     */
    public void OnCallRecordAdded(CallRecordInfo aInfo) {
        if (getClass() == CallHistoryObserver.class) callhistoryJNI.CallHistoryObserver_OnCallRecordAdded(swigCPtr, this, CallRecordInfo.getCPtr(aInfo), aInfo); else callhistoryJNI.CallHistoryObserver_OnCallRecordAddedSwigExplicitCallHistoryObserver(swigCPtr, this, CallRecordInfo.getCPtr(aInfo), aInfo);
    }

    public void OnCallRecordCleared() {
        if (getClass() == CallHistoryObserver.class) callhistoryJNI.CallHistoryObserver_OnCallRecordCleared(swigCPtr, this); else callhistoryJNI.CallHistoryObserver_OnCallRecordClearedSwigExplicitCallHistoryObserver(swigCPtr, this);
    }

    public void OnCallRecordDeleted(ListInt aIds) {
        if (getClass() == CallHistoryObserver.class) callhistoryJNI.CallHistoryObserver_OnCallRecordDeleted(swigCPtr, this, ListInt.getCPtr(aIds), aIds); else callhistoryJNI.CallHistoryObserver_OnCallRecordDeletedSwigExplicitCallHistoryObserver(swigCPtr, this, ListInt.getCPtr(aIds), aIds);
    }

    public void OnCallRecordLoaded() {
        if (getClass() == CallHistoryObserver.class) callhistoryJNI.CallHistoryObserver_OnCallRecordLoaded(swigCPtr, this); else callhistoryJNI.CallHistoryObserver_OnCallRecordLoadedSwigExplicitCallHistoryObserver(swigCPtr, this);
    }

    public void OnCallRecordUnread(int aUnreadTotalCount) {
        if (getClass() == CallHistoryObserver.class) callhistoryJNI.CallHistoryObserver_OnCallRecordUnread(swigCPtr, this, aUnreadTotalCount); else callhistoryJNI.CallHistoryObserver_OnCallRecordUnreadSwigExplicitCallHistoryObserver(swigCPtr, this, aUnreadTotalCount);
    }

    public void OnCallRecordUpdated(CallRecordInfo info) {
        if (getClass() == CallHistoryObserver.class) callhistoryJNI.CallHistoryObserver_OnCallRecordUpdated(swigCPtr, this, CallRecordInfo.getCPtr(info), info); else callhistoryJNI.CallHistoryObserver_OnCallRecordUpdatedSwigExplicitCallHistoryObserver(swigCPtr, this, CallRecordInfo.getCPtr(info), info);
    }

    public void OnTeamsCallRecordAdded(TeamsCallRecordInfo aInfo) {
        if (getClass() == CallHistoryObserver.class) callhistoryJNI.CallHistoryObserver_OnTeamsCallRecordAdded(swigCPtr, this, TeamsCallRecordInfo.getCPtr(aInfo), aInfo); else callhistoryJNI.CallHistoryObserver_OnTeamsCallRecordAddedSwigExplicitCallHistoryObserver(swigCPtr, this, TeamsCallRecordInfo.getCPtr(aInfo), aInfo);
    }

    public void OnTeamsCallRecordCleared() {
        if (getClass() == CallHistoryObserver.class) callhistoryJNI.CallHistoryObserver_OnTeamsCallRecordCleared(swigCPtr, this); else callhistoryJNI.CallHistoryObserver_OnTeamsCallRecordClearedSwigExplicitCallHistoryObserver(swigCPtr, this);
    }

    public void OnTeamsCallRecordDeleted(ListInt aIds) {
        if (getClass() == CallHistoryObserver.class) callhistoryJNI.CallHistoryObserver_OnTeamsCallRecordDeleted(swigCPtr, this, ListInt.getCPtr(aIds), aIds); else callhistoryJNI.CallHistoryObserver_OnTeamsCallRecordDeletedSwigExplicitCallHistoryObserver(swigCPtr, this, ListInt.getCPtr(aIds), aIds);
    }

    /**
     * Synchronized so that delete() and finalize() cannot both free the pointer: whichever runs
     * second finds swigCPtr already 0.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // The flag is cleared before the native free, so the object cannot be freed a
                // second time through this instance.
                swigCMemOwn = false;
                callhistoryJNI.delete_CallHistoryObserver(swigCPtr);
            }
            // The pointer is dropped even when the native object is not owned, so this object
            // stops referring to it either way.
            swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        // Relies on delete() being idempotent, because an explicit delete() may already have run.
        delete();
    }

    public void swigDirectorDisconnect() {
        // Giving up ownership first means delete() only drops the pointer and leaves the native
        // object alive.
        swigSetCMemOwn(false);
        delete();
    }

    public void swigReleaseOwnership() {
        swigSetCMemOwn(false);
        // Unlike swigSetCMemOwn, this also tells the native side about the change through
        // change_ownership.
        callhistoryJNI.CallHistoryObserver_change_ownership(this, swigCPtr, false);
    }

    public void swigSetCMemOwn(boolean own) {
        swigCMemOwn = own;
    }

    public void swigTakeOwnership() {
        swigSetCMemOwn(true);
        callhistoryJNI.CallHistoryObserver_change_ownership(this, swigCPtr, true);
    }

    public CallHistoryObserver() {
        // This must come first, because director_connect below needs swigCPtr to be set already.
        this(callhistoryJNI.new_CallHistoryObserver(), true);
        callhistoryJNI.CallHistoryObserver_director_connect(this, swigCPtr, true, true);
    }

}
