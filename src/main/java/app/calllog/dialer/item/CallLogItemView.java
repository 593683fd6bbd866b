/*
 * Renders one row of the call log list from a grouped call history entry, using the group's most
 * recent call for icon, colour, name, number and time. createView inflates the row and caches its
 * child views in fields. bindView then fills those fields for the item at a given adapter
 * position, so one instance serves one row view.
 */
package app.calllog.dialer.item;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.PhoneDirection;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.ylservice.utils.TranslateUtils;

import app.common.base.AppContext;
import app.common.util.DateFormatter;
import app.calllog.CallLogListAdapter;
import app.calllog.dialer.model.CallLogGroupItem;

public class CallLogItemView implements ItemViewRenderer {

    public View itemView;
    public CircleImageView avatar;
    public TextView timeText;
    public TextView titleText;
    public TextView subtitleText;
    public AppCompatImageView detailButton;

    public CallLogItemView() {
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        itemView = LayoutInflater.from(context).inflate(R.layout.calllog_calllog_item, parent, false);
        avatar = itemView.findViewById(R.id.header);
        titleText = itemView.findViewById(R.id.title);
        subtitleText = itemView.findViewById(R.id.subtitle);
        detailButton = itemView.findViewById(R.id.detail);
        timeText = itemView.findViewById(R.id.time);
        return itemView;
    }

    /**
     * Does nothing when the item, its group or the group's last call is null, which leaves the row
     * showing its previous content.
     */
    @Override
    public void bindView(CallLogListAdapter adapter, int position) {
        CallLogGroupItem item = (CallLogGroupItem) adapter.getItem(position);
        if (item != null) {
            if (item.getModel() != null && item.getModel().getLastCalllog() != null) {
                CallLog callLog = item.getModel().getLastCalllog();
                // Incoming calls that were missed or refused get the incoming icon and a red
                // title. Other incoming calls get a grey incoming icon and a dark title. Every
                // other direction gets the outgoing icon.
                if (PhoneDirection.INCOMING.equals(callLog.getDirection())) {
                    if (PhoneCallStatus.MISSED.equals(callLog.getStatus()) || PhoneCallStatus.REFUSED.equals(callLog.getStatus())) {
                        avatar.setBackground(AppContext.getContext().getDrawable(R.drawable.calllog_ic_call_incoming));
                        titleText.setTextColor(AppContext.getContext().getColor(R.color.red_F54949));
                    } else {
                        titleText.setTextColor(AppContext.getContext().getColor(R.color.text_dark));
                        avatar.setBackground(AppContext.getContext().getDrawable(R.drawable.calllog_ic_call_incoming_gray));
                    }
                } else {
                    avatar.setBackground(AppContext.getContext().getDrawable(R.drawable.ic_call_outgoing));
                    titleText.setTextColor(AppContext.getContext().getColor(R.color.text_dark));
                }
                String name = TextUtils.isEmpty("") ? callLog.getDisplayName() : "";
                // An empty translated name falls back to the raw number.
                String displayName = TranslateUtils.translateNodeName(name, "");
                if (TextUtils.isEmpty(displayName)) {
                    displayName = callLog.getNumber();
                }
                // Groups with more than one call append the count, so a name Alice with three
                // calls shows as Alice(3). Only in this case, and only when the device language is
                // en, are two fixed labels replaced by English text.
                if (item.getModel().getCallLogList().size() > 1) {
                    displayName = displayName + "(" + item.getModel().getCallLogList().size() + ")";
                    if ("en".equals(DeviceUtils.getLanguage())) {
                        displayName = displayName.replace("视频客服", "Video Service").replace("体验大厅", "Experience Lobby");
                    }
                }

                // By this point displayName can be empty only when the number is empty too.
                if (TextUtils.isEmpty(displayName)) {
                    titleText.setText(callLog.getNumber());
                } else {
                    titleText.setText(displayName);
                }
                this.timeText.setText(DateFormatter.formatTime(callLog.getStartTime(), AppContext.getContext(), "/", false));
                // The detail button carries the row's item as its tag, so the adapter's shared
                // click listener can tell which group was tapped.
                detailButton.setTag(item);
                detailButton.setOnClickListener(adapter.getClickListener());
                // The subtitle is cleared when the number is empty, so a reused row does not keep
                // the previous number.
                if (!TextUtils.isEmpty(item.getModel().getLastCalllog().getNumber())) {
                    subtitleText.setText(item.getModel().getLastCalllog().getNumber());
                } else {
                    subtitleText.setText("");
                }
            }
        }
    }

}
