/*
 * Java handle to a native memory-usage record holding total memory, process and system usage, and
 * the process percentage as floats. Reads and writes go straight to the native fields through
 * swigCPtr. delete frees the native record only when swigCMemOwn is set.
 */
package com.lanvilio.aqua.talkhub.types;

public class MemoryInfo {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    /**
     * Stores the given pointer as is. Pass cMemoryOwn as true only if this wrapper should free it.
     */
    public MemoryInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(MemoryInfo obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        // After the first call swigCPtr is zero, so later calls, such as the one from finalize,
        // skip the native delete. Any getter or setter used after that passes a zero pointer.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                talkhubJNI.delete_MemoryInfo(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void setTotalMemory(float value) {
        talkhubJNI.MemoryInfo_totalMemory_set(this.swigCPtr, this, value);
    }

    public float getTotalMemory() {
        return talkhubJNI.MemoryInfo_totalMemory_get(this.swigCPtr, this);
    }

    public void setProcessMemoryUsage(float value) {
        talkhubJNI.MemoryInfo_processMemoryUsage_set(this.swigCPtr, this, value);
    }

    public float getProcessMemoryUsage() {
        return talkhubJNI.MemoryInfo_processMemoryUsage_get(this.swigCPtr, this);
    }

    public void setSystemMemoryUsage(float value) {
        talkhubJNI.MemoryInfo_systemMemoryUsage_set(this.swigCPtr, this, value);
    }

    public float getSystemMemoryUsage() {
        return talkhubJNI.MemoryInfo_systemMemoryUsage_get(this.swigCPtr, this);
    }

    public void setProcessMemoryPercentage(float value) {
        talkhubJNI.MemoryInfo_processMemoryPercentage_set(this.swigCPtr, this, value);
    }

    public float getProcessMemoryPercentage() {
        return talkhubJNI.MemoryInfo_processMemoryPercentage_get(this.swigCPtr, this);
    }

    public MemoryInfo() {
        this(talkhubJNI.new_MemoryInfo(), true);
    }
}
