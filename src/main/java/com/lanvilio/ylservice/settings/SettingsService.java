/*
 * Central settings service: it reads and writes app preferences through the local AppConfig store
 * held in mHelper, and forwards engine settings to the Profile, MeetingProfile, Audio, Video,
 * NetworkUtility and Annotation modules and to MediaEfxHelper. Most getters that query an engine
 * module check the returned bizCode against Constance.BIZCODE_SUCCESS and fall back to a fixed
 * default otherwise, so a failed read never throws here but silently yields that default. Some
 * state lives only in memory (flavor, product name, default server addresses, the location
 * override, the prevent-fraud "show again" flag and the HD codec flags cached by
 * getVideoCodecConfig), so it is lost on restart. initialize() is expected after
 * setDefaultLoginServerAddress, because it may hand that address to the account service. Listeners
 * registered through the dispatcher are told about chat show mode changes.
 */
package com.lanvilio.ylservice.settings;

import android.os.Build;
import android.text.TextUtils;

import com.lanvilio.aqua.annotation.Annotation;
import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.callbacks.AudioBizCodeCallback;
import com.lanvilio.aqua.audio.types.CommonBoolResponse;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingprofile.MeetingProfile;
import com.lanvilio.aqua.meetingprofile.callbacks.MeetingProfileVideoCodecConfigCallback;
import com.lanvilio.aqua.meetingprofile.types.DevicePerformanceLevelResponse;
import com.lanvilio.aqua.meetingprofile.types.ProfileBoolResponse;
import com.lanvilio.aqua.meetingprofile.types.VideoCodecConfig;
import com.lanvilio.aqua.meetingprofile.types.VideoCodecSpec;
import com.lanvilio.aqua.networkutility.NetworkUtility;
import com.lanvilio.aqua.networkutility.callbacks.NetworkUtilityBizCodeCallback;
import com.lanvilio.aqua.networkutility.types.ProxyConfigResponse;
import com.lanvilio.aqua.profile.Profile;
import com.lanvilio.aqua.profile.types.ProfileIntResponse;
import com.lanvilio.aqua.profile.types.ProfileStringResponse;
import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.callbacks.VideoBizCodeCallback;
import com.lanvilio.aqua.video.types.BoolResponse;
import com.lanvilio.group.Group;
import com.lanvilio.group.types.FetchMemberNumLimitResult;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.ProxyConfigEntity;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.framedispatch.MediaEfxHelper;
import com.lanvilio.ylservice.call.impl.meeting.entity.DeviceLevelEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VideoCodecConfigEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VideoCodecSpecEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.Constance;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.ylservice.utils.StringUtils;
import com.lanvilio.ylservice.ytms.VersionHelper;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import lib.app.core.util.AppConfig;
import base.util.FileUtils2;
import app.base.core.util.DeviceInfoWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance keeps its own in-memory fields, so values such as the location override, the blur
 * flag and the cached HD codec flags are only visible through the same instance that set them.
 */
public class SettingsService implements ISettingsService {

    /**
     * In-memory copy of the stored KEY_GRUU entry; getUUID fills it lazily and setUUID updates it
     * together with the store.
     */
    private String mUUID;

    /**
     * Fallback used by getGroupMemberCountLimit whenever the group module gives no positive limit
     * with reason code 0.
     */
    public static final int GROUP_ADD_MEMBER_DEFAULT_LIMIT = 200;
    /**
     * The string values of these keys are the identifiers under which data is already persisted;
     * changing a value makes previously stored settings unreachable, while renaming the constant
     * itself is harmless.
     */
    public static final String KEY_FLAVOR = "FLAVOR";
    public static final String KEY_WORK_DIR = "WORK_DIR";
    public static final String KEY_LOCATION = "LOCATION";
    public static final String KEY_PROPERTY_TAG = "PROPERTY_TAG";
    public static final String KEY_GRUU = "GRUU";
    public static final String KEY_UPGRADE_CHANNEL = "UPGRADE_CHANNEL";
    public static String KEY_CLOUD_SPEED_UP_ENTERPRISE_DOMAIN = "KEY_CLOUD_SPEED_UP_ENTERPRISE_DOMAIN";
    /**
     * Read by isYmsVersion; the stored entry is named by this value, not by the constant name.
     */
    public static String KEY_VERSION_TYPE = "IS_UC";
    public static final String KEY_VERSION_CODE = "KEY_VERSION_CODE";
    public static final String KEY_TRAFFIC_REMIND = "TRAFFIC_REMIND";
    public static final String KEY_ENABLE_TOUCH_EVENT_LEVELS = "KEY_ENABLE_TOUCH_EVENT_LEVELS";
    public static final String KEY_LAST_ENTERPRISE_DOMAIN = "KEY_LAST_ENTERPRISE_DOMAIN";
    public static final String KEY_ENTERPRISE_LOGIN_DOMAIN = "enterprise_login_domain";
    public static final String KEY_H5_SERVER_ADDRESS = "h5_server_address";
    public static final String KEY_YTMS_SERVER_ADDRESS = "YTMS_SERVER_ADDRESS";
    public static final String KEY_LOGIN_YMS = "LOGIN_YMS";
    public static final String KEY_YMS_JOIN_MEETING_SERVER = "KEY_YMS_JOIN_MEETING_SERVER";
    public static final String KEY_IS_VIDEO_DIAL = "KEY_IS_VIDEO_DIAL";
    public static final String KEY_ENABLE_AUDIO_PICK = "ENABLE_AUDIO_PICK";
    public static final String KEY_ThrottleTask_Time = "KEY_ThrottleTask_Time";
    public static final String KEY_ENABLE_TELEVISION_MODE = "ENABLE_TELEVISION_MODE";
    public static final String KEY_LOGIN_SERVER = "LOGIN_SERVER";
    public static final String KEY_LOGIN_PROXY = "LOGIN_PROXY";
    public static final String KEY_LOGIN_PROXY_PORT = "LOGIN_PROXY_PORT";
    public static final String KEY_VOLUMN = "VOLUMN";
    public static final String KEY_AUTO_ICE = "network.ice_scheduler.enable";
    public static final String KEY_AUDIO_CONFIGURATION_MD5 = "AUDIO_CONFIGURATION_MD5";
    public static final String KEY_DEFAULT_OPEN_MIC = "DEFAULT_OPEN_MIC";
    public static final String KEY_DEFAULT_OPEN_CAMERA = "DEFAULT_OPEN_CAMERA";
    public static final String KEY_VIDEO_QUALITY = "VIDEO_QUALITY";

    public static final String TAG = "SettingsService";
    /**
     * Every key in this block, from here through the credential expiry key, is passed to the
     * Profile engine store rather than to the local AppConfig store.
     */
    public static final String KEY_AUDIO_SOURCE = "audio.audiosource_config";
    public static final String KEY_AUDIO_OPENSLES = "audio.opensles_config";
    public static final String KEY_LOG_ENCRYPT = "log.encrypt.enable";
    /**
     * Stored as the text "1" or "0" by setAudioDumpMode; getAudioDumpMode treats only "1" as on.
     */
    public static final String KEY_AUDIO_DUMP_MODE = "audio.dump.mode";
    public static final String KEY_AUDIO_CHIPAEC = "audio.aec_config";
    public static final String KEY_AUDIO_CHIPANS = "audio.ans_config";
    public static final String KEY_AUDIO_CHIPAGC = "audio.agc_config";
    /**
     * Read with a default of 1209600 by getAccountExpiredTime when the profile read fails.
     */
    public static final String KEY_ACCOUNT_CREDENTIAL_EXPIRED_TIME = "account.credential_expired_time";

    // 网络质量相关
    public static final String KEY_AUDIO_OTHER_MOS_TIPS_LIMIT = "netstability.adotherlimit_mostipslimit";
    public static final String KEY_AUDIO_OTHER_MOS_ALWAYSHOW_LIMIT = "netstability.adotherlimit_mosalwayshowlimit";
    public static final String KEY_AUDIO_OTHER_SIGNAL_ONEBAR_LIMIT = "netstability.adotherlimit_nsignalonebarlimit";
    public static final String KEY_AUDIO_OTHER_SIGNAL_TWOBAR_LIMIT = "netstability.adotherlimit_nsignaltwobarlimit";
    public static final String KEY_AUDIO_OTHER_SIGNAL_THREEBAR_LIMIT = "netstability.adotherlimit_nsignalthreebarlimit";
    public static final String KEY_AUDIO_ARES_MOS_TIPS_LIMIT = "netstability.adareslimit_mostipslimit";
    public static final String KEY_AUDIO_ARES_MOS_ALWAYSHOW_LIMIT = "netstability.adareslimit_mosalwayshowlimit";
    public static final String KEY_AUDIO_ARES_SIGNAL_ONEBAR_LIMIT = "netstability.adareslimit_nsignalonebarlimit";
    public static final String KEY_AUDIO_ARES_SIGNAL_TWOBAR_LIMIT = "netstability.adareslimit_nsignaltwobarlimit";
    public static final String KEY_AUDIO_ARES_SIGNAL_THREEBAR_LIMIT = "netstability.adareslimit_nsignalthreebarlimit";
    public static final String KEY_AUDIO_OPUS_MOS_TIPS_LIMIT = "netstability.adopuslimit_mostipslimit";
    public static final String KEY_AUDIO_OPUS_MOS_ALWAYSHOW_LIMIT = "netstability.adopuslimit_mosalwayshowlimit";
    public static final String KEY_AUDIO_OPUS_SIGNAL_ONEBAR_LIMIT = "netstability.adopuslimit_nsignalonebarlimit";
    public static final String KEY_AUDIO_OPUS_SIGNAL_TWOBAR_LIMIT = "netstability.adopuslimit_nsignaltwobarlimit";
    public static final String KEY_AUDIO_OPUS_SIGNAL_THREEBAR_LIMIT = "netstability.adopuslimit_nsignalthreebarlimit";
    /**
     * 视频平均抖动值
     */
    public static final String KEY_VIDEO_AVERAGE_JITTER_LIMIT = "netstability.vdlimit_uaveragejitter";
    /**
     * 视频丢包率
     */
    public static final String KEY_VIDEO_PACKET_LOSS_PERCENT_LIMIT = "netstability.vdlimit_upacketlosspercent";
    public static final String KEY_VIDEO_SIGNAL_ONEBAR_LIMIT = "netstability.vdlimit_nsignalonebarlimit";
    public static final String KEY_VIDEO_SIGNAL_TWOBAR_LIMIT = "netstability.vdlimit_nsignaltwobarlimit";
    public static final String KEY_VIDEO_SIGNAL_THREEBAR_LIMIT = "netstability.vdlimit_nsignalthreebarlimit";


