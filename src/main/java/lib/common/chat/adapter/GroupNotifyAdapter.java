/*
 * Fills one row for each group notice, on a recycled or newly inflated item view. The row gets the
 * group name; an action line from a string resource chosen by the notice type, with the sender's
 * name filled in; the message, hidden when empty; and a relative time. actionText does the
 * type-to-resource mapping and is static, so it needs no adapter instance.
 */
package lib.common.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.notify.AbsGroupNotifyData;
import com.lanvilio.ylservice.chat.data.notify.GroupNotifyType;

import app.module.base.adapter.BaseListAdapter;

/**
 * The group notices: which group, what happened (by the notice's type), who did it, its message
 * and when.
 */
public class GroupNotifyAdapter extends BaseListAdapter<AbsGroupNotifyData> {

    public GroupNotifyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, so every field below is set on each call and a reused row keeps nothing
        // from the notice it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_notify, parent, false);
        }
        AbsGroupNotifyData data = getItem(position);
        TextView groupName = convertView.findViewById(R.id.tv_group_name);
        TextView action = convertView.findViewById(R.id.tv_notify_action);
        TextView message = convertView.findViewById(R.id.tv_notify_message);
        TextView time = convertView.findViewById(R.id.tv_notify_time);
        groupName.setText(data.getGroupName());
        // A null sender becomes "" so that the format string never receives the text "null".
        String from = data.getFromName() == null ? "" : data.getFromName();
        action.setText(context.getString(actionText(data.getType()), from));
        message.setVisibility(TextUtils.isEmpty(data.getMessage()) ? View.GONE : View.VISIBLE);
        message.setText(data.getMessage());
        // A time of 0 or less gives an empty label rather than a span counted from the epoch. A
        // positive time in milliseconds shows as, for example, "5 minutes ago".
        time.setText(data.getTime() > 0 ? DateUtils.getRelativeTimeSpanString(data.getTime()) : "");
        return convertView;
    }

    /**
     * Null, and any type without its own case, gets the generic group_notify_other text; each
     * listed type has its own string.
     */
    public static int actionText(GroupNotifyType type) {
        if (type == null) {
            return R.string.group_notify_other;
        }
        switch (type) {
            case GroupQuit:
                return R.string.group_notify_quit;
            case GroupInvited:
                return R.string.group_notify_invited;
            case GroupApplyAccept:
                return R.string.group_notify_apply_accept;
            case GroupApply:
                return R.string.group_notify_apply;
            case GroupInfoChange:
                return R.string.group_notify_info_change;
            case GroupCreate:
                return R.string.group_notify_create;
            case GroupBeKicked:
                return R.string.group_notify_kicked;
            case GroupApplyReject:
                return R.string.group_notify_apply_reject;
            case GroupBeOwner:
                return R.string.group_notify_be_owner;
            case GroupBeDissolve:
                return R.string.group_notify_dissolve;
            case GroupInvitedWithdraw:
                return R.string.group_notify_invite_withdraw;
            default:
                return R.string.group_notify_other;
        }
    }
}
