package com.lanvilio.aqua.meetingprofile;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingprofile.callbacks.MeetingProfileRecordDirectorySizeCallback;
import com.lanvilio.aqua.meetingprofile.callbacks.MeetingProfileRecordDiskSpaceCallback;
import com.lanvilio.aqua.meetingprofile.callbacks.MeetingProfileRecordStorageInfoCallback;
import com.lanvilio.aqua.meetingprofile.callbacks.MeetingProfileVideoCodecConfigCallback;
import com.lanvilio.aqua.meetingprofile.types.DevicePerformanceLevelResponse;
import com.lanvilio.aqua.meetingprofile.types.ProfileBoolResponse;
import com.lanvilio.aqua.meetingprofile.types.ProfileStringResponse;
import com.lanvilio.aqua.meetingprofile.types.ResourceType;
import com.lanvilio.aqua.meetingprofile.types.meetingprofile;

/**
 * Static entry point for the meeting profile settings. Every method forwards its arguments
 * unchanged to meetingprofile, so stored values, defaults and error codes all come from native
 * code.
 */
public class MeetingProfile {

	static
	{
		// This runs once, when the class is initialized, before any method here can reach a native
		// entry point. If the "aqua" library cannot be loaded, initialization fails with
		// UnsatisfiedLinkError, and every later use of the class throws NoClassDefFoundError.
		System.loadLibrary("aqua");
	}

	/** 
	 * 获取设备性能等级
	 * @return 设备性能等级
	 */
	static public DevicePerformanceLevelResponse getDevicePerformanceLevel()
	{
		// Nothing is cached on the Java side, so each call reads the current native value and
		// returns a new response object that owns its native memory.
		return meetingprofile.meetingprofile_getDevicePerformanceLevel();
	}


	/** 
	 * @brief 获取入会默认名称	
	 * @return 默认入会名称
	 */
	static public ProfileStringResponse getDisplayNameByDefault()
	{
		return meetingprofile.meetingprofile_getDisplayNameByDefault();
	}


	/** 
	 * @brief 获取自动人脸追焦设置
	 * @return 自动人脸追焦开关状态
	 */
	static public ProfileBoolResponse getFaceFocusEnable()
	{
		return meetingprofile.meetingprofile_getFaceFocusEnable();
	}

	/**
	 * Same pattern as the other boolean getters: the flag and its status arrive together in the
	 * response object.
	 */
	static public ProfileBoolResponse getIncentivePreSubscribeEnable()
	{
		   return meetingprofile.meetingprofile_getIncentivePreSubscribeEnable();
	}

	/**
	 * The result arrives through _callback rather than as a return value. A null callback throws
	 * NullPointerException at the ownership release, before native code is reached.
	 */
	static public void getLocalRecordDirectorySize(MeetingProfileRecordDirectorySizeCallback _callback)
	{
		// Ownership of the callback's native peer moves to native code first, so Java garbage
		// collection cannot free it while native code may still invoke it. This release must stay
		// ahead of the native call.
		_callback.swigReleaseOwnership();
		meetingprofile.meetingprofile_getLocalRecordDirectorySize( _callback);
	}


	/**
	 * The callback gets the same ownership handoff as in getLocalRecordDirectorySize, and the
	 * release again comes first.
	 */
	static public void getLocalRecordDiskSpace(MeetingProfileRecordDiskSpaceCallback _callback)
	{
		_callback.swigReleaseOwnership();
		meetingprofile.meetingprofile_getLocalRecordDiskSpace( _callback);
	}


	/**
	 * The callback gets the same ownership handoff as in getLocalRecordDirectorySize, and the
	 * release again comes first.
	 */
	static public void getLocalRecordStorageInfo(MeetingProfileRecordStorageInfoCallback _callback)
	{
		_callback.swigReleaseOwnership();
		meetingprofile.meetingprofile_getLocalRecordStorageInfo( _callback);
	}


	/** 
	 * @brief 获取会议文件保存路径
	 * @return 会议文件保存路径
	 */
	static public ProfileStringResponse getMeetingFileSavePath()
	{
		return meetingprofile.meetingprofile_getMeetingFileSavePath();
	}


	/** 
	 * @brief 获取多流开关
	 * @return 多流开关状态
	 */
	static public ProfileBoolResponse getMultiStreamEnable()
	{
		return meetingprofile.meetingprofile_getMultiStreamEnable();
	}


	/** 
	 * @brief 获取是否开启随机个人会议号
	 * @return 是否开启随机个人会议号的状态
	 */
	static public ProfileBoolResponse getRandomNumberEnable()
	{
		return meetingprofile.meetingprofile_getRandomNumberEnable();
	}

	static public ProfileBoolResponse getRecordAttendeeVideoOnShare()
	{
		return meetingprofile.meetingprofile_getRecordAttendeeVideoOnShare();
	}


