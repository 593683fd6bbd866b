/*
 * Wraps a native response struct holding a business code, a boolean data flag and a message. Each
 * getter and setter calls meetingsubtitleJNI with the stored native address. delete and finalize
 * free the struct only when this wrapper owns it.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

public class EnableVoiceAiResponse {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public EnableVoiceAiResponse(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(com.lanvilio.aqua.meetingsubtitle.types.EnableVoiceAiResponse obj) {
        // Returns 0 for null, so callers can pass a missing wrapper as a null native address.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        delete();
    }

    public synchronized void delete() {
        // Clearing ownership before the native free and zeroing the address afterwards make
        // repeated calls harmless, for example finalize after an explicit delete.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                meetingsubtitleJNI.delete_EnableVoiceAiResponse(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setBizCode(int value) {
        // Passing this with the address keeps the wrapper reachable during the native call, so
        // finalization cannot free the struct partway through it.
        meetingsubtitleJNI.EnableVoiceAiResponse_bizCode_set(swigCPtr, this, value);
    }

    public int getBizCode() {
        return meetingsubtitleJNI.EnableVoiceAiResponse_bizCode_get(swigCPtr, this);
    }

    public void setData(boolean value) {
        meetingsubtitleJNI.EnableVoiceAiResponse_data_set(swigCPtr, this, value);
    }

    public boolean getData() {
        return meetingsubtitleJNI.EnableVoiceAiResponse_data_get(swigCPtr, this);
    }

    public void setMessage(String value) {
        meetingsubtitleJNI.EnableVoiceAiResponse_message_set(swigCPtr, this, value);
    }

    public String getMessage() {
        return meetingsubtitleJNI.EnableVoiceAiResponse_message_get(swigCPtr, this);
    }

    public EnableVoiceAiResponse() {
        // Allocates a fresh native struct and takes ownership of it, so delete or finalize will
        // free it.
        this(meetingsubtitleJNI.new_EnableVoiceAiResponse(), true);
    }

}