    public static final String KEY_SHARE_SIGNAL_ONEBAR_LIMIT = "netstability.vdsharelimit_nsignalonebarlimit";
    public static final String KEY_SHARE_SIGNAL_TWOBAR_LIMIT = "netstability.vdsharelimit_nsignaltwobarlimit";


    /**
     * 是否显示FOCUS的NEW标签
     */
    public static final String KEY_SHOW_NEW_TAG = "KEY_SHOW_NEW_TAG";
    public static final String KEY_SHARE_SIGNAL_THREEBAR_LIMIT = "netstability.vdsharelimit_nsignalthreebarlimit";
    /**
     * Profile key read by getShareStartStabilityTime, which falls back to 5 when the read fails.
     */
    public static final String KEY_SHARE_START_TIME = "netstability.sharestarttime";


    /**
     * Profile key read by getEstablishStabilityTime, which falls back to 4 when the read fails.
     */
    public static final String KEY_TALK_ESTABLISH_TIME = "netstability.talkestablishtime";

    /**
     * 第一次登录
     */
    public static final String KEY_FIRST_LOGIN = "KEY_FIRST_LOGIN";

    /**
     * Backs getUiInitCrashWarning/setUiInitCrashWarning; defaults to false.
     */
    public static final String KEY_UI_WARNING = "KEY_UI_WARNING";

    public static final String KEY_NICK_NAME = "NICK_NAME";
    public static final String KEY_IM_TAB_SHOW = "KEY_IM_TAB_SHOW";
    public static final String KEY_OPEN_MIC_VIEW = "KEY_OPEN_MIC_VIEW";
    public static final String KEY_UNREAD_CALL_NUMBER = "UNREAD_CALL_NUMBER";
    /**
     * The constant name and the stored entry name differ; the store only ever sees the value
     * string.
     */
    public static final String KEY_MEETING_SPEAKER_LOCAL = "KEY_MEETING_AUDIO_INCENTIVE_SELF";
    public static final String KEY_ENABLE_VIDEO_RECORD = "KEY_ENABLE_VIDEO_RECORD";

    /**
     * Backs isNoiceBlock, which defaults to true when nothing is stored.
     */
    public static final String KEY_NOICE_BLOCK = "NOICE_BLOCK";
    public static final String KEY_ENABLE_AUDIO_RECORD = "ENABLE_AUDIO_RECORD";
    public static final String KEY_VIRTUAL_BACKGROUND_SELECTED_POS = "KEY_VIRTUAL_BACKGROUND_SELECTED_POS";


    public static final String KEY_AUTO_HIDE_CONTRLBAR = "AUTO_HIDE_CONTRLBAR";
    public static final String KEY_ENABLE_MIRROR = "KEY_ENABLE_MIRROR";

    public static final String KEY_WEIXIN_APPID = "WEIXIN_APPID";

    public static final String KEY_SKIP_PREVIEW = "KEY_SKIP_PREVIEW";

    public static final String KEY_DISPLAY_PIP_SMALL_WINDOW = "DISPLAY_PIP_SMALL_WINDOW";
    /**
     * Despite the suffix, this key holds an int, one of the ChatShowMode constants.
     */
    public static final String KEY_CHAT_SHOW_MODE_STR = "KEY_CHAT_SHOW_MODE_STR";
    public static final String KEY_START_BLUR_COVER_IMAGE = "KEY_START_BLUR_COVER_IMAGE";
    public static final String KEY_START_BLUR = "KEY_START_BLUR";
    public static final String KEY_SKIP_MEETNOW_INVITE = "KEY_SKIP_MEETNOW_INVITE";
    public static final String KEY_SERVICE_OWNERSHIP = "KEY_SERVICE_OWNERSHIP";


    /**
     * Kept only in memory, so it starts as true again for every new instance and after each
     * restart.
     */
    private boolean mShowAgain = true;
    /**
     * The HD codec flags below start false and are overwritten only by a successful
     * getVideoCodecConfig callback; until then every isSupport/isCanUse getter reports false.
     */
    private boolean mSupportHdEncode = false;
    private boolean mCanUseHdDecode = false;
    private boolean mCanUseHdEncode = false;
    private boolean mSupportHdDecode = false;
    /**
     * Written by both enableCaptureBlur and setEnableCaptureBlur; isEnableBlurCapture returns this
     * field, whereas isEnableCaptureBlur reads the persisted KEY_START_BLUR entry, so the two
     * getters can differ until a setter runs.
     */
    private boolean mEnableCaptureBlur = false;
    private boolean mDeviceSupportHdDecode = false;

    /**
     * Local key-value store obtained once in the constructor; every non-Profile setting in this
     * class goes through it.
     */
    private AppConfig mHelper;

    /**
     * Profile key read by getEfxConfigJsonName, whose fallback is the four-character text "null",
     * not a null reference.
     */
    public static final String KEY_VIDEO_EFX_INIT_CONFIG = "video.efx.config_file";

    public static final String KEY_ENABLE_FACE_FOCUS = "KEY_ENABLE_FACE_FOCUS";
    public static final String KEY_ENABLE_BACKLIGHT = "KEY_ENABLE_BACKLIGHT";
    public static final String KEY_ENABLE_WHITEBOARD_SURFACE_VIEW = "KEY_ENABLE_WHITEBOARD_SURFACE_VIEW";
    public static final String KEY_PREVENT_DEFRAUD = "KEY_PREVENT_DEFRAUD";
    public static final String KEY_FIRST_SHOW_SHARE_AND_BROADCAST_GUIDE="KEY_FIRST_SHOW_SHARE_AND_BROADCAST_GUIDE";


    public static final String KEY_SHARE_PREVENT_DEFRAUD = "KEY_SHARE_PREVENT_DEFRAUD";
    public static final String KEY_SHOW_INNER_FEEDBACK_VIEW = "KEY_SHOW_INNER_FEEDBACK_VIEW";
    public static final String KEY_SHOW_CALL_DEBUG_INFO = "KEY_SHOW_CALL_DEBUG_INFO";
    public static final String KEY_BEAUTIFY_FILTER_VALUE = "KEY_BEAUTIFY_FILTER_VALUE";
    public static final String KEY_SVC_RESOLUTION_AUTO = "KEY_SVC_RESOLUTION_AUTO";
    public static final String KEY_SVC_RESOLUTION_FPS = "KEY_SVC_RESOLUTION_FPS";
    public static final String KEY_V3X_TO_V40_UPGRADE = "KEY_V3X_TO_V40_UPGRADE";

    /**
     * Stored as "1" or "0"; getSvcModeEnable reports true when the profile read fails.
     */
    public static final String KEY_SVC_ENABLE="meeting.codec.svc.enable";
    public static final String KEY_SHOW_AI_TRANSCRIBE_GUIDE="KEY_SHOW_AI_TRANSCRIBE_GUIDE";
    public static final String KEY_VIRTUAL_BACKGROUND_SELECTED_NAME="KEY_VIRTUAL_BACKGROUND_SELECTED_NAME";

    /**
     * Appended to the app files directory to form the effect binary and face-detect config path;
     * the leading slash supplies the separator, since getFilesDir() has no trailing one.
     */
    public static final String VIDEO_BLUR_CONFIG_PATH = "/sfumedia/";

    /**
     * Flavor and product name are plain in-memory values with no persisted copy.
     */
    private String mFlavor;

    /**
     * In-memory override for getLocation; once set or loaded it shadows the stored KEY_LOCATION
     * value.
     */
    private String mLocation;

    private String mProductName;

    /**
     * Reported by getYtmsVersion until setYtmsVersion replaces it; never persisted.
     */
    private String mYtmsVersion = "1.0.0-alpha+develop";

    /**
     * Stays null until setDefaultLoginServerAddress runs; initialize passes whatever is here to
     * the account service when no dispatcher host is set.
     */
    private String mDefaultLoginAddress;

    /**
     * Used by getYtmsServerAddress only when no KEY_YTMS_SERVER_ADDRESS entry is stored.
     */
    private String mDefaultYtmsAddress = "https://scheduler.example";


    /**
     * Holds the registered ISettingsListener instances; setChatShowMode notifies them through it.
     */
    private final SettingsDispatcher mDispatcher = new SettingsDispatcher();

    /**
     * Binds to the shared AppConfig instance; no other setup happens until initialize is called.
     */
    public SettingsService() {
        mHelper = AppConfig.getInstance();
    }

