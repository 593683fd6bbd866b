package lib.core.mini.host.helper;

import android.app.Activity;
import android.os.Bundle;

import com.lanvilio.module.common.bean.MeetingRoomPickerBean;

import common.core.appcenter.host.helper.HostHelper;

/**
 * A mini app opened to pick meeting rooms: it holds the rooms already chosen ("key_data" of the
 * intent), which the page asks for at its start.
 */
public class MeetingRoomPickerHelper extends HostHelper {
    public static final String KEY_DATA = "key_data";
    private static final String STATE_BEAN = "meeting_room_picker_bean";
    private MeetingRoomPickerBean bean;

    public MeetingRoomPickerHelper(Activity activity) {
        super(activity);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        Object saved = savedInstanceState == null ? null : savedInstanceState.getSerializable(STATE_BEAN);
        if (saved instanceof MeetingRoomPickerBean) {
            bean = (MeetingRoomPickerBean) saved;
        } else {
            bean = (MeetingRoomPickerBean) activity.getIntent().getSerializableExtra(KEY_DATA);
        }
    }

    public MeetingRoomPickerBean currentBean() {
        return bean;
    }
}
