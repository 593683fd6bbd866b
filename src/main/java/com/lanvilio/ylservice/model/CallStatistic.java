/*
 * Serializable snapshot of a call's media channels, filled through setters. Audio has one channel
 * each way, and screen sharing has one channel each way. Video has one sent channel plus a list of
 * received channels. The has-flags and the bandwidths are kept beside the channels, and nothing
 * here ties them together. The nested channel classes and codec enums are what the channel fields
 * hold.
 */
package com.lanvilio.ylservice.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Media statistics of a call: the audio and video channels sent and received, with their codecs,
 * rates, losses and sizes.
 */
public class CallStatistic implements Serializable {
    private AudioChannel sendAudioChannel;
    private AudioChannel recvAudioChannel;
    private VideoChannel sendVideoChannel;
    /**
     * Starts as an empty list, so the getter returns non-null unless a caller sets null. The
     * setter keeps the given list itself, so later changes to that list show through.
     */
    private List<VideoChannel> recvVideoChannels = new ArrayList<>();
    private VideoChannel sendShareChannel;
    private VideoChannel recvShareChannel;
    /**
     * These flags default to false and are set separately from the channel fields. A channel can
     * therefore be non-null while its flag is false, and callers choose which one to read.
     */
    private boolean hasAudio;
    private boolean hasVideo;
    private boolean hasShare;
    /**
     * Bandwidth values are plain ints that default to 0; this class fixes no unit for them.
     */
    private int sendVideoBandwidth;
    private int recvVideoBandwidth;
    /**
     * Held apart from the received list; nothing here requires it to be one of that list's
     * entries.
     */
    private VideoChannel recvActiveVideoChannel;

    public AudioChannel getSendAudioChannel() {
        return sendAudioChannel;
    }

    public void setSendAudioChannel(AudioChannel sendAudioChannel) {
        this.sendAudioChannel = sendAudioChannel;
    }

    public AudioChannel getRecvAudioChannel() {
        return recvAudioChannel;
    }

    public void setRecvAudioChannel(AudioChannel recvAudioChannel) {
        this.recvAudioChannel = recvAudioChannel;
    }

    public VideoChannel getSendVideoChannel() {
        return sendVideoChannel;
    }

    public void setSendVideoChannel(VideoChannel sendVideoChannel) {
        this.sendVideoChannel = sendVideoChannel;
    }

    public List<VideoChannel> getRecvVideoChannels() {
        return recvVideoChannels;
    }

    public void setRecvVideoChannels(List<VideoChannel> recvVideoChannels) {
        this.recvVideoChannels = recvVideoChannels;
    }

    public VideoChannel getSendShareChannel() {
        return sendShareChannel;
    }

    public void setSendShareChannel(VideoChannel sendShareChannel) {
        this.sendShareChannel = sendShareChannel;
    }

    public VideoChannel getRecvShareChannel() {
        return recvShareChannel;
    }

