package com.lanvilio.ylservice.call.impl.qa.entity;

/**
 * What happened to a question.
 */
public enum QAQuestionEventType {
    Invalid,
    Add,
    Delete,
    Close,
    Top,
    UnTop
}
