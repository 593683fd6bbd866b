/*
 * Translates meeting-view data from the aqua library types into this service's own layout entities
 * and string constants, and maps video types in both directions. Every public mapping is a static
 * overload named convert, chosen by the argument's static type; convertLayoutModeReverse is the
 * exception and is an instance method. The composite overloads build their result by calling the
 * smaller ones. A MeetingViewData is converted field by field into host, attendee and audience
 * layouts; a UserRoleLayout goes through its mode, free layout and custom layout; a custom layout
 * goes through its windows, background file and poll list. No state is kept between calls.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.aqua.meetingview.types.AutoPollUsers;
import com.lanvilio.aqua.meetingview.types.BackgroundFile;
import com.lanvilio.aqua.meetingview.types.CustomLayout;
import com.lanvilio.aqua.meetingview.types.CustomLayoutPicture;
import com.lanvilio.aqua.meetingview.types.DesignatedUser;
import com.lanvilio.aqua.meetingview.types.Layout;
import com.lanvilio.aqua.meetingview.types.LayoutMode;
import com.lanvilio.aqua.meetingview.types.ListCustomLayout;
import com.lanvilio.aqua.meetingview.types.ListPictureSubscribeTarget;
import com.lanvilio.aqua.meetingview.types.MeetingViewData;
import com.lanvilio.aqua.meetingview.types.PersonalLayout;
import com.lanvilio.aqua.meetingview.types.PicturePriorSubscribeType;
import com.lanvilio.aqua.meetingview.types.PictureSubscribeTarget;
import com.lanvilio.aqua.meetingview.types.PictureSubscribeType;
import com.lanvilio.aqua.meetingview.types.PollList;
import com.lanvilio.aqua.meetingview.types.RollcallLayout;
import com.lanvilio.aqua.meetingview.types.RollcallLayoutType;
import com.lanvilio.aqua.meetingview.types.UserRoleLayout;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.FREE_LAYOUT_INVALID;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.FREE_LAYOUT_MODE_GALLERY;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.FREE_LAYOUT_MODE_PIP;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.FREE_LAYOUT_MODE_SINGLE;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.FREE_LAYOUT_MODE_SPEAKER;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.MODE_CUSTOM;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.MODE_FREE;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.MODE_INVALID;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.SOURCE_AUTO_POLL;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.SOURCE_INVALID;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.SOURCE_SHARE;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.SOURCE_SPEAKER;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.SOURCE_USER;

public class MeetingLayoutConvert {

    /**
     * Maps a layout-mode string back to the library enum: MODE_CUSTOM gives Custom, MODE_FREE
     * gives Basic, and MODE_INVALID or any unlisted string keeps the starting value Invalid. A
     * null string throws NullPointerException, because a String switch calls hashCode on it.
     */
    public LayoutMode convertLayoutModeReverse(@NonNull String layout) {
        LayoutMode layoutMode = LayoutMode.Invalid;
        switch (layout) {
            case MODE_CUSTOM:
                layoutMode = LayoutMode.Custom;
                break;
            case MODE_FREE:
                layoutMode = LayoutMode.Basic;
                break;
            case MODE_INVALID:
                layoutMode = LayoutMode.Invalid;
                break;
        }
        return layoutMode;
    }

    /**
     * Inverse of convertLayoutModeReverse for the two real modes: Custom gives MODE_CUSTOM and
     * Basic gives MODE_FREE, so a round trip of Basic returns Basic. Every other constant, Invalid
     * included, gives MODE_INVALID.
     */
    public static String convert(@NonNull LayoutMode layout) {
        String layoutMode;
        switch (layout) {
            case Custom:
                layoutMode = MODE_CUSTOM;
                break;
            case Basic:
                layoutMode = MODE_FREE;
                break;
            default:
                layoutMode = MODE_INVALID;
                break;
        }
        return layoutMode;
    }

    /**
     * Maps a free layout kind to its FREE_LAYOUT_MODE_ string; for example, PictureInPicture gives
     * FREE_LAYOUT_MODE_PIP, and constants not listed fall to FREE_LAYOUT_INVALID.
     */
    public static String convert(@NonNull Layout layout) {
        String layoutMode;
        switch (layout) {
            case Gallery:
                layoutMode = FREE_LAYOUT_MODE_GALLERY;
                break;
            case Speaker:
                layoutMode = FREE_LAYOUT_MODE_SPEAKER;
                break;
            case PictureInPicture:
                layoutMode = FREE_LAYOUT_MODE_PIP;
                break;
            case Single:
                layoutMode = FREE_LAYOUT_MODE_SINGLE;
                break;
            default:
                layoutMode = FREE_LAYOUT_INVALID;
        }
        return layoutMode;
    }

    /**
     * Maps the source that feeds a picture: Speaker, Sharer, Users and Poll give SOURCE_SPEAKER,
     * SOURCE_SHARE, SOURCE_USER and SOURCE_AUTO_POLL, and anything else gives SOURCE_INVALID. As
     * with the other enum switches here, a null argument throws NullPointerException.
     */
    public static String convert(@NonNull PictureSubscribeType source) {
        String windowSource;
        switch (source) {
            case Speaker:
                windowSource = SOURCE_SPEAKER;
                break;
            case Sharer:
                windowSource = SOURCE_SHARE;
                break;
            case Users:
                windowSource = SOURCE_USER;
                break;
            case Poll:
                windowSource = SOURCE_AUTO_POLL;
                break;
            default:
                windowSource = SOURCE_INVALID;
        }
        return windowSource;
    }
    /**
     * Uses the same table as the PictureSubscribeType overload, applied to the priority source;
     * keep the two in step if either changes.
     */
    public static String convert(@NonNull PicturePriorSubscribeType source) {
        String windowSource;
        switch (source) {
            case Speaker:
                windowSource = SOURCE_SPEAKER;
                break;
            case Sharer:
                windowSource = SOURCE_SHARE;
                break;
            case Users:
                windowSource = SOURCE_USER;
                break;
            case Poll:
                windowSource = SOURCE_AUTO_POLL;
                break;
            default:
                windowSource = SOURCE_INVALID;
        }
        return windowSource;
    }

    /**
     * Reduces a subscribe target to its user id; nothing else of the target is kept.
     */
    public static int convert(@NonNull PictureSubscribeTarget target) {
        return target.getUserId();
    }

    /**
     * Walks the target list in iteration order and returns a new list with one user id per target,
     * duplicates included; an empty list gives an empty result.
     */
    @NonNull
    public static List<Integer> convert(@NonNull ListPictureSubscribeTarget sourceList) {
        List<Integer> list = new ArrayList<>();
        Iterator<PictureSubscribeTarget> iterator = sourceList.iterator();
        while (iterator.hasNext()) {
            list.add(convert(iterator.next()));
        }
        return list;
    }

    /**
     * Builds one window entity from a custom layout picture. The index is copied, the subscribe
     * type and prior subscribe type become the window source and priority window source strings,
     * and the subscribed users become a list of user ids.
     */
    @NonNull
    public static MeetingLayoutCustomWindowEntity convert(@NonNull CustomLayoutPicture source) {
        MeetingLayoutCustomWindowEntity target = new MeetingLayoutCustomWindowEntity();
        target.setIndex(source.getIndex());
        target.setWindowSource(convert(source.getSubscribeType()));
        target.setPriorityWindowSource(convert(source.getPriorSubscribeType()));
        target.setUserIds(convert(source.getSubscribeToUsers()));
        return target;
    }

    /**
     * Copies one poll entry's subject id and user id into a new poll entity.
     */
    private static MeetingLayoutCustomPollEntity convert(PollList list) {
        MeetingLayoutCustomPollEntity pollListTarget = new MeetingLayoutCustomPollEntity();
        pollListTarget.setSubjectId(list.getSubjectId());
        pollListTarget.setUserIds(list.getUserId());
        return pollListTarget;
    }

    /**
     * Builds a custom layout entity, converting the nested pictures, background file and poll list
     * through the helpers below. Several fields change name on the way: pollSeconds becomes
     * pollPeriod, pollCount becomes pollSteps, pollShowSelf becomes selfPollEnable, and
     * hideNoPictureEnabled becomes backgroundTransparent.
     */
    @NonNull
    public static MeetingLayoutCustomEntity convert(@NonNull CustomLayout customLayout) {
        MeetingLayoutCustomEntity target = new MeetingLayoutCustomEntity();
        target.setName(customLayout.getName());
        target.setType(customLayout.getType());
        target.setWindows(convert(customLayout.getPictures()));
        target.setPollPeriod(customLayout.getPollSeconds());
        target.setPollSteps(customLayout.getPollCount());
        target.setDisallowShowSameVideo(customLayout.getDisallowShowSameVideo());
        target.setHideNonVideo(customLayout.getHideNonVideo());
        target.setSelfPollEnable(customLayout.getPollShowSelf());
        target.setBackgroundTransparent(customLayout.getHideNoPictureEnabled());
        target.setMeetingCustomBackgroundFileEntity(covert(customLayout.getBackgroundFile()));
        target.setPollListOn(customLayout.getPollListOn());
        target.setPollList(covert(customLayout.getPollList()));
        return target;
    }

    /**
     * Converts each poll entry in order into a new ArrayList, so the result is never null, even
     * for an empty input.
     */
    private static List<MeetingLayoutCustomPollEntity> covert(@NonNull List<PollList> list) {
        ArrayList<MeetingLayoutCustomPollEntity> targets = new ArrayList<>();
        for (PollList pollList : list) {
            targets.add(convert(pollList));
        }
        return targets;
    }


    /**
     * Copies the background file's id, URL and path into the service's background file entity.
     */
    private static MeetingCustomBackgroundFileEntity covert(@NonNull BackgroundFile backgroundFile) {
        MeetingCustomBackgroundFileEntity target = new MeetingCustomBackgroundFileEntity();
        target.setFiledId(backgroundFile.getFileId());
        target.setFiledUrl(backgroundFile.getFileUrl());
        target.setFiledPath(backgroundFile.getFilePath());
        return target;
    }

    /**
     * Converts each picture in order, so the window list keeps the picture order of the source.
     */
    @NonNull
    public static List<MeetingLayoutCustomWindowEntity> convert(@NonNull List<CustomLayoutPicture> sourceList) {
        List<MeetingLayoutCustomWindowEntity> list = new ArrayList<>();
        for (CustomLayoutPicture picture : sourceList) {
            list.add(convert(picture));
        }
        return list;
    }

    /**
     * Converts one role's layout. The free layout comes from the basic layout's type, and the
     * custom layout is converted whatever the mode, so both are filled even when the mode selects
     * only one of them.
     */
    @NonNull
    public static MeetingLayoutRoleEntity convert(@NonNull UserRoleLayout userRoleLayout) {
        MeetingLayoutRoleEntity target = new MeetingLayoutRoleEntity();
        target.setLayoutMode(convert(userRoleLayout.getMode()));
        target.setFreeLayout(convert(userRoleLayout.getBasicLayout().getType()));
        target.setMeetingLayoutCustomEntity(convert(userRoleLayout.getCustomLayout()));
        return target;
    }

    /**
     * Maps the roll-call layout type to a string. The literals equal the INVALID, NONE,
     * DESIGNATED_USER and CALLING_USER constants of MeetingLayoutEnum, and any other constant
     * gives MODE_INVALID.
     */
    public static String convert(@NonNull RollcallLayoutType rollcallLayoutType) {
        String type;
        switch (rollcallLayoutType) {
            case Invalid:
                type = "INVALID";
                break;
            case None:
                type = "NONE";
                break;
            case DesignatedUser:
                type = "DESIGNATED_USER";
                break;
            case CallingUser:
                type = "CALLING_USER";
                break;
            default:
                type = "MODE_INVALID";
                break;
        }
        return type;
    }

    /**
     * Copies the designated user's user id and subject id into a new entity.
     */
    public static MeetingRollCallDesignateUserEntity convert(DesignatedUser designatedUser) {
        MeetingRollCallDesignateUserEntity entity = new MeetingRollCallDesignateUserEntity();
        entity.setUserId(designatedUser.getUserId());
        entity.setSubjectId(designatedUser.getSubjectId());
        return entity;
    }

    /**
     * Builds the roll-call entity from its type string and its designated user.
     */
    @NonNull
    public static MeetingLayoutRollCallEntity convert(@NonNull RollcallLayout rollcallLayout) {
        MeetingLayoutRollCallEntity target = new MeetingLayoutRollCallEntity();
        target.setRollCallType(convert(rollcallLayout.getRollcallLayoutType()));
        target.setDesignateUserEntity(convert(rollcallLayout.getDesignatedUser()));
        return target;
    }

    /**
     * Converts the host and attendee poll user lists through ModelUtil.convert into the server
     * poll entity.
     */
    @NonNull
    public static MeetingLayoutServerPollEntity convert(@NonNull AutoPollUsers autoPollUsers) {
        MeetingLayoutServerPollEntity meetingLayoutServerPollEntity = new MeetingLayoutServerPollEntity();
        meetingLayoutServerPollEntity.setHostPollPollUsers(ModelUtil.convert(autoPollUsers.getHostPollUsers()));
        meetingLayoutServerPollEntity.setAttenderPollUsers(ModelUtil.convert(autoPollUsers.getAttendeePollUsers()));
        return meetingLayoutServerPollEntity;
    }

    /**
     * Converts the host, attendee and audience layouts separately, each by the overload that
     * matches its type, into one view entity.
     */
    @NonNull
    public static MeetingLayoutViewEntity convert(@NonNull MeetingViewData meetingViewData) {
        MeetingLayoutViewEntity target = new MeetingLayoutViewEntity();
        target.setHostLayout(convert(meetingViewData.getHostLayout()));
        target.setAttenderLayout(convert(meetingViewData.getAttendeeLayout()));
        target.setAudienceLayout(convert(meetingViewData.getAudienceLayout()));
        return target;
    }

    /**
     * Builds a personal layout from four parts: the mode string, every custom layout in the list,
     * the poll user ids through ModelUtil.convert, and whether the server assigns the poll.
     */
    @NonNull
    public static MeetingLayoutPersonalEntity convert(@NonNull PersonalLayout personalLayout) {
        MeetingLayoutPersonalEntity target = new MeetingLayoutPersonalEntity();
        target.setLayoutMode(convert(personalLayout.getMode()));
        target.setCustomEntities(convert(personalLayout.getLayouts()));
        target.setPooledUsers(ModelUtil.convert(personalLayout.getPollUserIds()));
        target.setIsServerPoll(personalLayout.getServerAssignPoll());
        return target;
    }

    /**
     * Iterates the library list and converts each custom layout in order into a new ArrayList.
     */
    @NonNull
    private static List<MeetingLayoutCustomEntity> convert(ListCustomLayout layouts) {
        ArrayList<MeetingLayoutCustomEntity> list = new ArrayList<>();
        Iterator<CustomLayout> iterator = layouts.iterator();
        while (iterator.hasNext()) {
            list.add(convert(iterator.next()));
        }
        return list;
    }

    /**
     * Maps a library video type to the session's type: null gives INVALID, Video gives REMOTE,
     * Share gives SHARE, and any other constant gives INVALID.
     */
    @NonNull
    public static VideoSession.VideoType convert(@Nullable VideoType viewType) {
        if (viewType == null) {
            return VideoSession.VideoType.INVALID;
        }
        switch (viewType) {
            case Video:
                return VideoSession.VideoType.REMOTE;
            case Share:
                return VideoSession.VideoType.SHARE;
        }
        return VideoSession.VideoType.INVALID;
    }

    /**
     * Reverse mapping: REMOTE gives Video, and every other session type, INVALID included, gives
     * Share. Converting INVALID there and back therefore yields SHARE. A null argument throws
     * NullPointerException.
     */
    @NonNull
    public static VideoType convert(@NonNull VideoSession.VideoType viewType) {
        switch (viewType) {
            case REMOTE:
                return VideoType.Video;
        }
        return VideoType.Share;
    }
}
