/*
 * Holds the co-operation share state for a call and fans its events out to registered listeners.
 * The enable flag gates listener registration, bind and unbind, and both receiving queries.
 * initialize re-reads that flag from the ActionHelper and resets the two receiving flags.
 * uninitialize turns the flag off. Listener events go through postCoopEvent, which runs them on
 * the main thread over a copy-on-write list, so registration can happen on any thread.
 */
package com.lanvilio.ylservice.call.coop;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vc.sdk.CoopshareSystem;
import com.lanvilio.ylservice.call.AbsService;
import com.lanvilio.ylservice.call.ICoopService;
import com.lanvilio.ylservice.call.smsglsn.ICoopServiceDispatch;
import com.lanvilio.ylservice.utils.Function;
import com.lanvilio.ylservice.utils.PUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CoopService extends AbsService<ICoopServiceDispatch> implements ICoopService {
    public static final String TAG = "CoopService";

    //<editor-fold defaultstate="collapsed" desc="CoopEnable">
    private CoopshareSystem mJavaCPS;
    /**
     * Defaults to true, so before initialize runs, registration and the receiving queries behave
     * as enabled; initialize replaces it with the helper's value.
     */
    private boolean mCoopEnable = true;
    private boolean mInitSuccess = false;
    private boolean mConnectSuccess;
    private int mPreConnectSuccessCid;

    /**
     * Supplies call context to the service; of its methods, only coopEnable is read here, once per
     * initialize call.
     */
    public interface ActionHelper {
        boolean coopEnable();

        long getCoopShareChannel();

        long getMeetingId();

        int getCid();

        int getCallId();

        boolean isOffer();
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Vars">
    private final ActionHelper mHelper;

    private int mPreCoopShareType = -100;

    private boolean mReceiveCoopShare;

    private boolean mReceiveCoopWB;

    /**
     * Copy-on-write so listeners can be added or removed from any thread while postCoopEvent walks
     * the list on the main thread.
     */
    private List<ICoopListener> mCoopLsnrList = new CopyOnWriteArrayList<>();;

    /**
     * Bound to the main looper, so every listener callback from postCoopEvent runs on the UI
     * thread whichever thread posted it.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    //</editor-fold>

    public CoopService(ICoopServiceDispatch dispatch, ActionHelper helper) {
        super(dispatch);
        mHelper = helper;
    }

    /**
     * Snapshots both receiving flags only for the log line; the onCoopTypeChange callback itself
     * carries no data.
     */
    private void onCoopTypeChanged() {
        final boolean recvShare = mReceiveCoopShare;
        final boolean recvWb = mReceiveCoopWB;

        PUtils.coop("onCoopTypeChange", "ReceiveCoopShare:" + recvShare +
                "  ReceiveCoopWhiteBoard:" + recvWb);

        //dispatch
        postCoopEvent(new Function<ICoopListener>() {
            @Override
            public void doSomething(ICoopListener lsnr) {
                lsnr.onCoopTypeChange();
            }
        });
    }

    @Override
    public void addCoopListener(ICoopListener lsnr) {
        if(!mCoopEnable){
            return;
        }

        if(!mCoopLsnrList.contains(lsnr)){
            mCoopLsnrList.add(lsnr);
        }
    }

    @Override
    public void bind(View surfaceView) {
        if(!mCoopEnable){
            eLog("not allow bind cos of coop disable");
            return;
        }

    }

    private void eLog(String msg) {
    }

    @Override
    public void initialize() {
        mReceiveCoopShare = false;
        mReceiveCoopWB = false;
        mCoopEnable = mHelper.coopEnable() ;

        PUtils.coop("[Coop_init] -> CoopEnable:" + mCoopEnable +
                "  mInitSuccess:" + mInitSuccess + "  mConnectSuccess:" + mConnectSuccess);

    }

    @Override
    public boolean isInitialized() {
        return mCoopEnable;
    }

    @Override
    public boolean isReceivingShare() {
        if(!mCoopEnable) return false;
        return mReceiveCoopShare;
    }

    @Override
    public boolean isReceivingWhiteBoard() {
        if(!mCoopEnable) return false;
        return mReceiveCoopWB;
    }


    @Override
    public void performCooperationEstablished() {
    }

    @Override
    public void performCooperationFinished() {
    }

    @Override
    public void performRecvShareScreen() {
        mReceiveCoopWB = false;
    }

    @Override
    public void performSendShareScreen() {
        mReceiveCoopWB = false;
    }

    /**
     * Posts one runnable that reads the listener list when it runs, not when it is posted, so a
     * listener added in between still gets the event; null entries are skipped.
     */
    public void postCoopEvent(final Function<ICoopListener> event) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for(int i=0; i < mCoopLsnrList.size(); i++){
                    ICoopListener lsnr = mCoopLsnrList.get(i);
                    if(lsnr != null){
                        event.doSomething(lsnr);
                    }
                }
            }
        });
    }

    @Override
    public void removeCoopListener(ICoopListener lsnr) {
        mCoopLsnrList.remove(lsnr);

    }

    @Override
    public void unbind() {
        if(!mCoopEnable){
            eLog("not allow unbind cos of coop disable");
            return;
        }
    }

    @Override
    public void uninitialize() {
        // After this, add, bind and unbind return early, and both receiving queries report
        // false.
        mCoopEnable = false;
    }


    @Override
    public String getTag() {
        return TAG;
    }
}
