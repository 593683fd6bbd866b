/*
 * Wraps a native record of per-stream statistics, reached through the address in swigCPtr: integer
 * figures, a codec string and an enable flag. Every getter and setter is a single meetingusersJNI
 * call with that address and this object, with no checks or conversion in Java. The no-argument
 * constructor allocates an owned record, which delete() frees once. The two-argument constructor
 * wraps an existing address with whatever ownership the caller gives.
 */
package com.lanvilio.aqua.meetingusers.types;

public class MediaStreamStats {
    /**
     * This holds 0 once delete() has run, and the accessors must not be called after that.
     */
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public MediaStreamStats(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(MediaStreamStats obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Synchronized, so two threads calling delete() at once cannot both reach the native free.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                meetingusersJNI.delete_MediaStreamStats(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Values come back unchanged from the native record; Java does no unit conversion or range
     * check on them.
     */
    public int getBandwidth() { return meetingusersJNI.MediaStreamStats_bandwidth_get(swigCPtr, this); }

    public String getCodec() { return meetingusersJNI.MediaStreamStats_codec_get(swigCPtr, this); }

    public boolean getEnable() { return meetingusersJNI.MediaStreamStats_enable_get(swigCPtr, this); }

    public int getFr() { return meetingusersJNI.MediaStreamStats_fr_get(swigCPtr, this); }

    public int getHeight() { return meetingusersJNI.MediaStreamStats_height_get(swigCPtr, this); }

    public int getJitter() { return meetingusersJNI.MediaStreamStats_jitter_get(swigCPtr, this); }

    public int getLossRate() { return meetingusersJNI.MediaStreamStats_lossRate_get(swigCPtr, this); }

    public int getPacketLost() { return meetingusersJNI.MediaStreamStats_packetLost_get(swigCPtr, this); }

    public int getRtt() { return meetingusersJNI.MediaStreamStats_rtt_get(swigCPtr, this); }

    public int getWidth() { return meetingusersJNI.MediaStreamStats_width_get(swigCPtr, this); }

    public void setBandwidth(int bandwidth) { meetingusersJNI.MediaStreamStats_bandwidth_set(swigCPtr, this, bandwidth); }

    public void setCodec(String codec) { meetingusersJNI.MediaStreamStats_codec_set(swigCPtr, this, codec); }

    public void setEnable(boolean enable) { meetingusersJNI.MediaStreamStats_enable_set(swigCPtr, this, enable); }

    public void setFr(int fr) { meetingusersJNI.MediaStreamStats_fr_set(swigCPtr, this, fr); }

    public void setHeight(int height) { meetingusersJNI.MediaStreamStats_height_set(swigCPtr, this, height); }

    public void setJitter(int jitter) { meetingusersJNI.MediaStreamStats_jitter_set(swigCPtr, this, jitter); }

    public void setLossRate(int lossRate) { meetingusersJNI.MediaStreamStats_lossRate_set(swigCPtr, this, lossRate); }

    public void setPacketLost(int packetLost) { meetingusersJNI.MediaStreamStats_packetLost_set(swigCPtr, this, packetLost); }

    public void setRtt(int rtt) { meetingusersJNI.MediaStreamStats_rtt_set(swigCPtr, this, rtt); }

    public void setWidth(int width) { meetingusersJNI.MediaStreamStats_width_set(swigCPtr, this, width); }

    /**
     * The new record is owned by this wrapper, so delete() or finalization frees it.
     */
    public MediaStreamStats() {
        this(meetingusersJNI.new_MediaStreamStats(), true);
    }
}
