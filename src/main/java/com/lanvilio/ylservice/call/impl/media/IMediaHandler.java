/*
 * Defines the contract for a call's media handler, an IHandler with a Void type argument and
 * InnerMediaObserver as its observer type. It groups portrait-mode switches for video and share,
 * capture and bitrate setup, and asynchronous queries for statistics, signal levels and the signal
 * bar. It also covers frame-processor hooks for received video, share and cursor frames,
 * subscription calls that return an int, and reads of audio incentive ids, speaker ids, mic energy
 * and media type.
 */
package com.lanvilio.ylservice.call.impl.media;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.ylservice.call.InnerMediaObserver;
import com.lanvilio.ylservice.call.impl.RecvFrameProcessor;
import com.lanvilio.ylservice.call.impl.base.IHandler;
import com.lanvilio.ylservice.call.impl.media.entity.UserSignalEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallStatistic;
import com.lanvilio.ylservice.model.VideoSubscribe;

import app.core.base.callback.ResultCallback;

import java.util.List;

public interface IMediaHandler extends IHandler<Void, InnerMediaObserver> {
    long getCoopShareChannel();

    void enableVideoPortraitMode(boolean enable);

    void enableSharePortraitMode(boolean enable);

    void setMediaCapture();

    void setVideoMaxAvcBitrate();

    void setShareMaxAvcBitrate();

    /**
     * Results arrive through the callback, with BizCodeModel as its failure type, rather than as a
     * return value.
     */
    void getCallStatistic(ResultCallback<CallStatistic, BizCodeModel> resultCallback);

    void getRemoteSigalLevel(@NonNull ResultCallback<List<UserSignalEntity>, BizCodeModel> resultCallback);

    void getSingalBar(ResultCallback<Integer, BizCodeModel> resultCallback);

    void setRecvVideoFrameProccessor(@Nullable RecvFrameProcessor processor);

    void setRecvShareFrameProccessor(@Nullable RecvFrameProcessor processor);

    void setRecvCursorFrameProccessor(@Nullable RecvFrameProcessor processor);

    int setVideoSubscribe(List<VideoSubscribe> videoSubscribeList, List<Integer> filterVideoSource, boolean allow);

    int setShareSubscribe(List<VideoSubscribe> shareSubscribeList,List<Integer> filterVideoSource, boolean allow);

    int subscribeLocal(VideoSubscribe videoSubscribe);

    /**
     * Three separate incentive-id reads are offered, and each implementation decides how they
     * differ.
     */
    int getAvailableAudioIncentiveId();

    int getPreAvailableAudioIncentiveId();

    int getNewestAudioIncentiveId();

    List<Integer> getSpeakerIdList();

    boolean supportVideoSubscribe();

    int getMicEnergy();

    void setShareSmooth(boolean smooth);

    public int getMediaType();

    public void notifyMeidaTypeChange(int mediaType);
}
