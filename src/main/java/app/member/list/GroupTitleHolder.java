/*
 * Binds a group header row. The arrow shows whether the group is expanded, the title is chosen by
 * group type and gets a member count suffix, and the more button shows only for the waiting room
 * group. For that group it also needs the group to be enabled and the local user to be host or
 * co-host.
 */
package app.member.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import app.annotate.MeetingMemberControl;
import app.common.base.AppContext;

import com.lanvilio.yltalk.R;

public class GroupTitleHolder extends MemberItemHolder<MemberGroupItem> {
    public AppCompatImageView arrowIcon;
    public TextView titleView;
    public TextView moreView;

    @Override
    public int getLayoutId() {
        return R.layout.tk_member_group;
    }

    @Override
    public void initViews() {
        arrowIcon = findView(R.id.arrow);
        titleView = findView(R.id.title);
        moreView = findView(R.id.more);
        // Clicks on "more" come to this holder, and populateViews stores the group item as the view tag
        // so the handler can tell which group was clicked.
        moreView.setOnClickListener(this);
    }

    @Override
    public void populateViews(@NonNull MemberGroupItem data) {
        if (data.isExpanded()) {
            arrowIcon.setImageResource(R.drawable.tk_ic_arrow_organization_up);
        } else {
            arrowIcon.setImageResource(R.drawable.tk_ic_arrow_organization_right);
        }

        String title = "";
        // Types 0, 1 and 2 map to the guest, waiting room and customer titles. Any other type,
        // such as the type 3 item MemberList builds, leaves the title empty and does not change
        // moreView's visibility.
        switch (data.getType()) {
            case 0:
                title = AppContext.getString(R.string.schedule_detail_member_guest);
                moreView.setVisibility(View.GONE);
                break;
            case 1:
                // A new MeetingMemberControl is created on each bind to read the local user's
                // current role.
                boolean enableHost = data.isEnabled() && new MeetingMemberControl().isSelfHostOrCoHost();
                moreView.setVisibility(enableHost ? View.VISIBLE : View.GONE);
                title = AppContext.getString(R.string.tk_waiting_room);
                break;
            case 2:
                moreView.setVisibility(View.GONE);
                title = AppContext.getString(R.string.tk_member_customer);
                break;
            default:
                break;
        }

        // With a count of 5 the title reads "Title ( 5 )"; zero or a negative count both print "(
        // 0 )".
        if (data.getCount() > 0) {
            titleView.setText(title + " ( " + data.getCount() + " )");
        } else {
            titleView.setText(title + " ( 0 )");
        }
        moreView.setTag(data);
    }
}
