/*
 * Groups history rows under one heading. Because it is itself an IModel, a section can be placed
 * in another IModel list.
 */
package com.lanvilio.ylservice.account.bean;

import java.util.ArrayList;
import com.lanvilio.ylservice.model.IModel;
import java.io.Serializable;
import java.util.List;

/**
 * A section of the meeting history: its heading and its rows.
 */
public class MeetingModelAndHead implements IModel, Serializable {
    private String head;
    /**
     * Starts empty so addModelList works on a new instance; setModelList must get a non-null list
     * before the next add.
     */
    private List<IModel> modelList = new ArrayList<>();

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public List<IModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<IModel> modelList) {
        this.modelList = modelList;
    }

    /**
     * Appends to whichever list is current, including one passed to setModelList, so that caller's
     * list grows too.
     */
    public void addModelList(IModel model) {
        modelList.add(model);
    }
}
