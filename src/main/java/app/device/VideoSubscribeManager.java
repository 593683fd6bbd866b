/*
 * Works out which remote camera streams and shared-content streams the call should receive, and at
 * what resolution, from the current video layout, then sends those requests to the active call's
 * media handler. Subscribe sizes are set at construction from the device level and the performance
 * level, and the big size can later be replaced by the codec's maximum decode size. Each
 * subscribeVideo call builds a SubscribeBatch: every source of the previous layout is first queued
 * for removal, then the new layout is loaded, and any reused source is taken back out of the
 * removal lists; finally both lists are submitted. The last submitted layout is kept so the next
 * call can diff against it, and unsubscribeAll uses it to drop everything.
 */
package app.device;

import com.lanvilio.call.model.MeetingState;
import com.lanvilio.ylmodulemeetinglayout.manager.subscribe.SubscribeManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.meeting.entity.DeviceLevelEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.ShareModeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VideoCodecConfigEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VideoCodecSpecEntity;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.model.VideoSubscribe;

import app.log.Logger;
import app.call.flow.CallUiController2;
import app.call.pager.model.FreeSceneState;
import app.video.VideoLayoutState;
import app.video.subwindow.layout.SubWindowSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoSubscribeManager {
    /**
     * Created lazily by getInstance; release only clears this reference, so the next getInstance
     * builds a fresh manager that reads the active call and the sizes again.
     */
    private static VideoSubscribeManager instance;

    /**
     * Read once in the constructor, so all later media calls go to the call that was active when
     * this instance was built.
     */
    private IHandlerGroup activeCall;
    private static final String TAG = "cloud_SubScribeManager";


    /**
     * Size for the secondary units of a picture-in-picture layout; raised to 320x180 for the
     * device levels listed in initSubscribeSizes.
     */
    private int smallWidth = 160;
    private int smallHeight = 120;
    /**
     * Size for each unit of a split layout that is not the enlarged free-scene unit; raised to
     * 640x360 on Medium or higher performance.
     */
    private int splitWidth = 320;
    private int splitHeight = 240;
    /**
     * Size for the main picture-in-picture unit and for the largest free-scene unit;
     * updateBigSizeFromCodec overwrites it.
     */
    private int bigWidth = 1280;
    private int bigHeight = 720;
    /**
     * Size for every shared-content subscribe, whatever its position in the layout; nothing in
     * this class changes it.
     */
    private int shareWidth = 1280;
    private int shareHeight = 720;
    /**
     * When true, the picture-in-picture unit order is reversed before index 0 is taken as the main
     * unit.
     */
    private boolean pipReversed = false;
    /**
     * Both stay 0 until their setters run, and they are copied into subscribes only when face
     * focus is enabled in a split layout.
     */
    private int displayWidth = 0;
    private int displayHeight = 0;
    /**
     * Local preview subscribe with entity -1; it is changed in place with display sizes and sent
     * on every submit, so those values persist across batches.
     */
    private VideoSubscribe localSubscribe = new VideoSubscribe(-1, 1280, 720);
    private SubWindowSize subscribedWindowSize;
    /**
     * Layout of the last subscribeVideo call that reached submission; null until then, and the
     * early returns leave it unchanged.
     */
    private VideoLayoutState lastVideoSession;

    public VideoSubscribeManager() {
        activeCall = ServiceManager.getActiveCall();
        initSubscribeSizes();
    }

    private void initSubscribeSizes() {
        // Levels 1, 2, 3 and 999 get 320x180 thumbnails; any other level keeps 160x120.
        int level = DeviceInfoUtil.getInstance().getDeviceLevel();
        if (level == 1 || level == 2 || level == 3 || level == 999) {
            smallWidth = 320;
            smallHeight = 180;
        }
        splitWidth = 320;
        splitHeight = 240;
        //来自设备评估
        DeviceLevelEntity devicePerformanceLevel = ServiceManager.getSettingsService().getDevicePerformanceLevel();
        YLogHelper.logI(TAG, "devicePerformanceLevel:" + devicePerformanceLevel);
        // Relies on the enum's declaration order: any level declared at or after Medium gets
        // 640x360. A null level would throw here, because ordinal() is called on it.
        if (devicePerformanceLevel.ordinal() >= DeviceLevelEntity.Medium.ordinal()) {
            splitWidth = 640;
            splitHeight = 360;
        }
        YLogHelper.logI(TAG, "init",
                "mSubscribeSmallWidth:" + smallWidth + "mSubscribeSmallHeight:" + smallHeight +
                        "mSubscribeSpliteWidth:" + splitWidth + "mSubscribeSpliteHeight:" + splitHeight);
    }

    /**
     * Synchronized so that two threads making the first call cannot each create their own
     * instance.
     */
    public synchronized static VideoSubscribeManager getInstance() {
        if (instance == null) {
            instance = new VideoSubscribeManager();
        }
        return instance;
    }

    /**
     * Sends no unsubscribe and resets no field; a caller still holding the old instance can keep
     * using it.
     */
    public void release() {
        instance = null;
    }

    public void setSubscribedWindowSize(SubWindowSize subscribedWindowSize) {
        this.subscribedWindowSize = subscribedWindowSize;
    }

    public SubWindowSize getSubscribedWindowSize() {
        return subscribedWindowSize;
    }

    public void setPipReversed(boolean pipReversed) {
        this.pipReversed = pipReversed;
    }

    /**
     * Stored only; read by loadSplitVideo when face focus is enabled.
     */
    public void setDisplayHeight2(int displayHeight) {
        this.displayHeight = displayHeight;

    }

    public void setDisplayWidth2(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    /**
     * The codec's maximum decode spec must be present; batches built after this call use its width
     * and height for big subscribes.
     */
    public void updateBigSizeFromCodec(VideoCodecConfigEntity codecConfigEntity) {
        VideoCodecSpecEntity maxDecodeSpec = codecConfigEntity.getMaxDecodeSpec();
        YLogHelper.logI(TAG, "SubscribeManager maxDecodeSpec:", maxDecodeSpec);
        bigWidth = maxDecodeSpec.getWidth();
        bigHeight = maxDecodeSpec.getHeight();
    }

    /**
     * Collects the distinct remote and share ids of the last layout and sends empty subscribe
     * lists with those ids as removals, non-immediately. Unlike submitSubscribes, both kinds are
     * sent even when the lists are empty, including when no layout has been stored.
     * lastVideoSession is kept, so the next subscribeVideo queues those ids for removal again.
     */
    public void unsubscribeAll() {
        Logger.info(TAG, "unsubscribe");
        ArrayList<Integer> shareIds = new ArrayList<>();
        ArrayList<Integer> remoteIds = new ArrayList<>();
        if (lastVideoSession != null) {
            for (int i = 0; i < lastVideoSession.getUnitCount(); i++) {
                Integer sourceId = lastVideoSession.getSourceIdAt(i);
                VideoSession.VideoType videoType = lastVideoSession.getVideoTypeAt(i);
                if (VideoSession.VideoType.REMOTE.equals(videoType)) {
                    if (!remoteIds.contains(sourceId)) {
                        remoteIds.add(sourceId);
                    }
                } else if (VideoSession.VideoType.SHARE.equals(videoType)) {
                    if (!shareIds.contains(sourceId)) {
                        shareIds.add(sourceId);
                    }
                }
            }

        }
        activeCall.getMedia().setVideoSubscribe(new ArrayList<VideoSubscribe>(), remoteIds, false);
        activeCall.getMedia().setShareSubscribe(new ArrayList<VideoSubscribe>(), shareIds, false);
        // Clears the ids held by the layout module's SubscribeManager; submitSubscribes fills them
        // through updateSubscribeIds.
        SubscribeManager.INSTANCE.clearSubscribeIds();
    }

    /**
     * Synchronized so that batches from concurrent calls cannot interleave and lastVideoSession
     * always matches what was last sent. Each guard returns the input unchanged without sending
     * anything, so the next call still diffs against the older layout.
     */
    public synchronized VideoLayoutState subscribeVideo(VideoLayoutState videoLayoutState, boolean immediate) {
        //呼叫正在结束
        if (MeetingState.FINISHING_MEETING.equals(CallUiController2.getInstance().getMeetingState())) {
            Logger.info(TAG, "[loadMember] call_finishing");
            return videoLayoutState;
        }
        if (!activeCall.getMedia().supportVideoSubscribe()) {
            Logger.error(TAG, "[subScribeVideo] not support svc, subscribe deny!");
            return videoLayoutState;
        }
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            Logger.warn(TAG, "subScribeVideo When share screen");
            return videoLayoutState;
        }
        //处理视频
        SubscribeBatch batch = new SubscribeBatch();
        // Removal must come first so that loadVideo can take reused ids back out. Example:
        // previous remote units 5 and 7, new units 5 and 9, both sending video. Removal starts as
        // [5,7], loading takes 5 out and adds subscribes for 5 and 9, and the submit subscribes 5
        // and 9 and removes 7.
        batch.removeVideo(lastVideoSession); // 对比上一次还需要订阅的视频
        batch.loadVideo(videoLayoutState); // 加载这次整个视频
        batch.submitSubscribes(immediate);
        // Stored even when loadVideo recognised no layout type, so the next diff starts from this
        // layout.
        lastVideoSession = videoLayoutState;
        return videoLayoutState;
    }

    /**
     * Linear scan that returns the first subscribe with a matching entity, or null when there is
     * none.
     */
    private VideoSubscribe findSubscribeByEntity(int entity, List<VideoSubscribe> subscribes) {
        for (VideoSubscribe subscribe : subscribes) {
            if (subscribe.getEntity() == entity) {
                return subscribe;
            }
        }
        return null;
    }

    /**
     * Per-call accumulator: two removal-id lists and two subscribe lists, one pair for remote
     * video and one for shared content. They are filled by removeVideo and loadVideo, sent once by
     * submitSubscribes, then cleared.
     */
    private class SubscribeBatch {
        ArrayList<Integer> remoteRemoveIds = new ArrayList<>();
        ArrayList<Integer> shareRemoveIds = new ArrayList<>();
        ArrayList<VideoSubscribe> shareSubscribes = new ArrayList<>();
        ArrayList<VideoSubscribe> remoteSubscribes = new ArrayList<>();

        /**
         * Ids are de-duplicated within each list; unit types other than REMOTE and SHARE are
         * skipped.
         */
        public boolean removeVideo(VideoLayoutState layoutState) {
            Logger.info(TAG, "RemoveVideo " + layoutState);
            if (layoutState != null) {
                for (int i = 0; i < layoutState.getUnitCount(); i++) {
                    Integer sourceId = layoutState.getSourceIdAt(i);
                    VideoSession.VideoType videoType = layoutState.getVideoTypeAt(i);
                    if (VideoSession.VideoType.REMOTE.equals(videoType)) {
                        if (!remoteRemoveIds.contains(sourceId)) {
                            remoteRemoveIds.add(sourceId);
                        }
                    } else if (VideoSession.VideoType.SHARE.equals(videoType)) {
                        if (!shareRemoveIds.contains(sourceId)) {
                            shareRemoveIds.add(sourceId);
                        }
                    }
                }

                return true;
            } else {
                return false;
            }
        }

        /**
         * Only types 3 and 6 (split) and type 2 (picture-in-picture) produce subscribes. For any
         * other type nothing is loaded, so every previous source stays queued and is unsubscribed
         * on submit.
         */
        public void loadVideo(VideoLayoutState layoutState) {
            if (layoutState == null) {
                return;
            }
            int type = layoutState.getType();
            // 2：画中画；3、6：分屏
            switch (type) {
                case 3:
                case 6:
                    loadSplitVideo(layoutState);
                    break;
                case 2:
                    loadPipVideo(layoutState);
                    break;
            }
        }

        /**
         * The member info and its share mode must be non-null here. Smooth mode is turned on only
         * when the mode equals Smooth; any other mode turns it off.
         */
        private void applyShareMode(MeetingMemberInfo info) {
            ShareModeEntity shareModeEntity = info.getShareMode();
            Logger.info(TAG, "shareMode: " + shareModeEntity);
            activeCall.getMedia().setShareSmooth(shareModeEntity.equals(ShareModeEntity.Smooth));
        }

        private void loadPipVideo(VideoLayoutState videoLayout) {
            // Reversal is applied to the clone's units, and the resulting order decides which unit
            // is at index 0 and therefore subscribed big.
            VideoLayoutState videoLayoutExp = videoLayout.clone();
            if (getPipReversed(VideoSubscribeManager.this)) {
                Collections.reverse(videoLayoutExp.getUnits());
            }

            Logger.info(TAG, "loadPipVideo switched " + getPipReversed(VideoSubscribeManager.this) + "," + videoLayoutExp);

            for (int i = 0; i < videoLayoutExp.getUnitCount(); i++) {
                Integer sourceId = videoLayoutExp.getSourceIdAt(i);
                VideoSession.VideoType videoType = videoLayoutExp.getVideoTypeAt(i);
                MeetingMemberInfo info = videoLayoutExp.getMemberInfo(i);

                if (i == 0) {
                    switch (videoType) {
                        case REMOTE:
                            // sourceId is an Integer, so List.remove(Object) runs and removes the
                            // first equal value; an int argument would remove by index instead.
                            if (remoteRemoveIds.contains(sourceId)) {
                                remoteRemoveIds.remove(sourceId);
                            }
                            // A member not sending video is taken off the removal list but gets no
                            // subscribe, so its stream is neither requested nor dropped in this
                            // batch.
                            if (info != null && info.getVideoSendOn()) {
                                VideoSubscribe videoSubscribe = findSubscribe(VideoSubscribeManager.this, videoLayoutExp.getSourceIdAt(i), remoteSubscribes);
                                if (videoSubscribe == null) {
                                    videoSubscribe = new VideoSubscribe(sourceId, getBigWidth(VideoSubscribeManager.this),
                                            getBigHeight(VideoSubscribeManager.this));
                                    Logger.info(TAG, "REMOTE big videoSubscribe:" + videoSubscribe);
                                    remoteSubscribes.add(videoSubscribe);
                                }
                            }
                            break;
                        case SHARE:
                            applyShareMode(info);
                            if (shareRemoveIds.contains(sourceId)) {
                                shareRemoveIds.remove(sourceId);
                            }
                            // Shared content is subscribed whether or not the member's video send
                            // flag is on.
                            VideoSubscribe shareSubscribe = new VideoSubscribe(sourceId, getShareWidth(VideoSubscribeManager.this),
                                    getShareHeight(VideoSubscribeManager.this));
                            Logger.info(TAG, "REMOTE SHARE videoSubscribe:" + shareSubscribe);
                            shareSubscribes.add(shareSubscribe);
                            break;
                    }
                } else {
                    switch (videoType) {
                        case REMOTE:
                            if (remoteRemoveIds.contains(sourceId)) {
                                remoteRemoveIds.remove(sourceId);
                            }
                            // Secondary remote units use the small size, and there is no duplicate
                            // check, so a source appearing twice yields two entries.
                            if (info != null && info.getVideoSendOn()) {
                                VideoSubscribe videoSubscribe = new VideoSubscribe(sourceId, getSmallWidth(VideoSubscribeManager.this),
                                        getSmallHeight(VideoSubscribeManager.this));
                                Logger.info(TAG, "REMOTE small videoSubscribe:" + videoSubscribe);
                                remoteSubscribes.add(videoSubscribe);
                            }
                            break;
                        case SHARE:
                            applyShareMode(info);
                            if (shareRemoveIds.contains(sourceId)) {
                                shareRemoveIds.remove(sourceId);
                            }
                            VideoSubscribe subscribe = new VideoSubscribe(sourceId, getShareWidth(VideoSubscribeManager.this),
                                    getShareHeight(VideoSubscribeManager.this));
                            shareSubscribes.add(subscribe);
                            break;
                    }
                }
            }
        }

        private void loadSplitVideo(VideoLayoutState videoLayout) {
            // Read once per batch and applied to every subscribe this layout builds.
            boolean faceFocusEnable = ServiceManager.getSettingsService().getFaceFocusEnable();
            for (int i = 0; i < videoLayout.getUnitCount(); i++) {
                Integer sourceId = videoLayout.getSourceIdAt(i);
                VideoSession.VideoType videoType = videoLayout.getVideoTypeAt(i);
                MeetingMemberInfo info = videoLayout.getMemberInfo(i);
                VideoSubscribe videoSubscribe = null;
                // Runs for every unit type, including share units, while the share removal list is
                // untouched. Shared sources from the previous layout therefore stay queued and are
                // unsubscribed, because split layouts load no share subscribe.
                if (remoteRemoveIds.contains(sourceId)) {
                    remoteRemoveIds.remove(sourceId);
                }

                // In a free scene, only the sending unit whose id equals the current max-scale id
                // gets the big size. Every other unit is queued for removal again. Example: units
                // 4 and 8 with max-scale id 8 subscribe 8 big and remove 4.
                if (FreeSceneState.getInstance().containsCurrentVideo(videoLayout)) {
                    if (info != null && info.getVideoSendOn()
                            && FreeSceneState.getInstance().getCurrentMaxScaleVideoId() == sourceId.intValue()) {
                        videoSubscribe = new VideoSubscribe(sourceId, VideoSubscribeManager.getBigWidth(VideoSubscribeManager.this),
                                VideoSubscribeManager.getBigHeight(VideoSubscribeManager.this));
                        // The display size is written both to this subscribe and to the shared
                        // local subscribe. The local values remain after face focus is turned off,
                        // because nothing resets them.
                        if (faceFocusEnable) {
                            videoSubscribe.setDisplayWidth(VideoSubscribeManager.getDisplayWidth2(VideoSubscribeManager.this));
                            videoSubscribe.setDisplayHeight(VideoSubscribeManager.getDisplayHeight2(VideoSubscribeManager.this));
                            getLocalSubscribe(VideoSubscribeManager.this).setDisplayWidth(VideoSubscribeManager.getDisplayWidth2(VideoSubscribeManager.this));
                            getLocalSubscribe(VideoSubscribeManager.this).setDisplayHeight(VideoSubscribeManager.getDisplayHeight2(VideoSubscribeManager.this));
                        }
                        remoteSubscribes.add(videoSubscribe);
                        // Logs the split size even though this subscribe uses the big size.
                        Logger.info(TAG, "loadSplitVideo: vid " + sourceId + " mSubscribeSpliteWidth " + getSplitWidth(VideoSubscribeManager.this)
                                + " mSubscribeSpliteHeight " + getSplitHeight(VideoSubscribeManager.this)
                                + " DisplayWidth " + videoSubscribe.getDisplayWidth()
                                + " DisplayHeight " + videoSubscribe.getDisplayHeight());
                    } else {
                        remoteRemoveIds.add(sourceId);
                    }
                } else if (info != null && info.getVideoSendOn()) {
                    videoSubscribe = new VideoSubscribe(sourceId, VideoSubscribeManager.getSplitWidth(VideoSubscribeManager.this),
                            VideoSubscribeManager.getSplitHeight(VideoSubscribeManager.this));
                    if (faceFocusEnable) {
                        videoSubscribe.setDisplayWidth(VideoSubscribeManager.getDisplayWidth2(VideoSubscribeManager.this));
                        videoSubscribe.setDisplayHeight(VideoSubscribeManager.getDisplayHeight2(VideoSubscribeManager.this));
                        getLocalSubscribe(VideoSubscribeManager.this).setDisplayWidth(VideoSubscribeManager.getDisplayWidth2(VideoSubscribeManager.this));
                        getLocalSubscribe(VideoSubscribeManager.this).setDisplayHeight(VideoSubscribeManager.getDisplayHeight2(VideoSubscribeManager.this));
                    }
                    remoteSubscribes.add(videoSubscribe);
                    Logger.info(TAG, "loadSplitVideo: vid " + sourceId + " mSubscribeSpliteWidth " + getSplitWidth(VideoSubscribeManager.this)
                            + " mSubscribeSpliteHeight " + getSplitHeight(VideoSubscribeManager.this)
                            + " DisplayWidth " + videoSubscribe.getDisplayWidth()
                            + " DisplayHeight " + videoSubscribe.getDisplayHeight());
                }

            }
        }


        /**
         * Any id that is both subscribed and queued for removal is dropped from the removal list
         * before sending. Example: subscribes [5,9] and removals [5,7] are sent as subscribe 5,9
         * and remove 7.
         */
        public void submitSubscribes(boolean immediate) {
            List<Integer> ids = new ArrayList<>();
            List<Integer> shareIds = new ArrayList<>();
            StringBuffer sb = new StringBuffer();
            sb.append("subscrib remote[");
            for (VideoSubscribe videoSubscribe : remoteSubscribes) {
                if (remoteRemoveIds.contains(videoSubscribe.getEntity())) {
                    // Integer.valueOf forces removal by value; passing the int entity directly
                    // would remove by index.
                    remoteRemoveIds.remove(Integer.valueOf(videoSubscribe.getEntity()));
                }
                sb.append(videoSubscribe).append(",");
                ids.add(videoSubscribe.getEntity());
            }
            sb.append("]");
            sb.append(" - [");
            for (Integer id : remoteRemoveIds) {
                sb.append(id).append(",");
            }
            sb.append("]").append(" share[");
            for (VideoSubscribe subscribe : shareSubscribes) {
                if (shareRemoveIds.contains(subscribe.getEntity())) {
                    shareRemoveIds.remove(Integer.valueOf(subscribe.getEntity()));
                }
                sb.append(subscribe).append(",");
                shareIds.add(subscribe.getEntity());
            }
            sb.append("]").append(" - [");
            for (Integer id : shareRemoveIds) {
                sb.append(id).append(",");
            }
            sb.append("]");
            Logger.info(TAG, sb.toString());
            // Each kind is sent when it has at least one subscribe or one removal. With neither,
            // nothing is sent for that kind.
            if (remoteSubscribes.size() > 0 || remoteRemoveIds.size() > 0) {
                activeCall.getMedia().setVideoSubscribe(remoteSubscribes, remoteRemoveIds, immediate);
            } else {
                Logger.error(TAG, "remoteSubscribeList is empty");
            }
            if (shareSubscribes.size() > 0 || shareRemoveIds.size() > 0) {
                activeCall.getMedia().setShareSubscribe(shareSubscribes, shareRemoveIds, immediate);
            } else {
                Logger.error(TAG, "shareSubscribeList is empty");
            }
            // Sent on every submit, even when neither kind was sent, so the local display size set
            // during loading always reaches the media layer.
            activeCall.getMedia().subscribeLocal(getLocalSubscribe(VideoSubscribeManager.this));
            Logger.info(TAG, "LocalDisplayWidth: " + getLocalSubscribe(VideoSubscribeManager.this).getDisplayWidth() + " LocalDisplayHeight: " + getLocalSubscribe(VideoSubscribeManager.this).getDisplayHeight());

            // Passes the subscribed entities to the layout module; if a source was added twice,
            // its id appears twice here.
            SubscribeManager.INSTANCE.updateSubscribeIds(ids, shareIds);

            //重置删除和订阅列表
            remoteRemoveIds.clear();
            shareRemoveIds.clear();
            remoteSubscribes.clear();
            shareSubscribes.clear();
        }
    }


    /**
     * These static accessors take the manager as an argument and let SubscribeBatch read the
     * private size and state fields.
     */
    public static boolean getPipReversed(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.pipReversed;
    }

    public static int getDisplayWidth2(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.displayWidth;
    }

    public static int getDisplayHeight2(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.displayHeight;
    }

    public static VideoSubscribe getLocalSubscribe(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.localSubscribe;
    }

    public static int getSplitWidth(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.splitWidth;
    }

    public static int getSplitHeight(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.splitHeight;
    }

    public static int getShareWidth(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.shareWidth;
    }

    public static int getShareHeight(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.shareHeight;
    }

    /**
     * Delegates to the private finder; returns null when no entry matches.
     */
    public static VideoSubscribe findSubscribe(VideoSubscribeManager videoSubscribeManager, int entity, List<VideoSubscribe> remoteSubscribes) {
        return videoSubscribeManager.findSubscribeByEntity(entity, remoteSubscribes);
    }

    public static int getBigWidth(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.bigWidth;
    }

    public static int getBigHeight(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.bigHeight;
    }

    public static int getSmallWidth(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.smallWidth;
    }

    public static int getSmallHeight(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.smallHeight;
    }

    /**
     * Returns the call captured when this manager was constructed.
     */
    public static IHandlerGroup getActiveCall(VideoSubscribeManager videoSubscribeManager) {
        return videoSubscribeManager.activeCall;
    }
}
