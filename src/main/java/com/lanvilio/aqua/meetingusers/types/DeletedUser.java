/*
 * Wraps a native DeletedUser record behind a raw address, forwarding every getter and setter to a
 * matching meetingusersJNI call with that address and this object. The no-argument constructor
 * allocates a native record that this wrapper owns. delete() frees that record at most once, and
 * finalize() repeats delete() as a fallback.
 */
package com.lanvilio.aqua.meetingusers.types;

public class DeletedUser {
    /**
     * Native address of the wrapped record; 0 means there is none, as after delete().
     */
    private transient long swigCPtr;
    /**
     * When true, delete() frees the native record; the field is public, so other code can change
     * who owns the record.
     */
    public transient boolean swigCMemOwn;
    
    public DeletedUser(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    public static long getCPtr(DeletedUser obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Ownership is dropped before the native free, and swigCPtr is then zeroed even
                // for a non-owning wrapper, so a second call returns at once.
                swigCMemOwn = false;
                meetingusersJNI.delete_DeletedUser(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    @Override
    public void finalize() {
        delete();
    }
    
    public int getBizCode() { return meetingusersJNI.DeletedUser_bizCode_get(swigCPtr, this); }
    
    public String getDisplayName() { return meetingusersJNI.DeletedUser_displayName_get(swigCPtr, this); }
    
    public String getMessage() { return meetingusersJNI.DeletedUser_message_get(swigCPtr, this); }
    
    public int getParentUserId() { return meetingusersJNI.DeletedUser_parentUserId_get(swigCPtr, this); }
    
    /**
     * The stored int is mapped back to a UserRole through swigToEnum.
     */
    public UserRole getRole() { return UserRole.swigToEnum(meetingusersJNI.DeletedUser_role_get(swigCPtr, this)); }
    
    public int getUserId() { return meetingusersJNI.DeletedUser_userId_get(swigCPtr, this); }
    
    public void setBizCode(int bizCode) { meetingusersJNI.DeletedUser_bizCode_set(swigCPtr, this, bizCode); }
    
    public void setDisplayName(String displayName) { meetingusersJNI.DeletedUser_displayName_set(swigCPtr, this, displayName); }
    
    public void setMessage(String message) { meetingusersJNI.DeletedUser_message_set(swigCPtr, this, message); }
    
    public void setParentUserId(int parentUserId) { meetingusersJNI.DeletedUser_parentUserId_set(swigCPtr, this, parentUserId); }
    
    /**
     * A null role throws NullPointerException from swigValue() before any native call.
     */
    public void setRole(UserRole role) { meetingusersJNI.DeletedUser_role_set(swigCPtr, this, role.swigValue()); }
    
    public void setUserId(int userId) { meetingusersJNI.DeletedUser_userId_set(swigCPtr, this, userId); }
    
    public DeletedUser() {
        this(meetingusersJNI.new_DeletedUser(), true);
    }
}
