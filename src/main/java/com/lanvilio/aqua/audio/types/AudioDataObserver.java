/*
 * Java side of a native audio observer with two notifications: data, which carries two ids, a long
 * value and a byte list, and signal, which carries an id and a byte list. The constructor
 * allocates the native observer and connects it to this instance. Each notification method
 * dispatches by runtime class, and the ownership flag and methods decide whether delete or
 * finalize releases the native observer.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

public class AudioDataObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioDataObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioDataObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnRecvData(int id, int id2, long value, ListUnsignedChar listUnsignedChar) {
    // Byte lists are passed as an address and an object together. A subclass such as the delegates
    // AudioDataObserver uses the explicit base entry, so a super call does not come back into its
    // override.
    if (getClass() == AudioDataObserver.class) audioJNI.AudioDataObserver_OnRecvData(swigCPtr, this, id, id2, value, ListUnsignedChar.getCPtr(listUnsignedChar), listUnsignedChar); else audioJNI.AudioDataObserver_OnRecvDataSwigExplicitAudioDataObserver(swigCPtr, this, id, id2, value, ListUnsignedChar.getCPtr(listUnsignedChar), listUnsignedChar);
  }

  public void OnRecvSignal(int id, ListUnsignedChar listUnsignedChar) {
    // Routes the same way as OnRecvData: a native virtual call for an exact instance, the explicit
    // base entry otherwise.
    if (getClass() == AudioDataObserver.class) audioJNI.AudioDataObserver_OnRecvSignal(swigCPtr, this, id, ListUnsignedChar.getCPtr(listUnsignedChar), listUnsignedChar); else audioJNI.AudioDataObserver_OnRecvSignalSwigExplicitAudioDataObserver(swigCPtr, this, id, ListUnsignedChar.getCPtr(listUnsignedChar), listUnsignedChar);
  }

  public synchronized void delete() {
    // Release happens only when owned, and the cleared address makes later calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioDataObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Ownership is dropped before delete, so the native observer is kept and only the address is
    // cleared.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this the native side owns the observer, and Java never releases it.
    swigCMemOwn = false;
    audioJNI.AudioDataObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    audioJNI.AudioDataObserver_change_ownership(this, swigCPtr, true);
  }

  public AudioDataObserver() {
    this(audioJNI.new_AudioDataObserver(), true);
    // Connecting uses the address stored by this(...), so the order matters.
    audioJNI.AudioDataObserver_director_connect(this, swigCPtr, true, true);
  }

}
