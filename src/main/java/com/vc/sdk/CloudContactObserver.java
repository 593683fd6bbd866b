package com.vc.sdk;

/**
 * Events of the cloud phone book. The engine calls them on its own thread.
 */
public abstract class CloudContactObserver {
    /** the phone book was switched on or off for this account */
    public abstract void onEnableStatusChange(boolean available);

    /** loading from the server failed; the caller may call update() again later */
    public abstract void onLoadFail();

    /** nodes were added, changed or removed */
    public abstract void onNodeChange(java.util.ArrayList<CloudNodeChangeNotifyEntity> changeData);

    /** the local copy of the phone book is up to date */
    public abstract void onUpdateFinished();

    /** an update from the server has started */
    public abstract void onUpdating();
}
