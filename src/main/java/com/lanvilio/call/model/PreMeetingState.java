package com.lanvilio.call.model;

/**
 * Step of the join flow while the meeting state is PRE_MEETING; INVALID outside of it.
 */
public enum PreMeetingState {
    INVALID,
    PREPARE_MODE,
    CHECK_NETWORK,
    LOADING,
    INPUT_PASSWORD,
    PREVIEW,
    NEED_APPROVAL,
    WAITING_HOST,
    WAITING_PREMEETING,
    WAITING_PREMEETING_FOR_HOST;
}
