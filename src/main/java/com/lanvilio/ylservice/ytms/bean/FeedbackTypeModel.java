package com.lanvilio.ylservice.ytms.bean;

/**
 * The kind of a feedback report.
 */
public enum FeedbackTypeModel {
    Audio,
    Video,
    Suggestion,
    Bug,
    Other,
    Inner;
}
