/*
 * Declares the settings contract of the service layer: interface and in-meeting preferences,
 * camera effects, HD codec capability and enable flags, audio dump options, login, proxy and
 * server addresses, and assorted counters and flags. Many members are declared as getter and
 * setter pairs, while values such as the device performance level, signal bar limits and share or
 * video metrics have only a getter. Listeners of type ISettingsListener are attached and detached
 * through one add and remove pair. Exactly two members, checkProxyConnection and
 * getVideoCodecConfig, report their results through a ResultCallback instead of a return value.
 */
package com.lanvilio.ylservice.settings;

import com.lanvilio.ylservice.account.bean.ProxyConfigEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.DeviceLevelEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VideoCodecConfigEntity;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

import java.util.List;

public interface ISettingsService {

    void initialize();

    void uninitialize();

    /*----------------------------[用户界面配置信息]----------------------------------*/
    boolean setOpenMicView(boolean openMicView);

    /**
     * Read side of setOpenMicView, which returns a boolean, as do setDisplayPipSmallWindow and
     * setAutoHideContrlBar, unlike most setters further down; the interface does not document what
     * that returned value means.
     */
    boolean isOpenMicView();

    /**
     * 设置会议选项,是否显示大小画面切换
     *
     * @param display true，开启小窗；
     *                false，关闭小窗
     */
    boolean setDisplayPipSmallWindow(boolean display);

    boolean isDisplayPipSmallWindow();

    // 是否自动隐藏控制栏
    boolean isAutoHideContrlBar();

    boolean setAutoHideContrlBar(boolean isAutoHideControlBar);

    /**
     * 进入房间时是否打开麦克风
     * @param open true进入房间打开麦克风， false进入房间关闭麦克风
     */
    void setDefaultOpenMic(boolean open);

    boolean isDefaultOpenMic();

    /**
     * 进入房间时是否打开摄像头
     * @param open true进入房间打开摄像头， false进入房间关闭摄像头
     */
    void setDefaultOpenCamera(boolean open);

    boolean isDefaultOpenCamera();

    /**
     * 是否跳过预览界面
     */
    void setSkipPreviewEnable(boolean enable);

    boolean getSkipPreviewEnable();

    /**
     * 表情/聊天界面展示模式
     */
    void setChatShowMode(int chatShowMode);

    /**
     * The chat show mode is a bare int, and the interface defines no range or named constants for
     * it.
     */
    int getChatShowMode();

    /*----------------------------[添加或者是移除监听]------------------------------*/

    void addSettingsListener(ISettingsListener listener);

    void removeSettingsListener(ISettingsListener listener);

    /*----------------------------[降噪与人脸对焦]----------------------------------*/

    boolean isNoiceBlock();

    /**
     * Pairs with isNoiceBlock above; the face focus and face detect setters that follow have no
     * getter of their own in this section.
     */
    void setNoiceBlock(boolean open);

    /**
     * Face focus has two writers, setFaceFocusEnable here and enableFaceFocus below, and one
     * reader, getFaceFocusEnable; the interface does not say which writer that reader reflects.
     */
    void setFaceFocusEnable(boolean open);

    /**
     * No getter for face detection is declared anywhere in this interface.
     */
    void setFaceDetectEnable(boolean enable);

    /*----------------------------[美颜与镜像]---------------------------------- */


    boolean isBeautifyFiltersStart();

    /**
     * Declared as a start, update and stop trio queried through isBeautifyFiltersStart; start
     * takes a filter type and update takes a value, both as ints, while getBeautifyFilter and
     * setBeautifyFilter below form a separate int pair.
     */
    void startBeautifyFilters(int type);

    void updateBeautifyFilters(int value);

    void stopBeautifyFilters();

    void stopCameraPreview();

    void enableMirror(boolean enable);

    boolean isEnableMirror();

    int getBeautifyFilter();

    void setBeautifyFilter(int beautity);

    void enableFaceFocus(boolean enable);

    boolean getFaceFocusEnable();


    /*----------------------------[会议中控制手势]----------------------------------*/

