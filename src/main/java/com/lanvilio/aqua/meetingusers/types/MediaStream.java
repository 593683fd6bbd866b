/*
 * Wraps a native media stream record, with boolean flags, integer ids and several enum fields,
 * behind a raw address kept in swigCPtr. Each accessor forwards to meetingusersJNI with that
 * address and this object. Enum fields cross as ints, converted by swigToEnum on read and by
 * swigValue() on write. Ownership follows swigCMemOwn: records made by the no-argument constructor
 * are owned and freed by delete(), while wrappers made with cMemoryOwn false never free their
 * record.
 */
package com.lanvilio.aqua.meetingusers.types;

public class MediaStream {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;
    
    /**
     * Takes over an existing native address; pass cMemoryOwn true only if this wrapper should free
     * that address in delete().
     */
    public MediaStream(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    /**
     * Returning 0 for a null wrapper lets setters such as MeetingUserInfo.setAudio pass null as
     * address 0.
     */
    public static long getCPtr(MediaStream obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    /**
     * Example: an owned wrapper at a nonzero address frees it on the first call and ends with
     * swigCPtr at 0, so a second call does nothing; a non-owning wrapper only clears swigCPtr.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                meetingusersJNI.delete_MediaStream(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    /**
     * The JVM does not guarantee when finalizers run, so code holding owned streams should call
     * delete() itself.
     */
    @Override
    public void finalize() {
        delete();
    }
    
    /**
     * Every accessor below needs swigCPtr to still hold a live address, so none of them should run
     * after delete().
     */
    public Annotation getAnnotation() { return Annotation.swigToEnum(meetingusersJNI.MediaStream_annotation_get(swigCPtr, this)); }
    
    public boolean getBlocked() { return meetingusersJNI.MediaStream_blocked_get(swigCPtr, this); }
    
    public int getCoopServerId() { return meetingusersJNI.MediaStream_coopServerId_get(swigCPtr, this); }
    
    public boolean getDeviceOn() { return meetingusersJNI.MediaStream_deviceOn_get(swigCPtr, this); }
    
    public ShareMode getMode() { return ShareMode.swigToEnum(meetingusersJNI.MediaStream_mode_get(swigCPtr, this)); }
    
    public MediaOperatedBy getOperatedBy() { return MediaOperatedBy.swigToEnum(meetingusersJNI.MediaStream_operatedBy_get(swigCPtr, this)); }
    
    public OperatedReason getOperatedReason() { return OperatedReason.swigToEnum(meetingusersJNI.MediaStream_operatedReason_get(swigCPtr, this)); }
    
    public boolean getRecvOn() { return meetingusersJNI.MediaStream_recvOn_get(swigCPtr, this); }
    
    public boolean getSendOn() { return meetingusersJNI.MediaStream_sendOn_get(swigCPtr, this); }
    
    public ShareCoopType getShareCoopType() { return ShareCoopType.swigToEnum(meetingusersJNI.MediaStream_shareCoopType_get(swigCPtr, this)); }
    
    public int getSourceId() { return meetingusersJNI.MediaStream_sourceId_get(swigCPtr, this); }
    
    /**
     * Enum setters dereference their argument, so passing null throws NullPointerException before
     * the native call.
     */
    public void setAnnotation(Annotation annotation) { meetingusersJNI.MediaStream_annotation_set(swigCPtr, this, annotation.swigValue()); }
    
    public void setBlocked(boolean blocked) { meetingusersJNI.MediaStream_blocked_set(swigCPtr, this, blocked); }
    
    public void setCoopServerId(int coopServerId) { meetingusersJNI.MediaStream_coopServerId_set(swigCPtr, this, coopServerId); }
    
    public void setDeviceOn(boolean deviceOn) { meetingusersJNI.MediaStream_deviceOn_set(swigCPtr, this, deviceOn); }
    
    public void setMode(ShareMode mode) { meetingusersJNI.MediaStream_mode_set(swigCPtr, this, mode.swigValue()); }
    
    public void setOperatedBy(MediaOperatedBy operatedBy) { meetingusersJNI.MediaStream_operatedBy_set(swigCPtr, this, operatedBy.swigValue()); }
    
    public void setOperatedReason(OperatedReason operatedReason) { meetingusersJNI.MediaStream_operatedReason_set(swigCPtr, this, operatedReason.swigValue()); }
    
    public void setRecvOn(boolean recvOn) { meetingusersJNI.MediaStream_recvOn_set(swigCPtr, this, recvOn); }
    
    public void setSendOn(boolean sendOn) { meetingusersJNI.MediaStream_sendOn_set(swigCPtr, this, sendOn); }
    
    public void setShareCoopType(ShareCoopType shareCoopType) { meetingusersJNI.MediaStream_shareCoopType_set(swigCPtr, this, shareCoopType.swigValue()); }
    
    public void setSourceId(int sourceId) { meetingusersJNI.MediaStream_sourceId_set(swigCPtr, this, sourceId); }
    
    public MediaStream() {
        this(meetingusersJNI.new_MediaStream(), true);
    }
}
