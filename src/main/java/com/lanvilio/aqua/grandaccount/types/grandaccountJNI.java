/*
 * Declares the native entry points that link this package's Java proxy types to their native
 * implementation: login, account history, third-party, SSO, WeChat and Apple ID authorization,
 * configuration, and the constructors, field accessors and list operations of each native value
 * type. A native object crosses as a long holding its address, usually beside its Java proxy, so
 * the proxy stays reachable while the call runs. Asynchronous calls take a callback object whose
 * native director calls back into the static SwigDirector_ methods at the end, which wrap native
 * results in proxies and dispatch to the Java overrides. The static initializer runs
 * swig_module_init once, so the native library must be loaded first.
 */
package com.lanvilio.aqua.grandaccount.types;

import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.common.types.ServiceOwnership;

/**
 * Holds only static members and no instance state; the proxy classes call these methods directly.
 * A native method is bound to its symbol in the loaded native library when it is first invoked, so
 * a native function that is renamed or missing raises UnsatisfiedLinkError only when the affected
 * proxy method runs, not when this class loads.
 */
public class grandaccountJNI {
	 /**
	  * Virtual dispatch into the native callback object at jCPtr. When a Java subclass is attached
	  * as its director, native code can route the call back to the Java override through the
	  * matching SwigDirector_ method near the end of this class. The list payload crosses as an
	  * address and proxy pair; a JNI argument stays referenced until the native method returns, so
	  * the proxy cannot be collected mid-call.
	  */
	 public final static native void GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountVectorThirdPartyAccountHistoryParamCallback(long jCPtr, GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass jself, int bizCode, String message, long listThirdPartyAccountHistoryParamCPtr, ListThirdPartyAccountHistoryParam listThirdPartyAccountHistoryParam);
  /**
   * Calls the base native implementation without virtual dispatch. The proxy picks this variant
   * when it is a Java subclass, so an override that calls the superclass method runs the native
   * default instead of re-entering the director and looping back into the same Java override.
   * Every callback and observer method in this class comes as such a pair.
   */
  public final static native void GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountVectorThirdPartyAccountHistoryParamCallbackSwigExplicitGrandAccountVectorThirdPartyAccountHistoryParamCallbackClass(long jCPtr, GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass jself, int bizCode, String message, long listThirdPartyAccountHistoryParamCPtr, ListThirdPartyAccountHistoryParam listThirdPartyAccountHistoryParam);
  /**
   * Moves responsibility for the native object between the two sides. Under the director
   * convention, jtake true makes the Java proxy the owner and lets the director keep only a weak
   * reference to jself, while false leaves native code as owner and has the director hold a strong
   * global reference, so the Java object cannot be collected while native code may still call it.
   */
  public final static native void GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_change_ownership(GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass jself, long jCPtr, boolean jtake);
  /**
   * Attaches jself to the native director at jCPtr so later upcalls have a Java object to reach;
   * it has to follow the matching new_ call before the callback is handed to any module function.
   * jmemoryOwn records whether Java owns the native memory. With jweakGlobalRef true the director
   * holds only a weak global reference, so the caller must keep the Java callback strongly
   * reachable until native code has finished calling it.
   */
  public final static native void GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_director_connect(GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  /**
   * Creates the native director-capable callback and returns its address. The proxy stores that
   * value as its native pointer, and it is the value module functions later receive in their obj
   * argument next to the Java callback object.
   */
  public final static native long new_GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass();
  /**
   * Destroys the native object at jarg1. Afterwards the stored long no longer points at a live
   * object, so no module function may still be holding this callback, and deleting the same
   * address a second time is undefined on the native side.
   */
  public final static native void delete_GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass(long jarg1);
  /**
   * Stores a whole third-party history list. Arguments come as address and proxy pairs: list with
   * jarg1 for the history list, then obj with jarg2 for the callback. The outcome is reported as a
   * bizCode and message through the callback rather than as a return value, so that is the only
   * place failures show up.
   */
  public final static native void grandaccount_setThirdPartyAccountHistory(long list, ListThirdPartyAccountHistoryParam jarg1, long obj, GrandAccountBizCodeCallbackClass jarg2);
  /**
   * Takes only the callback pair. The bizCode and message of the clear arrive through
   * GrandAccountBizCodeCallbackClass, the same result channel used by the history setters and
   * deleters, login, logout and the callback-based settings calls below.
   */
  public final static native void grandaccount_clearAllThirdPartyAccountHistory(long obj, GrandAccountBizCodeCallbackClass jarg1);
  /**
   * Reads the stored third-party history. The list is delivered through the vector callback, whose
   * SwigDirector_ method near the end of this class wraps the native list with ownership true, so
   * the Java list proxy becomes responsible for freeing it and may be kept after the callback.
   */
  public final static native void grandaccount_getThirdPartyAccountHistory(long obj, GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass jarg1);
  /**
   * Returns only the most recent third-party entry, delivered as a single
   * ThirdPartyAccountHistoryParam through its own callback type rather than through the list
   * callback used by the full history read.
   */
  public final static native void grandaccount_getLastLoginThirdPartyAccount(long obj, GrandAccountThirdPartyAccountHistoryParamCallbackClass jarg1);
	 /**
	  * Same dispatch pattern as the list callback above, but the payload is one
	  * ThirdPartyAccountHistoryParam address and proxy pair.
	  */
	 public final static native void GrandAccountThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountThirdPartyAccountHistoryParamCallback(long jCPtr, GrandAccountThirdPartyAccountHistoryParamCallbackClass jself, int bizCode, String message, long thirdPartyAccountHistoryParamCPtr, ThirdPartyAccountHistoryParam thirdPartyAccountHistoryParam);
  public final static native void GrandAccountThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountThirdPartyAccountHistoryParamCallbackSwigExplicitGrandAccountThirdPartyAccountHistoryParamCallbackClass(long jCPtr, GrandAccountThirdPartyAccountHistoryParamCallbackClass jself, int bizCode, String message, long thirdPartyAccountHistoryParamCPtr, ThirdPartyAccountHistoryParam thirdPartyAccountHistoryParam);
  public final static native void GrandAccountThirdPartyAccountHistoryParamCallbackClass_change_ownership(GrandAccountThirdPartyAccountHistoryParamCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountThirdPartyAccountHistoryParamCallbackClass_director_connect(GrandAccountThirdPartyAccountHistoryParamCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  /**
   * Allocates the native side of a single-record history callback; as with the other callback
   * types, director_connect has to run on the Java object before it is passed to
   * getLastLoginThirdPartyAccount.
   */
  public final static native long new_GrandAccountThirdPartyAccountHistoryParamCallbackClass();
  public final static native void delete_GrandAccountThirdPartyAccountHistoryParamCallbackClass(long jarg1);
  /**
   * Third-party authorization lookup with two String inputs. The three lookup forms, this one, the
   * String and int form below and V2 with two Strings and an int, all report through
   * GrandAccountThirdPartyInfoCallbackClass, so a caller can switch forms without changing its
   * callback.
   */
  public final static native void grandaccount_queryThirdPartyAuthInfoV3(String jarg1, String jarg2, long obj, GrandAccountThirdPartyInfoCallbackClass jarg3);
  public final static native void grandaccount_queryThirdPartyAuthInfo(String jarg1, int jarg2, long obj, GrandAccountThirdPartyInfoCallbackClass jarg3);
  /**
   * Carries the looked-up ThirdPartyInfo; on the Java side its SwigDirector_ method wraps the
   * address with ownership true, so the listener may keep the record after returning.
   */
  public final static native void GrandAccountThirdPartyInfoCallbackClass_OnGrandAccountThirdPartyInfoCallback(long jCPtr, GrandAccountThirdPartyInfoCallbackClass jself, int bizCode, String message, long thirdPartyInfoCPtr, ThirdPartyInfo thirdPartyInfo);
  public final static native void GrandAccountThirdPartyInfoCallbackClass_OnGrandAccountThirdPartyInfoCallbackSwigExplicitGrandAccountThirdPartyInfoCallbackClass(long jCPtr, GrandAccountThirdPartyInfoCallbackClass jself, int bizCode, String message, long thirdPartyInfoCPtr, ThirdPartyInfo thirdPartyInfo);
  public final static native void GrandAccountThirdPartyInfoCallbackClass_change_ownership(GrandAccountThirdPartyInfoCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountThirdPartyInfoCallbackClass_director_connect(GrandAccountThirdPartyInfoCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountThirdPartyInfoCallbackClass();
  public final static native void delete_GrandAccountThirdPartyInfoCallbackClass(long jarg1);
  public final static native void grandaccount_queryThirdPartyAuthInfoV2(String jarg1, String jarg2, int jarg3, long obj, GrandAccountThirdPartyInfoCallbackClass jarg4);
  /**
   * Allocates an empty native third-party history record and returns its address. Each field below
   * is reached through a _set/_get pair that takes the record's address plus its proxy; String
   * fields are converted at the boundary, so each String _get yields a new Java String rather than
   * a live view of the native field.
   */
  public final static native long new_ThirdPartyAccountHistoryParam();
  public final static native void delete_ThirdPartyAccountHistoryParam(long jarg1);
  /**
   * The setter copies the Java String into the native record; changing the Java variable later
   * does not alter the stored value.
   */
  public final static native void ThirdPartyAccountHistoryParam_domain_set(long jarg1, ThirdPartyAccountHistoryParam jarg1_, String jarg2);
  public final static native String ThirdPartyAccountHistoryParam_domain_get(long jarg1, ThirdPartyAccountHistoryParam jarg1_);
  public final static native void ThirdPartyAccountHistoryParam_enterpriseNumber_set(long jarg1, ThirdPartyAccountHistoryParam jarg1_, String jarg2);
  public final static native String ThirdPartyAccountHistoryParam_enterpriseNumber_get(long jarg1, ThirdPartyAccountHistoryParam jarg1_);
  public final static native void ThirdPartyAccountHistoryParam_partyId_set(long jarg1, ThirdPartyAccountHistoryParam jarg1_, String jarg2);
  public final static native String ThirdPartyAccountHistoryParam_partyId_get(long jarg1, ThirdPartyAccountHistoryParam jarg1_);
  public final static native void ThirdPartyAccountHistoryParam_authUrl_set(long jarg1, ThirdPartyAccountHistoryParam jarg1_, String jarg2);
  public final static native String ThirdPartyAccountHistoryParam_authUrl_get(long jarg1, ThirdPartyAccountHistoryParam jarg1_);
  public final static native void ThirdPartyAccountHistoryParam_username_set(long jarg1, ThirdPartyAccountHistoryParam jarg1_, String jarg2);
  public final static native String ThirdPartyAccountHistoryParam_username_get(long jarg1, ThirdPartyAccountHistoryParam jarg1_);
  public final static native void ThirdPartyAccountHistoryParam_password_set(long jarg1, ThirdPartyAccountHistoryParam jarg1_, String jarg2);
  public final static native String ThirdPartyAccountHistoryParam_password_get(long jarg1, ThirdPartyAccountHistoryParam jarg1_);
  public final static native void ThirdPartyAccountHistoryParam_dispatcherHost_set(long jarg1, ThirdPartyAccountHistoryParam jarg1_, String jarg2);
  public final static native String ThirdPartyAccountHistoryParam_dispatcherHost_get(long jarg1, ThirdPartyAccountHistoryParam jarg1_);
  public final static native void ThirdPartyAccountHistoryParam_proxyHost_set(long jarg1, ThirdPartyAccountHistoryParam jarg1_, String jarg2);
  public final static native String ThirdPartyAccountHistoryParam_proxyHost_get(long jarg1, ThirdPartyAccountHistoryParam jarg1_);
  public final static native void ThirdPartyAccountHistoryParam_proxyPort_set(long jarg1, ThirdPartyAccountHistoryParam jarg1_, int jarg2);
  public final static native int ThirdPartyAccountHistoryParam_proxyPort_get(long jarg1, ThirdPartyAccountHistoryParam jarg1_);
  /**
   * timeStamp is a plain 64-bit value carried in a Java long, not an address. Struct-valued fields
   * in this class always come with a proxy argument beside the long, and plain values never do,
   * which is how the two uses of long can be told apart.
   */
  public final static native void ThirdPartyAccountHistoryParam_timeStamp_set(long jarg1, ThirdPartyAccountHistoryParam jarg1_, long jarg2);
  public final static native long ThirdPartyAccountHistoryParam_timeStamp_get(long jarg1, ThirdPartyAccountHistoryParam jarg1_);
  /**
   * Clears history for one account type, given as an int rather than a proxy; the outcome returns
   * through the bizCode callback.
   */
  public final static native void grandaccount_clearAllAccountHistoryByType(int jarg1, long obj, GrandAccountBizCodeCallbackClass jarg2);
	 /**
	  * Delivers a ListAccountHistoryParam as an address and proxy pair; used by
	  * getAccountHistoryByType below.
	  */
	 public final static native void GrandAccountVectorAccountHistoryParamCallbackClass_OnGrandAccountVectorAccountHistoryParamCallback(long jCPtr, GrandAccountVectorAccountHistoryParamCallbackClass jself, int bizCode, String message, long listAccountHistoryParamCPtr, ListAccountHistoryParam listAccountHistoryParam);
  public final static native void GrandAccountVectorAccountHistoryParamCallbackClass_OnGrandAccountVectorAccountHistoryParamCallbackSwigExplicitGrandAccountVectorAccountHistoryParamCallbackClass(long jCPtr, GrandAccountVectorAccountHistoryParamCallbackClass jself, int bizCode, String message, long listAccountHistoryParamCPtr, ListAccountHistoryParam listAccountHistoryParam);
  public final static native void GrandAccountVectorAccountHistoryParamCallbackClass_change_ownership(GrandAccountVectorAccountHistoryParamCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountVectorAccountHistoryParamCallbackClass_director_connect(GrandAccountVectorAccountHistoryParamCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  /**
   * Native side of the account-history list callback; it needs director_connect on the Java object
   * before getAccountHistoryByType can report through it.
   */
  public final static native long new_GrandAccountVectorAccountHistoryParamCallbackClass();
  public final static native void delete_GrandAccountVectorAccountHistoryParamCallbackClass(long jarg1);
  /**
   * Reads history for the account types listed in a ListAccountType, whose elements are plain int
   * values. Matching entries arrive as a ListAccountHistoryParam through the vector callback,
   * where the Java upcall wraps the list with ownership true.
   */
  public final static native void grandaccount_getAccountHistoryByType(long list, ListAccountType jarg1, long obj, GrandAccountVectorAccountHistoryParamCallbackClass jarg2);
  /**
   * The parameter names differ from the neighbouring pattern: obj and jarg1 are the address and
   * proxy of the AccountHistoryParam to delete, and jarg2 with jarg3 are the address and proxy of
   * the result callback. Putting the callback's address in the first slot would hand native code
   * an object of the wrong type.
   */
  public final static native void grandaccount_delAccountHistory(long obj, AccountHistoryParam jarg1, long jarg2, GrandAccountBizCodeCallbackClass jarg3);
  /**
   * Reads the latest single AccountHistoryParam. The matching SwigDirector_ method creates its
   * proxy with ownership true, so the listener may keep the record after the callback returns.
   */
  public final static native void grandaccount_getLastLoginAccount(long obj, GrandAccountAccountHistoryParamCallbackClass jarg1);
  /**
   * Writes history from a whole list rather than one record; the list crosses by address with its
   * proxy, and the result arrives as a bizCode through the callback.
   */
  public final static native void grandaccount_setAccountHistory(long list, ListAccountHistoryParam jarg1, long obj, GrandAccountBizCodeCallbackClass jarg2);
	 /**
	  * Single-record account-history callback, answered for getLastLoginAccount.
	  */
	 public final static native void GrandAccountAccountHistoryParamCallbackClass_OnGrandAccountAccountHistoryParamCallback(long jCPtr, GrandAccountAccountHistoryParamCallbackClass jself, int bizCode, String message, long accountHistoryParamCPtr, AccountHistoryParam accountHistoryParam);
  public final static native void GrandAccountAccountHistoryParamCallbackClass_OnGrandAccountAccountHistoryParamCallbackSwigExplicitGrandAccountAccountHistoryParamCallbackClass(long jCPtr, GrandAccountAccountHistoryParamCallbackClass jself, int bizCode, String message, long accountHistoryParamCPtr, AccountHistoryParam accountHistoryParam);
  public final static native void GrandAccountAccountHistoryParamCallbackClass_change_ownership(GrandAccountAccountHistoryParamCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountAccountHistoryParamCallbackClass_director_connect(GrandAccountAccountHistoryParamCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountAccountHistoryParamCallbackClass();
  public final static native void delete_GrandAccountAccountHistoryParamCallbackClass(long jarg1);
  public final static native long grandaccount_checkAccountHistoryTimeStampExpired(long jarg1);
  /**
   * No-argument list constructor: returns the address of a new empty native list.
   */
  public final static native long new_ListAccountHistoryParam__SWIG_0();
  /**
   * Copy constructor: builds a separate native list from the one at jarg1, so later changes to
   * either list do not show in the other.
   */
  public final static native long new_ListAccountHistoryParam__SWIG_1(long jarg1, ListAccountHistoryParam jarg1_);
  /**
   * Fill constructor: jarg1 is the element count and jarg2 the address of the record to repeat; a
   * count of 3 yields three copies of that record. Under the standard list wrapper a negative
   * count is rejected with an exception instead of producing a list.
   */
  public final static native long new_ListAccountHistoryParam__SWIG_2(int jarg1, long jarg2, AccountHistoryParam jarg2_);
  public final static native void delete_ListAccountHistoryParam(long jarg1);
  /**
   * Appends a copy of the record at jarg2; the list keeps its own copy, so later edits through the
   * record's proxy do not reach the stored entry.
   */
  public final static native void ListAccountHistoryParam_doAdd__SWIG_0(long jarg1, ListAccountHistoryParam jarg1_, long jarg2, AccountHistoryParam jarg2_);
  /**
   * Inserts a copy at index jarg2 and shifts later entries right: inserting X at index 1 into [A,
   * B, C] gives [A, X, B, C]. An index equal to the size appends; an index below 0 or above the
   * size is rejected.
   */
  public final static native void ListAccountHistoryParam_doAdd__SWIG_1(long jarg1, ListAccountHistoryParam jarg1_, int jarg2, long jarg3, AccountHistoryParam jarg3_);
  /**
   * Removes the entry at jarg2 and returns the address of a separate native copy of it, since the
   * removed slot no longer exists; entries after it shift left by one.
   */
  public final static native long ListAccountHistoryParam_doRemove(long jarg1, ListAccountHistoryParam jarg1_, int jarg2);
  /**
   * Removes the half-open range from jarg2 up to but not including jarg3: on [A, B, C, D],
   * arguments 1 and 3 remove B and C and leave [A, D].
   */
  public final static native void ListAccountHistoryParam_doRemoveRange(long jarg1, ListAccountHistoryParam jarg1_, int jarg2, int jarg3);
  /**
   * Returns the address of the entry inside the list's own storage, not a copy. A proxy over it is
   * only valid while the list is alive and has not grown, because growing a native vector can move
   * its storage.
   */
  public final static native long ListAccountHistoryParam_doGet(long jarg1, ListAccountHistoryParam jarg1_, int jarg2);
  /**
   * Replaces the entry at jarg2 with a copy of the record at jarg3 and returns the address of a
   * copy of the replaced value, matching List.set returning the previous element.
   */
  public final static native long ListAccountHistoryParam_doSet(long jarg1, ListAccountHistoryParam jarg1_, int jarg2, long jarg3, AccountHistoryParam jarg3_);
  /**
   * Size comes back as a Java int, so Java-side indexes and counts stay within int range even
   * though the native list measures itself in its own size type.
   */
  public final static native int ListAccountHistoryParam_doSize(long jarg1, ListAccountHistoryParam jarg1_);
  public final static native boolean ListAccountHistoryParam_isEmpty(long jarg1, ListAccountHistoryParam jarg1_);
  public final static native void ListAccountHistoryParam_clear(long jarg1, ListAccountHistoryParam jarg1_);
  /**
   * capacity and reserve use long because they carry the native size type. capacity can be larger
   * than doSize, and reserve only grows storage ahead of adds without changing the element count.
   */
  public final static native long ListAccountHistoryParam_capacity(long jarg1, ListAccountHistoryParam jarg1_);
  public final static native void ListAccountHistoryParam_reserve(long jarg1, ListAccountHistoryParam jarg1_, long jarg2);
  /**
   * Native account-history record. String fields, the boolean remember flag, int-coded fields such
   * as passwordType and accountType, and the plain long timeStamp each cross through their own
   * _set/_get pair with the record's address and proxy.
   */
  public final static native long new_AccountHistoryParam();
  public final static native void delete_AccountHistoryParam(long jarg1);
  public final static native void AccountHistoryParam_username_set(long jarg1, AccountHistoryParam jarg1_, String jarg2);
  public final static native String AccountHistoryParam_username_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_oriPasword_set(long jarg1, AccountHistoryParam jarg1_, String jarg2);
  public final static native String AccountHistoryParam_oriPasword_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_encPasword_set(long jarg1, AccountHistoryParam jarg1_, String jarg2);
  public final static native String AccountHistoryParam_encPasword_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_algorithm_set(long jarg1, AccountHistoryParam jarg1_, String jarg2);
  public final static native String AccountHistoryParam_algorithm_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_accountId_set(long jarg1, AccountHistoryParam jarg1_, String jarg2);
  public final static native String AccountHistoryParam_accountId_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_thirdPartyDomain_set(long jarg1, AccountHistoryParam jarg1_, String jarg2);
  public final static native String AccountHistoryParam_thirdPartyDomain_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_remember_set(long jarg1, AccountHistoryParam jarg1_, boolean jarg2);
  public final static native boolean AccountHistoryParam_remember_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_dispatcherHost_set(long jarg1, AccountHistoryParam jarg1_, String jarg2);
  public final static native String AccountHistoryParam_dispatcherHost_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_passwordType_set(long jarg1, AccountHistoryParam jarg1_, int jarg2);
  public final static native int AccountHistoryParam_passwordType_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_proxyHost_set(long jarg1, AccountHistoryParam jarg1_, String jarg2);
  public final static native String AccountHistoryParam_proxyHost_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_proxyPort_set(long jarg1, AccountHistoryParam jarg1_, int jarg2);
  public final static native int AccountHistoryParam_proxyPort_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_accountType_set(long jarg1, AccountHistoryParam jarg1_, int jarg2);
  public final static native int AccountHistoryParam_accountType_get(long jarg1, AccountHistoryParam jarg1_);
  public final static native void AccountHistoryParam_timeStamp_set(long jarg1, AccountHistoryParam jarg1_, long jarg2);
  public final static native long AccountHistoryParam_timeStamp_get(long jarg1, AccountHistoryParam jarg1_);
  /**
   * Selects an enterprise by String together with a boolean flag; the result arrives through the
   * bizCode callback.
   */
  public final static native void grandaccount_setEnterprise(String jarg1, boolean jarg2, long obj, GrandAccountBizCodeCallbackClass jarg3);
  /**
   * Takes only the callback pair; logout completion is reported there as a bizCode and message.
   */
  public final static native void grandaccount_logout(long obj, GrandAccountBizCodeCallbackClass jarg1);
  /**
   * Login with a LoginParams record passed by address and proxy. The native side reads the fields
   * set through the LoginParams accessors further down, so fill them before this call; the outcome
   * arrives as a bizCode and message through the callback.
   */
  public final static native void grandaccount_login(long jarg1, LoginParams jarg1_, long obj, GrandAccountBizCodeCallbackClass jarg2);
  /**
   * The phone number String is the only input; whether the code was sent comes back as a bizCode
   * through the callback.
   */
  public final static native void grandaccount_sendMobileLoginVerifyCode(String jarg1, long obj, GrandAccountBizCodeCallbackClass jarg2);
  /**
   * Login variant driven by an AppIdLoginParams record, with the same bizCode callback as the
   * other login calls.
   */
  public final static native void grandaccount_loginAppId(long jarg1, AppIdLoginParams jarg1_, long obj, GrandAccountBizCodeCallbackClass jarg2);
  /**
   * getLastLoginType and getLogoutFlag both answer through GrandAccountLastLoginTypeCallbackClass,
   * whose SwigDirector_ method converts the native int into a LastLoginType constant before the
   * Java override sees it.
   */
  public final static native void grandaccount_getLastLoginType(long obj, GrandAccountLastLoginTypeCallbackClass jarg1);
  public final static native void grandaccount_getLogoutFlag(long obj, GrandAccountLastLoginTypeCallbackClass jarg1);
  /**
   * Enterprise list query; the result arrives as a LoginUserInfos record through its own callback
   * type, wrapped on the Java side with ownership true.
   */
  public final static native void grandaccount_queryEnterpriseInfos(long obj, GrandAccountLoginUserInfosCallbackClass jarg1);
  /**
   * Third-party login driven by a LoginThirdPartyParams record; reports through the bizCode
   * callback like the other login calls.
   */
  public final static native void grandaccount_loginThirdParty(long jarg1, LoginThirdPartyParams jarg1_, long obj, GrandAccountBizCodeCallbackClass jarg2);
  /**
   * Writes the auto-login flag; getAutoLogin below reads it back through the boolean callback
   * rather than a return value.
   */
  public final static native void grandaccount_setAutoLogin(boolean jarg1, long obj, GrandAccountBizCodeCallbackClass jarg2);
  public final static native void grandaccount_getAutoLogin(long obj, GrandAccountBoolCallbackClass jarg1);
  /**
   * Binds or unbinds push delivery using a BindPushInfo record passed by address and proxy; the
   * result is a bizCode.
   */
  public final static native void grandaccount_bindPushToken(long jarg1, BindPushInfo jarg1_, long obj, GrandAccountBizCodeCallbackClass jarg2);
  /**
   * Takes a ThirdPartyInfo pair and a String and returns a long instead of invoking a callback, so
   * its result is available as soon as the call returns.
   */
  public final static native long grandaccount_getSsoUrl(long jarg1, ThirdPartyInfo jarg1_, String jarg2);
  /**
   * The login type crosses as a raw int here; it becomes a LastLoginType only in the Java upcall
   * near the end of this class.
   */
  public final static native void GrandAccountLastLoginTypeCallbackClass_OnGrandAccountLastLoginTypeCallback(long jCPtr, GrandAccountLastLoginTypeCallbackClass jself, int bizCode, String message, int loginType);
  public final static native void GrandAccountLastLoginTypeCallbackClass_OnGrandAccountLastLoginTypeCallbackSwigExplicitGrandAccountLastLoginTypeCallbackClass(long jCPtr, GrandAccountLastLoginTypeCallbackClass jself, int bizCode, String message, int loginType);
  public final static native void GrandAccountLastLoginTypeCallbackClass_change_ownership(GrandAccountLastLoginTypeCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountLastLoginTypeCallbackClass_director_connect(GrandAccountLastLoginTypeCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountLastLoginTypeCallbackClass();
  public final static native void delete_GrandAccountLastLoginTypeCallbackClass(long jarg1);
  /**
   * Delivers a LoginUserInfos record as an address and proxy pair; answered for
   * queryEnterpriseInfos.
   */
  public final static native void GrandAccountLoginUserInfosCallbackClass_OnGrandAccountLoginUserInfosCallback(long jCPtr, GrandAccountLoginUserInfosCallbackClass jself, int bizCode, String message, long loginUserInfosCPtr, LoginUserInfos loginUserInfos);
  public final static native void GrandAccountLoginUserInfosCallbackClass_OnGrandAccountLoginUserInfosCallbackSwigExplicitGrandAccountLoginUserInfosCallbackClass(long jCPtr, GrandAccountLoginUserInfosCallbackClass jself, int bizCode, String message, long loginUserInfosCPtr, LoginUserInfos loginUserInfos);
  public final static native void GrandAccountLoginUserInfosCallbackClass_change_ownership(GrandAccountLoginUserInfosCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountLoginUserInfosCallbackClass_director_connect(GrandAccountLoginUserInfosCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountLoginUserInfosCallbackClass();
  public final static native void delete_GrandAccountLoginUserInfosCallbackClass(long jarg1);
  /**
   * Boolean result channel, answered for getAutoLogin and getAgreePrivacyPolicy.
   */
  public final static native void GrandAccountBoolCallbackClass_OnGrandAccountBoolCallback(long jCPtr, GrandAccountBoolCallbackClass jself, int bizCode, String message, boolean enable);
  public final static native void GrandAccountBoolCallbackClass_OnGrandAccountBoolCallbackSwigExplicitGrandAccountBoolCallbackClass(long jCPtr, GrandAccountBoolCallbackClass jself, int bizCode, String message, boolean enable);
  public final static native void GrandAccountBoolCallbackClass_change_ownership(GrandAccountBoolCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountBoolCallbackClass_director_connect(GrandAccountBoolCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountBoolCallbackClass();
  public final static native void delete_GrandAccountBoolCallbackClass(long jarg1);
  /**
   * Like the bizCode callback but with an extra String payload, named data in these declarations
   * and sso in its SwigDirector_ method.
   */
  public final static native void GrandAccountBizCodeCallbackExClass_OnGrandAccountBizCodeCallbackEx(long jCPtr, GrandAccountBizCodeCallbackExClass jself, int bizCode, String message, String data);
  public final static native void GrandAccountBizCodeCallbackExClass_OnGrandAccountBizCodeCallbackExSwigExplicitGrandAccountBizCodeCallbackExClass(long jCPtr, GrandAccountBizCodeCallbackExClass jself, int bizCode, String message, String data);
  public final static native void GrandAccountBizCodeCallbackExClass_change_ownership(GrandAccountBizCodeCallbackExClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountBizCodeCallbackExClass_director_connect(GrandAccountBizCodeCallbackExClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountBizCodeCallbackExClass();
  public final static native void delete_GrandAccountBizCodeCallbackExClass(long jarg1);
  /**
   * No arguments and a long return instead of a callback. The same synchronous shape is shared by
   * the configuration calls from setEnterpriseDomain through setDispatcherHost.
   */
  public final static native long grandaccount_getCurrentAccountType();
  public final static native long grandaccount_getCurrentLoginInfo();
  /**
   * Stores the privacy-policy consent flag; getAgreePrivacyPolicy below reads it back through the
   * boolean callback.
   */
  public final static native void grandaccount_setAgreePrivacyPolicy(boolean jarg1, long obj, GrandAccountBizCodeCallbackClass jarg2);
  public final static native void grandaccount_getAgreePrivacyPolicy(long obj, GrandAccountBoolCallbackClass jarg1);
  /**
   * Synchronous call with no arguments whose outcome is the returned long.
   */
  public final static native long grandaccount_setPrivacyPolicyClosed();
  /**
   * Returns its answer as a String through GrandAccountStringCallbackClass, the same channel
   * queryAppleIdAuthUri uses.
   */
  public final static native void grandaccount_queryWeChatState(long obj, GrandAccountStringCallbackClass jarg1);
  /**
   * Takes three Strings and answers with a WechatAuthCallbackInfo, which the Java upcall wraps
   * with ownership true.
   */
  public final static native void grandaccount_queryWechatAuthInfo(String jarg1, String jarg2, String jarg3, long obj, GrandAccountWechatAuthCallbackInfoCallbackClass jarg4);
  /**
   * SSO query taking a list of key and value Node records plus an int; build the list with the
   * ListNode and Node accessors before the call. Results arrive as SsoAuthInfo through the same
   * SSO callback as the two older query forms further down.
   */
  public final static native void grandaccount_querySsoAuthInfoV3(long list, ListNode jarg1, int jarg2, long obj, GrandAccountSsoAuthInfoCallbackClass jarg3);
  /**
   * Plain String result channel; the three values pass to the Java override unchanged.
   */
  public final static native void GrandAccountStringCallbackClass_OnGrandAccountStringCallback(long jCPtr, GrandAccountStringCallbackClass jself, int bizCode, String message, String data);
  public final static native void GrandAccountStringCallbackClass_OnGrandAccountStringCallbackSwigExplicitGrandAccountStringCallbackClass(long jCPtr, GrandAccountStringCallbackClass jself, int bizCode, String message, String data);
  public final static native void GrandAccountStringCallbackClass_change_ownership(GrandAccountStringCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountStringCallbackClass_director_connect(GrandAccountStringCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountStringCallbackClass();
  public final static native void delete_GrandAccountStringCallbackClass(long jarg1);
  /**
   * Delivers a WechatAuthCallbackInfo as an address and proxy pair.
   */
  public final static native void GrandAccountWechatAuthCallbackInfoCallbackClass_OnGrandAccountWechatAuthCallbackInfoCallback(long jCPtr, GrandAccountWechatAuthCallbackInfoCallbackClass jself, int bizCode, String message, long wechatAuthCallbackInfoCPtr, WechatAuthCallbackInfo wechatAuthCallbackInfo);
  public final static native void GrandAccountWechatAuthCallbackInfoCallbackClass_OnGrandAccountWechatAuthCallbackInfoCallbackSwigExplicitGrandAccountWechatAuthCallbackInfoCallbackClass(long jCPtr, GrandAccountWechatAuthCallbackInfoCallbackClass jself, int bizCode, String message, long wechatAuthCallbackInfoCPtr, WechatAuthCallbackInfo wechatAuthCallbackInfo);
  public final static native void GrandAccountWechatAuthCallbackInfoCallbackClass_change_ownership(GrandAccountWechatAuthCallbackInfoCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountWechatAuthCallbackInfoCallbackClass_director_connect(GrandAccountWechatAuthCallbackInfoCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountWechatAuthCallbackInfoCallbackClass();
  public final static native void delete_GrandAccountWechatAuthCallbackInfoCallbackClass(long jarg1);
  /**
   * Takes a single String and answers through the Apple ID callback with an
   * AppleIdAuthCallbackInfo.
   */
  public final static native void grandaccount_queryAppleIdAuthInfo(String jarg1, long obj, GrandAccountAppleIdAuthCallbackInfoCallbackClass jarg2);
  public final static native void GrandAccountAppleIdAuthCallbackInfoCallbackClass_OnGrandAccountAppleIdAuthCallbackInfoCallback(long jCPtr, GrandAccountAppleIdAuthCallbackInfoCallbackClass jself, int bizCode, String message, long appleIdAuthCallbackInfoCPtr, AppleIdAuthCallbackInfo appleIdAuthCallbackInfo);
  public final static native void GrandAccountAppleIdAuthCallbackInfoCallbackClass_OnGrandAccountAppleIdAuthCallbackInfoCallbackSwigExplicitGrandAccountAppleIdAuthCallbackInfoCallbackClass(long jCPtr, GrandAccountAppleIdAuthCallbackInfoCallbackClass jself, int bizCode, String message, long appleIdAuthCallbackInfoCPtr, AppleIdAuthCallbackInfo appleIdAuthCallbackInfo);
  public final static native void GrandAccountAppleIdAuthCallbackInfoCallbackClass_change_ownership(GrandAccountAppleIdAuthCallbackInfoCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountAppleIdAuthCallbackInfoCallbackClass_director_connect(GrandAccountAppleIdAuthCallbackInfoCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountAppleIdAuthCallbackInfoCallbackClass();
  public final static native void delete_GrandAccountAppleIdAuthCallbackInfoCallbackClass(long jarg1);
  /**
   * Four Strings and an int in, and the resulting String out through
   * GrandAccountStringCallbackClass.
   */
  public final static native void grandaccount_queryAppleIdAuthUri(String jarg1, String jarg2, String jarg3, String jarg4, int jarg5, long obj, GrandAccountStringCallbackClass jarg6);
  /**
   * Configuration setter with a String input and a long return; the caller reads the outcome
   * directly from that value instead of a callback.
   */
  public final static native long grandaccount_setEnterpriseDomain(String jarg1);
  public final static native long grandaccount_getDispatcherHost();
  public final static native long grandaccount_getCloudServer();
  public final static native long grandaccount_getLoginUserInfos();
  public final static native long grandaccount_getUserProtocolTextLocal();
  public final static native long grandaccount_setLanguage(String jarg1);
  public final static native long grandaccount_getPrivacyPolicyTextLocal();
  public final static native long grandaccount_getPrivacyPolicyText();
  public final static native long grandaccount_getAdditionalInfo();
  public final static native long grandaccount_getCloudSpeedup();
  public final static native long grandaccount_getCurrentLoginState();
  public final static native long grandaccount_getServerTimeStamp();
  public final static native long grandaccount_setCloudSpeedup(boolean jarg1);
  /**
   * Registers an observer by address and proxy. Native code later raises events through the
   * observer's director, so it must be director-connected first; if its director holds only a weak
   * reference, the Java observer must stay strongly reachable for as long as it is registered.
   * delObserver with the same object ends delivery.
   */
  public final static native long grandaccount_addObserver(long jarg1, GrandAccountObserver jarg1_);
  public final static native long grandaccount_delObserver(long jarg1, GrandAccountObserver jarg1_);
  /**
   * Hands over an AppAuthParams record by address and proxy; its four String fields are filled
   * through the AppAuthParams accessors further down.
   */
  public final static native long grandaccount_setAppAuthParam(long jarg1, AppAuthParams jarg1_);
  public final static native long grandaccount_setProxyServer(String jarg1);
  /**
   * The port is a plain int, set separately from the host String passed to setProxyServer.
   */
  public final static native long grandaccount_setProxPort(int jarg1);
  public final static native long grandaccount_setRegion(String jarg1);
  public final static native long grandaccount_setClientInfo(String jarg1);
  public final static native long grandaccount_setUserAgentInfo(String jarg1);
  public final static native long grandaccount_setCloudServer(String jarg1);
  public final static native long grandaccount_setDispatcherHost(String jarg1);
	 /**
	  * Same director plumbing as the callback classes, but for the long-lived observer registered
	  * through addObserver rather than a per-call callback.
	  */
	 public final static native void GrandAccountObserver_director_connect(GrandAccountObserver jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native void GrandAccountObserver_change_ownership(GrandAccountObserver jself, long jCPtr, boolean jtake);
  public final static native long new_GrandAccountObserver();
  public final static native void delete_GrandAccountObserver(long jarg1);
  /**
   * Payload-free observer events cross with nothing but the observer's address and proxy; the
   * events after it that carry values add them as extra arguments.
   */
  public final static native void GrandAccountObserver_OnLoggedIn(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnLoggedInSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnLoggedOut(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnLoggedOutSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself);
  /**
   * Carries an int and two Strings, which the Java upcall names bizCode, message and ipInfo.
   */
  public final static native void GrandAccountObserver_OnKickedOffline(long jCPtr, GrandAccountObserver jself, int jarg2, String jarg3, String jarg4);
  public final static native void GrandAccountObserver_OnKickedOfflineSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself, int jarg2, String jarg3, String jarg4);
  public final static native void GrandAccountObserver_OnConfigChange(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnConfigChangeSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself);
  /**
   * Carries an int code and a String message for a failed relogin.
   */
  public final static native void GrandAccountObserver_OnReloginFailed(long jCPtr, GrandAccountObserver jself, int jarg2, String jarg3);
  public final static native void GrandAccountObserver_OnReloginFailedSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself, int jarg2, String jarg3);
  public final static native void GrandAccountObserver_OnTokenChangedByNetwork(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnTokenChangedByNetworkSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnUserInfo(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnUserInfoSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnVmr(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnVmrSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnAdditionalInfoChanged(long jCPtr, GrandAccountObserver jself);
  public final static native void GrandAccountObserver_OnAdditionalInfoChangedSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself);
  /**
   * The PrivacyPolicyText payload crosses as an address and proxy pair; when native code raises
   * this event, the Java upcall wraps the address with ownership false.
   */
  public final static native void GrandAccountObserver_OnPrivacyPolicyChanged(long jCPtr, GrandAccountObserver jself, long jarg2, PrivacyPolicyText jarg2_);
  public final static native void GrandAccountObserver_OnPrivacyPolicyChangedSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself, long jarg2, PrivacyPolicyText jarg2_);
  /**
   * Single boolean payload, passed to the Java override unchanged.
   */
  public final static native void GrandAccountObserver_OnMeetingAccountKeepAliveStateChanged(long jCPtr, GrandAccountObserver jself, boolean jarg2);
  public final static native void GrandAccountObserver_OnMeetingAccountKeepAliveStateChangedSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself, boolean jarg2);
  /**
   * The OperationFrequentInfo payload is an address and proxy pair, wrapped without ownership in
   * the Java upcall.
   */
  public final static native void GrandAccountObserver_OnLoginFailedByOperationFrequent(long jCPtr, GrandAccountObserver jself, long jarg2, OperationFrequentInfo jarg2_);
  public final static native void GrandAccountObserver_OnLoginFailedByOperationFrequentSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself, long jarg2, OperationFrequentInfo jarg2_);
  /**
   * The LoginUserInfos payload is an address and proxy pair; unlike the LoginUserInfos callback,
   * the Java upcall for this event does not take ownership.
   */
  public final static native void GrandAccountObserver_OnSelectingEnterprise(long jCPtr, GrandAccountObserver jself, long jarg2, LoginUserInfos jarg2_);
  public final static native void GrandAccountObserver_OnSelectingEnterpriseSwigExplicitGrandAccountObserver(long jCPtr, GrandAccountObserver jself, long jarg2, LoginUserInfos jarg2_);
  /**
   * Native SSO result record holding a ListLoginUserInfo and a LoginAuthInfo, each reached through
   * a struct-valued _set/_get pair.
   */
  public final static native long new_SsoAuthInfo();
  public final static native void delete_SsoAuthInfo(long jarg1);
  /**
   * The setter copies the list at jarg2 into the record, so later edits to the source list do not
   * show here.
   */
  public final static native void SsoAuthInfo_accountInfos_set(long jarg1, SsoAuthInfo jarg1_, long jarg2, ListLoginUserInfo jarg2_);
  /**
   * The getter returns the address of the list stored inside the record, not a copy. A proxy over
   * it reads and writes the record's own list and becomes invalid once the SsoAuthInfo is deleted,
   * so keep the parent alive while using it.
   */
  public final static native long SsoAuthInfo_accountInfos_get(long jarg1, SsoAuthInfo jarg1_);
  public final static native void SsoAuthInfo_authInfo_set(long jarg1, SsoAuthInfo jarg1_, long jarg2, LoginAuthInfo jarg2_);
  public final static native long SsoAuthInfo_authInfo_get(long jarg1, SsoAuthInfo jarg1_);
  /**
   * Delivers an SsoAuthInfo as an address and proxy pair; answered for all three SSO query forms.
   */
  public final static native void GrandAccountSsoAuthInfoCallbackClass_OnGrandAccountSsoAuthInfoCallback(long jCPtr, GrandAccountSsoAuthInfoCallbackClass jself, int bizCode, String message, long ssoAuthInfoCPtr, SsoAuthInfo ssoAuthInfo);
  public final static native void GrandAccountSsoAuthInfoCallbackClass_OnGrandAccountSsoAuthInfoCallbackSwigExplicitGrandAccountSsoAuthInfoCallbackClass(long jCPtr, GrandAccountSsoAuthInfoCallbackClass jself, int bizCode, String message, long ssoAuthInfoCPtr, SsoAuthInfo ssoAuthInfo);
  public final static native void GrandAccountSsoAuthInfoCallbackClass_change_ownership(GrandAccountSsoAuthInfoCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountSsoAuthInfoCallbackClass_director_connect(GrandAccountSsoAuthInfoCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountSsoAuthInfoCallbackClass();
  public final static native void delete_GrandAccountSsoAuthInfoCallbackClass(long jarg1);
  /**
   * Older SSO query forms: three Strings and an int here, three Strings in the next one, both
   * reporting through the SSO callback.
   */
  public final static native void grandaccount_querySsoAuthInfoV2(String jarg1, String jarg2, String jarg3, int jarg4, long obj, GrandAccountSsoAuthInfoCallbackClass jarg5);
  public final static native void grandaccount_querySsoAuthInfo(String jarg1, String jarg2, String jarg3, long obj, GrandAccountSsoAuthInfoCallbackClass jarg4);
	 /**
	  * The bizCode and message callback that most state-changing module functions report through.
	  */
	 public final static native void GrandAccountBizCodeCallbackClass_OnGrandAccountBizCodeCallback(long jCPtr, GrandAccountBizCodeCallbackClass jself, int bizCode, String message);
  public final static native void GrandAccountBizCodeCallbackClass_OnGrandAccountBizCodeCallbackSwigExplicitGrandAccountBizCodeCallbackClass(long jCPtr, GrandAccountBizCodeCallbackClass jself, int bizCode, String message);
  public final static native void GrandAccountBizCodeCallbackClass_change_ownership(GrandAccountBizCodeCallbackClass jself, long jCPtr, boolean jtake);
  public final static native void GrandAccountBizCodeCallbackClass_director_connect(GrandAccountBizCodeCallbackClass jself, long jCPtr, boolean jmemoryOwn, boolean jweakGlobalRef);
  public final static native long new_GrandAccountBizCodeCallbackClass();
  public final static native void delete_GrandAccountBizCodeCallbackClass(long jarg1);
  /**
   * Native AppId login record; String fields, the int identityType and the nested
   * VisiblePermission each have a _set/_get pair.
   */
  public final static native long new_AppIdLoginParams();
  public final static native void delete_AppIdLoginParams(long jarg1);
  public final static native void AppIdLoginParams_name_set(long jarg1, AppIdLoginParams jarg1_, String jarg2);
  public final static native String AppIdLoginParams_name_get(long jarg1, AppIdLoginParams jarg1_);
  public final static native void AppIdLoginParams_identityType_set(long jarg1, AppIdLoginParams jarg1_, int jarg2);
  public final static native int AppIdLoginParams_identityType_get(long jarg1, AppIdLoginParams jarg1_);
  public final static native void AppIdLoginParams_email_set(long jarg1, AppIdLoginParams jarg1_, String jarg2);
  public final static native String AppIdLoginParams_email_get(long jarg1, AppIdLoginParams jarg1_);
  public final static native void AppIdLoginParams_identity_set(long jarg1, AppIdLoginParams jarg1_, String jarg2);
  public final static native String AppIdLoginParams_identity_get(long jarg1, AppIdLoginParams jarg1_);
  public final static native void AppIdLoginParams_mobileCode_set(long jarg1, AppIdLoginParams jarg1_, String jarg2);
  public final static native String AppIdLoginParams_mobileCode_get(long jarg1, AppIdLoginParams jarg1_);
  public final static native void AppIdLoginParams_mobile_set(long jarg1, AppIdLoginParams jarg1_, String jarg2);
  public final static native String AppIdLoginParams_mobile_get(long jarg1, AppIdLoginParams jarg1_);
  public final static native void AppIdLoginParams_groupName_set(long jarg1, AppIdLoginParams jarg1_, String jarg2);
  public final static native String AppIdLoginParams_groupName_get(long jarg1, AppIdLoginParams jarg1_);
  public final static native void AppIdLoginParams_partyId_set(long jarg1, AppIdLoginParams jarg1_, String jarg2);
  public final static native String AppIdLoginParams_partyId_get(long jarg1, AppIdLoginParams jarg1_);
  /**
   * VisiblePermission is struct-valued: the setter copies the record at jarg2 in, and the getter
   * returns an address inside this record rather than a copy.
   */
  public final static native void AppIdLoginParams_visiblePermission_set(long jarg1, AppIdLoginParams jarg1_, long jarg2, VisiblePermission jarg2_);
  public final static native long AppIdLoginParams_visiblePermission_get(long jarg1, AppIdLoginParams jarg1_);
  /**
   * List of plain int values. Because elements are not records, doAdd and doSet take an int
   * directly and doGet, doRemove and doSet return int values instead of addresses.
   */
  public final static native long new_ListSubjectRoles__SWIG_0();
  public final static native long new_ListSubjectRoles__SWIG_1(long jarg1, ListSubjectRoles jarg1_);
  /**
   * Fill constructor on ints: jarg1 is the count and jarg2 the value, so 2 and 7 give [7, 7].
   */
  public final static native long new_ListSubjectRoles__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_ListSubjectRoles(long jarg1);
  public final static native void ListSubjectRoles_doAdd__SWIG_0(long jarg1, ListSubjectRoles jarg1_, int jarg2);
  public final static native void ListSubjectRoles_doAdd__SWIG_1(long jarg1, ListSubjectRoles jarg1_, int jarg2, int jarg3);
  public final static native int ListSubjectRoles_doRemove(long jarg1, ListSubjectRoles jarg1_, int jarg2);
  public final static native void ListSubjectRoles_doRemoveRange(long jarg1, ListSubjectRoles jarg1_, int jarg2, int jarg3);
  public final static native int ListSubjectRoles_doGet(long jarg1, ListSubjectRoles jarg1_, int jarg2);
  public final static native int ListSubjectRoles_doSet(long jarg1, ListSubjectRoles jarg1_, int jarg2, int jarg3);
  public final static native int ListSubjectRoles_doSize(long jarg1, ListSubjectRoles jarg1_);
  public final static native boolean ListSubjectRoles_isEmpty(long jarg1, ListSubjectRoles jarg1_);
  public final static native void ListSubjectRoles_clear(long jarg1, ListSubjectRoles jarg1_);
  public final static native long ListSubjectRoles_capacity(long jarg1, ListSubjectRoles jarg1_);
  public final static native void ListSubjectRoles_reserve(long jarg1, ListSubjectRoles jarg1_, long jarg2);
  /**
   * List of GroupInfo records; the operations work as in the account-history list, with copies in
   * and addresses out.
   */
  public final static native long new_ListGroupInfo__SWIG_0();
  public final static native long new_ListGroupInfo__SWIG_1(long jarg1, ListGroupInfo jarg1_);
  public final static native long new_ListGroupInfo__SWIG_2(int jarg1, long jarg2, GroupInfo jarg2_);
  public final static native void delete_ListGroupInfo(long jarg1);
  public final static native void ListGroupInfo_doAdd__SWIG_0(long jarg1, ListGroupInfo jarg1_, long jarg2, GroupInfo jarg2_);
  public final static native void ListGroupInfo_doAdd__SWIG_1(long jarg1, ListGroupInfo jarg1_, int jarg2, long jarg3, GroupInfo jarg3_);
  public final static native long ListGroupInfo_doRemove(long jarg1, ListGroupInfo jarg1_, int jarg2);
  public final static native void ListGroupInfo_doRemoveRange(long jarg1, ListGroupInfo jarg1_, int jarg2, int jarg3);
  public final static native long ListGroupInfo_doGet(long jarg1, ListGroupInfo jarg1_, int jarg2);
  public final static native long ListGroupInfo_doSet(long jarg1, ListGroupInfo jarg1_, int jarg2, long jarg3, GroupInfo jarg3_);
  public final static native int ListGroupInfo_doSize(long jarg1, ListGroupInfo jarg1_);
  public final static native boolean ListGroupInfo_isEmpty(long jarg1, ListGroupInfo jarg1_);
  public final static native void ListGroupInfo_clear(long jarg1, ListGroupInfo jarg1_);
  public final static native long ListGroupInfo_capacity(long jarg1, ListGroupInfo jarg1_);
  public final static native void ListGroupInfo_reserve(long jarg1, ListGroupInfo jarg1_, long jarg2);
  /**
   * Two String fields, set and read through their own pairs.
   */
  public final static native long new_PhoneInfo();
  public final static native void delete_PhoneInfo(long jarg1);
  public final static native void PhoneInfo_extension_set(long jarg1, PhoneInfo jarg1_, String jarg2);
  public final static native String PhoneInfo_extension_get(long jarg1, PhoneInfo jarg1_);
  public final static native void PhoneInfo_encryptedCredential_set(long jarg1, PhoneInfo jarg1_, String jarg2);
  public final static native String PhoneInfo_encryptedCredential_get(long jarg1, PhoneInfo jarg1_);
  /**
   * Aggregates four nested records; each getter returns an address inside this object, so proxies
   * over them depend on the UserAccountInfo staying alive.
   */
  public final static native long new_UserAccountInfo();
  public final static native void delete_UserAccountInfo(long jarg1);
  public final static native void UserAccountInfo_accountInfo_set(long jarg1, UserAccountInfo jarg1_, long jarg2, AccountInfo jarg2_);
  public final static native long UserAccountInfo_accountInfo_get(long jarg1, UserAccountInfo jarg1_);
  public final static native void UserAccountInfo_partyInfo_set(long jarg1, UserAccountInfo jarg1_, long jarg2, PartyInfo jarg2_);
  public final static native long UserAccountInfo_partyInfo_get(long jarg1, UserAccountInfo jarg1_);
  public final static native void UserAccountInfo_permissionInfo_set(long jarg1, UserAccountInfo jarg1_, long jarg2, PermissionInfo jarg2_);
  public final static native long UserAccountInfo_permissionInfo_get(long jarg1, UserAccountInfo jarg1_);
  public final static native void UserAccountInfo_subjectInfo_set(long jarg1, UserAccountInfo jarg1_, long jarg2, SubjectInfo jarg2_);
  public final static native long UserAccountInfo_subjectInfo_get(long jarg1, UserAccountInfo jarg1_);
  /**
   * Native party record. String fields, the booleans frozen and isMigration and the int-coded
   * status, subType, serviceOwnership and salesPattern each cross through their own pair.
   */
  public final static native long new_PartyInfo();
  public final static native void delete_PartyInfo(long jarg1);
  public final static native void PartyInfo_domain_set(long jarg1, PartyInfo jarg1_, String jarg2);
  public final static native String PartyInfo_domain_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_frozen_set(long jarg1, PartyInfo jarg1_, boolean jarg2);
  public final static native boolean PartyInfo_frozen_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_isMigration_set(long jarg1, PartyInfo jarg1_, boolean jarg2);
  public final static native boolean PartyInfo_isMigration_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_name_set(long jarg1, PartyInfo jarg1_, String jarg2);
  public final static native String PartyInfo_name_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_number_set(long jarg1, PartyInfo jarg1_, String jarg2);
  public final static native String PartyInfo_number_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_country_set(long jarg1, PartyInfo jarg1_, String jarg2);
  public final static native String PartyInfo_country_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_area_set(long jarg1, PartyInfo jarg1_, String jarg2);
  public final static native String PartyInfo_area_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_zoneId_set(long jarg1, PartyInfo jarg1_, String jarg2);
  public final static native String PartyInfo_zoneId_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_region_set(long jarg1, PartyInfo jarg1_, String jarg2);
  public final static native String PartyInfo_region_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_status_set(long jarg1, PartyInfo jarg1_, int jarg2);
  public final static native int PartyInfo_status_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_uid_set(long jarg1, PartyInfo jarg1_, String jarg2);
  public final static native String PartyInfo_uid_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_realm_set(long jarg1, PartyInfo jarg1_, String jarg2);
  public final static native String PartyInfo_realm_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_subType_set(long jarg1, PartyInfo jarg1_, int jarg2);
  public final static native int PartyInfo_subType_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_serviceOwnership_set(long jarg1, PartyInfo jarg1_, int jarg2);
  public final static native int PartyInfo_serviceOwnership_get(long jarg1, PartyInfo jarg1_);
  public final static native void PartyInfo_salesPattern_set(long jarg1, PartyInfo jarg1_, int jarg2);
  public final static native int PartyInfo_salesPattern_get(long jarg1, PartyInfo jarg1_);
  /**
   * Account record with an int type, the boolean numberIsInvalid and String fields.
   */
  public final static native long new_AccountInfo();
  public final static native void delete_AccountInfo(long jarg1);
  public final static native void AccountInfo_type_set(long jarg1, AccountInfo jarg1_, int jarg2);
  public final static native int AccountInfo_type_get(long jarg1, AccountInfo jarg1_);
  public final static native void AccountInfo_uid_set(long jarg1, AccountInfo jarg1_, String jarg2);
  public final static native String AccountInfo_uid_get(long jarg1, AccountInfo jarg1_);
  public final static native void AccountInfo_extensionNumber_set(long jarg1, AccountInfo jarg1_, String jarg2);
  public final static native String AccountInfo_extensionNumber_get(long jarg1, AccountInfo jarg1_);
  public final static native void AccountInfo_numberIsInvalid_set(long jarg1, AccountInfo jarg1_, boolean jarg2);
  public final static native boolean AccountInfo_numberIsInvalid_get(long jarg1, AccountInfo jarg1_);
  public final static native void AccountInfo_encryptedCredential_set(long jarg1, AccountInfo jarg1_, String jarg2);
  public final static native String AccountInfo_encryptedCredential_get(long jarg1, AccountInfo jarg1_);
  public final static native void AccountInfo_principle_set(long jarg1, AccountInfo jarg1_, String jarg2);
  public final static native String AccountInfo_principle_get(long jarg1, AccountInfo jarg1_);
  public final static native long new_GroupInfo();
  public final static native void delete_GroupInfo(long jarg1);
  public final static native void GroupInfo_uid_set(long jarg1, GroupInfo jarg1_, String jarg2);
  public final static native String GroupInfo_uid_get(long jarg1, GroupInfo jarg1_);
  public final static native void GroupInfo_name_set(long jarg1, GroupInfo jarg1_, String jarg2);
  public final static native String GroupInfo_name_get(long jarg1, GroupInfo jarg1_);
  public final static native void GroupInfo_namePinyinForSearch_set(long jarg1, GroupInfo jarg1_, String jarg2);
  public final static native String GroupInfo_namePinyinForSearch_get(long jarg1, GroupInfo jarg1_);
  public final static native long new_VisiblePermission();
  public final static native void delete_VisiblePermission(long jarg1);
  public final static native void VisiblePermission_visibleType_set(long jarg1, VisiblePermission jarg1_, int jarg2);
  public final static native int VisiblePermission_visibleType_get(long jarg1, VisiblePermission jarg1_);
  /**
   * Subject record. roles and groupInfos are nested lists and phoneInfo a nested record, all
   * struct-valued, so their getters return addresses inside the SubjectInfo; the rest are Strings,
   * booleans or int-coded values.
   */
  public final static native long new_SubjectInfo();
  public final static native void delete_SubjectInfo(long jarg1);
  public final static native void SubjectInfo_type_set(long jarg1, SubjectInfo jarg1_, int jarg2);
  public final static native int SubjectInfo_type_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_uid_set(long jarg1, SubjectInfo jarg1_, String jarg2);
  public final static native String SubjectInfo_uid_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_name_set(long jarg1, SubjectInfo jarg1_, String jarg2);
  public final static native String SubjectInfo_name_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_namePinyinForSearch_set(long jarg1, SubjectInfo jarg1_, String jarg2);
  public final static native String SubjectInfo_namePinyinForSearch_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_email_set(long jarg1, SubjectInfo jarg1_, String jarg2);
  public final static native String SubjectInfo_email_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_mobile_set(long jarg1, SubjectInfo jarg1_, String jarg2);
  public final static native String SubjectInfo_mobile_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_source_set(long jarg1, SubjectInfo jarg1_, int jarg2);
  public final static native int SubjectInfo_source_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_roles_set(long jarg1, SubjectInfo jarg1_, long jarg2, ListSubjectRoles jarg2_);
  public final static native long SubjectInfo_roles_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_title_set(long jarg1, SubjectInfo jarg1_, String jarg2);
  public final static native String SubjectInfo_title_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_groupInfos_set(long jarg1, SubjectInfo jarg1_, long jarg2, ListGroupInfo jarg2_);
  public final static native long SubjectInfo_groupInfos_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_emailBound_set(long jarg1, SubjectInfo jarg1_, boolean jarg2);
  public final static native boolean SubjectInfo_emailBound_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_gender_set(long jarg1, SubjectInfo jarg1_, int jarg2);
  public final static native int SubjectInfo_gender_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_phoneInfo_set(long jarg1, SubjectInfo jarg1_, long jarg2, PhoneInfo jarg2_);
  public final static native long SubjectInfo_phoneInfo_get(long jarg1, SubjectInfo jarg1_);
  public final static native void SubjectInfo_subType_set(long jarg1, SubjectInfo jarg1_, int jarg2);
  public final static native int SubjectInfo_subType_get(long jarg1, SubjectInfo jarg1_);
  /**
   * Two boolean permission flags.
   */
  public final static native long new_PermissionInfo();
  public final static native void delete_PermissionInfo(long jarg1);
  public final static native void PermissionInfo_enableMeetingAppointment_set(long jarg1, PermissionInfo jarg1_, boolean jarg2);
  public final static native boolean PermissionInfo_enableMeetingAppointment_get(long jarg1, PermissionInfo jarg1_);
  public final static native void PermissionInfo_enableMeetingNow_set(long jarg1, PermissionInfo jarg1_, boolean jarg2);
  public final static native boolean PermissionInfo_enableMeetingNow_get(long jarg1, PermissionInfo jarg1_);
  /**
   * Push-binding record used by bindPushToken. bind is a boolean and status an int, while
   * voipEnable is carried as a String.
   */
  public final static native long new_BindPushInfo();
  public final static native void delete_BindPushInfo(long jarg1);
  public final static native void BindPushInfo_service_set(long jarg1, BindPushInfo jarg1_, String jarg2);
  public final static native String BindPushInfo_service_get(long jarg1, BindPushInfo jarg1_);
  public final static native void BindPushInfo_bind_set(long jarg1, BindPushInfo jarg1_, boolean jarg2);
  public final static native boolean BindPushInfo_bind_get(long jarg1, BindPushInfo jarg1_);
  public final static native void BindPushInfo_apnsToken_set(long jarg1, BindPushInfo jarg1_, String jarg2);
  public final static native String BindPushInfo_apnsToken_get(long jarg1, BindPushInfo jarg1_);
  public final static native void BindPushInfo_voipEnable_set(long jarg1, BindPushInfo jarg1_, String jarg2);
  public final static native String BindPushInfo_voipEnable_get(long jarg1, BindPushInfo jarg1_);
  public final static native void BindPushInfo_env_set(long jarg1, BindPushInfo jarg1_, String jarg2);
  public final static native String BindPushInfo_env_get(long jarg1, BindPushInfo jarg1_);
  public final static native void BindPushInfo_appid_set(long jarg1, BindPushInfo jarg1_, String jarg2);
  public final static native String BindPushInfo_appid_get(long jarg1, BindPushInfo jarg1_);
  public final static native void BindPushInfo_status_set(long jarg1, BindPushInfo jarg1_, int jarg2);
  public final static native int BindPushInfo_status_get(long jarg1, BindPushInfo jarg1_);
  public final static native void BindPushInfo_language_set(long jarg1, BindPushInfo jarg1_, String jarg2);
  public final static native String BindPushInfo_language_get(long jarg1, BindPushInfo jarg1_);
  public final static native void BindPushInfo_thirdPartyToken_set(long jarg1, BindPushInfo jarg1_, String jarg2);
  public final static native String BindPushInfo_thirdPartyToken_get(long jarg1, BindPushInfo jarg1_);
  /**
   * WeChat result record: user info, a ListLoginUserInfo and a LoginAuthInfo, all struct-valued.
   */
  public final static native long new_WechatAuthCallbackInfo();
  public final static native void delete_WechatAuthCallbackInfo(long jarg1);
  public final static native void WechatAuthCallbackInfo_wechatUserInfo_set(long jarg1, WechatAuthCallbackInfo jarg1_, long jarg2, WechatUserInfo jarg2_);
  public final static native long WechatAuthCallbackInfo_wechatUserInfo_get(long jarg1, WechatAuthCallbackInfo jarg1_);
  public final static native void WechatAuthCallbackInfo_accountInfos_set(long jarg1, WechatAuthCallbackInfo jarg1_, long jarg2, ListLoginUserInfo jarg2_);
  public final static native long WechatAuthCallbackInfo_accountInfos_get(long jarg1, WechatAuthCallbackInfo jarg1_);
  public final static native void WechatAuthCallbackInfo_authInfo_set(long jarg1, WechatAuthCallbackInfo jarg1_, long jarg2, LoginAuthInfo jarg2_);
  public final static native long WechatAuthCallbackInfo_authInfo_get(long jarg1, WechatAuthCallbackInfo jarg1_);
  /**
   * Four String fields passed to the native side through setAppAuthParam.
   */
  public final static native long new_AppAuthParams();
  public final static native void delete_AppAuthParams(long jarg1);
  public final static native void AppAuthParams_appId_set(long jarg1, AppAuthParams jarg1_, String jarg2);
  public final static native String AppAuthParams_appId_get(long jarg1, AppAuthParams jarg1_);
  public final static native void AppAuthParams_appSecret_set(long jarg1, AppAuthParams jarg1_, String jarg2);
  public final static native String AppAuthParams_appSecret_get(long jarg1, AppAuthParams jarg1_);
  public final static native void AppAuthParams_platform_set(long jarg1, AppAuthParams jarg1_, String jarg2);
  public final static native String AppAuthParams_platform_get(long jarg1, AppAuthParams jarg1_);
  public final static native void AppAuthParams_version_set(long jarg1, AppAuthParams jarg1_, String jarg2);
  public final static native String AppAuthParams_version_get(long jarg1, AppAuthParams jarg1_);
  /**
   * List of LoginUserInfo records with the same operations as the other record lists.
   */
  public final static native long new_ListLoginUserInfo__SWIG_0();
  public final static native long new_ListLoginUserInfo__SWIG_1(long jarg1, ListLoginUserInfo jarg1_);
  public final static native long new_ListLoginUserInfo__SWIG_2(int jarg1, long jarg2, LoginUserInfo jarg2_);
  public final static native void delete_ListLoginUserInfo(long jarg1);
  public final static native void ListLoginUserInfo_doAdd__SWIG_0(long jarg1, ListLoginUserInfo jarg1_, long jarg2, LoginUserInfo jarg2_);
  public final static native void ListLoginUserInfo_doAdd__SWIG_1(long jarg1, ListLoginUserInfo jarg1_, int jarg2, long jarg3, LoginUserInfo jarg3_);
  public final static native long ListLoginUserInfo_doRemove(long jarg1, ListLoginUserInfo jarg1_, int jarg2);
  public final static native void ListLoginUserInfo_doRemoveRange(long jarg1, ListLoginUserInfo jarg1_, int jarg2, int jarg3);
  public final static native long ListLoginUserInfo_doGet(long jarg1, ListLoginUserInfo jarg1_, int jarg2);
  public final static native long ListLoginUserInfo_doSet(long jarg1, ListLoginUserInfo jarg1_, int jarg2, long jarg3, LoginUserInfo jarg3_);
  public final static native int ListLoginUserInfo_doSize(long jarg1, ListLoginUserInfo jarg1_);
  public final static native boolean ListLoginUserInfo_isEmpty(long jarg1, ListLoginUserInfo jarg1_);
  public final static native void ListLoginUserInfo_clear(long jarg1, ListLoginUserInfo jarg1_);
  public final static native long ListLoginUserInfo_capacity(long jarg1, ListLoginUserInfo jarg1_);
  public final static native void ListLoginUserInfo_reserve(long jarg1, ListLoginUserInfo jarg1_, long jarg2);
  /**
   * Five String fields describing a login credential.
   */
  public final static native long new_LoginAuthInfo();
  public final static native void delete_LoginAuthInfo(long jarg1);
  public final static native void LoginAuthInfo_type_set(long jarg1, LoginAuthInfo jarg1_, String jarg2);
  public final static native String LoginAuthInfo_type_get(long jarg1, LoginAuthInfo jarg1_);
  public final static native void LoginAuthInfo_credential_set(long jarg1, LoginAuthInfo jarg1_, String jarg2);
  public final static native String LoginAuthInfo_credential_get(long jarg1, LoginAuthInfo jarg1_);
  public final static native void LoginAuthInfo_algorithm_set(long jarg1, LoginAuthInfo jarg1_, String jarg2);
  public final static native String LoginAuthInfo_algorithm_get(long jarg1, LoginAuthInfo jarg1_);
  public final static native void LoginAuthInfo_principle_set(long jarg1, LoginAuthInfo jarg1_, String jarg2);
  public final static native String LoginAuthInfo_principle_get(long jarg1, LoginAuthInfo jarg1_);
  public final static native void LoginAuthInfo_realm_set(long jarg1, LoginAuthInfo jarg1_, String jarg2);
  public final static native String LoginAuthInfo_realm_get(long jarg1, LoginAuthInfo jarg1_);
  /**
   * Holds a nested PartyInfo and GatewayInfo; getters return addresses inside this record.
   */
  public final static native long new_ThirdPartyInfo();
  public final static native void delete_ThirdPartyInfo(long jarg1);
  public final static native void ThirdPartyInfo_partyInfo_set(long jarg1, ThirdPartyInfo jarg1_, long jarg2, PartyInfo jarg2_);
  public final static native long ThirdPartyInfo_partyInfo_get(long jarg1, ThirdPartyInfo jarg1_);
  public final static native void ThirdPartyInfo_gatewayInfo_set(long jarg1, ThirdPartyInfo jarg1_, long jarg2, GatewayInfo jarg2_);
  public final static native long ThirdPartyInfo_gatewayInfo_get(long jarg1, ThirdPartyInfo jarg1_);
  /**
   * Apple ID result record: user info, a ListLoginUserInfo and a LoginAuthInfo as nested records,
   * plus externalAccountType.
   */
  public final static native long new_AppleIdAuthCallbackInfo();
  public final static native void delete_AppleIdAuthCallbackInfo(long jarg1);
  public final static native void AppleIdAuthCallbackInfo_appleIdUserInfo_set(long jarg1, AppleIdAuthCallbackInfo jarg1_, long jarg2, AppleIdUserInfo jarg2_);
  public final static native long AppleIdAuthCallbackInfo_appleIdUserInfo_get(long jarg1, AppleIdAuthCallbackInfo jarg1_);
  public final static native void AppleIdAuthCallbackInfo_accountInfos_set(long jarg1, AppleIdAuthCallbackInfo jarg1_, long jarg2, ListLoginUserInfo jarg2_);
  public final static native long AppleIdAuthCallbackInfo_accountInfos_get(long jarg1, AppleIdAuthCallbackInfo jarg1_);
  public final static native void AppleIdAuthCallbackInfo_authInfo_set(long jarg1, AppleIdAuthCallbackInfo jarg1_, long jarg2, LoginAuthInfo jarg2_);
  public final static native long AppleIdAuthCallbackInfo_authInfo_get(long jarg1, AppleIdAuthCallbackInfo jarg1_);
  /**
   * externalAccountType is a plain long value, not an address, since no proxy argument accompanies
   * it.
   */
  public final static native void AppleIdAuthCallbackInfo_externalAccountType_set(long jarg1, AppleIdAuthCallbackInfo jarg1_, long jarg2);
  public final static native long AppleIdAuthCallbackInfo_externalAccountType_get(long jarg1, AppleIdAuthCallbackInfo jarg1_);
  /**
   * Account list plus auth info as nested records, and the booleans hasRegister and upgraded.
   */
  public final static native long new_LoginUserInfos();
  public final static native void delete_LoginUserInfos(long jarg1);
  public final static native void LoginUserInfos_accountInfos_set(long jarg1, LoginUserInfos jarg1_, long jarg2, ListLoginUserInfo jarg2_);
  public final static native long LoginUserInfos_accountInfos_get(long jarg1, LoginUserInfos jarg1_);
  public final static native void LoginUserInfos_authInfo_set(long jarg1, LoginUserInfos jarg1_, long jarg2, LoginAuthInfo jarg2_);
  public final static native long LoginUserInfos_authInfo_get(long jarg1, LoginUserInfos jarg1_);
  public final static native void LoginUserInfos_hasRegister_set(long jarg1, LoginUserInfos jarg1_, boolean jarg2);
  public final static native boolean LoginUserInfos_hasRegister_get(long jarg1, LoginUserInfos jarg1_);
  public final static native void LoginUserInfos_upgraded_set(long jarg1, LoginUserInfos jarg1_, boolean jarg2);
  public final static native boolean LoginUserInfos_upgraded_get(long jarg1, LoginUserInfos jarg1_);
  /**
   * A String authUrl and an int-coded type.
   */
  public final static native long new_GatewayInfo();
  public final static native void delete_GatewayInfo(long jarg1);
  public final static native void GatewayInfo_authUrl_set(long jarg1, GatewayInfo jarg1_, String jarg2);
  public final static native String GatewayInfo_authUrl_get(long jarg1, GatewayInfo jarg1_);
  public final static native void GatewayInfo_type_set(long jarg1, GatewayInfo jarg1_, int jarg2);
  public final static native int GatewayInfo_type_get(long jarg1, GatewayInfo jarg1_);
  /**
   * Two String fields, en and zh; delivered through OnPrivacyPolicyChanged.
   */
  public final static native long new_PrivacyPolicyText();
  public final static native void delete_PrivacyPolicyText(long jarg1);
  public final static native void PrivacyPolicyText_en_set(long jarg1, PrivacyPolicyText jarg1_, String jarg2);
  public final static native String PrivacyPolicyText_en_get(long jarg1, PrivacyPolicyText jarg1_);
  public final static native void PrivacyPolicyText_zh_set(long jarg1, PrivacyPolicyText jarg1_, String jarg2);
  public final static native String PrivacyPolicyText_zh_get(long jarg1, PrivacyPolicyText jarg1_);
  /**
   * Third-party login record: Strings plus the cloudSpeedup boolean, filled before
   * loginThirdParty.
   */
  public final static native long new_LoginThirdPartyParams();
  public final static native void delete_LoginThirdPartyParams(long jarg1);
  public final static native void LoginThirdPartyParams_enterpriseDomain_set(long jarg1, LoginThirdPartyParams jarg1_, String jarg2);
  public final static native String LoginThirdPartyParams_enterpriseDomain_get(long jarg1, LoginThirdPartyParams jarg1_);
  public final static native void LoginThirdPartyParams_partyId_set(long jarg1, LoginThirdPartyParams jarg1_, String jarg2);
  public final static native String LoginThirdPartyParams_partyId_get(long jarg1, LoginThirdPartyParams jarg1_);
  public final static native void LoginThirdPartyParams_authUrl_set(long jarg1, LoginThirdPartyParams jarg1_, String jarg2);
  public final static native String LoginThirdPartyParams_authUrl_get(long jarg1, LoginThirdPartyParams jarg1_);
  public final static native void LoginThirdPartyParams_cloudSpeedup_set(long jarg1, LoginThirdPartyParams jarg1_, boolean jarg2);
  public final static native boolean LoginThirdPartyParams_cloudSpeedup_get(long jarg1, LoginThirdPartyParams jarg1_);
  public final static native void LoginThirdPartyParams_username_set(long jarg1, LoginThirdPartyParams jarg1_, String jarg2);
  public final static native String LoginThirdPartyParams_username_get(long jarg1, LoginThirdPartyParams jarg1_);
  public final static native void LoginThirdPartyParams_password_set(long jarg1, LoginThirdPartyParams jarg1_, String jarg2);
  public final static native String LoginThirdPartyParams_password_get(long jarg1, LoginThirdPartyParams jarg1_);
  /**
   * A String token plus five nested records; each getter returns an address inside this
   * LoginUserInfo.
   */
  public final static native long new_LoginUserInfo();
  public final static native void delete_LoginUserInfo(long jarg1);
  public final static native void LoginUserInfo_token_set(long jarg1, LoginUserInfo jarg1_, String jarg2);
  public final static native String LoginUserInfo_token_get(long jarg1, LoginUserInfo jarg1_);
  public final static native void LoginUserInfo_subject_set(long jarg1, LoginUserInfo jarg1_, long jarg2, SubjectInfo jarg2_);
  public final static native long LoginUserInfo_subject_get(long jarg1, LoginUserInfo jarg1_);
  public final static native void LoginUserInfo_party_set(long jarg1, LoginUserInfo jarg1_, long jarg2, PartyInfo jarg2_);
  public final static native long LoginUserInfo_party_get(long jarg1, LoginUserInfo jarg1_);
  public final static native void LoginUserInfo_account_set(long jarg1, LoginUserInfo jarg1_, long jarg2, AccountInfo jarg2_);
  public final static native long LoginUserInfo_account_get(long jarg1, LoginUserInfo jarg1_);
  public final static native void LoginUserInfo_permission_set(long jarg1, LoginUserInfo jarg1_, long jarg2, PermissionInfo jarg2_);
  public final static native long LoginUserInfo_permission_get(long jarg1, LoginUserInfo jarg1_);
  public final static native void LoginUserInfo_turnServer_set(long jarg1, LoginUserInfo jarg1_, long jarg2, TurnServerInfo jarg2_);
  public final static native long LoginUserInfo_turnServer_get(long jarg1, LoginUserInfo jarg1_);
  /**
   * Login record read by grandaccount_login: Strings, the booleans cloudSpeedup and
   * useDefaultEnterprise, and an int-coded type.
   */
  public final static native long new_LoginParams();
  public final static native void delete_LoginParams(long jarg1);
  public final static native void LoginParams_enterpriseDomain_set(long jarg1, LoginParams jarg1_, String jarg2);
  public final static native String LoginParams_enterpriseDomain_get(long jarg1, LoginParams jarg1_);
  public final static native void LoginParams_username_set(long jarg1, LoginParams jarg1_, String jarg2);
  public final static native String LoginParams_username_get(long jarg1, LoginParams jarg1_);
  public final static native void LoginParams_password_set(long jarg1, LoginParams jarg1_, String jarg2);
  public final static native String LoginParams_password_get(long jarg1, LoginParams jarg1_);
  public final static native void LoginParams_algorithm_set(long jarg1, LoginParams jarg1_, String jarg2);
  public final static native String LoginParams_algorithm_get(long jarg1, LoginParams jarg1_);
  public final static native void LoginParams_cloudSpeedup_set(long jarg1, LoginParams jarg1_, boolean jarg2);
  public final static native boolean LoginParams_cloudSpeedup_get(long jarg1, LoginParams jarg1_);
  public final static native void LoginParams_thridPartyDomain_set(long jarg1, LoginParams jarg1_, String jarg2);
  public final static native String LoginParams_thridPartyDomain_get(long jarg1, LoginParams jarg1_);
  public final static native void LoginParams_type_set(long jarg1, LoginParams jarg1_, int jarg2);
  public final static native int LoginParams_type_get(long jarg1, LoginParams jarg1_);
  public final static native void LoginParams_useDefaultEnterprise_set(long jarg1, LoginParams jarg1_, boolean jarg2);
  public final static native boolean LoginParams_useDefaultEnterprise_get(long jarg1, LoginParams jarg1_);
  /**
   * Single String field thirdPartyId.
   */
  public final static native long new_AppleIdUserInfo();
  public final static native void delete_AppleIdUserInfo(long jarg1);
  public final static native void AppleIdUserInfo_thirdPartyId_set(long jarg1, AppleIdUserInfo jarg1_, String jarg2);
  public final static native String AppleIdUserInfo_thirdPartyId_get(long jarg1, AppleIdUserInfo jarg1_);
  /**
   * Three String fields.
   */
  public final static native long new_WechatUserInfo();
  public final static native void delete_WechatUserInfo(long jarg1);
  public final static native void WechatUserInfo_thirdPartyId_set(long jarg1, WechatUserInfo jarg1_, String jarg2);
  public final static native String WechatUserInfo_thirdPartyId_get(long jarg1, WechatUserInfo jarg1_);
  public final static native void WechatUserInfo_countryCode_set(long jarg1, WechatUserInfo jarg1_, String jarg2);
  public final static native String WechatUserInfo_countryCode_get(long jarg1, WechatUserInfo jarg1_);
  public final static native void WechatUserInfo_nickName_set(long jarg1, WechatUserInfo jarg1_, String jarg2);
  public final static native String WechatUserInfo_nickName_get(long jarg1, WechatUserInfo jarg1_);
  /**
   * List of plain int values passed to getAccountHistoryByType; element operations take and return
   * ints directly.
   */
  public final static native long new_ListAccountType__SWIG_0();
  public final static native long new_ListAccountType__SWIG_1(long jarg1, ListAccountType jarg1_);
  public final static native long new_ListAccountType__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_ListAccountType(long jarg1);
  public final static native void ListAccountType_doAdd__SWIG_0(long jarg1, ListAccountType jarg1_, int jarg2);
  public final static native void ListAccountType_doAdd__SWIG_1(long jarg1, ListAccountType jarg1_, int jarg2, int jarg3);
  public final static native int ListAccountType_doRemove(long jarg1, ListAccountType jarg1_, int jarg2);
  public final static native void ListAccountType_doRemoveRange(long jarg1, ListAccountType jarg1_, int jarg2, int jarg3);
  public final static native int ListAccountType_doGet(long jarg1, ListAccountType jarg1_, int jarg2);
  public final static native int ListAccountType_doSet(long jarg1, ListAccountType jarg1_, int jarg2, int jarg3);
  public final static native int ListAccountType_doSize(long jarg1, ListAccountType jarg1_);
  public final static native boolean ListAccountType_isEmpty(long jarg1, ListAccountType jarg1_);
  public final static native void ListAccountType_clear(long jarg1, ListAccountType jarg1_);
  public final static native long ListAccountType_capacity(long jarg1, ListAccountType jarg1_);
  public final static native void ListAccountType_reserve(long jarg1, ListAccountType jarg1_, long jarg2);
  /**
   * List of Node records, the input of querySsoAuthInfoV3.
   */
  public final static native long new_ListNode__SWIG_0();
  public final static native long new_ListNode__SWIG_1(long jarg1, ListNode jarg1_);
  public final static native long new_ListNode__SWIG_2(int jarg1, long jarg2, Node jarg2_);
  public final static native void delete_ListNode(long jarg1);
  public final static native void ListNode_doAdd__SWIG_0(long jarg1, ListNode jarg1_, long jarg2, Node jarg2_);
  public final static native void ListNode_doAdd__SWIG_1(long jarg1, ListNode jarg1_, int jarg2, long jarg3, Node jarg3_);
  public final static native long ListNode_doRemove(long jarg1, ListNode jarg1_, int jarg2);
  public final static native void ListNode_doRemoveRange(long jarg1, ListNode jarg1_, int jarg2, int jarg3);
  public final static native long ListNode_doGet(long jarg1, ListNode jarg1_, int jarg2);
  public final static native long ListNode_doSet(long jarg1, ListNode jarg1_, int jarg2, long jarg3, Node jarg3_);
  public final static native int ListNode_doSize(long jarg1, ListNode jarg1_);
  public final static native boolean ListNode_isEmpty(long jarg1, ListNode jarg1_);
  public final static native void ListNode_clear(long jarg1, ListNode jarg1_);
  public final static native long ListNode_capacity(long jarg1, ListNode jarg1_);
  public final static native void ListNode_reserve(long jarg1, ListNode jarg1_, long jarg2);
  /**
   * A key and a value, both Strings.
   */
  public final static native long new_Node();
  public final static native void delete_Node(long jarg1);
  public final static native void Node_key_set(long jarg1, Node jarg1_, String jarg2);
  public final static native String Node_key_get(long jarg1, Node jarg1_);
  public final static native void Node_value_set(long jarg1, Node jarg1_, String jarg2);
  public final static native String Node_value_get(long jarg1, Node jarg1_);
  /**
   * Response records share an int bizCode and a String message, then one payload: an int data
   * here, a nested AdditionalInfo, a boolean enable, a String data, an int state, a LoginUserInfo,
   * a LoginUserInfos, a PrivacyPolicyText or a plain long data in the others.
   */
  public final static native long new_AccountTypeResponse();
  public final static native void delete_AccountTypeResponse(long jarg1);
  public final static native void AccountTypeResponse_bizCode_set(long jarg1, AccountTypeResponse jarg1_, int jarg2);
  public final static native int AccountTypeResponse_bizCode_get(long jarg1, AccountTypeResponse jarg1_);
  public final static native void AccountTypeResponse_message_set(long jarg1, AccountTypeResponse jarg1_, String jarg2);
  public final static native String AccountTypeResponse_message_get(long jarg1, AccountTypeResponse jarg1_);
  public final static native void AccountTypeResponse_data_set(long jarg1, AccountTypeResponse jarg1_, int jarg2);
  public final static native int AccountTypeResponse_data_get(long jarg1, AccountTypeResponse jarg1_);
  /**
   * Configuration record with booleans, Strings, a nested UhdConfig and a String list.
   */
  public final static native long new_AdditionalInfo();
  public final static native void delete_AdditionalInfo(long jarg1);
  /**
   * clientJumpLinkKeys uses ListString from the common types package, passed by address and proxy
   * like the other struct-valued fields.
   */
  public final static native void AdditionalInfo_clientJumpLinkKeys_set(long jarg1, AdditionalInfo jarg1_, long jarg2, ListString jarg2_);
  public final static native long AdditionalInfo_clientJumpLinkKeys_get(long jarg1, AdditionalInfo jarg1_);
  public final static native void AdditionalInfo_enableEnterpriseCustomizeDomain_set(long jarg1, AdditionalInfo jarg1_, boolean jarg2);
  public final static native boolean AdditionalInfo_enableEnterpriseCustomizeDomain_get(long jarg1, AdditionalInfo jarg1_);
  public final static native void AdditionalInfo_enableVoiceAi_set(long jarg1, AdditionalInfo jarg1_, boolean jarg2);
  public final static native boolean AdditionalInfo_enableVoiceAi_get(long jarg1, AdditionalInfo jarg1_);
  public final static native void AdditionalInfo_freshDomain_set(long jarg1, AdditionalInfo jarg1_, String jarg2);
  public final static native String AdditionalInfo_freshDomain_get(long jarg1, AdditionalInfo jarg1_);
  public final static native void AdditionalInfo_isPartyManager_set(long jarg1, AdditionalInfo jarg1_, boolean jarg2);
  public final static native boolean AdditionalInfo_isPartyManager_get(long jarg1, AdditionalInfo jarg1_);
  public final static native void AdditionalInfo_oldDomain_set(long jarg1, AdditionalInfo jarg1_, String jarg2);
  public final static native String AdditionalInfo_oldDomain_get(long jarg1, AdditionalInfo jarg1_);
  public final static native void AdditionalInfo_uhdConfig_set(long jarg1, AdditionalInfo jarg1_, long jarg2, UhdConfig jarg2_);
  public final static native long AdditionalInfo_uhdConfig_get(long jarg1, AdditionalInfo jarg1_);
  public final static native void AdditionalInfo_upgraded_set(long jarg1, AdditionalInfo jarg1_, boolean jarg2);
  public final static native boolean AdditionalInfo_upgraded_get(long jarg1, AdditionalInfo jarg1_);
  public final static native long new_AdditionalInfoResponse();
  public final static native void delete_AdditionalInfoResponse(long jarg1);
  public final static native void AdditionalInfoResponse_bizCode_set(long jarg1, AdditionalInfoResponse jarg1_, int jarg2);
  public final static native int AdditionalInfoResponse_bizCode_get(long jarg1, AdditionalInfoResponse jarg1_);
  public final static native void AdditionalInfoResponse_message_set(long jarg1, AdditionalInfoResponse jarg1_, String jarg2);
  public final static native String AdditionalInfoResponse_message_get(long jarg1, AdditionalInfoResponse jarg1_);
  public final static native void AdditionalInfoResponse_data_set(long jarg1, AdditionalInfoResponse jarg1_, long jarg2, AdditionalInfo jarg2_);
  public final static native long AdditionalInfoResponse_data_get(long jarg1, AdditionalInfoResponse jarg1_);
  public final static native long new_CommonBoolResponse();
  public final static native void delete_CommonBoolResponse(long jarg1);
  public final static native void CommonBoolResponse_bizCode_set(long jarg1, CommonBoolResponse jarg1_, int jarg2);
  public final static native int CommonBoolResponse_bizCode_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_message_set(long jarg1, CommonBoolResponse jarg1_, String jarg2);
  public final static native String CommonBoolResponse_message_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_enable_set(long jarg1, CommonBoolResponse jarg1_, boolean jarg2);
  public final static native boolean CommonBoolResponse_enable_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native long new_CommonStringResponse();
  public final static native void delete_CommonStringResponse(long jarg1);
  public final static native void CommonStringResponse_bizCode_set(long jarg1, CommonStringResponse jarg1_, int jarg2);
  public final static native int CommonStringResponse_bizCode_get(long jarg1, CommonStringResponse jarg1_);
  public final static native void CommonStringResponse_message_set(long jarg1, CommonStringResponse jarg1_, String jarg2);
  public final static native String CommonStringResponse_message_get(long jarg1, CommonStringResponse jarg1_);
  public final static native void CommonStringResponse_data_set(long jarg1, CommonStringResponse jarg1_, String jarg2);
  public final static native String CommonStringResponse_data_get(long jarg1, CommonStringResponse jarg1_);
  public final static native long new_LoginStateResponse();
  public final static native void delete_LoginStateResponse(long jarg1);
  public final static native void LoginStateResponse_bizCode_set(long jarg1, LoginStateResponse jarg1_, int jarg2);
  public final static native int LoginStateResponse_bizCode_get(long jarg1, LoginStateResponse jarg1_);
  public final static native void LoginStateResponse_message_set(long jarg1, LoginStateResponse jarg1_, String jarg2);
  public final static native String LoginStateResponse_message_get(long jarg1, LoginStateResponse jarg1_);
  public final static native void LoginStateResponse_state_set(long jarg1, LoginStateResponse jarg1_, int jarg2);
  public final static native int LoginStateResponse_state_get(long jarg1, LoginStateResponse jarg1_);
  public final static native long new_LoginUserInfoResponse();
  public final static native void delete_LoginUserInfoResponse(long jarg1);
  public final static native void LoginUserInfoResponse_bizCode_set(long jarg1, LoginUserInfoResponse jarg1_, int jarg2);
  public final static native int LoginUserInfoResponse_bizCode_get(long jarg1, LoginUserInfoResponse jarg1_);
  public final static native void LoginUserInfoResponse_message_set(long jarg1, LoginUserInfoResponse jarg1_, String jarg2);
  public final static native String LoginUserInfoResponse_message_get(long jarg1, LoginUserInfoResponse jarg1_);
  public final static native void LoginUserInfoResponse_data_set(long jarg1, LoginUserInfoResponse jarg1_, long jarg2, LoginUserInfo jarg2_);
  public final static native long LoginUserInfoResponse_data_get(long jarg1, LoginUserInfoResponse jarg1_);
  public final static native long new_LoginUserInfosResponse();
  public final static native void delete_LoginUserInfosResponse(long jarg1);
  public final static native void LoginUserInfosResponse_bizCode_set(long jarg1, LoginUserInfosResponse jarg1_, int jarg2);
  public final static native int LoginUserInfosResponse_bizCode_get(long jarg1, LoginUserInfosResponse jarg1_);
  public final static native void LoginUserInfosResponse_message_set(long jarg1, LoginUserInfosResponse jarg1_, String jarg2);
  public final static native String LoginUserInfosResponse_message_get(long jarg1, LoginUserInfosResponse jarg1_);
  public final static native void LoginUserInfosResponse_data_set(long jarg1, LoginUserInfosResponse jarg1_, long jarg2, LoginUserInfos jarg2_);
  public final static native long LoginUserInfosResponse_data_get(long jarg1, LoginUserInfosResponse jarg1_);
  /**
   * lockTime is a plain long value and timeUnit an int-coded value; the record reaches Java
   * through OnLoginFailedByOperationFrequent.
   */
  public final static native long new_OperationFrequentInfo();
  public final static native void delete_OperationFrequentInfo(long jarg1);
  public final static native void OperationFrequentInfo_lockTime_set(long jarg1, OperationFrequentInfo jarg1_, long jarg2);
  public final static native long OperationFrequentInfo_lockTime_get(long jarg1, OperationFrequentInfo jarg1_);
  public final static native void OperationFrequentInfo_timeUnit_set(long jarg1, OperationFrequentInfo jarg1_, int jarg2);
  public final static native int OperationFrequentInfo_timeUnit_get(long jarg1, OperationFrequentInfo jarg1_);
  public final static native long new_PrivacyPolicyTextResponse();
  public final static native void delete_PrivacyPolicyTextResponse(long jarg1);
  public final static native void PrivacyPolicyTextResponse_bizCode_set(long jarg1, PrivacyPolicyTextResponse jarg1_, int jarg2);
  public final static native int PrivacyPolicyTextResponse_bizCode_get(long jarg1, PrivacyPolicyTextResponse jarg1_);
  public final static native void PrivacyPolicyTextResponse_message_set(long jarg1, PrivacyPolicyTextResponse jarg1_, String jarg2);
  public final static native String PrivacyPolicyTextResponse_message_get(long jarg1, PrivacyPolicyTextResponse jarg1_);
  public final static native void PrivacyPolicyTextResponse_data_set(long jarg1, PrivacyPolicyTextResponse jarg1_, long jarg2, PrivacyPolicyText jarg2_);
  public final static native long PrivacyPolicyTextResponse_data_get(long jarg1, PrivacyPolicyTextResponse jarg1_);
  public final static native long new_ServerTimeStampResponse();
  public final static native void delete_ServerTimeStampResponse(long jarg1);
  public final static native void ServerTimeStampResponse_bizCode_set(long jarg1, ServerTimeStampResponse jarg1_, int jarg2);
  public final static native int ServerTimeStampResponse_bizCode_get(long jarg1, ServerTimeStampResponse jarg1_);
  public final static native void ServerTimeStampResponse_message_set(long jarg1, ServerTimeStampResponse jarg1_, String jarg2);
  public final static native String ServerTimeStampResponse_message_get(long jarg1, ServerTimeStampResponse jarg1_);
  public final static native void ServerTimeStampResponse_data_set(long jarg1, ServerTimeStampResponse jarg1_, long jarg2);
  public final static native long ServerTimeStampResponse_data_get(long jarg1, ServerTimeStampResponse jarg1_);
  /**
   * Two String fields; reached through LoginUserInfo's turnServer field.
   */
  public final static native long new_TurnServerInfo();
  public final static native void delete_TurnServerInfo(long jarg1);
  public final static native void TurnServerInfo_username_set(long jarg1, TurnServerInfo jarg1_, String jarg2);
  public final static native String TurnServerInfo_username_get(long jarg1, TurnServerInfo jarg1_);
  public final static native void TurnServerInfo_password_set(long jarg1, TurnServerInfo jarg1_, String jarg2);
  public final static native String TurnServerInfo_password_get(long jarg1, TurnServerInfo jarg1_);
  /**
   * A boolean, an int-coded strategy and a nested UhdResolution whose getter returns an address
   * inside this record.
   */
  public final static native long new_UhdConfig();
  public final static native void delete_UhdConfig(long jarg1);
  public final static native void UhdConfig_enableUhdAbility_set(long jarg1, UhdConfig jarg1_, boolean jarg2);
  public final static native boolean UhdConfig_enableUhdAbility_get(long jarg1, UhdConfig jarg1_);
  public final static native void UhdConfig_maxEncodeResolution_set(long jarg1, UhdConfig jarg1_, long jarg2, UhdResolution jarg2_);
  public final static native long UhdConfig_maxEncodeResolution_get(long jarg1, UhdConfig jarg1_);
  public final static native void UhdConfig_uhdEncodeStrategy_set(long jarg1, UhdConfig jarg1_, int jarg2);
  public final static native int UhdConfig_uhdEncodeStrategy_get(long jarg1, UhdConfig jarg1_);
  /**
   * Three int fields: width, height and fps.
   */
  public final static native long new_UhdResolution();
  public final static native void delete_UhdResolution(long jarg1);
  public final static native void UhdResolution_width_set(long jarg1, UhdResolution jarg1_, int jarg2);
  public final static native int UhdResolution_width_get(long jarg1, UhdResolution jarg1_);
  public final static native void UhdResolution_height_set(long jarg1, UhdResolution jarg1_, int jarg2);
  public final static native int UhdResolution_height_get(long jarg1, UhdResolution jarg1_);
  public final static native void UhdResolution_fps_set(long jarg1, UhdResolution jarg1_, int jarg2);
  public final static native int UhdResolution_fps_get(long jarg1, UhdResolution jarg1_);
  /**
   * List of third-party history records. Its operations are declared in a different order from the
   * other lists, which has no effect because each native method binds by name and signature.
   */
  public final static native long new_ListThirdPartyAccountHistoryParam__SWIG_0();
  public final static native long new_ListThirdPartyAccountHistoryParam__SWIG_1(long jarg1, ListThirdPartyAccountHistoryParam jarg1_);
  public final static native long new_ListThirdPartyAccountHistoryParam__SWIG_2(int jarg1, long jarg2, ThirdPartyAccountHistoryParam jarg2_);
  public final static native long ListThirdPartyAccountHistoryParam_capacity(long jarg1, ListThirdPartyAccountHistoryParam jarg1_);
  public final static native void ListThirdPartyAccountHistoryParam_reserve(long jarg1, ListThirdPartyAccountHistoryParam jarg1_, long jarg2);
  public final static native boolean ListThirdPartyAccountHistoryParam_isEmpty(long jarg1, ListThirdPartyAccountHistoryParam jarg1_);
  public final static native void ListThirdPartyAccountHistoryParam_clear(long jarg1, ListThirdPartyAccountHistoryParam jarg1_);
  public final static native int ListThirdPartyAccountHistoryParam_doSize(long jarg1, ListThirdPartyAccountHistoryParam jarg1_);
  public final static native void ListThirdPartyAccountHistoryParam_doAdd__SWIG_0(long jarg1, ListThirdPartyAccountHistoryParam jarg1_, long jarg2, ThirdPartyAccountHistoryParam jarg2_);
  public final static native void ListThirdPartyAccountHistoryParam_doAdd__SWIG_1(long jarg1, ListThirdPartyAccountHistoryParam jarg1_, int jarg2, long jarg3, ThirdPartyAccountHistoryParam jarg3_);
  public final static native long ListThirdPartyAccountHistoryParam_doRemove(long jarg1, ListThirdPartyAccountHistoryParam jarg1_, int jarg2);
  public final static native long ListThirdPartyAccountHistoryParam_doGet(long jarg1, ListThirdPartyAccountHistoryParam jarg1_, int jarg2);
  public final static native long ListThirdPartyAccountHistoryParam_doSet(long jarg1, ListThirdPartyAccountHistoryParam jarg1_, int jarg2, long jarg3, ThirdPartyAccountHistoryParam jarg3_);
  public final static native void ListThirdPartyAccountHistoryParam_doRemoveRange(long jarg1, ListThirdPartyAccountHistoryParam jarg1_, int jarg2, int jarg3);
  /**
   * Releases the native list at jarg1; after this no proxy over the list or over an element
   * obtained with doGet may be used.
   */
  public final static native void delete_ListThirdPartyAccountHistoryParam(long jarg1);

  // Called from native code to dispatch director callbacks to the Java overrides.
  public static void SwigDirector_GrandAccountObserver_OnLoggedIn(GrandAccountObserver jself) {
    // Native code reaches these static methods by exact name and signature, looked up when
    // swig_module_init runs, so renaming one, changing its parameters or making it non-static
    // breaks that lookup. Each forwards to jself, so the subclass override runs.
    jself.OnLoggedIn();
  }
  public static void SwigDirector_GrandAccountObserver_OnLoggedOut(GrandAccountObserver jself) {
    jself.OnLoggedOut();
  }
  /**
   * The int and two Strings pass through unchanged; only pointer payloads further down need
   * wrapping.
   */
  public static void SwigDirector_GrandAccountObserver_OnKickedOffline(GrandAccountObserver jself, int bizCode, String message, String ipInfo) {
    jself.OnKickedOffline(bizCode, message, ipInfo);
  }
  public static void SwigDirector_GrandAccountObserver_OnConfigChange(GrandAccountObserver jself) {
    jself.OnConfigChange();
  }
  /**
   * The code and message pass through as received; no conversion happens on the Java side.
   */
  public static void SwigDirector_GrandAccountObserver_OnReloginFailed(GrandAccountObserver jself, int bizCode, String message) {
    jself.OnReloginFailed(bizCode, message);
  }
  public static void SwigDirector_GrandAccountObserver_OnTokenChangedByNetwork(GrandAccountObserver jself) {
    jself.OnTokenChangedByNetwork();
  }
  public static void SwigDirector_GrandAccountObserver_OnUserInfo(GrandAccountObserver jself) {
    jself.OnUserInfo();
  }
  public static void SwigDirector_GrandAccountObserver_OnVmr(GrandAccountObserver jself) {
    jself.OnVmr();
  }
  public static void SwigDirector_GrandAccountObserver_OnAdditionalInfoChanged(GrandAccountObserver jself) {
    jself.OnAdditionalInfoChanged();
  }
  /**
   * data stays owned by native code: the proxy is built with ownership false, so collecting it
   * never frees the native record. Native code decides when the record is released, so the
   * listener should copy what it needs rather than keep the proxy after returning.
   */
  public static void SwigDirector_GrandAccountObserver_OnPrivacyPolicyChanged(GrandAccountObserver jself, long data) {
    jself.OnPrivacyPolicyChanged(new PrivacyPolicyText(data, false));
  }
  public static void SwigDirector_GrandAccountObserver_OnMeetingAccountKeepAliveStateChanged(GrandAccountObserver jself, boolean isAlive) {
    jself.OnMeetingAccountKeepAliveStateChanged(isAlive);
  }
  /**
   * Wrapped with ownership false, like the privacy-policy payload, so the native side keeps
   * control of the OperationFrequentInfo.
   */
  public static void SwigDirector_GrandAccountObserver_OnLoginFailedByOperationFrequent(GrandAccountObserver jself, long info) {
    jself.OnLoginFailedByOperationFrequent(new OperationFrequentInfo(info, false));
  }
  /**
   * Wrapped with ownership false here, while the LoginUserInfos callback below wraps the same type
   * with true; code that keeps such an object has to know which path produced it.
   */
  public static void SwigDirector_GrandAccountObserver_OnSelectingEnterprise(GrandAccountObserver jself, long info) {
    jself.OnSelectingEnterprise(new LoginUserInfos(info, false));
  }
  /**
   * Upcall for the bizCode channel that most module functions report through; both values pass
   * through unchanged.
   */
  public static void SwigDirector_GrandAccountBizCodeCallbackClass_OnGrandAccountBizCodeCallback(GrandAccountBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnGrandAccountBizCodeCallback(bizCode, message);
  }
  /**
   * The boolean result reaches the override exactly as native code supplied it.
   */
  public static void SwigDirector_GrandAccountBoolCallbackClass_OnGrandAccountBoolCallback(GrandAccountBoolCallbackClass jself, int bizCode, String message, boolean enable) {
    jself.OnGrandAccountBoolCallback(bizCode, message, enable);
  }
  /**
   * The third String, named data in the native declarations, passes through unchanged.
   */
  public static void SwigDirector_GrandAccountBizCodeCallbackExClass_OnGrandAccountBizCodeCallbackEx(GrandAccountBizCodeCallbackExClass jself, int bizCode, String message, String sso) {
    jself.OnGrandAccountBizCodeCallbackEx(bizCode, message, sso);
  }
  public static void SwigDirector_GrandAccountLastLoginTypeCallbackClass_OnGrandAccountLastLoginTypeCallback(GrandAccountLastLoginTypeCallbackClass jself, int bizCode, String message, int loginType) {
    // Converts the raw int to a LastLoginType before dispatch. In the standard enum pattern
    // swigToEnum throws IllegalArgumentException for a value with no matching constant, so any new
    // native login type needs a matching constant in LastLoginType.
    jself.OnGrandAccountLastLoginTypeCallback(bizCode, message, LastLoginType.swigToEnum(loginType));
  }
  public static void SwigDirector_GrandAccountLoginUserInfosCallbackClass_OnGrandAccountLoginUserInfosCallback(GrandAccountLoginUserInfosCallbackClass jself, int bizCode, String message, long infos) {
    // Wrapped with ownership true: the Java proxy takes over the native LoginUserInfos and frees
    // it itself, so the listener may keep it after the callback returns.
    jself.OnGrandAccountLoginUserInfosCallback(bizCode, message, new LoginUserInfos(infos, true));
  }
  public static void SwigDirector_GrandAccountStringCallbackClass_OnGrandAccountStringCallback(GrandAccountStringCallbackClass jself, int bizCode, String message, String data) {
    jself.OnGrandAccountStringCallback(bizCode, message, data);
  }
  public static void SwigDirector_GrandAccountSsoAuthInfoCallbackClass_OnGrandAccountSsoAuthInfoCallback(GrandAccountSsoAuthInfoCallbackClass jself, int bizCode, String message, long info) {
    // Ownership true, so the SsoAuthInfo belongs to the Java proxy; nested lists read from it stay
    // valid only while that proxy is alive.
    jself.OnGrandAccountSsoAuthInfoCallback(bizCode, message, new SsoAuthInfo(info, true));
  }
  public static void SwigDirector_GrandAccountThirdPartyInfoCallbackClass_OnGrandAccountThirdPartyInfoCallback(GrandAccountThirdPartyInfoCallbackClass jself, int bizCode, String message, long info) {
    // The ThirdPartyInfo is handed to Java with ownership true.
    jself.OnGrandAccountThirdPartyInfoCallback(bizCode, message, new ThirdPartyInfo(info, true));
  }
  public static void SwigDirector_GrandAccountAccountHistoryParamCallbackClass_OnGrandAccountAccountHistoryParamCallback(GrandAccountAccountHistoryParamCallbackClass jself, int bizCode, String message, long param) {
    // Ownership true: the single history record belongs to the Java proxy from here on.
    jself.OnGrandAccountAccountHistoryParamCallback(bizCode, message, new AccountHistoryParam(param, true));
  }
  public static void SwigDirector_GrandAccountThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountThirdPartyAccountHistoryParamCallback(GrandAccountThirdPartyAccountHistoryParamCallbackClass jself, int bizCode, String message, long param) {
    // Ownership true for the single third-party record, as with the account-history record above.
    jself.OnGrandAccountThirdPartyAccountHistoryParamCallback(bizCode, message, new ThirdPartyAccountHistoryParam(param, true));
  }
  public static void SwigDirector_GrandAccountVectorAccountHistoryParamCallbackClass_OnGrandAccountVectorAccountHistoryParamCallback(GrandAccountVectorAccountHistoryParamCallbackClass jself, int bizCode, String message, long param) {
    // The whole list is wrapped with ownership true, so the listener can iterate or keep it after
    // returning; element proxies taken with doGet still depend on this list staying alive.
    jself.OnGrandAccountVectorAccountHistoryParamCallback(bizCode, message, new ListAccountHistoryParam(param, true));
  }
  public static void SwigDirector_GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountVectorThirdPartyAccountHistoryParamCallback(GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass jself, int bizCode, String message, long param) {
    // Same ownership rule as the account-history list: the Java list proxy owns and frees the
    // native list.
    jself.OnGrandAccountVectorThirdPartyAccountHistoryParamCallback(bizCode, message, new ListThirdPartyAccountHistoryParam(param, true));
  }
  public static void SwigDirector_GrandAccountWechatAuthCallbackInfoCallbackClass_OnGrandAccountWechatAuthCallbackInfoCallback(GrandAccountWechatAuthCallbackInfoCallbackClass jself, int bizCode, String message, long info) {
    // Ownership true: the WeChat result belongs to the Java proxy.
    jself.OnGrandAccountWechatAuthCallbackInfoCallback(bizCode, message, new WechatAuthCallbackInfo(info, true));
  }
  public static void SwigDirector_GrandAccountAppleIdAuthCallbackInfoCallbackClass_OnGrandAccountAppleIdAuthCallbackInfoCallback(GrandAccountAppleIdAuthCallbackInfoCallbackClass jself, int bizCode, String message, long info) {
    // Ownership true: the Apple ID result belongs to the Java proxy.
    jself.OnGrandAccountAppleIdAuthCallbackInfoCallback(bizCode, message, new AppleIdAuthCallbackInfo(info, true));
  }

  /**
   * Called once from the static initializer; under the director convention it caches the method
   * IDs of the SwigDirector_ methods so native code can call them later.
   */
  private final static native void swig_module_init();

  static {
    // Runs when this class is first initialized, which any call to one of its static methods
    // triggers, so upcalls are set up before any native function here can raise a callback. If the
    // native library is not loaded by then, this throws UnsatisfiedLinkError, class initialization
    // fails, and every later use throws NoClassDefFoundError.
    swig_module_init();
  }
}
