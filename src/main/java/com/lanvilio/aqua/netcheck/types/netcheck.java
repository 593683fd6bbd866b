/*
 * Exposes the check lifecycle as static calls: create yields a CheckIdResponse, and the start,
 * stop, destroy, observer registration and result query calls take a check id or an observer. Each
 * call passes true as the ownership flag, so the returned wrapper is marked as owner of the native
 * response.
 */
package com.lanvilio.aqua.netcheck.types;

import com.lanvilio.aqua.common.types.Result;

public class netcheck {
    public static CheckIdResponse netcheck_create() {
        return new CheckIdResponse(netcheckJNI.netcheck_create(), true);
    }

  public static Result netcheck_destory(int checkId) {
    return new Result(netcheckJNI.netcheck_destory(checkId), true);
  }

  public static Result netcheck_start(int checkId) {
    return new Result(netcheckJNI.netcheck_start(checkId), true);
  }

  public static Result netcheck_stop(int checkId) {
    return new Result(netcheckJNI.netcheck_stop(checkId), true);
  }

  public static Result netcheck_addObserver(NetCheckObserver observerPtr) {
    // A null observer is sent as pointer 0 together with null.
    return new Result(netcheckJNI.netcheck_addObserver(NetCheckObserver.getCPtr(observerPtr), observerPtr), true);
  }

  public static Result netcheck_removeObserver(NetCheckObserver observerPtr) {
    return new Result(netcheckJNI.netcheck_removeObserver(NetCheckObserver.getCPtr(observerPtr), observerPtr), true);
  }

  public static NetCheckQueryResponse netcheck_getNetCheckResult(int checkId) {
    return new NetCheckQueryResponse(netcheckJNI.netcheck_getNetCheckResult(checkId), true);
  }

}
