/*
 * Gives each of the four IContactListener callbacks an empty body, so a subclass overrides only
 * the events it handles and the rest do nothing.
 */
package com.lanvilio.ylservice.listener;

import com.vc.sdk.CloudNodeChangeNotifyEntity;
import com.lanvilio.ylservice.model.Contact;

import java.util.ArrayList;

/**
 * IContactListener with every event ignored; override the ones needed.
 */
public class ContactLsnrAdapter implements IContactListener {
    @Override
    public void onEnableStatusChange(boolean available) {
    }

    @Override
    public void onNodeChange(ArrayList<CloudNodeChangeNotifyEntity> changeData) {
    }

    @Override
    public void onUpdateFinished() {
    }

    @Override
    public void onMyInfoChange(Contact info) {
    }
}