    @Override
    public void initialize() {
        ServiceManager.getAccountService();

        // One-time migration: while the upgrade flag is absent or false, the locally stored mic
        // and camera defaults (true when never set) are copied into MeetingProfile.
        if (!mHelper.getBoolean(KEY_V3X_TO_V40_UPGRADE,false)) {
            boolean isMicOpen = mHelper.getBoolean(KEY_DEFAULT_OPEN_MIC, true);
            boolean isCameraOpen = mHelper.getBoolean(KEY_DEFAULT_OPEN_CAMERA, true);
            Logger.info(TAG,"initialize: isMicOpen="+isMicOpen+" isCameraOpen="+isCameraOpen);
            setDefaultOpenMic(isMicOpen);
            setDefaultOpenCamera(isCameraOpen);
            // Setting the flag after the copy keeps later starts from overwriting choices the user
            // has since made through MeetingProfile.
            mHelper.putBoolean(KEY_V3X_TO_V40_UPGRADE,true);
        }

        // A legacy stored login server takes priority: it is handed to the account service and
        // then deleted, so this branch runs at most once per stored value.
        if (mHelper.contains(KEY_LOGIN_SERVER)) {
            // The default argument is only a formality here, since contains() already confirmed an
            // entry exists.
            String dispatcher = mHelper.getString(KEY_LOGIN_SERVER, mDefaultLoginAddress);
            ServiceManager.getAccountService().setDispatcherHost(dispatcher);

            mHelper.remove(SettingsService.KEY_LOGIN_SERVER);
        } else {
            // Without a legacy entry, the default address is applied only when the account service
            // has no dispatcher host yet, so a host already configured is never overwritten.
            if(TextUtils.isEmpty(ServiceManager.getAccountService().getDispatcherHost())) {
                Logger.info(TAG,"initialize: mDefaultLoginAddress="+getDefaultLoginServerAddress());
                ServiceManager.getAccountService().setDispatcherHost(getDefaultLoginServerAddress());
            }
        }
    }

    @Override
    public void uninitialize() {

    }

    /**
     * Adds to the persisted counter; for example, a stored 3 and count 2 store 5. A negative count
     * lowers it, and nothing clamps the result at zero.
     */
    @Override
    public void addUnreadPhoneNumber(int count) {
        int number = mHelper.getInt(KEY_UNREAD_CALL_NUMBER, 0) + count;
        mHelper.putInt(KEY_UNREAD_CALL_NUMBER, number);

        // The call log service is notified only after the new total is written, so a listener that
        // re-reads the count sees the updated value.
        ServiceManager.getCallogService().notifyUnreadCountChange();
    }

    @Override
    public void clearUnreadPhoneNumber() {
        // Resets to zero and sends the same notification as addUnreadPhoneNumber.
        mHelper.putInt(KEY_UNREAD_CALL_NUMBER, 0);
        ServiceManager.getCallogService().notifyUnreadCountChange();
    }

    @Override
    public int getUnreadPhoneNumber() {
        return mHelper.getInt(KEY_UNREAD_CALL_NUMBER, 0);
    }

    @Override
    public String getWorkDir() {
        // Falls back to the absolute path of the app's internal files directory when no work dir
        // was saved.
        return mHelper.getString(KEY_WORK_DIR, AppContext.getContext().getFilesDir().getAbsolutePath());
    }

    @Override
    public void setWorkDir(String workDir) {
        mHelper.putString(KEY_WORK_DIR, workDir);
    }

    @Override
    public String getUUID() {
        // Reads the store only while the cached value is null or empty; an empty stored entry
        // keeps the cache empty, so the store is read again on the next call.
        if (TextUtils.isEmpty(mUUID)) {
            mUUID = mHelper.getString(KEY_GRUU, "");
        }
        Logger.info(TAG, "getUUID " + mUUID);
        return mUUID;
    }

    @Override
    public void setUUID(String uuid) {
        mUUID = uuid;
        // Updates the cache and the store together so getUUID never has to go back to the store
        // afterwards.
        mHelper.putString(KEY_GRUU, uuid);
    }

    @Override
    public UpgradeChannel getUpgradeChannel() {
        UpgradeChannel channel = null;
        // The stored name defaults to the STABLE name, so a missing entry yields STABLE.
        String name = mHelper.getString(KEY_UPGRADE_CHANNEL, UpgradeChannel.STABLE.getName());
        // The name is compared with STABLE, FASTER and INSIDERS in turn; a stored name matching
        // none of them makes this method return null, which callers must handle.
        if (channel == null) {
            if (UpgradeChannel.STABLE.getName().equals(name)) {
                channel = UpgradeChannel.STABLE;
            }
        }

        if (channel == null) {
            if (UpgradeChannel.FASTER.getName().equals(name)) {
                channel = UpgradeChannel.FASTER;
            }
        }

        if (channel == null) {
            if (UpgradeChannel.INSIDERS.getName().equals(name)) {
                channel = UpgradeChannel.INSIDERS;
            }
        }

        return channel;
    }

    @Override
    public void setUpgradeChannel(UpgradeChannel channel) {
        // Persists the channel's name rather than the enum itself, which is what getUpgradeChannel
        // compares against; a null channel throws NullPointerException here.
        mHelper.putString(KEY_UPGRADE_CHANNEL, channel.getName());
    }

    @Override
    public int getVersionCode() {
        return mHelper.getInt(KEY_VERSION_CODE, 0);
    }

    @Override
    public void setVersionCode(int code) {
        mHelper.putInt(KEY_VERSION_CODE, code);
    }

    @Override
    public void setCloudSpeedUpEnterpriseDomain(String domain) {
        mHelper.putString(KEY_CLOUD_SPEED_UP_ENTERPRISE_DOMAIN, domain);
    }

    @Override
    public String getCloudSpeedUpEnterpriseDomain() {
        return mHelper.getString(KEY_CLOUD_SPEED_UP_ENTERPRISE_DOMAIN, "");
    }

    /**
     * 获取极速入会的企业域名
     */
    @Override
    public String getEnterpriseLoginDomain() {
        // The fallback domain depends on the build variant reported by VersionHelper; a stored
        // domain always wins over either fallback.
        if (VersionHelper.isDefault() || VersionHelper.isGoogle()) {
            return mHelper.getString(KEY_ENTERPRISE_LOGIN_DOMAIN, ".cloud.example");
        } else {
            return mHelper.getString(KEY_ENTERPRISE_LOGIN_DOMAIN, ".enterprise.example");
        }
    }

    /**
     * 保存极速入会的企业域名
     */
    @Override
    public void setEnterpriseLoginDomain(String domain) {
        mHelper.putString(KEY_ENTERPRISE_LOGIN_DOMAIN, domain);
    }

    /**
     * 保存上次输入的域名或号码
     *
     * @param domainOrEnterpriseName
     */
    @Override
    public void setInputPartyDomainOrNumber(String domainOrEnterpriseName) {
        mHelper.putString(KEY_LAST_ENTERPRISE_DOMAIN, domainOrEnterpriseName);
    }

    /**
     * 获取上次输入的域名或号码
     */
    @Override
    public String getInputPartyDomainOrNumber() {
        // Read without a default, so the result for a missing entry is whatever AppConfig returns
        // in that case.
        return mHelper.getString(KEY_LAST_ENTERPRISE_DOMAIN);
    }

    @Override
    public void setLocation(String location) {
        // Only the in-memory override changes; nothing is written to KEY_LOCATION.
        mLocation = location;
    }

    @Override
    public String getLocation() {
        // When no override is set, the stored location is loaded (or "cn" when none is stored) and
        // cached, so later changes to the stored entry are not seen.
        if (TextUtils.isEmpty(mLocation)) {
            mLocation = mHelper.getString(KEY_LOCATION, "cn");
        }
        return mLocation;
    }


    @Override
    public boolean setProxyConfig(ProxyConfigEntity config) {
        // The entity is converted to the engine's type first; success means the bizCode equals
        // BIZCODE_SUCCESS, and any other code returns false after being logged.
        Result result = NetworkUtility.setProxyConfig(ModelUtil.convert(config));
        Logger.info(TAG, "setProxyConfig:" + config + " bizCode=" + result.getBizCode());
        return result.getBizCode() == Constance.BIZCODE_SUCCESS;
    }

    @Override
    public boolean setProxyEnable(boolean enable) {
        Result result = NetworkUtility.setProxyEnable(enable);
        Logger.info(TAG, "setProxyEnable:" + enable + " bizCode=" + result.getBizCode());
        return result.getBizCode() == Constance.BIZCODE_SUCCESS;
    }