    /**
     * 设置是否可以用手势触发的音量条
     */
    void setEnableTouchEventLevels(boolean enable);

    /**
     * Read side of setEnableTouchEventLevels, named like a verb but taking no argument.
     */
    boolean enableTouchEventLevels();

    /*----------------------------[会议中视频清晰度]----------------------------------*/
    void setVideoQuality(VideoQuality videoQuality);

    VideoQuality getVideoQuality();

    /*----------------------------[会议中视频背光补偿]----------------------------------*/

    void enableBacklightCompensation(boolean enable);

    /**
     * Backlight compensation has two boolean writers, enableBacklightCompensation and
     * setBacklightCompensationStart, and this single reader.
     */
    boolean isBacklightCompensationStart();

    void setBacklightCompensationStart(boolean start);

    /**
     * 显示会议的状态信息
     *
     */
    void setShowCallDebugInfo(boolean isShow);

    boolean isShowCallDebugInfo();

    /*----------------------------[是否用来判定硬解和软解用户首选项]----------------------------------*/

    /**
     * 是否启动硬解软解切换的功能
     */
    void setEnableHardwareCode(boolean enable);

    /**
     * 是否手动开启硬解优先或者软解优先功能
     *
     * @return 返回true 表示开启硬解优先，false 表示关闭硬解优先，使用系统默认优先策略
     */
    boolean getEnableHardwareCode();


    /*----------------------------[判断设备性能等级]----------------------------------*/

    DeviceLevelEntity getDevicePerformanceLevel();


    /*----------------------------[判断是否支持 1080P 编解码]----------------------------------*/

    boolean isSupportHdEncode();

    /**
     * 是否支持1080P 编码
     */

    boolean isCanUseHdEncode();


    /**
     * Three independent HD enable flags, for encode, decode and the codec as a whole, each have
     * their own getter and setter; the capability queries around them, isSupportHd*, isCanUseHd*
     * and isDeviceSupportHdDecode, have no setter.
     */
    boolean isEnableHdVideoEncode();

    void setEnableHdVideoEncode(boolean enable);

    boolean isEnableHdVideoDecode();

    void setEnableHdVideoDecode(boolean enable);

    boolean isEnableHdVideoCodec();

    void setEnableHdVideoCodec(boolean enable);


    boolean isSupportHdDecode();

    /**
     * 是否可以使用 1080p 解码
     *
     * @return 是否支持1080P 解码
     */
    boolean isCanUseHdDecode();


    /**
     * 设备是否支持1080P 解码
     */
    boolean isDeviceSupportHdDecode();

    boolean getMeidaEfxStatus();

    void initMediaEfxHelper();

    /*----------------------------[Vtuner]----------------------------------*/

    boolean isOpenVtuner();

    void setVtunerEnable(boolean enable);

    /*----------------------------[ 添加音频数据 dump 的配置]----------------------------------*/

    int getAudioSource();

    void setAudioSource(int source);

    /**
     * The audio dump group stores the source, OpenSles and the chip Aec, Agc and Ans options as
     * ints and only the dump mode as a boolean; no range is given for the ints.
     */
    int getAudioOpenSles();

    void setAudioOpenSles(int opensles);

    boolean getAudioDumpMode();

    void setAudioDumpMode(boolean mode);

    int getAudioChipAec();

    void setAudioChipAec(int audioChipAec);

    int getAudioChipAgc();

    void setAudioChipAgc(int audioChipAgc);

    int getAudioChipAns();

    void setAudioChipAns(int audioChipAns);


    boolean getShowFocusNew();

    void setShowFocusNew(boolean showFocusNew);


    /**
     * The md5 value is kept as a plain String beside the efx config json name.
     */
    String getAudioConfigMd5();

    void setAudioConfigMd5(String audioConfigMd5);

    String getEfxConfigJsonName();

    void setEfxConfigJsonName(String name);

    boolean getSvcModeEnable();

    void setSvcModeEnable(boolean enable);


    boolean getSvcResolutionEnable();

    void setSvcResolutionEnable(boolean enable);


    String getEnterpriseLoginDomain();

    void setEnterpriseLoginDomain(String domain);

