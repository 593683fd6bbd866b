/*
 * Pairs one video id with a list of integer source ids. The constructor starts that list empty,
 * not null, so callers can add to it at once.
 */
package com.lanvilio.ylservice.call.impl.projection.entity;

import java.util.ArrayList;
import java.util.List;

public class ProjectionStreamEntity {

    public List<Integer> mSourceId;
    public int mVideoId;

    public ProjectionStreamEntity() {
        this.mSourceId = new ArrayList<>();
    }
}
