/*
 * Builds the native filter that is passed to meetingusers_getUsers and meetingusers_searchUsers.
 * The filter has boolean switches for multi-stream users, a parent user id, and lists of hand-up
 * states, lobby states and roles. Getters for the list fields return non-owning views of the
 * native lists, and setters send the given list's native pointer.
 */
package com.lanvilio.aqua.meetingusers.types;

/**
 * 用户查询条件
 */
public class UserQueryInfo {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public UserQueryInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserQueryInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_UserQueryInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getExcludeMultiStreamUser() {
    return meetingusersJNI.UserQueryInfo_excludeMultiStreamUser_get(swigCPtr, this);
  }

  public ListBool getIsHandUp() {
    // The returned ListBool is created without ownership, so calling delete() on it frees nothing.
    // A zero pointer comes back as null.
    long cPtr = meetingusersJNI.UserQueryInfo_isHandUp_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListBool(cPtr, false);
  }

  public ListBool getIsInLobby() {
    long cPtr = meetingusersJNI.UserQueryInfo_isInLobby_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListBool(cPtr, false);
  }

  public boolean getOnlyMultiStreamUser() {
    return meetingusersJNI.UserQueryInfo_onlyMultiStreamUser_get(swigCPtr, this);
  }

  /**
   * Read as a plain int; this code reserves no value to mean "no parent filter".
   */
  public int getParentUserId() {
    return meetingusersJNI.UserQueryInfo_parentUserId_get(swigCPtr, this);
  }

  /**
   * 角色过滤数据
   */
  public ListUserRole getRoles() {
    long cPtr = meetingusersJNI.UserQueryInfo_roles_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListUserRole(cPtr, false);
  }

  public void setExcludeMultiStreamUser(boolean value) {
    meetingusersJNI.UserQueryInfo_excludeMultiStreamUser_set(swigCPtr, this, value);
  }

  /**
   * 是否举手
   */
  public void setIsHandUp(ListBool value) {
    // A null argument is sent as native pointer 0 via getCPtr.
    meetingusersJNI.UserQueryInfo_isHandUp_set(swigCPtr, this, ListBool.getCPtr(value), value);
  }

  /**
   * 是否在等候室
   */
  public void setIsInLobby(ListBool value) {
    // Same path as setIsHandUp: only the list's native pointer and the Java object cross to the
    // native side.
    meetingusersJNI.UserQueryInfo_isInLobby_set(swigCPtr, this, ListBool.getCPtr(value), value);
  }

  public void setOnlyMultiStreamUser(boolean value) {
    meetingusersJNI.UserQueryInfo_onlyMultiStreamUser_set(swigCPtr, this, value);
  }

  /**
   * 父用户Id过滤
   */
  public void setParentUserId(int value) {
    meetingusersJNI.UserQueryInfo_parentUserId_set(swigCPtr, this, value);
  }

  /**
   * 角色过滤数据
   */
  public void setRoles(ListUserRole value) {
    meetingusersJNI.UserQueryInfo_roles_set(swigCPtr, this, ListUserRole.getCPtr(value), value);
  }

  /**
   * The new native query is owned here and is freed by delete() or finalize().
   */
  public UserQueryInfo() {
    this(meetingusersJNI.new_UserQueryInfo(), true);
  }

}