    String getCloudSpeedUpEnterpriseDomain();

    void setCloudSpeedUpEnterpriseDomain(String domain);


    boolean getSkipMeetnowInvite();

    void setSkipMeetnowInvite(boolean skipMeetnowInvite);


    boolean getWarningPreventFraud();

    void setWarningPreventFraud(boolean enable);


    void setTrafficNotice(boolean enable);

    boolean enableTrafficNotice();

    void setLocation(String location);

    String getLocation();

    /**
     * The login proxy address and port are stored separately from the ProxyConfigEntity handled by
     * getProxyConfig and setProxyConfig.
     */
    String getLoginProxyAddress();

    void setLoginProxyAddress(String proxyAddress);

    int getLoginProxyPort();

    void setLoginProxyPort(int proxyPort);

    ProxyConfigEntity getProxyConfig();

    /**
     * Both proxy setters return a boolean, unlike the void address and port setters above.
     */
    boolean setProxyConfig(ProxyConfigEntity proxyConfig);

    boolean getProxyEnable();

    boolean setProxyEnable(boolean enable);

    /**
     * Takes the configuration to test as an argument, separate from the stored one, and reports
     * back asynchronously through a callback whose success and error types are both Integer.
     */
    void checkProxyConnection(ProxyConfigEntity proxyConfig, ResultCallback<Integer, Integer> callback);

    String getDefaultLoginServerAddress();

    void setDefaultLoginServerAddress(String address);

    /**
     * A long value whose unit the interface does not state.
     */
    long getThrottleTaskTime();

    void setThrottleTaskTime(long orignTime);


    boolean isLoginYms();

    void setLoginYms(boolean isLoginYms);


    boolean isYmsVersion();

    /**
     * Stores the version as a String, while isYmsVersion answers with a boolean; the interface
     * does not link the two.
     */
    void setYtmsVersion(String info);

    String getYtmsVersion();

    /**
     * Supplies the default that getYtmsServerAddress falls back to, per its comment.
     */
    void setDefaultYtmsAddress(String address);

    /**
     * The YTMS server: the one stored under KEY_YTMS_SERVER_ADDRESS, else the default.
     */
    String getYtmsServerAddress();

    void setH5ServerAddressConfig(String address);

    String getH5ServerAddressConfig();

    String getH5ServerAddressConfigWithHttp();

    String getWorkDir();

    void setWorkDir(String workDir);

    boolean enableAutoPickComing();

    void setEnableAutoPickComing(boolean enable);

    /**
     * Both Mos limits are getter-only ints.
     */
    int getMosAlwaysShowLimit();

    int getMosTipsLimit();


    String getFlavor();

    void setFlavor(String flavor);

    /**
     * 是否显示防诈骗声明
     */
    void setShowPreventDefraud(boolean show);

    boolean getShowPreventDefraud();

    /**
     * 是否再次显示防诈骗声明
     */
    void setShowPreventDefraudAgain(boolean show);

    boolean getShowPreventDefraudAgain();

    /**
     * 是否显示分享中的防诈骗声明
     */
    void setShowSharePreventDefraud(boolean show);

    boolean getShowSharePreventDefraud();

    /**
     * 信号1的阈值
     **/
    int getSignalOneBarLimit();

    /**
     * 信号2的阈值
     **/
    int getSignalTwoBarLimit();

    /**
     * 信号3的阈值
     **/
    int getSignalThreeBarLimit();

    /**
     * 微信 appId
     */
    String getWeixinAppId();

    void setWeixinAppId(String weixinAppId);

    boolean getAudioIncentiveShowSelf();

    void setAudioIncentiveShowSelf(boolean incentiveShowSelf);

    /**
     * The blur group has two boolean writers, enableCaptureBlur and setEnableCaptureBlur, and two
     * readers, isEnableCaptureBlur and isEnableBlurCapture, beside a separate cover image flag.
     */
    void enableCaptureBlur(boolean enable);

    boolean isEnableCaptureBlur();

    void setEnableCaptureBlur(boolean enable);

    boolean isEnableBlurCapture();

