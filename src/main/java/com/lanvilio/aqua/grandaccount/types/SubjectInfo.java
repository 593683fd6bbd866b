/*
 * Native-backed person record made of strings (email, mobile, name, a pinyin search name, title,
 * uid), a boolean emailBound, an int source, three enums (gender, pay subtype, type) and three
 * nested records (group list, phone info, roles list). Scalars pass straight through
 * grandaccountJNI. The enums travel as ints via swigValue() and swigToEnum. The nested records
 * come back as non-owning wrappers, or as null. LoginUserInfo.getSubject hands out non-owning
 * SubjectInfo wrappers, and only an owning wrapper, such as one made by the no-argument
 * constructor, frees its native record in delete().
 */
package com.lanvilio.aqua.grandaccount.types;

public class SubjectInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubjectInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubjectInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_SubjectInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getEmail() {
    return grandaccountJNI.SubjectInfo_email_get(swigCPtr, this);
  }

  public boolean getEmailBound() {
    return grandaccountJNI.SubjectInfo_emailBound_get(swigCPtr, this);
  }

  public SubjectGender getGender() {
    // Native 0, 1 and 2 map to Male, Female and Secrecy; any other int makes
    // SubjectGender.swigToEnum throw IllegalArgumentException.
    return SubjectGender.swigToEnum(grandaccountJNI.SubjectInfo_gender_get(swigCPtr, this));
  }

  public ListGroupInfo getGroupInfos() {
    long cPtr = grandaccountJNI.SubjectInfo_groupInfos_get(swigCPtr, this);
    // Each of the three record getters returns null for a native pointer of 0, and otherwise a
    // wrapper with ownership false, so freeing the returned object never frees the native field.
    return (cPtr == 0) ? null : new ListGroupInfo(cPtr, false);
  }

  public String getMobile() {
    return grandaccountJNI.SubjectInfo_mobile_get(swigCPtr, this);
  }

  public String getName() {
    return grandaccountJNI.SubjectInfo_name_get(swigCPtr, this);
  }

  public String getNamePinyinForSearch() {
    return grandaccountJNI.SubjectInfo_namePinyinForSearch_get(swigCPtr, this);
  }

  public PhoneInfo getPhoneInfo() {
    long cPtr = grandaccountJNI.SubjectInfo_phoneInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PhoneInfo(cPtr, false);
  }

  public ListSubjectRoles getRoles() {
    long cPtr = grandaccountJNI.SubjectInfo_roles_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListSubjectRoles(cPtr, false);
  }

  /**
   * The source is a bare int with no enum mapping, so no range check is applied when it is read or
   * written.
   */
  public int getSource() {
    return grandaccountJNI.SubjectInfo_source_get(swigCPtr, this);
  }

  public SubjectPayType getSubType() {
    // Reads the subType field but maps it through SubjectPayType, not SubjectType, which getType
    // uses.
    return SubjectPayType.swigToEnum(grandaccountJNI.SubjectInfo_subType_get(swigCPtr, this));
  }

  public String getTitle() {
    return grandaccountJNI.SubjectInfo_title_get(swigCPtr, this);
  }

  public SubjectType getType() {
    return SubjectType.swigToEnum(grandaccountJNI.SubjectInfo_type_get(swigCPtr, this));
  }

  public String getUid() {
    return grandaccountJNI.SubjectInfo_uid_get(swigCPtr, this);
  }

  public void setEmail(String value) {
    grandaccountJNI.SubjectInfo_email_set(swigCPtr, this, value);
  }

  public void setEmailBound(boolean value) {
    grandaccountJNI.SubjectInfo_emailBound_set(swigCPtr, this, value);
  }

  public void setGender(SubjectGender value) {
    // value.swigValue() dereferences the argument, so a null gender, pay type or type throws
    // NullPointerException before any native call.
    grandaccountJNI.SubjectInfo_gender_set(swigCPtr, this, value.swigValue());
  }

  public void setGroupInfos(ListGroupInfo value) {
    grandaccountJNI.SubjectInfo_groupInfos_set(swigCPtr, this, ListGroupInfo.getCPtr(value), value);
  }

  public void setMobile(String value) {
    grandaccountJNI.SubjectInfo_mobile_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    grandaccountJNI.SubjectInfo_name_set(swigCPtr, this, value);
  }

  public void setNamePinyinForSearch(String value) {
    grandaccountJNI.SubjectInfo_namePinyinForSearch_set(swigCPtr, this, value);
  }

  public void setPhoneInfo(PhoneInfo value) {
    // PhoneInfo.getCPtr turns null into 0, so a null argument reaches the native setter as pointer
    // 0.
    grandaccountJNI.SubjectInfo_phoneInfo_set(swigCPtr, this, PhoneInfo.getCPtr(value), value);
  }

  public void setRoles(ListSubjectRoles value) {
    grandaccountJNI.SubjectInfo_roles_set(swigCPtr, this, ListSubjectRoles.getCPtr(value), value);
  }

  public void setSource(int value) {
    grandaccountJNI.SubjectInfo_source_set(swigCPtr, this, value);
  }

  public void setSubType(SubjectPayType value) {
    grandaccountJNI.SubjectInfo_subType_set(swigCPtr, this, value.swigValue());
  }

  public void setTitle(String value) {
    grandaccountJNI.SubjectInfo_title_set(swigCPtr, this, value);
  }

  public void setType(SubjectType value) {
    grandaccountJNI.SubjectInfo_type_set(swigCPtr, this, value.swigValue());
  }

  public void setUid(String value) {
    grandaccountJNI.SubjectInfo_uid_set(swigCPtr, this, value);
  }

  public SubjectInfo() {
    this(grandaccountJNI.new_SubjectInfo(), true);
  }

}