    public void setRecvShareChannel(VideoChannel recvShareChannel) {
        this.recvShareChannel = recvShareChannel;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean isHasShare() {
        return hasShare;
    }

    public void setHasShare(boolean hasShare) {
        this.hasShare = hasShare;
    }

    public int getSendVideoBandwidth() {
        return sendVideoBandwidth;
    }

    public void setSendVideoBandwidth(int sendVideoBandwidth) {
        this.sendVideoBandwidth = sendVideoBandwidth;
    }

    public int getRecvVideoBandwidth() {
        return recvVideoBandwidth;
    }

    public void setRecvVideoBandwidth(int recvVideoBandwidth) {
        this.recvVideoBandwidth = recvVideoBandwidth;
    }

    public VideoChannel getRecvActiveVideoChannel() {
        return recvActiveVideoChannel;
    }

    public void setRecvActiveVideoChannel(VideoChannel recvActiveVideoChannel) {
        this.recvActiveVideoChannel = recvActiveVideoChannel;
    }

    /**
     * Enum constants serialize by name, so renaming one breaks reading older serialized
     * statistics, while adding or reordering constants does not. An unset codec field is null, not
     * NONE.
     */
    public enum AudioCodecs {
        NONE,
        OPUS,
        ARES,
        G722,
        G729,
        G7221,
        G7221C,
        PCMA,
        PCMU,
        AACLC
    }

    /**
     * NONE is an explicit value; a VideoChannel whose codec was never set holds null instead.
     */
    public enum VideoCodecs {
        NONE,
        H263,
        H264,
        H265,
        APL_H264_SVC
    }

    /**
     * Profile fields follow the same rule as the codec enums: they hold null until set, and NONE
     * must be set explicitly.
     */
    public enum VideoCodecProfile {
        NONE,
        BASE,
        MAIN,
        HIGH,
        MAX
    }

    /**
     * Static nested, so it serializes without an enclosing CallStatistic. The enable flag is
     * separate from whether the channel exists, so a non-null channel can still be disabled.
     */
    public static class AudioChannel implements Serializable {
        private boolean enable;
        private AudioCodecs codec;
        private int bitRate;
        private int sampleRate;
        private int lossRate;
        private int totalLossPackets;
        private int jitter;
        private int delay;
        /**
         * The mean opinion score is a long, unlike the int counters beside it, so copying it into
         * an int can narrow it.
         */
        private long mos;
        private int statisticsValue;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public AudioCodecs getCodec() {
            return codec;
        }

        public void setCodec(AudioCodecs codec) {
            this.codec = codec;
        }

        public int getBitRate() {
            return bitRate;
        }

        public void setBitRate(int bitRate) {
            this.bitRate = bitRate;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public void setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
        }

        public int getLossRate() {
            return lossRate;
        }

        public void setLossRate(int lossRate) {
            this.lossRate = lossRate;
        }

        public int getTotalLossPackets() {
            return totalLossPackets;
        }

        public void setTotalLossPackets(int totalLossPackets) {
            this.totalLossPackets = totalLossPackets;
        }

        public int getJitter() {
            return jitter;
        }

        public void setJitter(int jitter) {
            this.jitter = jitter;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public long getMos() {
            return mos;
        }

        public void setMos(long mos) {
            this.mos = mos;
        }

        public int getStatisticsValue() {
            return statisticsValue;
        }

        public void setStatisticsValue(int statisticsValue) {
            this.statisticsValue = statisticsValue;
        }
    }

    /**
     * Static nested for the same reason as AudioChannel. Each entry of the received video list
     * carries its own id, stored here as given.
     */
    public static class VideoChannel implements Serializable {
        private int id;
        private boolean enable;
        private VideoCodecs codec;
        private VideoCodecProfile profile;
        private int bitRate;
        private int frameRate;
        /**
         * Width and height default to 0 until set; nothing here checks that they are positive.
         */
        private int width;
        private int height;
        private int lossRate;
        private int totalLossPackets;
        private int jitter;
        /**
         * Round-trip time is kept only on video channels; audio channels carry a delay field
         * instead.
         */
        private int rtt;
        private int statisticsValue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public VideoCodecs getCodec() {
            return codec;
        }

        public void setCodec(VideoCodecs codec) {
            this.codec = codec;
        }

        public VideoCodecProfile getProfile() {
            return profile;
        }

        public void setProfile(VideoCodecProfile profile) {
            this.profile = profile;
        }

        public int getBitRate() {
            return bitRate;
        }

        public void setBitRate(int bitRate) {
            this.bitRate = bitRate;
        }

        public int getFrameRate() {
            return frameRate;
        }

        public void setFrameRate(int frameRate) {
            this.frameRate = frameRate;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getLossRate() {
            return lossRate;
        }

        public void setLossRate(int lossRate) {
            this.lossRate = lossRate;
        }

        public int getTotalLossPackets() {
            return totalLossPackets;
        }

        public void setTotalLossPackets(int totalLossPackets) {
            this.totalLossPackets = totalLossPackets;
        }

        public int getJitter() {
            return jitter;
        }

        public void setJitter(int jitter) {
            this.jitter = jitter;
        }

        public int getRtt() {
            return rtt;
        }

        public void setRtt(int rtt) {
            this.rtt = rtt;
        }

        public int getStatisticsValue() {
            return statisticsValue;
        }

        public void setStatisticsValue(int statisticsValue) {
            this.statisticsValue = statisticsValue;
        }
    }
}