    boolean isEnableBlurCoverImage();

    void setEnableBlurCoverImage(boolean enable);

    /**
     * Passes the cover image as a String together with an isCover flag.
     */
    void updateCaptureBlurCoverImage(String coverImage, boolean isCover);

    boolean getShowAITranscribeGuide();

    void setShowAITranscribeGuide(boolean show);


    boolean getUiInitCrashWarning();

    void setUiInitCrashWarning(boolean uiInitCrashWarning);

    boolean isShowInnerFeedbackView();

    void setShowInnerFeedbackView(boolean show);

    boolean enableWhiteboardSurfaceView();

    /**
     * 设置是否开启活动画面清晰度渐变
     **/
    void setResolutionFpsOpen(boolean openResolutionFpsProgress);

    boolean isResolutionFpsOpen();

    /**
     * 获取自选展位页码索引
     */
    int getSelectPicturePos();

    /**
     * 设置自选展位页码索引
     */
    void setSelectPicturePos(int pos);

    /**
     * 获取自选展位名称
     */
    String getSelectPictureName();

    /**
     * 设置自选展位名称
     */
    void setSelectPictureName(String name);

    /**
     * 是否首次登录
     */
    void setFirstLogin(boolean isFirst);

    boolean isFirstLogin();

    /**
     * Tags are exposed both as a list and as one string, but are saved only as a list through
     * savePropertyTagList.
     */
    List<String> getPropertyTagList();

    String getPropertyTagString();

    /**
     * 编辑房间会议属性自定义标签
     */
    void savePropertyTagList(List<String> tagList);

    /*----------------------------[其他配置]----------------------------------*/

    void addUnreadPhoneNumber(int count);

    /**
     * addUnreadPhoneNumber takes a count, while this method and getUnreadPhoneNumber take none.
     */
    void clearUnreadPhoneNumber();

    int getUnreadPhoneNumber();

    boolean enableAudioRecord();

    void setEnableAudioRecord(boolean enable);

    boolean enableVideoRecord();

    void setEnableVideoRecord(boolean enable);

    int getAccountExpiredTime();

    void setAccountExpiredTime(int expiredTime);

    int getEstablishStabilityTime();

    List<String> getFeedbackAttachedFilePaths();

    int getGroupMemberCountLimit();

    String getInputPartyDomainOrNumber();

    void setInputPartyDomainOrNumber(String domainOrNumber);

    boolean getLogEncrypt();

    void setLogEncrypt(boolean encrypt);

    String getNickName();

    void setNickName(String nickName);

    String getProductName();

    void setProductName(String productName);

    int getShareAverageJitter();

    int getShareFrameRate();

    int getSharePacketLossPercent();

    int getShareStartStabilityTime();

    void setShare4KEnable(boolean enable);

    void setShareAnnotationEnable(boolean enable);

    void setShareWhiteboardEnable(boolean enable);

    String getUUID();

    void setUUID(String uuid);

    /**
     * VideoQuality, UpgradeChannel and ISettingsListener are used without imports, so they resolve
     * in this same package.
     */
    UpgradeChannel getUpgradeChannel();

    void setUpgradeChannel(UpgradeChannel upgradeChannel);

    int getVersionCode();

    void setVersionCode(int versionCode);

    int getVideoAverageJitter();

    int getVideoBitRate();

    /**
     * Delivers the codec config through a callback; its BizCodeModel error type is the same type
     * CallBackHelper builds for non-success codes.
     */
    void getVideoCodecConfig(ResultCallback<VideoCodecConfigEntity, BizCodeModel> callback);

    int getVideoFrameRate();

    int getVideoPacketLossPercent();

    int getVolumn();

    void setVolumn(int volumn);

    boolean isConfJoinAndLeftNotifyEnable();

    void setConfJoinAndLeftNotifyEnable(boolean enable);

    boolean isFirstShareAndBroadcastGuide();

    void setFirstShareAndBroadcastGuide(boolean first);

    boolean isImEnable();

    void setImEnable(boolean enable);

    boolean isVideoDial();

    void setVideoDial(boolean videoDial);

}