	/** 
	 * @brief 从Profile获取会议资源文件名称
	 * @param[in] _nMeetingId 会议ID
	 * @param[in] _resourceType 资源类型
	 * @param[in] _withExtName 在返回的字符串中是否包含扩展名
	 * @param[in] _extName 文件扩展名
	 * @return  文件名称字符串
	 */
	static public ProfileStringResponse getResourceSaveFileName(int _nMeetingId, ResourceType _resourceType, boolean _withExtName, String _extName)
	{
		// _resourceType must not be null, because it is turned into its integer value before the
		// native call. _extName is forwarded even when _withExtName is false.
		return meetingprofile.meetingprofile_getResourceSaveFileName(_nMeetingId,_resourceType,_withExtName,_extName);
	}


	/** 
	 * @brief 从Profile获取会议资源文件路径
	 * @param[in] _nMeetingId 会议ID
	 * @param[in] _resourceType 资源类型
	 * @return  文件路径字符串
	 */
	static public ProfileStringResponse getResourceSaveFilePath(int _nMeetingId, ResourceType _resourceType)
	{
		// A null _resourceType throws NullPointerException before native code runs. The meeting ID
		// is passed through as a plain int.
		return meetingprofile.meetingprofile_getResourceSaveFilePath(_nMeetingId,_resourceType);
	}

    static public ProfileBoolResponse getTransportStrategyEnable()
    {
        return meetingprofile.meetingprofile_getTransportStrategyEnable();
    }

	/**
	 * The callback gets the same ownership handoff as in getLocalRecordDirectorySize, and the
	 * release again comes first.
	 */
	static public void getVideoCodecConfig(MeetingProfileVideoCodecConfigCallback _callback)
	{
		_callback.swigReleaseOwnership();
		meetingprofile.meetingprofile_getVideoCodecConfig( _callback);
	}

	static public ProfileBoolResponse getVideoHdSubscribeEnable()
	{
		return meetingprofile.meetingprofile_getVideoHdSubscribeEnable();
	}

    /**
     * @brief 获取是否防诈骗开关
     * @return 防诈骗开关状态
     */
    static public ProfileBoolResponse getWarningPreventFraud()
    {
        return meetingprofile.meetingprofile_getWarningPreventFraud();
    }


	/** 
	 * @brief 获取摄像头开关默认设置
	 * @return 摄像头开关状态
	 */
	static public ProfileBoolResponse isCamEnabledByDefault()
	{
		return meetingprofile.meetingprofile_isCamEnabledByDefault();
	}


	/** 
	 * @brief 获取多流自动加入会议开关
	 * @return 多流自动加入会议开关状态
	 */
	static public ProfileBoolResponse isEnableAutoJoinMultiStream()
	{
		return meetingprofile.meetingprofile_isEnableAutoJoinMultiStream();
	}


	/** 
	 * @brief 获取设备是否启用 HP 编解码开关
	 * @return HP 编解码开关状态
	 */
	static public ProfileBoolResponse isEnableHdVideoCodec()
	{
		return meetingprofile.meetingprofile_isEnableHdVideoCodec();
	}


	/** 
	 * @brief 设备是否开启HP解码开关
	 * @return HP解码开关状态
	 */
	static public ProfileBoolResponse isEnableHdVideoDecode()
	{
		return meetingprofile.meetingprofile_isEnableHdVideoDecode();
	}


	/** 
	 * @brief 设备是否开启HP编码开关
	 * @return HP编码开关状态
	 */
	static public ProfileBoolResponse isEnableHdVideoEncode()
	{
		return meetingprofile.meetingprofile_isEnableHdVideoEncode();
	}


	/** 
	 * @brief 获取麦克风开关默认设置
	 * @return 麦克风开关状态
	 */
	static public ProfileBoolResponse isMicEnabledByDefault()
	{
		return meetingprofile.meetingprofile_isMicEnabledByDefault();
	}


	/** 
	 * @brief 获取是否跳过呼叫中页面
	 * @return 是否跳过
	 */
	static public ProfileBoolResponse isSkipMeetingNowInvitingView()
	{
		return meetingprofile.meetingprofile_isSkipMeetingNowInvitingView();
	}


	/** 
	 * @brief 获取是否跳过会议预览页
	 * @return 是否跳过
	 */
	static public ProfileBoolResponse isSkipMeetingVideoPreview()
	{
		return meetingprofile.meetingprofile_isSkipMeetingVideoPreview();
	}


	/** 
	 * @brief 设置摄像头开关默认设置
	 * @param[in] _bEnable 默认开关摄像头
	 * @return Result
	 */
	static public Result setCamEnabledByDefault(boolean _bEnable)
	{
		// No validation happens here. The Result reports whether native code accepted and stored
		// the value.
		return meetingprofile.meetingprofile_setCamEnabledByDefault( _bEnable);
	}


	/** 
	 * @brief 保存入会默认名称.设置默认名称指定入会则显示名称为设置的默认名称.
	 * @param[in] _displayName 默认入会名称
	 * @return Result
	 */
	static public Result setDisplayNameByDefault(String _displayName)
	{
		// The name is passed exactly as given. How null or empty names are treated is decided by
		// native code, so check the returned Result.
		return meetingprofile.meetingprofile_setDisplayNameByDefault( _displayName);
	}


