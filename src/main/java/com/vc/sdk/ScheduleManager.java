/*
 * Declares the schedule API as abstract methods and implements them in the nested CppProxy. The
 * proxy holds a native handle and forwards every call, with its arguments unchanged, to a native
 * method of the same name. An instance comes from the static native create(), and observers added
 * with addObserver receive ScheduleObserver.onScheduleUpdate. addSchedulePlan and both edit calls
 * return an int, while checkConflict wraps its answer in ScheduleConflictResponse. Once the proxy
 * is destroyed, explicitly or through finalize, its handle must not be used again.
 */
package com.vc.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The scheduled meetings of the logged-in user, kept by the native engine and its schedule
 * server. Calls are synchronous; changes made elsewhere reach the observers.
 */
public abstract class ScheduleManager {
    /** registers an observer of schedule changes */
    public abstract void addObserver(ScheduleObserver observer);

    /**
     * Forwarded unchanged to native code, so the native side decides how this observer is matched
     * to an earlier addObserver call.
     */
    public abstract void removeObserver(ScheduleObserver observer);

    /** the occurrences that start in [startTime, endTime), by start time */
    public abstract java.util.ArrayList<ScheduleItem> getScheduleList(long startTime, long endTime);

    /** every occurrence of a plan */
    public abstract java.util.ArrayList<ScheduleItem> getScheduleByPlanId(String planId);

    /** schedules a plan; returns the bizCode */
    public abstract int addSchedulePlan(SchedulePlanInfo plan);

    /** changes one occurrence */
    public abstract int editSingleSchedulePlan(ScheduleItem item, SchedulePlanInfo plan);

    /** changes every occurrence of the item's plan */
    public abstract int editSerialSchedulePlan(ScheduleItem item, SchedulePlanInfo plan);

    /** whether the plan's rooms are taken at its time */
    public abstract ScheduleConflictResponse checkConflict(SchedulePlanInfo plan);

    /** the enterprise's schedule settings */
    public abstract SchedulePlanConfig getScheduleConfig();

    /**
     * Returns the lock and ability flags; the result carries its own bizCode field alongside them.
     */
    public abstract ScheduleEnterpriseConfig getScheduleEnterpriseConfig();

    /** the logged-in user's own meeting room */
    public abstract SchedulePersonalVmr getPersonalVmr();

    /** the enterprise's meeting rooms for the meeting type, a page of them */
    public abstract java.util.ArrayList<ScheduleVmrInfo> getVmrPagedList(ScheduleItemProfile profile, long offset, long count, boolean onlyAvailable);

    /** the engine's one manager */
    public static native ScheduleManager create();

    /**
     * Java side of a native object: every override first asserts the proxy is alive, then calls
     * its native twin with nativeRef as the first argument.
     */
    private static final class CppProxy extends ScheduleManager {
        /**
         * Native handle, fixed for the proxy's whole life; the constructor rejects zero.
         */
        private final long nativeRef;
        /**
         * Set by the first destroy call and never reset; the asserts in every method read it.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so Java code outside this class cannot make a proxy. It throws RuntimeException
         * on a zero handle, before any field is set.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * Releases the native object at most once. getAndSet atomically returns the previous
         * value, so when two threads race, or finalize races an explicit call, only the caller
         * that saw false runs nativeDestroy.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs destroy before super.finalize, so a proxy the app never destroyed is freed when it
         * is collected; if destroy already ran, the flag makes this call do nothing.
         */
        @Override
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void addObserver(ScheduleObserver observer) {
            // This check works only when the JVM runs with assertions enabled; without them,
            // callers themselves must not use the proxy after destroy.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_addObserver(this.nativeRef, observer);
        }
        private native void native_addObserver(long _nativeRef, ScheduleObserver observer);

        @Override
        public void removeObserver(ScheduleObserver observer) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_removeObserver(this.nativeRef, observer);
        }
        private native void native_removeObserver(long _nativeRef, ScheduleObserver observer);

        /**
         * Passes both bounds through as given; the Java side checks neither their order nor their
         * range.
         */
        @Override
        public java.util.ArrayList<ScheduleItem> getScheduleList(long startTime, long endTime) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getScheduleList(this.nativeRef, startTime, endTime);
        }
        private native java.util.ArrayList<ScheduleItem> native_getScheduleList(long _nativeRef, long startTime, long endTime);

        @Override
        public java.util.ArrayList<ScheduleItem> getScheduleByPlanId(String planId) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getScheduleByPlanId(this.nativeRef, planId);
        }
        private native java.util.ArrayList<ScheduleItem> native_getScheduleByPlanId(long _nativeRef, String planId);

        /**
         * The int result is the native call's return value, passed back unchanged.
         */
        @Override
        public int addSchedulePlan(SchedulePlanInfo plan) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_addSchedulePlan(this.nativeRef, plan);
        }
        private native int native_addSchedulePlan(long _nativeRef, SchedulePlanInfo plan);

        @Override
        public int editSingleSchedulePlan(ScheduleItem item, SchedulePlanInfo plan) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_editSingleSchedulePlan(this.nativeRef, item, plan);
        }
        private native int native_editSingleSchedulePlan(long _nativeRef, ScheduleItem item, SchedulePlanInfo plan);

        @Override
        public int editSerialSchedulePlan(ScheduleItem item, SchedulePlanInfo plan) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_editSerialSchedulePlan(this.nativeRef, item, plan);
        }
        private native int native_editSerialSchedulePlan(long _nativeRef, ScheduleItem item, SchedulePlanInfo plan);

        @Override
        public ScheduleConflictResponse checkConflict(SchedulePlanInfo plan) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_checkConflict(this.nativeRef, plan);
        }
        private native ScheduleConflictResponse native_checkConflict(long _nativeRef, SchedulePlanInfo plan);

        @Override
        public SchedulePlanConfig getScheduleConfig() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getScheduleConfig(this.nativeRef);
        }
        private native SchedulePlanConfig native_getScheduleConfig(long _nativeRef);

        @Override
        public ScheduleEnterpriseConfig getScheduleEnterpriseConfig() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getScheduleEnterpriseConfig(this.nativeRef);
        }
        private native ScheduleEnterpriseConfig native_getScheduleEnterpriseConfig(long _nativeRef);

        @Override
        public SchedulePersonalVmr getPersonalVmr() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getPersonalVmr(this.nativeRef);
        }
        private native SchedulePersonalVmr native_getPersonalVmr(long _nativeRef);

        /**
         * offset, count and onlyAvailable go to native code unchanged; Java does not reject
         * negative values.
         */
        @Override
        public java.util.ArrayList<ScheduleVmrInfo> getVmrPagedList(ScheduleItemProfile profile, long offset, long count, boolean onlyAvailable) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getVmrPagedList(this.nativeRef, profile, offset, count, onlyAvailable);
        }
        private native java.util.ArrayList<ScheduleVmrInfo> native_getVmrPagedList(long _nativeRef, ScheduleItemProfile profile, long offset, long count, boolean onlyAvailable);
    }
}
