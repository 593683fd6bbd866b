/*
 * Declares the native entry points behind the netcheck wrapper classes, plus static up-calls that
 * native code uses to reach Java call-back objects. Instance-level methods take the raw pointer
 * followed by the wrapper object, and the delete_ methods take the pointer alone. Where the shown
 * wrappers receive a long, they treat it as a native pointer to wrap or pass back.
 */
package com.lanvilio.aqua.netcheck.types;

public class netcheckJNI {
    static {
        swig_module_init();
    }

    /**
     * Returns a native pointer that netcheck wraps as an owned CheckIdResponse.
     */
    public final static native long netcheck_create();

    /**
     * Destroy, start and stop each take a check id and return a pointer that netcheck wraps as an
     * owned Result.
     */
    public final static native long netcheck_destory(int jarg1);

    public final static native long netcheck_start(int jarg1);

    public final static native long netcheck_stop(int jarg1);

    /**
     * The observer's pointer comes from NetCheckObserver.getCPtr, so a null observer arrives as 0
     * with a null object.
     */
    public final static native long netcheck_addObserver(long jarg1, NetCheckObserver jarg1_);

    public final static native long netcheck_removeObserver(long jarg1, NetCheckObserver jarg1_);

    /**
     * Returns a pointer that netcheck wraps as an owned NetCheckQueryResponse.
     */
    public final static native long netcheck_getNetCheckResult(int jarg1);

    /**
     * DetailInfo accessors follow the same pointer-plus-wrapper form, and its state crosses as an
     * int.
     */
    public final static native void DetailInfo_name_set(long jarg1, DetailInfo jarg1_, String jarg2);

    public final static native String DetailInfo_name_get(long jarg1, DetailInfo jarg1_);

    public final static native void DetailInfo_state_set(long jarg1, DetailInfo jarg1_, int jarg2);

    public final static native int DetailInfo_state_get(long jarg1, DetailInfo jarg1_);

    /**
     * new_ returns a pointer to a fresh native object, and delete_ takes only that pointer, with
     * no wrapper argument.
     */
    public final static native long new_DetailInfo();

    public final static native void delete_DetailInfo(long jarg1);

    /**
     * The three list constructors differ by their arguments: none, another list by pointer and
     * wrapper, or an int with a DetailInfo.
     */
    public final static native long new_ListDetailInfo__SWIG_0();

    public final static native long new_ListDetailInfo__SWIG_1(long jarg2, ListDetailInfo jarg2_);

    public final static native long new_ListDetailInfo__SWIG_2(int jarg1, long jarg2, DetailInfo jarg2_);

    public final static native void ListDetailInfo_clear(long jarg1, ListDetailInfo jarg1_);

    /**
     * doGet, doSet and doRemove take an int index and return a long, while the two doAdd forms
     * differ only by an int placed before the element.
     */
    public final static native long ListDetailInfo_doGet(long jarg1, ListDetailInfo jarg1_, int jarg2);

    public final static native long ListDetailInfo_doSet(long jarg1, ListDetailInfo jarg1_, int jarg2, long jarg3, DetailInfo jarg3_);

    public final static native void ListDetailInfo_doAdd__SWIG_0(long jarg1, ListDetailInfo jarg1_, long jarg2, DetailInfo jarg2_);

    public final static native void ListDetailInfo_doAdd__SWIG_1(long jarg1, ListDetailInfo jarg1_, int jarg2, long jarg3, DetailInfo jarg3_);

    public final static native long ListDetailInfo_doRemove(long jarg1, ListDetailInfo jarg1_, int jarg2);

    /**
     * doRemoveRange takes two ints; doSize returns an int, while capacity and reserve use long.
     */
    public final static native void ListDetailInfo_doRemoveRange(long jarg1, ListDetailInfo jarg1_, int jarg2, int jarg3);

    public final static native int ListDetailInfo_doSize(long jarg1, ListDetailInfo jarg1_);

