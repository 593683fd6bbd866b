/*
 * Lets callers set up and tear down cooperation through initialize and uninitialize, register
 * ICoopListener instances, and bind a View for rendering. They can also query whether a share or
 * whiteboard is being received and push cooperation state changes through the perform methods.
 */
package com.lanvilio.ylservice.call;

import android.view.View;

import com.lanvilio.ylservice.call.coop.ICoopListener;

/**
 * Cooperation (coop share and coop whiteboard) of the active call.
 */
public interface ICoopService {
    void initialize();

    boolean isInitialized();

    void uninitialize();

    void addCoopListener(ICoopListener lsnr);

    void removeCoopListener(ICoopListener lsnr);

    /**
     * The surface that unbind later releases.
     */
    void bind(View surfaceView);

    void unbind();

    boolean isReceivingShare();

    boolean isReceivingWhiteBoard();

    void performCooperationEstablished();

    void performCooperationFinished();

    void performRecvShareScreen();

    void performSendShareScreen();
}
