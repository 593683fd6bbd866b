/*
 * Callbacks for directory availability, changed nodes, a finished update and changes to the user's
 * own contact info.
 */
package com.lanvilio.ylservice.listener;

import com.vc.sdk.CloudNodeChangeNotifyEntity;
import com.lanvilio.ylservice.model.Contact;

import java.util.ArrayList;

/**
 * Company directory events, delivered on the main thread.
 */
public interface IContactListener {
    void onEnableStatusChange(boolean available);

    void onNodeChange(ArrayList<CloudNodeChangeNotifyEntity> changeData);

    void onUpdateFinished();

    void onMyInfoChange(Contact info);
}