    public final static native boolean ListDetailInfo_isEmpty(long jarg1, ListDetailInfo jarg1_);

    public final static native long ListDetailInfo_capacity(long jarg1, ListDetailInfo jarg1_);

    public final static native void ListDetailInfo_reserve(long jarg1, ListDetailInfo jarg1_, long jarg2);

    public final static native void delete_ListDetailInfo(long jarg1);

    /**
     * NetCheckResult passes CheckState.swigValue() here and maps the returned int back with
     * CheckState.swigToEnum.
     */
    public final static native void NetCheckResult_state_set(long jarg1, NetCheckResult jarg1_, int jarg2);

    public final static native int NetCheckResult_state_get(long jarg1, NetCheckResult jarg1_);

    /**
     * infos_set receives the list's pointer from ListDetailInfo.getCPtr. infos_get returns a
     * pointer that NetCheckResult wraps without ownership, with 0 becoming null.
     */
    public final static native void NetCheckResult_infos_set(long jarg1, NetCheckResult jarg1_, long jarg2, ListDetailInfo jarg2_);

    public final static native long NetCheckResult_infos_get(long jarg1, NetCheckResult jarg1_);

    public final static native long new_NetCheckResult();

    public final static native void delete_NetCheckResult(long jarg1);

    /**
     * NetCheckQueryResponse reads and writes its three fields through these, with data crossing as
     * a NetCheckResult pointer.
     */
    public final static native void NetCheckQueryResponse_bizCode_set(long jarg1, NetCheckQueryResponse jarg1_, int jarg2);

    public final static native int NetCheckQueryResponse_bizCode_get(long jarg1, NetCheckQueryResponse jarg1_);

    public final static native void NetCheckQueryResponse_message_set(long jarg1, NetCheckQueryResponse jarg1_, String jarg2);

    public final static native String NetCheckQueryResponse_message_get(long jarg1, NetCheckQueryResponse jarg1_);

    public final static native void NetCheckQueryResponse_data_set(long jarg1, NetCheckQueryResponse jarg1_, long jarg2, NetCheckResult jarg2_);

    public final static native long NetCheckQueryResponse_data_get(long jarg1, NetCheckQueryResponse jarg1_);

    public final static native long new_NetCheckQueryResponse();

    public final static native void delete_NetCheckQueryResponse(long jarg1);

    /**
     * OnNetCheckResultUpdate is chosen for the exact NetCheckObserver class, and the SwigExplicit
     * variant is chosen for subclasses.
     */
    public final static native void NetCheckObserver_OnNetCheckResultUpdate(long jarg1, NetCheckObserver jarg1_, int jarg2, long jarg3, NetCheckResult jarg3_);

    public final static native void NetCheckObserver_OnNetCheckResultUpdateSwigExplicitNetCheckObserver(long jarg1, NetCheckObserver jarg1_, int jarg2, long jarg3, NetCheckResult jarg3_);

    public final static native long new_NetCheckObserver();

    public final static native void delete_NetCheckObserver(long jarg1);

    /**
     * The wrapper constructors call director_connect with the new pointer and true for both
     * mem_own and weak_global.
     */
    public final static native void NetCheckObserver_director_connect(NetCheckObserver obj, long cptr, boolean mem_own, boolean weak_global);

    /**
     * change_ownership receives true from swigTakeOwnership and false from swigReleaseOwnership.
     */
    public final static native void NetCheckObserver_change_ownership(NetCheckObserver obj, long cptr, boolean take_or_release);

    /**
     * The two-argument call-back class follows the same pattern as its Ex form, carrying a code
     * and a message but no data string.
     */
    public final static native void NetCheckBizCodeCallbackClass_OnNetCheckBizCodeCallback(long jarg1, NetCheckBizCodeCallbackClass jarg1_, int jarg2, String jarg3);