	/** 
	 * @brief 设置是否开启会议多流自动加入会议
	 * @param[in] _bEnable 是否开启
	 * @return  Result
	 */
	static public Result setEnableAutoJoinMultiStream(boolean _bEnable)
	{
		return meetingprofile.meetingprofile_setEnableAutoJoinMultiStream( _bEnable);
	}


	/** 
	 * @brief 开启设备 HP 编解码
	 * @param[in] _bEnable 是否开启
	 * @return  Result
	 */
	static public Result setEnableHdVideoCodec(boolean _bEnable)
	{
		// This setter is separate from setEnableHdVideoDecode and setEnableHdVideoEncode, and each
		// one forwards only its own flag.
		return meetingprofile.meetingprofile_setEnableHdVideoCodec( _bEnable);
	}


	/** 
	 * @brief 开启HP解码
	 * @param[in] _bEnable 是否开启
	 * @return  Result
	 */
	static public Result setEnableHdVideoDecode(boolean _bEnable)
	{
		return meetingprofile.meetingprofile_setEnableHdVideoDecode( _bEnable);
	}


	/** 
	 * @brief 开启HP编码
	 * @param[in] _bEnable 是否开启
	 * @return  Result
	 */
	static public Result setEnableHdVideoEncode(boolean _bEnable)
	{
		return meetingprofile.meetingprofile_setEnableHdVideoEncode( _bEnable);
	}


	/** 
	 * @brief 保存自动人脸追焦设置
	 * @param[in] _bEnable 自动人脸追焦开关状态
	 * @return Result
	 */
	static public Result setFaceFocusEnable(boolean _bEnable)
	{
		return meetingprofile.meetingprofile_setFaceFocusEnable( _bEnable);
	}

	static public Result setIncentivePreSubscribeEnable(boolean _bEnable)
	{
	  return  meetingprofile.meetingprofile_setIncentivePreSubscribeEnable(_bEnable);
	}


	/** 
	 * @brief 设置会议文件保存路径
	 * @param[in] _saveFilePath 会议文件保存路径
	 * @return Result
	 */
	static public Result setMeetingFileSavePath(String _saveFilePath)
	{
		// The path is passed exactly as given, with no existence or format check on the Java side.
		// Check the returned Result for rejection.
		return meetingprofile.meetingprofile_setMeetingFileSavePath( _saveFilePath);
	}


	/** 
	 * @brief 设置麦克风开关默认设置
	 * @param[in] _bEnable 默认开关麦克风
	 * @return Result
	 */
	static public Result setMicEnabledByDefault(boolean _bEnable)
	{
		return meetingprofile.meetingprofile_setMicEnabledByDefault( _bEnable);
	}


	/** 
	 * @brief 设置多流开关
	 * @param[in] _bEnable 多流开关状态
	 * @return Result
	 */
	static public Result setMultiStreamEnable(boolean _bEnable)
	{
		return meetingprofile.meetingprofile_setMultiStreamEnable( _bEnable);
	}


	/** 
	 * @brief 是否开启随机个人会议号
	 * @param[in] _bEnable 是否开启
	 * @return  Result
	 */
	static public Result setRandomNumberEnable(boolean _bEnable)
	{
		return meetingprofile.meetingprofile_setRandomNumberEnable( _bEnable);
	}

	static public Result setRecordAttendeeVideoOnShare(boolean _bEnable)
	{
		return meetingprofile.meetingprofile_setRecordAttendeeVideoOnShare( _bEnable);
	}


	/** 
	 * @brief 设置是否跳过呼叫中页面
	 * @param[in] _bEnable 是否跳过
	 * @return  Result
	 */
	static public Result setSkipMeetingNowInvitingView(boolean _bEnable)
	{
		return meetingprofile.meetingprofile_setSkipMeetingNowInvitingView( _bEnable);
	}


	/** 
	 * @brief 设置是否跳过预览
	 * @param[in] _bEnable 是否跳过
	 * @return  Result
	 */
	static public Result setSkipMeetingVideoPreview(boolean _bEnable)
	{
		return meetingprofile.meetingprofile_setSkipMeetingVideoPreview( _bEnable);
	}

    static public Result setTransportStrategyEnable(boolean _bEnable)
    {
        return meetingprofile.meetingprofile_setTransportStrategyEnable( _bEnable);
    }

	static public Result setVideoHdSubscribeEnable(boolean bEnable)
	{
		// This setter is paired with getVideoHdSubscribeEnable, and the value is forwarded
		// unchanged.
		return meetingprofile.meetingprofile_setVideoHdSubscribeEnable( bEnable);
	}

    /**
     * @brief 防诈骗开关
     * @param[in] _bEnable 开关状态
     * @return  Result
     */
    static public Result setWarningPreventFraud(boolean _bEnable)
    {
        return meetingprofile.meetingprofile_setWarningPreventFraud( _bEnable);
    }

}
