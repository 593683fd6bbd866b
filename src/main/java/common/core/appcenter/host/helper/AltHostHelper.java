package common.core.appcenter.host.helper;

import android.app.Activity;

import lib.core.mini.host.helper.MeetingRoomPickerHelper;

/**
 * The other way in (entrance type 1): the meeting room picker of the schedule form.
 */
public class AltHostHelper extends MeetingRoomPickerHelper {

    public AltHostHelper(Activity activity) {
        super(activity);
    }
}
