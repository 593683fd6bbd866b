/*
 * Detail screen for one scheduled meeting, passed as JSON text under KEY_SCHEDULE_ITEM: launch
 * encodes the ScheduleItem with ObjectCodec and onCreateDelegate decodes it. It shows the subject,
 * the time range with a time zone suffix and the formatted conference number. The participants are
 * split into a presenters group and a guests group for the pinned-header member list, and the
 * interpreters are listed. The join button hands the item to ScheduleHomeFragment.joinMeeting, and
 * the share button goes through showQrCode to the QR code screen.
 */
package com.lanvilio.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderListView;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.PinyinModel;

import app.common.base.AppContext;
import app.schedule.adapter.ContactAdapter;
import app.schedule.adapter.MemberSectionAdapter;
import framework.common.core.util.ObjectCodec;
import lib.app.meeting.common.format.MeetingNumberFormat;
import lib.app.schedule.util.ScheduleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One scheduled meeting: its subject, time and number, who takes part (presenters and guests) and
 * its interpreters, with a button to join it and one that shows its QR code to share.
 */
public class ScheduleDetailActivity extends YlTitleBarActivity {
    private static final String KEY_SCHEDULE_ITEM = "key_schedule_item";

    public ScheduleItem scheduleItem;
    public MemberSectionAdapter memberAdapter = new MemberSectionAdapter();
    public ContactAdapter interpreterAdapter;

    public static void launch(Activity activity, ScheduleItem item) {
        Intent intent = new Intent(activity, ScheduleDetailActivity.class);
        intent.putExtra(KEY_SCHEDULE_ITEM, ObjectCodec.getInstance().toJson(item));
        activity.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.schedule_detail_activity);
        scheduleItem = (ScheduleItem) ObjectCodec.getInstance().fromJson(getIntent().getStringExtra(KEY_SCHEDULE_ITEM));
        // Every line below reads the simple info, so without it the screen closes at once with
        // nothing filled.
        if (scheduleItem == null || scheduleItem.getSimpleInfo() == null) {
            finish();
            return;
        }
        setTitle(scheduleItem.getSimpleInfo().getSubject());
        ((TextView) findViewById(R.id.title)).setText(scheduleItem.getSimpleInfo().getSubject());
        ((TextView) findViewById(R.id.tv_start_time)).setText(ScheduleUtils.formatDateTime(scheduleItem.getStartDate())
                + " - " + ScheduleUtils.formatDateTime(scheduleItem.getEndDate()) + ScheduleUtils.getTimeZoneSuffix(scheduleItem));
        ((TextView) findViewById(R.id.sub_title)).setText(AppContext.formatString(R.string.tk_conference_id,
                MeetingNumberFormat.format(scheduleItem.getSimpleInfo().getConferenceNo())));

        ((PinnedHeaderListView) findViewById(R.id.member_list)).setAdapter(memberAdapter);
        interpreterAdapter = new ContactAdapter(this);
        ((ListView) findViewById(R.id.interpreter_list)).setAdapter(interpreterAdapter);
        // Without detail info no groups or contacts are handed to the adapters.
        if (scheduleItem.getDetailInfo() != null) {
            memberAdapter.setMemberGroups(memberGroups(scheduleItem.getDetailInfo().getParticipant()));
            interpreterAdapter.setContacts(scheduleItem.getDetailInfo().getInterpreters());
            interpreterAdapter.notifyDataSetChanged();
        }
        // The interpreter header shows only when the adapter reports at least one row, which also
        // covers missing detail info.
        int interpreters = interpreterAdapter.getCount() > 0 ? View.VISIBLE : View.GONE;
        findViewById(R.id.interpreter_header).setVisibility(interpreters);

        findViewById(R.id.btn_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // joinMeeting does nothing when the item has no conference number.
                ScheduleHomeFragment.joinMeeting(ScheduleDetailActivity.this, scheduleItem);
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQrCode();
            }
        });
    }

    /**
     * The organizer and presenters first, then the other members.
     */
    public static List<List<Contact>> memberGroups(List<ScheduleMemberInfo> members) {
        List<Contact> presenters = new ArrayList<>();
        List<Contact> guests = new ArrayList<>();
        // A null list is read as empty, giving two empty groups.
        for (ScheduleMemberInfo member : members == null ? new ArrayList<ScheduleMemberInfo>() : members) {
            Contact contact = new Contact();
            PinyinModel name = new PinyinModel();
            name.setValue(member.getShowName());
            contact.setName(name);
            contact.setNodeId(member.getIdentifier());
            contact.setInterpreter(member.getInterpreter());
            // Any other role, null included, lands in guests; calling equals on the constant never
            // throws on a null role.
            boolean presenter = ScheduleMemberRole.ORGANIZER.equals(member.getRole()) || ScheduleMemberRole.PRESENTER.equals(member.getRole());
            (presenter ? presenters : guests).add(contact);
        }
        // There are always two groups, presenters at index 0 and guests at 1, each in the members'
        // original order; the outer list has a fixed size.
        return Arrays.asList(presenters, guests);
    }

    public final void showQrCode() {
        // A null subject becomes an empty string, and an empty or null conference number gives an
        // empty message instead of the formatted id line.
        String subject = scheduleItem.getSimpleInfo().getSubject() == null ? "" : scheduleItem.getSimpleInfo().getSubject();
        String message = TextUtils.isEmpty(scheduleItem.getSimpleInfo().getConferenceNo()) ? "" : AppContext.formatString(
                R.string.tk_conference_id, MeetingNumberFormat.format(scheduleItem.getSimpleInfo().getConferenceNo()));
        ScheduleDetailQrCodeActivity.launch(this, message, subject, scheduleItem);
    }
}