    public final static native void NetCheckBizCodeCallbackClass_OnNetCheckBizCodeCallbackSwigExplicitNetCheckBizCodeCallbackClass(long jarg1, NetCheckBizCodeCallbackClass jarg1_, int jarg2, String jarg3);

    public final static native long new_NetCheckBizCodeCallbackClass();

    public final static native void delete_NetCheckBizCodeCallbackClass(long jarg1);

    public final static native void NetCheckBizCodeCallbackClass_director_connect(NetCheckBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);

    public final static native void NetCheckBizCodeCallbackClass_change_ownership(NetCheckBizCodeCallbackClass obj, long cptr, boolean take_or_release);

    public final static native void NetCheckBizCodeCallbackExClass_OnNetCheckBizCodeCallbackEx(long jarg1, NetCheckBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);

    public final static native void NetCheckBizCodeCallbackExClass_OnNetCheckBizCodeCallbackExSwigExplicitNetCheckBizCodeCallbackExClass(long jarg1, NetCheckBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);

    public final static native long new_NetCheckBizCodeCallbackExClass();

    public final static native void delete_NetCheckBizCodeCallbackExClass(long jarg1);

    public final static native void NetCheckBizCodeCallbackExClass_director_connect(NetCheckBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);

    public final static native void NetCheckBizCodeCallbackExClass_change_ownership(NetCheckBizCodeCallbackExClass obj, long cptr, boolean take_or_release);

    /**
     * Backs NetCheckParam.getWaitCount and setWaitCount.
     */
    public final static native void NetCheckParam_waitCount_set(long jarg1, NetCheckParam jarg1_, int jarg2);

    public final static native int NetCheckParam_waitCount_get(long jarg1, NetCheckParam jarg1_);

    public final static native long new_NetCheckParam();

    public final static native void delete_NetCheckParam(long jarg1);

    /**
     * CheckIdResponse carries an int bizCode, a String message and an int data field.
     */
    public final static native void CheckIdResponse_bizCode_set(long jarg1, CheckIdResponse jarg1_, int jarg2);

    public final static native int CheckIdResponse_bizCode_get(long jarg1, CheckIdResponse jarg1_);

    public final static native void CheckIdResponse_message_set(long jarg1, CheckIdResponse jarg1_, String jarg2);

    public final static native String CheckIdResponse_message_get(long jarg1, CheckIdResponse jarg1_);

    public final static native void CheckIdResponse_data_set(long jarg1, CheckIdResponse jarg1_, int jarg2);

    public final static native int CheckIdResponse_data_get(long jarg1, CheckIdResponse jarg1_);

    public final static native long new_CheckIdResponse();

    public final static native void delete_CheckIdResponse(long jarg1);

    /**
     * CheckOrder exposes only allocation and release here.
     */
    public final static native long new_CheckOrder();

    public final static native void delete_CheckOrder(long jarg1);

    // Director up-calls invoked from native code
    public static void SwigDirector_NetCheckBizCodeCallbackClass_OnNetCheckBizCodeCallback(NetCheckBizCodeCallbackClass jself, int bizCode, String message) {
        // Each up-call receives the Java object as jself, so this virtual call runs any subclass
        // override rather than the base method.
        jself.OnNetCheckBizCodeCallback(bizCode, message);
    }

    public static void SwigDirector_NetCheckBizCodeCallbackExClass_OnNetCheckBizCodeCallbackEx(NetCheckBizCodeCallbackExClass jself, int bizCode, String message, String data) {
        // Forwards the Ex call-back unchanged, including the data string.
        jself.OnNetCheckBizCodeCallbackEx(bizCode, message, data);
    }

    public static void SwigDirector_NetCheckObserver_OnNetCheckResultUpdate(NetCheckObserver jself, int checkId, long result) {
        // The native result is wrapped with ownership false, so deleting or finalising that
        // wrapper never frees it.
        jself.OnNetCheckResultUpdate(checkId, new NetCheckResult(result, false));
    }

    /**
     * Called only from the static block above.
     */
    private final static native void swig_module_init();
}
