/*
 * Lists four voice prompt modes numbered 0 to 3 in declaration order, turning them into ints with
 * swigValue and back with swigToEnum.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum PersonalConferenceVoicePromptMode {
  Close(0),
  OnlyAttendee,
  AttendeeAndHost,
  All;

  public final int swigValue() {
    return swigValue;
  }

  public static PersonalConferenceVoicePromptMode swigToEnum(int swigValue) {
    PersonalConferenceVoicePromptMode[] swigValues = PersonalConferenceVoicePromptMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PersonalConferenceVoicePromptMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PersonalConferenceVoicePromptMode.class + " with value " + swigValue);
  }

  /**
   * Each constant without an explicit value takes the counter and advances it. Close(0) leaves the
   * counter at 1, so OnlyAttendee gets 1, AttendeeAndHost 2 and All 3.
   */
  @SuppressWarnings("unused")
  private PersonalConferenceVoicePromptMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PersonalConferenceVoicePromptMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Would give a constant the same value as another and continue numbering after it.
   */
  @SuppressWarnings("unused")
  private PersonalConferenceVoicePromptMode(PersonalConferenceVoicePromptMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
