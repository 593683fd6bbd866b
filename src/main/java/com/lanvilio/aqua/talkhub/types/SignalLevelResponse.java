/*
 * Java handle to a native signal-level reply that carries a business code, a message string and a
 * ListUserSignalData list. Accessors read and write the native fields through swigCPtr. Freeing
 * follows swigCMemOwn, which the no-argument constructor sets to true.
 */
package com.lanvilio.aqua.talkhub.types;

import com.lanvilio.aqua.common.types.ListUserSignalData;

public class SignalLevelResponse {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public SignalLevelResponse(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(SignalLevelResponse obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                talkhubJNI.delete_SignalLevelResponse(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void setBizCode(int value) {
        talkhubJNI.SignalLevelResponse_bizCode_set(this.swigCPtr, this, value);
    }

    public int getBizCode() {
        return talkhubJNI.SignalLevelResponse_bizCode_get(this.swigCPtr, this);
    }

    public void setMessage(String value) {
        talkhubJNI.SignalLevelResponse_message_set(this.swigCPtr, this, value);
    }

    public String getMessage() {
        return talkhubJNI.SignalLevelResponse_message_get(this.swigCPtr, this);
    }

    public void setData(ListUserSignalData value) {
        // Passes the list's native pointer, which is zero when value is null, together with the
        // wrapper itself.
        talkhubJNI.SignalLevelResponse_data_set(this.swigCPtr, this, ListUserSignalData.getCPtr(value), value);
    }

    public ListUserSignalData getData() {
        long cPtr = talkhubJNI.SignalLevelResponse_data_get(this.swigCPtr, this);
        // A zero pointer yields null. Otherwise the list wrapper is non-owning, so deleting it
        // never frees the native list.
        return cPtr == 0L ? null : new ListUserSignalData(cPtr, false);
    }

    public SignalLevelResponse() {
        this(talkhubJNI.new_SignalLevelResponse(), true);
    }
}