    @Override
    public boolean getProxyEnable() {
        // Fully qualified because BoolResponse from the video package is already imported under
        // the short name.
        com.lanvilio.aqua.networkutility.types.BoolResponse response = NetworkUtility.getProxyEnable();
        Logger.info(TAG, "getProxyEnable: bizCode=" + response.getBizCode());
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            Logger.info(TAG, "getProxyEnable:" + response.getData());
            return response.getData();
        }
        // A failed query reads as "proxy disabled".
        return false;
    }

    @Override
    public ProxyConfigEntity getProxyConfig() {
        ProxyConfigResponse response = NetworkUtility.getProxyConfig();
        Logger.info(TAG, "getProxyConfig: bizCode=" + response.getBizCode());
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            return ModelUtil.convert(response.getData());
        }
        // On failure a fresh empty entity is returned instead of null, so callers can read its
        // fields without a null check.
        return new ProxyConfigEntity();
    }

    @Override
    public void checkProxyConnection(ProxyConfigEntity config, ResultCallback<Integer, Integer> callback) {
        // Asynchronous: the result arrives on the NetworkUtility callback, and the bizCode is
        // passed to onSuccess or onFailure; the callback is invoked without a null check, so it
        // must not be null.
        NetworkUtility.checkProxyConnection(ModelUtil.convert(config), new NetworkUtilityBizCodeCallback() {
            @Override
            public void onNetworkUtilityBizCodeCallback(int bizCode, String message) {
                if (bizCode == Constance.BIZCODE_SUCCESS) {
                    callback.onSuccess(bizCode);
                } else {
                    callback.onFailure(bizCode);
                }
            }
        });
    }

    @Override
    public void setFlavor(String flavor) {
        mFlavor = flavor;
    }

    @Override
    public void setProductName(String productName) {
        mProductName = productName;
    }

    @Override
    public String getFlavor() {
        return mFlavor;
    }

    @Override
    public String getProductName() {
        return mProductName;
    }

    @Override
    public void setDefaultLoginServerAddress(String address) {
        // Must be called before initialize for the address to reach the account service on first
        // start.
        mDefaultLoginAddress = address;
    }

    @Override
    public String getDefaultLoginServerAddress() {
        return mDefaultLoginAddress;
    }

    @Override
    public void setDefaultYtmsAddress(String address) {
        mDefaultYtmsAddress = address;
    }

    @Override
    public String getYtmsServerAddress() {
        // A stored server address overrides the default set through setDefaultYtmsAddress.
        return mHelper.getString(KEY_YTMS_SERVER_ADDRESS, mDefaultYtmsAddress);
    }

    @Override
    public void setYtmsVersion(String version) {
        mYtmsVersion = version;
    }

    @Override
    public String getYtmsVersion() {
        return mYtmsVersion;
    }


    @Override
    public String getPropertyTagString() {
        return mHelper.getString(KEY_PROPERTY_TAG, "");
    }

    @Override
    public void savePropertyTagList(List<String> tagList) {
        // Joins the tags with commas and no trailing separator; for example, ["a", "b"] is stored
        // as "a,b" and an empty list as an empty string. A null list throws NullPointerException
        // in the loop.
        StringBuffer buffer = new StringBuffer();
        boolean isFirst = true;
        for (String tag : tagList) {
            if (isFirst) {
                buffer.append(tag);
                isFirst = false;
            } else {
                buffer.append(",");
                buffer.append(tag);
            }
        }
        mHelper.putString(KEY_PROPERTY_TAG, buffer.toString());
    }

    @Override
    public List<String> getPropertyTagList() {
        // Reverses savePropertyTagList by splitting on commas, so a tag containing a comma comes
        // back as two tags, and an empty or missing entry yields an empty list.
        String propertyTag = mHelper.getString(KEY_PROPERTY_TAG, "");
        if (TextUtils.isEmpty(propertyTag)) {
            return new ArrayList<>();
        }
        List<String> list = new ArrayList<>();
        // String.split drops trailing empty strings, so a stored "a,b," yields only ["a", "b"].
        String[] tages = propertyTag.split(",");
        for (String tage : tages) {
            list.add(tage);
        }
        return list;
    }

    @Override
    public boolean enableAutoPickComing() {
        return mHelper.getBoolean(KEY_ENABLE_AUDIO_PICK, false);
    }

    @Override
    public void setEnableAutoPickComing(boolean enable) {
        mHelper.putBoolean(KEY_ENABLE_AUDIO_PICK, enable);
    }

    @Override
    public boolean enableTrafficNotice() {
        return mHelper.getBoolean(KEY_TRAFFIC_REMIND, false);
    }

    @Override
    public void setTrafficNotice(boolean enable) {
        mHelper.putBoolean(KEY_TRAFFIC_REMIND, enable);
    }

    @Override
    public String getAudioConfigMd5() {
        return mHelper.getString(KEY_AUDIO_CONFIGURATION_MD5, "");
    }

    @Override
    public void setAudioConfigMd5(String md5) {
        mHelper.putString(KEY_AUDIO_CONFIGURATION_MD5, md5);
    }


    @Override
    public void setShare4KEnable(boolean enable) {
        Video.set4kShareEnable(enable);
    }

    @Override
    public void setShareAnnotationEnable(boolean enable) {
        Logger.info(TAG, "[setAnnotationEnable]" + enable);
        // Forwards straight to the annotation module; the value is not kept locally.
        Annotation.setAnnotationEnable(enable);
    }

    @Override
    public void setShareWhiteboardEnable(boolean enable) {
        Annotation.setWhiteboardEnable(enable);
    }


    @Override
    public void enableFaceFocus(boolean enable) {
        // Applies face focus in MeetingProfile only; the locally stored preference is a separate
        // key handled by getFaceFocusEnable/setFaceFocusEnable.
        MeetingProfile.setFaceFocusEnable(enable);
        Logger.info(TAG, "setFaceFocusEnable: " + enable);
    }

    @Override
    public void setFaceDetectEnable(boolean enable) {
        // The face-detect config directory is the app files directory plus VIDEO_BLUR_CONFIG_PATH,
        // the same base that initMediaEfxHelper uses by default.
        Video.setFaceDetectEnable(enable, AppContext.getContext().getFilesDir() + VIDEO_BLUR_CONFIG_PATH);
        Logger.info(TAG, "setFaceDetectEnable: " + enable + " dir: " + AppContext.getContext().getFilesDir() + VIDEO_BLUR_CONFIG_PATH);
    }

    @Override
    public boolean getAudioDumpMode() {
        ProfileStringResponse response = Profile.getStringProfile(KEY_AUDIO_DUMP_MODE);
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            // Only the text "1" counts as on; "0", any other value or a failed read gives false.
            return "1".equals(response.getData());
        }
        return false;
    }

    @Override
    public void setAudioDumpMode(boolean audioDumpMode) {
        YLogHelper.logI(TAG, "setAudioDumpMode", audioDumpMode);
        // Stored as "1" or "0" text to match the comparison in getAudioDumpMode.
        Profile.setStringProfile(KEY_AUDIO_DUMP_MODE, audioDumpMode ? "1" : "0");
    }

    @Override
    public boolean getFaceFocusEnable() {
        // Local preference defaulting to true; it does not query MeetingProfile, so it can
        // disagree with what enableFaceFocus last applied.
        return mHelper.getBoolean(KEY_ENABLE_FACE_FOCUS, true);
    }

    @Override
    public void setFaceFocusEnable(boolean enable) {
        mHelper.putBoolean(KEY_ENABLE_FACE_FOCUS, enable);
    }

    @Override
    public void enableBacklightCompensation(boolean enable) {
        Logger.info(TAG, "enableBacklightCompensation:" + enable);
        // Starts or stops the live backlight effect; unlike setBacklightCompensationStart, it
        // calls MediaEfxHelper's start/stop methods.
        if (enable) {
            MediaEfxHelper.getInstance().startBacklight();
        } else {
            MediaEfxHelper.getInstance().stopBacklight();
        }
    }

    @Override
    public void setBacklightCompensationStart(boolean start) {
        // Calls MediaEfxHelper's save methods rather than its start/stop methods, so the effect's
        // current running state is not changed here.
        if (start) {
            MediaEfxHelper.getInstance().saveBacklightOn();
        } else {
            MediaEfxHelper.getInstance().saveBacklightOff();
        }
    }

    @Override
    public void setVtunerEnable(boolean enable) {
        // The callback is a bare AudioBizCodeCallback, so the outcome of the enable call is not
        // examined.
        Audio.enableVtuner(enable, new AudioBizCodeCallback());
    }

    @Override
    public boolean isOpenVtuner() {
        CommonBoolResponse response = Audio.isVtunerEnabled();
        // A null response or a failed query reads as enabled.
        if (response != null && response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            return response.getData();
        }
        return true;
    }


    @Override
    public boolean isBacklightCompensationStart() {
        return MediaEfxHelper.getInstance().isBacklightStart();
    }

    @Override
    public void enableCaptureBlur(boolean enable) {
        // The field is updated before the effect call so isEnableBlurCapture reflects the request
        // even if the effect fails to start.
        mEnableCaptureBlur = enable;
        Logger.info(TAG, "enableCaptureBlur:" + enable);
        if (enable) {
            MediaEfxHelper.getInstance().startCameraBlur();
        } else {
            MediaEfxHelper.getInstance().stopCameraBlur();
        }
    }

    @Override
    public void updateCaptureBlurCoverImage(String path, boolean enable) {
        Logger.info(TAG, "updateCaptureBlurCoverImage:" + path);
        // Passes the image path and flag through unchanged; only the path is logged.
        MediaEfxHelper.getInstance().updateCameraBlurWithImg(path, enable);
    }

    @Override
    public boolean isEnableBlurCapture() {
        return mEnableCaptureBlur;
    }

    @Override
    public void startBeautifyFilters(int value) {
        Logger.info(TAG, "startBeautifyFilters: value:" + value);
        MediaEfxHelper.getInstance().updateBeautify(value);
    }

    @Override
    public void stopBeautifyFilters() {
        Logger.info(TAG, "stopBeautifyFilters");
        // A beautify value of 0 is used to turn the filter off, through the same call that start
        // and update use with a non-zero value.
        MediaEfxHelper.getInstance().updateBeautify(0);
    }


    @Override
    public void updateBeautifyFilters(int value) {
        Logger.info(TAG, "updateBeautifyFilters:" + value);
        // Identical call to startBeautifyFilters; the two differ only in their log text.
        MediaEfxHelper.getInstance().updateBeautify(value);
    }

    @Override
    public boolean isBeautifyFiltersStart() {
        return MediaEfxHelper.getInstance().isBeautyStart();
    }

    @Override
    public void setBeautifyFilter(int value) {
        // Calls saveBeautifyDegree, not updateBeautify, so the live filter strength is not changed
        // here.
        MediaEfxHelper.getInstance().saveBeautifyDegree(value);
    }

    @Override
    public void initMediaEfxHelper() {
        try {
            // The default binary path is set first so it stays in effect when the JSON config file
            // is absent or reading it fails before the override.
            MediaEfxHelper.getInstance().setBinPath(MediaEfxHelper.getAppFilesDir() + VIDEO_BLUR_CONFIG_PATH);
            String initJsonPath = MediaEfxHelper.getAppFilesDir() + "/whc/video_efx_config.json";
            // When the config file exists, both the binary path and the library name are switched
            // to its variant before the JSON text is loaded.
            if (new File(initJsonPath).exists()) {
                MediaEfxHelper.getInstance().setBinPath(MediaEfxHelper.getAppFilesDir() + "/whc/efx");
                MediaEfxHelper.getInstance().setLibName("libcve_comb_ai");

                // 读取文件内容
                StringBuffer sb = new StringBuffer();
                FileInputStream fis = new FileInputStream(initJsonPath);
                InputStreamReader inputStreamReader = new InputStreamReader(fis);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                // readLine strips line terminators, so the lines are joined with nothing between
                // them; for example, lines "{" and "\"a\":1}" become "{\"a\":1}".
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }
                MediaEfxHelper.getInstance().setInitJson(sb.toString());
                bufferedReader.close();
            }
        } catch (Exception e) {
            // Any exception, such as a read error, is only logged, so the effect helper is still
            // checked below with whatever paths were set before the failure.
            Logger.error(TAG, "initEfxConfig " + e.getLocalizedMessage());
        }
        // Runs on every path, after the configuration attempt, so the helper is initialised with
        // the final bin path, library name and JSON.
        MediaEfxHelper.getInstance().checkInitVideoEfx();

    }

    @Override
    public boolean getMeidaEfxStatus() {
        return MediaEfxHelper.getInstance().getInitStatus();
    }


    @Override
    public void stopCameraPreview() {
        Video.stopCameraPreview();
    }

    @Override
    public void setSelectPictureName(String name) {
        mHelper.putString(KEY_VIRTUAL_BACKGROUND_SELECTED_NAME, name);
    }

    @Override
    public String getSelectPictureName() {
        // Returns null when no picture name was ever saved.
        String name = mHelper.getString(KEY_VIRTUAL_BACKGROUND_SELECTED_NAME, null);
        Logger.info(TAG, "selectPictureName:" + name);
        return name;
    }


    @Override
    public int getSelectPicturePos() {
        // Defaults to position 0 when nothing is stored.
        int pos = mHelper.getInt(KEY_VIRTUAL_BACKGROUND_SELECTED_POS, 0);
        Logger.info(TAG, "selectPicturePos:" + pos);
        return pos;
    }

    @Override
    public void setSelectPicturePos(int pos) {
        mHelper.putInt(KEY_VIRTUAL_BACKGROUND_SELECTED_POS, pos);
    }

    @Override
    public void setEnableBlurCoverImage(boolean enable) {
        mHelper.putBoolean(KEY_START_BLUR_COVER_IMAGE, enable);
    }

    @Override
    public boolean isEnableBlurCoverImage() {
        // Cover-image blur defaults to on, while capture blur at KEY_START_BLUR defaults to off.
        return mHelper.getBoolean(KEY_START_BLUR_COVER_IMAGE, true);
    }

    @Override
    public boolean isEnableCaptureBlur() {
        return mHelper.getBoolean(KEY_START_BLUR, false);
    }

    @Override
    public void setEnableCaptureBlur(boolean enable) {
        // Updates both the in-memory flag returned by isEnableBlurCapture and the stored flag
        // returned by isEnableCaptureBlur, without starting or stopping the effect.
        mEnableCaptureBlur = enable;
        mHelper.putBoolean(KEY_START_BLUR, enable);
    }

    @Override
    public boolean getWarningPreventFraud() {
        ProfileBoolResponse response = MeetingProfile.getWarningPreventFraud();
        // A null response or a failed query reads as "no warning".
        if (response != null && response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            return response.getData();
        }
        return false;
    }

    @Override
    public void setWarningPreventFraud(boolean enable) {
        MeetingProfile.setWarningPreventFraud(enable);
    }

    @Override
    public boolean getSvcModeEnable() {
        ProfileStringResponse response = Profile.getStringProfile(KEY_SVC_ENABLE);
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            // Only "1" means enabled; a failed read falls through to true, while any other stored
            // text gives false.
            return "1".equals(response.getData());
        }
        return true;
    }

    @Override
    public String getH5ServerAddressConfig() {
        return mHelper.getString(KEY_H5_SERVER_ADDRESS, "");
    }

    @Override
    public String getH5ServerAddressConfigWithHttp() {
        // Read without a default; the emptiness check treats a missing or empty entry alike and
        // returns null.
        String h5Server = mHelper.getString(KEY_H5_SERVER_ADDRESS);
        if (TextUtils.isEmpty(h5Server)) {
            return null;
        }
        // "/mobile" is appended only when the address does not already contain it anywhere; for
        // example, "x" becomes "x/mobile", while "x/mobile/y" is passed on unchanged before the
        // scheme is added.
        if (h5Server.contains("/mobile")) {
            return StringUtils.getUrlWithHttp(h5Server);
        } else {
            return StringUtils.getUrlWithHttp(h5Server + "/mobile");
        }
    }

    @Override
    public void setH5ServerAddressConfig(String address) {
        mHelper.putString(KEY_H5_SERVER_ADDRESS, address);
    }

    @Override
    public void setVideoDial(boolean videoDial) {
        mHelper.putBoolean(SettingsService.KEY_IS_VIDEO_DIAL, videoDial);
    }

    @Override
    public boolean isVideoDial() {
        return mHelper.getBoolean(SettingsService.KEY_IS_VIDEO_DIAL, false);
    }

    @Override
    public int getVolumn() {
        return mHelper.getInt(KEY_VOLUMN, 50);
    }

    @Override
    public void setVolumn(int volume) {
        mHelper.putInt(KEY_VOLUMN, volume);
    }

    @Override
    public VideoQuality getVideoQuality() {
        // The quality is stored as the enum ordinal, so reordering VideoQuality changes what
        // existing stored numbers mean.
        int quality = mHelper.getInt(KEY_VIDEO_QUALITY, VideoQuality.SMOOTH.ordinal());
        if (quality == VideoQuality.SMOOTH.ordinal()) {
            return VideoQuality.SMOOTH;
        }
        if (quality == VideoQuality.HD.ordinal()) {
            return VideoQuality.HD;
        }
        if (quality == VideoQuality.AUTO.ordinal()) {
            return VideoQuality.AUTO;
        }
        // An ordinal matching none of the three constants falls back to SMOOTH.
        return VideoQuality.SMOOTH;
    }

    @Override
    public void setVideoQuality(VideoQuality quality) {
        mHelper.putInt(KEY_VIDEO_QUALITY, quality.ordinal());
    }

    @Override
    public boolean isFirstLogin() {
        return mHelper.getBoolean(KEY_FIRST_LOGIN, true);
    }

    @Override
    public void setFirstLogin(boolean firstLogin) {
        mHelper.putBoolean(KEY_FIRST_LOGIN, firstLogin);
    }

    @Override
    public void setEnableHardwareCode(boolean enable) {
        YLogHelper.logI(TAG, "setEnableHardwareCode", enable);
        Video.setHardwareEnable(enable);
    }


    @Override
    public void setEnableHdVideoEncode(boolean enable) {
        YLogHelper.logI(TAG, "setEnableHdVideoEncode", enable);
        MeetingProfile.setEnableHdVideoEncode(enable);
    }


    @Override
    public void setEnableHdVideoCodec(boolean enable) {
        YLogHelper.logI(TAG, "setEnableHdVideoCodec", enable);
        MeetingProfile.setEnableHdVideoCodec(enable);
    }

    @Override
    public void setEnableHdVideoDecode(boolean enable) {
        YLogHelper.logI(TAG, "setEnableHdVideoDecode", enable);
        MeetingProfile.setEnableHdVideoDecode(enable);
    }

    @Override
    public boolean getEnableHardwareCode() {
        // A failed query is logged and then reads as enabled; the check only guards getData(),
        // since the failure log still reads from the response.
        BoolResponse response = Video.getHardwareEnable();
        if (response != null && response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "getEnableHardwareCode", response.getData());
            return response.getData();
        } else {
            YLogHelper.logI(TAG, "getEnableHardwareCode", "error " + response.getBizCode() + ", msg " + response.getData());
        }
        return true;
    }

    @Override
    public boolean getSkipMeetnowInvite() {
        // The YunCe build variant always skips the invite view and never queries MeetingProfile.
        if (VersionHelper.isYunCe()) {
            return true;
        }
        ProfileBoolResponse response = MeetingProfile.isSkipMeetingNowInvitingView();
        if (response != null && response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "getSkipMeetnowInvite:", response.getData());
            return response.getData();
        }
        // A failed query means "do not skip" here, whereas getSkipPreviewEnable falls back to
        // true.
        return false;
    }

    @Override
    public boolean getSkipPreviewEnable() {
        if (VersionHelper.isYunCe()) {
            return true;
        }
        ProfileBoolResponse response = MeetingProfile.isSkipMeetingVideoPreview();
        if (response != null && response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "getSkipPreviewEnable:", response.getData());
            return response.getData();
        }
        // A failed query means "skip preview", the opposite fallback to getSkipMeetnowInvite.
        return true;
    }

    @Override
    public void setSkipMeetnowInvite(boolean skipMeetnowInvite) {
        YLogHelper.logI(TAG, "setSkipMeetnowInvite", skipMeetnowInvite);
        MeetingProfile.setSkipMeetingNowInvitingView(skipMeetnowInvite);
    }

    @Override
    public void setSkipPreviewEnable(boolean skipPreview) {
        YLogHelper.logI(TAG, "setSkipPreviewEnable:", skipPreview);
        MeetingProfile.setSkipMeetingVideoPreview(skipPreview);
    }

    @Override
    public boolean isYmsVersion() {
        return mHelper.getBoolean(KEY_VERSION_TYPE, false);
    }

    @Override
    public boolean isNoiceBlock() {
        return mHelper.getBoolean(KEY_NOICE_BLOCK, true);
    }

    @Override
    public void setNoiceBlock(boolean isBlock) {
        mHelper.putBoolean(SettingsService.KEY_NOICE_BLOCK, isBlock);
    }

    @Override
    public boolean isLoginYms() {
        return mHelper.getBoolean(KEY_LOGIN_YMS, false);
    }

    @Override
    public String getNickName() {
        // The device model is used both when no nickname is stored and when an empty one was
        // saved.
        String nickName = mHelper.getString(SettingsService.KEY_NICK_NAME, Build.MODEL);
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        return Build.MODEL;
    }

    @Override
    public void setNickName(String nickName) {
        mHelper.putString(SettingsService.KEY_NICK_NAME, nickName);
    }

    @Override
    public boolean isImEnable() {
        boolean enable = mHelper.getBoolean(SettingsService.KEY_IM_TAB_SHOW, false);
        Logger.info(SettingsService.TAG, SettingsService.KEY_IM_TAB_SHOW + ":" + enable);
        return enable;
    }

    @Override
    public void setImEnable(boolean enable) {
        mHelper.putBoolean(SettingsService.KEY_IM_TAB_SHOW, enable);
    }

    @Override
    public void setConfJoinAndLeftNotifyEnable(boolean enable) {
        // Join/leave notification is persisted under the KEY_ENABLE_TELEVISION_MODE entry.
        mHelper.putBoolean(SettingsService.KEY_ENABLE_TELEVISION_MODE, enable);
    }

    @Override
    public boolean isConfJoinAndLeftNotifyEnable() {
        return mHelper.getBoolean(SettingsService.KEY_ENABLE_TELEVISION_MODE, false);
    }

    @Override
    public void setLoginYms(boolean isYms) {
        mHelper.putBoolean(SettingsService.KEY_LOGIN_YMS, isYms);
    }

    @Override
    public boolean isOpenMicView() {
        return mHelper.getBoolean(KEY_OPEN_MIC_VIEW, true);
    }

    @Override
    public boolean setOpenMicView(boolean openMicView) {
        // Returns whatever AppConfig.putBoolean reports for the write.
        return mHelper.putBoolean(KEY_OPEN_MIC_VIEW, openMicView);
    }

    @Override
    public boolean isAutoHideContrlBar() {
        // The default differs by build variant: off when VersionHelper.isHook(), on otherwise; a
        // stored value overrides both.
        if (VersionHelper.isHook()) {
            return mHelper.getBoolean(KEY_AUTO_HIDE_CONTRLBAR, false);
        }
        return mHelper.getBoolean(KEY_AUTO_HIDE_CONTRLBAR, true);
    }

    @Override
    public boolean setAutoHideContrlBar(boolean isOn) {
        return mHelper.putBoolean(KEY_AUTO_HIDE_CONTRLBAR, isOn);
    }

    @Override
    public boolean getShowFocusNew() {
        return mHelper.getBoolean(KEY_SHOW_NEW_TAG, true);
    }

    @Override
    public void setShowFocusNew(boolean showFocusNew) {
        mHelper.putBoolean(KEY_SHOW_NEW_TAG, showFocusNew);
    }

    @Override
    public boolean getShowAITranscribeGuide() {
        return mHelper.getBoolean(KEY_SHOW_AI_TRANSCRIBE_GUIDE, true);
    }

    @Override
    public void setShowAITranscribeGuide(boolean show) {
        mHelper.putBoolean(KEY_SHOW_AI_TRANSCRIBE_GUIDE, show);
    }


    @Override
    public void setAudioOpenSles(int openSles) {
        YLogHelper.logI(TAG, "setAudioOpenSles", openSles);
        Profile.setIntProfile(KEY_AUDIO_OPENSLES, openSles);
    }

    @Override
    public int getAudioOpenSles() {
        // On failure the bizCode itself is returned, so callers receive an error code in place of
        // an OpenSL ES setting.
        ProfileIntResponse intResponse = Profile.getIntProfile(KEY_AUDIO_OPENSLES);
        if (intResponse.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "getAudioOpenSles", intResponse.getData());
            return intResponse.getData();
        } else {
            YLogHelper.logE(TAG, "getAudioOpenSles", intResponse.getBizCode());
        }
        return intResponse.getBizCode();
    }

    @Override
    public void setAudioSource(int source) {
        YLogHelper.logI(TAG, "setAudioSource", source);

        // The profile is written first so that updateAudioSource, called next, runs after the new
        // value is stored.
        Profile.setIntProfile(KEY_AUDIO_SOURCE, source);

        ServiceManager.getMediaDeviceService().updateAudioSource();
    }

    @Override
    public int getAudioSource() {
        ProfileIntResponse intResponse = Profile.getIntProfile(KEY_AUDIO_SOURCE);
        if (intResponse.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "getAudioSource", intResponse.getData());
            return intResponse.getData();
        } else {
            YLogHelper.logE(TAG, "getAudioSource", intResponse.getBizCode());
        }
        // Returns -1 on failure, unlike the OpenSL ES and chip getters, which return the bizCode.
        return -1;
    }

    @Override
    public void setLogEncrypt(boolean encrypt) {
        Profile.setStringProfile(KEY_LOG_ENCRYPT, encrypt ? "1" : "0");
        // The log service is told only after the "1"/"0" value is written to Profile.
        ServiceManager.getLogService().updateLogEncrypt();
    }

    @Override
    public boolean getLogEncrypt() {
        ProfileStringResponse response = Profile.getStringProfile(KEY_LOG_ENCRYPT);
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            return "1".equals(response.getData());
        }
        return false;
    }

    @Override
    public void setEnableTouchEventLevels(boolean enable) {
        mHelper.putBoolean(KEY_ENABLE_TOUCH_EVENT_LEVELS, enable);
    }

    @Override
    public boolean enableTouchEventLevels() {
        return mHelper.getBoolean(KEY_ENABLE_TOUCH_EVENT_LEVELS, true);
    }

    @Override
    public String getEfxConfigJsonName() {
        // Falls back to the text "null" when the profile read fails.
        return getProfileStrValue(KEY_VIDEO_EFX_INIT_CONFIG, "null");
    }

    @Override
    public void setEfxConfigJsonName(String name) {
        setProfileStringValue(KEY_VIDEO_EFX_INIT_CONFIG, name);
    }

    @Override
    public void setShowPreventDefraud(boolean showPreventDefraud) {
        mHelper.putBoolean(KEY_PREVENT_DEFRAUD, showPreventDefraud);
    }

    @Override
    public boolean getShowPreventDefraud() {
        return mHelper.getBoolean(KEY_PREVENT_DEFRAUD, true);
    }

    @Override
    public void setFirstShareAndBroadcastGuide(boolean firstShare) {
        mHelper.putBoolean(KEY_FIRST_SHOW_SHARE_AND_BROADCAST_GUIDE, firstShare);
    }

    @Override
    public boolean isFirstShareAndBroadcastGuide() {
        return mHelper.getBoolean(KEY_FIRST_SHOW_SHARE_AND_BROADCAST_GUIDE, true);
    }

    @Override
    public void setShowPreventDefraudAgain(boolean show) {
        // Not persisted; the value resets to true when a new instance is created.
        mShowAgain = show;
    }

    @Override
    public boolean getShowPreventDefraudAgain() {
        return mShowAgain;
    }

    @Override
    public int getShareStartStabilityTime() {
        return getProfileIntValue(KEY_SHARE_START_TIME, 5);
    }

    @Override
    public int getEstablishStabilityTime() {
        return getProfileIntValue(KEY_TALK_ESTABLISH_TIME, 4);
    }

    @Override
    public void setAccountExpiredTime(int expiredTimeSeconds) {
        setProfileIntValue(KEY_ACCOUNT_CREDENTIAL_EXPIRED_TIME, expiredTimeSeconds);
    }

    @Override
    public int getAccountExpiredTime() {
        // Falls back to 1209600 when the profile read fails; the setter stores through Profile as
        // an int.
        return getProfileIntValue(KEY_ACCOUNT_CREDENTIAL_EXPIRED_TIME, 1209600);
    }

    @Override
    public int getSignalOneBarLimit() {
        // Each signal and MOS limit getter here returns a constant 0 and reads none of the
        // netstability keys declared above.
        return 0;
    }

    @Override
    public int getSignalTwoBarLimit() {
        return 0;
    }

    @Override
    public int getSignalThreeBarLimit() {
        return 0;
    }

    @Override
    public int getMosTipsLimit() {
        return 0;
    }

    @Override
    public int getMosAlwaysShowLimit() {
        return 0;
    }

    @Override
    public int getVideoAverageJitter() {
        // Expects an active call; media type 0 reads the jitter limit from Profile with a fallback
        // of 150, and any other type gives 0.
        if (ServiceManager.getActiveCall().getMedia().getMediaType() == 0) {
            return getProfileIntValue(KEY_VIDEO_AVERAGE_JITTER_LIMIT, 150);
        }
        return 0;
    }

    @Override
    public int getVideoPacketLossPercent() {
        // Same media type rule as the jitter getter, with a fallback of 20.
        if (ServiceManager.getActiveCall().getMedia().getMediaType() == 0) {
            return getProfileIntValue(KEY_VIDEO_PACKET_LOSS_PERCENT_LIMIT, 20);
        }
        return 0;
    }

    @Override
    public int getVideoFrameRate() {
        if (ServiceManager.getActiveCall().getMedia().getMediaType() == 0) {
            // Fixed values: 1 for media type 0, else 0; no profile key is read.
            return 1;
        }
        return 0;
    }

    @Override
    public int getVideoBitRate() {
        if (ServiceManager.getActiveCall().getMedia().getMediaType() == 0) {
            return 100;
        }
        return 0;
    }

    @Override
    public int getShareAverageJitter() {
        // The share thresholds are constants and do not depend on the call or on Profile.
        return 150;
    }

    @Override
    public int getSharePacketLossPercent() {
        return 20;
    }

    @Override
    public int getShareFrameRate() {
        return 0;
    }

    @Override
    public void setAudioIncentiveShowSelf(boolean isShow) {
        mHelper.putBoolean(KEY_MEETING_SPEAKER_LOCAL, isShow);
    }

    @Override
    public boolean getAudioIncentiveShowSelf() {
        // Read without a default, so a missing entry gives AppConfig's own default for booleans.
        return mHelper.getBoolean(KEY_MEETING_SPEAKER_LOCAL);
    }

    @Override
    public boolean isShowCallDebugInfo() {
        return mHelper.getBoolean(KEY_SHOW_CALL_DEBUG_INFO, false);
    }

    @Override
    public void setShowCallDebugInfo(boolean show) {
        mHelper.putBoolean(KEY_SHOW_CALL_DEBUG_INFO, show);
    }

    @Override
    public int getAudioChipAec() {
        // The three chip getters share one pattern: the profile value on success, otherwise the
        // bizCode itself.
        ProfileIntResponse result = Profile.getIntProfile(KEY_AUDIO_CHIPAEC);
        if (result.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "getAudioChipAec", result.getData());
            return result.getData();
        } else {
            YLogHelper.logE(TAG, "getAudioChipAec", result.getBizCode());
        }
        return result.getBizCode();
    }

    @Override
    public void setAudioChipAec(int aec) {
        YLogHelper.logI(TAG, "setAudioChipAec", aec);
        Profile.setIntProfile(KEY_AUDIO_CHIPAEC, aec);
    }

    @Override
    public int getAudioChipAgc() {
        ProfileIntResponse result = Profile.getIntProfile(KEY_AUDIO_CHIPAGC);
        if (result.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "getAudioChipAgc", result.getData());
            return result.getData();
        } else {
            YLogHelper.logE(TAG, "getAudioChipAgc", result.getBizCode());
        }
        return result.getBizCode();
    }

    @Override
    public void setAudioChipAgc(int agc) {
        YLogHelper.logI(TAG, "setAudioChipAgc", agc);
        Profile.setIntProfile(KEY_AUDIO_CHIPAGC, agc);
    }

    @Override
    public int getAudioChipAns() {
        ProfileIntResponse result = Profile.getIntProfile(KEY_AUDIO_CHIPANS);
        if (result.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "getAudioChipAns", result.getData());
            return result.getData();
        } else {
            YLogHelper.logE(TAG, "getAudioChipAns", result.getBizCode());
        }
        return result.getBizCode();
    }

    @Override
    public void setAudioChipAns(int ans) {
        YLogHelper.logI(TAG, "setAudioChipAns", ans);
        Profile.setIntProfile(KEY_AUDIO_CHIPANS, ans);
    }

    @Override
    public boolean enableVideoRecord() {
        return mHelper.getBoolean(KEY_ENABLE_VIDEO_RECORD, false);
    }

    @Override
    public void setEnableVideoRecord(boolean enable) {
        mHelper.putBoolean(KEY_ENABLE_VIDEO_RECORD, enable);
    }

    @Override
    public boolean enableAudioRecord() {
        // The audio record state lives in the Audio module's auto-dump setting, not in the local
        // KEY_ENABLE_AUDIO_RECORD entry; a failed query reads as off.
        CommonBoolResponse result = Audio.getEnableAutoDump();
        if (result.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "enableAudioRecord", "result " + result.getData());
            return result.getData();
        } else {
            YLogHelper.logE(TAG, "enableAudioRecord", "result " + result.getBizCode() + ",message " + result.getMessage());
        }
        return false;
    }

    @Override
    public void setEnableAudioRecord(boolean enable) {
        Result result = Audio.setEnableAutoDump(enable);
        // The result is only logged; a failure is not reported to the caller.
        YLogHelper.logISet(TAG, "setEnableAudioRecord", "result " + result.getBizCode() + ",message " + result.getMessage());
    }

    @Override
    public int getBeautifyFilter() {
        // Reads the current value from MediaEfxHelper rather than from a stored key.
        return MediaEfxHelper.getInstance().getBeautyValue();
    }

    @Override
    public boolean isDisplayPipSmallWindow() {
        return mHelper.getBoolean(KEY_DISPLAY_PIP_SMALL_WINDOW, true);
    }

    @Override
    public boolean setDisplayPipSmallWindow(boolean display) {
        return mHelper.putBoolean(KEY_DISPLAY_PIP_SMALL_WINDOW, display);
    }


    @Override
    public void setChatShowMode(int showMode) {
        // Persisted before the dispatcher notifies listeners, so a listener calling
        // getChatShowMode sees the new mode.
        mHelper.putInt(KEY_CHAT_SHOW_MODE_STR, showMode);
        Logger.info(TAG, "setChatShowMode：" + showMode);
        mDispatcher.onChatShowModeChange(showMode);
    }

    @Override
    public int getChatShowMode() {
        // Defaults to ChatShowMode.BARRAGE (0) when nothing is stored.
        int showMode = mHelper.getInt(KEY_CHAT_SHOW_MODE_STR, ChatShowMode.BARRAGE);
        Logger.info(TAG, "getChatShowMode：" + showMode);
        return showMode;
    }

    @Override
    public boolean isEnableMirror() {
        return mHelper.getBoolean(KEY_ENABLE_MIRROR, true);
    }

    @Override
    public void enableMirror(boolean enableMirror) {
        mHelper.putBoolean(KEY_ENABLE_MIRROR, enableMirror);
    }

    @Override
    public void addSettingsListener(ISettingsListener listener) {
        mDispatcher.addSettingsListener(listener);
    }

    @Override
    public void removeSettingsListener(ISettingsListener listener) {
        mDispatcher.removeSettingsListener(listener);
    }

    @Override
    public void setDefaultOpenMic(boolean enable) {
        // Default mic and camera state is held by MeetingProfile; no local copy is kept after the
        // one-time migration in initialize.
        MeetingProfile.setMicEnabledByDefault(enable);
    }

    @Override
    public void setDefaultOpenCamera(boolean enable) {
        MeetingProfile.setCamEnabledByDefault(enable);
    }

    @Override
    public boolean isDefaultOpenMic() {
        ProfileBoolResponse response = MeetingProfile.isMicEnabledByDefault();
        // A failed query reads as "open by default" for both mic and camera.
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            return response.getData();
        }
        return true;
    }

    @Override
    public boolean isDefaultOpenCamera() {
        ProfileBoolResponse response = MeetingProfile.isCamEnabledByDefault();
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            return response.getData();
        }
        return true;
    }

    @Override
    public void setLoginProxyAddress(String address) {
        mHelper.putString(KEY_LOGIN_PROXY, address);
    }

    @Override
    public String getLoginProxyAddress() {
        // Read without a default, unlike the port, which falls back to 0.
        return mHelper.getString(KEY_LOGIN_PROXY);
    }

    @Override
    public void setLoginProxyPort(int port) {
        mHelper.putInt(KEY_LOGIN_PROXY_PORT, port);
    }

    @Override
    public int getLoginProxyPort() {
        return mHelper.getInt(KEY_LOGIN_PROXY_PORT, 0);
    }

    @Override
    public void setWeixinAppId(String appId) {
        mHelper.putString(KEY_WEIXIN_APPID, appId);
    }

    @Override
    public String getWeixinAppId() {
        // The literal is returned only when no app id has been stored.
        return mHelper.getString(KEY_WEIXIN_APPID, "YOUR_WEIXIN_APP_ID");
    }

    @Override
    public boolean isEnableHdVideoEncode() {
        ProfileBoolResponse response = MeetingProfile.isEnableHdVideoEncode();
        // The three HD getters query MeetingProfile on each call and read as disabled on failure;
        // they are independent of the fields cached by getVideoCodecConfig.
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "isEnableHdVideoEncode", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "isEnableHdVideoEncode", response.getBizCode());
        return false;
    }

    @Override
    public boolean isEnableHdVideoCodec() {
        ProfileBoolResponse response = MeetingProfile.isEnableHdVideoCodec();
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "isEnableHdVideoCodec", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "isEnableHdVideoCodec", response.getBizCode());
        return false;
    }

    @Override
    public boolean isEnableHdVideoDecode() {
        ProfileBoolResponse response = MeetingProfile.isEnableHdVideoDecode();
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "isEnableHdVideoDecode", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "isEnableHdVideoDecode", response.getBizCode());
        return false;
    }

    @Override
    public DeviceLevelEntity getDevicePerformanceLevel() {
        DevicePerformanceLevelResponse response = MeetingProfile.getDevicePerformanceLevel();
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            YLogHelper.logI(TAG, "getDevicePerformanceLevel:", response.getData());
            return ModelUtil.convert(response.getData());
        }
        YLogHelper.logE(TAG, "getDevicePerformanceLevel:", response.getBizCode());
        // Failure gives the DeviceLevelEntity.Invalid constant rather than null.
        return DeviceLevelEntity.Invalid;
    }

    @Override
    public void getVideoCodecConfig(ResultCallback<VideoCodecConfigEntity, BizCodeModel> callback) {
        // Asynchronous: the result is delivered on the MeetingProfile callback, and the cached HD
        // flags change only when that callback reports success.
        MeetingProfile.getVideoCodecConfig(new MeetingProfileVideoCodecConfigCallback() {
            @Override
            public void onMeetingProfileVideoCodecConfigCallback(int bizCode, String message, VideoCodecConfig config) {
                // The superclass handler runs first, before any field is updated.
                super.onMeetingProfileVideoCodecConfigCallback(bizCode, message, config);
                if (bizCode == Constance.BIZCODE_SUCCESS) {
                    // Caches the five codec flags so the isSupport/isCanUse/isDeviceSupport
                    // getters can answer without another query.
                    mCanUseHdDecode = config.getCanUseHdDecode();
                    mCanUseHdEncode = config.getCanUseHdEncode();
                    mSupportHdDecode = config.getSupportHdDecode();
                    mSupportHdEncode = config.getSupportHdEncode();
                    mDeviceSupportHdDecode = config.getDeviceSupportHdDecode();
                    VideoCodecSpec encodeSpec = config.getMaxEncodeSpec();
                    YLogHelper.logI(TAG, "getMaxEncodeSpec", " fps:" + encodeSpec.getFps() + " Width:" + encodeSpec.getWidth() + " Height:" + encodeSpec.getHeight()
                            + " mCanUseHdDecode:" + config.getCanUseHdDecode() + " mCanUseHdEncode:" + config.getCanUseHdEncode() +
                            " mSupportHdDecode:" + mSupportHdDecode + " mSupportHdEncode:" + mSupportHdEncode);
                    // Each spec is converted into a plain entity carrying fps, width and height.
                    VideoCodecSpecEntity maxEncode = convert(encodeSpec);

                    VideoCodecSpec decodeSpec = config.getMaxDecodeSpec();
                    YLogHelper.logI(TAG, "getMaxDecodeSpec", " fps:" + decodeSpec.getFps() + " Width:" + decodeSpec.getWidth() + " Height:" + decodeSpec.getHeight());
                    VideoCodecSpecEntity maxDecode = convert(decodeSpec);

                    VideoCodecConfigEntity entity = new VideoCodecConfigEntity();
                    entity.setMaxDecodeSpec(maxDecode);
                    entity.setMaxEncodeSpec(maxEncode);
                    YLogHelper.logI(TAG, "getVideoCodecConfig", " maxDecode:" + maxDecode + " maxEncode:" + maxEncode + " mDeviceSupportHdDecode:" + mDeviceSupportHdDecode);
                    // The callback may be null; the cached flags and the SVC resolution are still
                    // updated in that case.
                    if (callback != null) {
                        callback.onSuccess(entity);
                    }

                    // The maximum SVC resolution is set from the encode spec after the caller has
                    // been told of success.
                    Video.setSvcMaxResolution(encodeSpec.getWidth(), encodeSpec.getHeight());
                } else {
                    // Failure wraps the code and message in a BizCodeModel and leaves the
                    // previously cached flags unchanged.
                    BizCodeModel result = new BizCodeModel();
                    result.setBizCode(bizCode);
                    result.setMsg(message);
                    YLogHelper.logE(TAG, "getVideoCodecConfig", " BizCode:" + bizCode + " Msg:" + message);
                    if (callback != null) {
                        callback.onFailure(result);
                    }
                }
            }
        });
    }


    @Override
    public boolean isSupportHdEncode() {
        // Reflects the last successful getVideoCodecConfig; false if it has never succeeded.
        Logger.info(TAG, "mSupportHdEncode:" + mSupportHdEncode);
        return mSupportHdEncode;
    }

    @Override
    public boolean isCanUseHdEncode() {
        return mCanUseHdEncode;
    }

    @Override
    public boolean isSupportHdDecode() {
        Logger.info(TAG, "mSupportHdDecode:" + mSupportHdDecode);
        return mSupportHdDecode;
    }

    @Override
    public boolean isCanUseHdDecode() {
        return mCanUseHdDecode;
    }

    @Override
    public boolean isDeviceSupportHdDecode() {
        Logger.info(TAG, "isDeviceSupportHdDecode:" + mDeviceSupportHdDecode);
        return mDeviceSupportHdDecode;
    }

    @Override
    public boolean enableWhiteboardSurfaceView() {
        return mHelper.getBoolean(KEY_ENABLE_WHITEBOARD_SURFACE_VIEW, true);
    }

    @Override
    public void setShowSharePreventDefraud(boolean showSharePreventDefraud) {
        mHelper.putBoolean(KEY_SHARE_PREVENT_DEFRAUD, showSharePreventDefraud);
    }

    @Override
    public boolean getShowSharePreventDefraud() {
        return mHelper.getBoolean(KEY_SHARE_PREVENT_DEFRAUD, true);
    }

    @Override
    public boolean isShowInnerFeedbackView() {
        return mHelper.getBoolean(KEY_SHOW_INNER_FEEDBACK_VIEW, false);
    }

    @Override
    public void setShowInnerFeedbackView(boolean show) {
        mHelper.putBoolean(KEY_SHOW_INNER_FEEDBACK_VIEW, show);
    }

    @Override
    public boolean getUiInitCrashWarning() {
        return mHelper.getBoolean(KEY_UI_WARNING, false);
    }

    @Override
    public void setUiInitCrashWarning(boolean isShow) {
        mHelper.putBoolean(KEY_UI_WARNING, isShow);
    }

    @Override
    public boolean getSvcResolutionEnable() {
        return mHelper.getBoolean(KEY_SVC_RESOLUTION_AUTO, true);
    }

    @Override
    public void setSvcResolutionEnable(boolean enable) {
        mHelper.putBoolean(KEY_SVC_RESOLUTION_AUTO, enable);
    }

    @Override
    public void setSvcModeEnable(boolean enable) {
        Profile.setStringProfile(KEY_SVC_ENABLE, enable ? "1" : "0");
    }

    @Override
    public boolean isResolutionFpsOpen() {
        return mHelper.getBoolean(KEY_SVC_RESOLUTION_FPS, false);
    }

    @Override
    public void setResolutionFpsOpen(boolean enable) {
        mHelper.putBoolean(KEY_SVC_RESOLUTION_FPS, enable);
    }
    @Override
    public List<String> getFeedbackAttachedFilePaths() {
        List<String> files = new ArrayList<>();
        // The crash log path is added whether or not the file exists; nothing here checks it.
        String crashLogPath = getWorkDir() + "/log/crash/AppCrash.log";
        files.add(crashLogPath);

        String cacheLogPath = AppContext.getContext().getCacheDir() + "/log/";

        // The cache log directory is created before the device info file is written into it.
        FileUtils2.createDirs(cacheLogPath);

        // 获取DeviceInfo
        Map<String, String> versionMap = new HashMap<>();
        // A fixed version label is written alongside the device details.
        versionMap.put("Aqua Version", "44.0.18.5");
        // Writes DeviceInfo.txt on every call, so the attached cache directory always holds fresh
        // device details.
        DeviceInfoWriter.writeDeviceInfo(AppContext.getContext(), versionMap, cacheLogPath + "DeviceInfo.txt");

        files.add(cacheLogPath);

        // The screenshots directory depends on the build variant: a fixed external path for YunCe,
        // otherwise under the work dir; the list order is crash log, cache log dir, screenshots.
        String screenshotPath = VersionHelper.isYunCe() ? "/sdcard/MeetingApp/screenshots" : getWorkDir() + "/screenshots";
        files.add(screenshotPath);
        return files;
    }

    @Override
    public void setThrottleTaskTime(long delayMillis) {
        mHelper.putLong(KEY_ThrottleTask_Time, delayMillis);
    }

    @Override
    public long getThrottleTaskTime() {
        // Defaults to 2000 when no value is stored.
        return mHelper.getLong(KEY_ThrottleTask_Time, 2000);
    }


    @Override
    public int getGroupMemberCountLimit() {
        FetchMemberNumLimitResult result = Group.fetchMemberNumLimit();
        // Only a non-null result with reason code 0 and a positive limit is used; for example, a
        // limit of 0 or a non-zero reason code gives 200.
        if (result != null && result.getReasonCode() == 0 && result.getMemberNumLimit() > 0) {
            return result.getMemberNumLimit();
        }
        return GROUP_ADD_MEMBER_DEFAULT_LIMIT;
    }

    ///////////////////////////////////////////////私有函数////////////////////////////////////////////

    private void setProfileStringValue(String key, String value) {
        // Profile write helper: success returns silently, and failure is only logged, so callers
        // never learn that the write failed.
        Result response = Profile.setStringProfile(key, value);
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            return;
        }
        Logger.error(TAG, "setProfileStringValue: failure key=" + key + " bizCode=" + response.getBizCode());
    }

    /**
     * Int counterpart of setProfileStringValue, with the same log-only handling of failure.
     */
    private void setProfileIntValue(String key, int value) {
        Result response = Profile.setIntProfile(key, value);
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            return;
        }
        Logger.error(TAG, "setProfileIntValue: failure key=" + key + " bizCode=" + response.getBizCode());
    }

    private String getProfileStrValue(String key, String defaultValue) {
        ProfileStringResponse response = Profile.getStringProfile(key);
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
            // On success the profile data is returned as-is, even if it is empty; the default
            // applies only when the read fails.
            return response.getData();
        }
        return defaultValue;
    }

    private int getProfileIntValue(String key, int defaultValue) {
        ProfileIntResponse resposne = Profile.getIntProfile(key);
        if (resposne.getBizCode() == Constance.BIZCODE_SUCCESS) {
            // Same rule for ints: on success the stored value is returned even if it is 0, and the
            // default is used only on failure.
            return resposne.getData();
        }
        return defaultValue;
    }

    /**
     * Copies fps, height and width from the engine spec into a new entity; a null spec throws
     * NullPointerException.
     */
    private VideoCodecSpecEntity convert(VideoCodecSpec spec) {
        VideoCodecSpecEntity entity = new VideoCodecSpecEntity();
        entity.setFps(spec.getFps());
        entity.setHeight(spec.getHeight());
        entity.setWidth(spec.getWidth());
        return entity;
    }

    /**
     * Builds a callback that only logs the code and message it receives.
     */
    private VideoBizCodeCallback getVideoBizCodeCallback() {
        return new VideoBizCodeCallback() {

            @Override
            public void onVideoBizCodeCallback(int arg0, String arg1) {
                Logger.info(TAG, "onVideoBizCodeCallback: arg0:" + arg0 + " arg1:" + arg1);
            }
        };
    }

    /**
     * Source-retained int constants naming chat show modes; only the values 0 and 1 are defined,
     * and BARRAGE is the default used by getChatShowMode.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatShowMode {
        int BUBBLE = 1;
        int BARRAGE = 0;
    }


}
