/*
 * Java handle to a native CPU-info record holding system and process CPU percentages, the physical
 * core count and the main frequency. Every getter and setter reads or writes the native field
 * through swigCPtr, so no value is cached in Java.
 */
package com.lanvilio.aqua.talkhub.types;

public class CpuInfo {
    private transient long swigCPtr;
    /**
     * True only when this wrapper must free the native object. The no-argument constructor passes
     * true; the pointer constructor takes whatever its caller chooses.
     */
    public transient boolean swigCMemOwn;

    public CpuInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(CpuInfo obj) {
        // A null wrapper maps to a zero pointer.
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        // Clearing the flag before the native delete and zeroing the pointer afterwards make
        // repeated calls, including the one from finalize, do nothing more.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                talkhubJNI.delete_CpuInfo(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void setSystemCpuPercentage(float value) {
        talkhubJNI.CpuInfo_SystemCpuPercentage_set(this.swigCPtr, this, value);
    }

    public float getSystemCpuPercentage() {
        return talkhubJNI.CpuInfo_SystemCpuPercentage_get(this.swigCPtr, this);
    }

    public void setProcessCpuPercentage(float value) {
        talkhubJNI.CpuInfo_processCpuPercentage_set(this.swigCPtr, this, value);
    }

    public float getProcessCpuPercentage() {
        return talkhubJNI.CpuInfo_processCpuPercentage_get(this.swigCPtr, this);
    }

    public void setCpuPhysicalCores(int value) {
        talkhubJNI.CpuInfo_cpuPhysicalCores_set(this.swigCPtr, this, value);
    }

    public int getCpuPhysicalCores() {
        return talkhubJNI.CpuInfo_cpuPhysicalCores_get(this.swigCPtr, this);
    }

    public void setCpuMainFrequency(float value) {
        talkhubJNI.CpuInfo_cpuMainFrequency_set(this.swigCPtr, this, value);
    }

    public float getCpuMainFrequency() {
        return talkhubJNI.CpuInfo_cpuMainFrequency_get(this.swigCPtr, this);
    }

    public CpuInfo() {
        this(talkhubJNI.new_CpuInfo(), true);
    }
}
