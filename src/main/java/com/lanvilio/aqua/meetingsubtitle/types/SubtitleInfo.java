/*
 * Wraps one native subtitle sentence: timestamp, sender, status, content text, sentence id and a
 * numeric message id. Each accessor reads or writes the field through meetingsubtitleJNI using the
 * stored address. The wrapper frees the native struct only when it owns it. Sender and status are
 * converted between Java wrappers or enums and their native forms inside the accessors.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

public class SubtitleInfo {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public SubtitleInfo(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(com.lanvilio.aqua.meetingsubtitle.types.SubtitleInfo obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        delete();
    }

    /**
     * Ownership is cleared before the native free, and the address is zeroed afterwards, so a
     * second delete or finalize does nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                meetingsubtitleJNI.delete_SubtitleInfo(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setTimestamp(long value) {
        meetingsubtitleJNI.SubtitleInfo_timestamp_set(swigCPtr, this, value);
    }

    public long getTimestamp() {
        return meetingsubtitleJNI.SubtitleInfo_timestamp_get(swigCPtr, this);
    }

    public void setSender(com.lanvilio.aqua.meetingsubtitle.types.Sender value) {
        // The sender goes in as a native address, 0 for null, together with the Java object, which
        // keeps the sender reachable during the call.
        meetingsubtitleJNI.SubtitleInfo_sender_set(swigCPtr, this, Sender.getCPtr(value), value);
    }

    public com.lanvilio.aqua.meetingsubtitle.types.Sender getSender() {
        long cPtr = meetingsubtitleJNI.SubtitleInfo_sender_get(swigCPtr, this);
        // A zero address becomes null; any other address gets a non-owning wrapper, so deleting it
        // never frees the sender inside this struct.
        return (cPtr == 0) ? null : new com.lanvilio.aqua.meetingsubtitle.types.Sender(cPtr, false);
    }

    public void setStatus(com.lanvilio.aqua.meetingsubtitle.types.SentenceStatus value) {
        // value.swigValue() runs before the native call, so a null status throws
        // NullPointerException and leaves the field unchanged.
        meetingsubtitleJNI.SubtitleInfo_status_set(swigCPtr, this, value.swigValue());
    }

    public com.lanvilio.aqua.meetingsubtitle.types.SentenceStatus getStatus() {
        // The native integer is mapped through swigToEnum, so any value outside 0 to 2 throws
        // IllegalArgumentException instead of returning a status.
        return com.lanvilio.aqua.meetingsubtitle.types.SentenceStatus.swigToEnum(meetingsubtitleJNI.SubtitleInfo_status_get(swigCPtr, this));
    }

    public void setContent(String value) {
        meetingsubtitleJNI.SubtitleInfo_content_set(swigCPtr, this, value);
    }

    public String getContent() {
        return meetingsubtitleJNI.SubtitleInfo_content_get(swigCPtr, this);
    }

    public void setSentenceId(String value) {
        meetingsubtitleJNI.SubtitleInfo_sentenceId_set(swigCPtr, this, value);
    }

    public String getSentenceId() {
        return meetingsubtitleJNI.SubtitleInfo_sentenceId_get(swigCPtr, this);
    }

    public void setSentenceMsgId(int value) {
        meetingsubtitleJNI.SubtitleInfo_sentenceMsgId_set(swigCPtr, this, value);
    }

    public int getSentenceMsgId() {
        return meetingsubtitleJNI.SubtitleInfo_sentenceMsgId_get(swigCPtr, this);
    }

    public SubtitleInfo() {
        // Allocates a new native struct that this wrapper owns and frees on delete or
        // finalization.
        this(meetingsubtitleJNI.new_SubtitleInfo(), true);
    }

}
