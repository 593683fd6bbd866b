package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Barrage (caption over the video) settings of a meeting.
 */
public class BarrageModel {
    /**
     * Where the barrage is shown.
     */
    public enum Position {
        Invalid,
        Top,
        Medium,
        Bottom
    }
}
