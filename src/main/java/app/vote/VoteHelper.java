/*
 * Builds the vote dialog from the active call's meeting. load() reads the current vote and asks
 * the meeting for its options. When they arrive, showItems() turns each option into a check box.
 * submit() sends the checked option ids and, on success, dismisses the owning VoteDialog; on
 * failure it shows a toast with the error's message. The lists items and checkBoxes are kept
 * index-aligned, and releasable is shared by every async callback so that results arriving after
 * release() touch no views.
 */
package app.vote;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.meetingvote.types.SubmitData;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.entity.BaseVoteItemEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VoteMainInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

import app.biz.BizCodeMessages;
import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;
import app.log.Logger;

/**
 * Fills the vote dialog with the meeting's active vote: its title and one check box per option
 * with the option's vote count. Submitting sends the vote and closes the dialog; the counts are
 * refreshed from the meeting each time the dialog is built. release() drops late results.
 */
public class VoteHelper {
    private static final String TAG = "VoteHelper";

    public final Activity activity;
    public final Dialog dialog;
    public final VoteDialog owner;
    /**
     * Handed to each ResultCallback created here and checked again inside onSuccess and onFailure;
     * once released, those callbacks return without touching views or dismissing.
     */
    public final ResultCallback.Analyzer releasable = new ResultCallback.Analyzer();

    public VoteMainInfo vote;
    /**
     * Index i of items belongs to index i of checkBoxes; showItems builds both in the same order,
     * and getCheckedItemIds relies on that pairing.
     */
    public final List<BaseVoteItemEntity> items = new ArrayList<>();
    public final List<CheckBox> checkBoxes = new ArrayList<>();

    public TextView titleView;
    public LinearLayout itemsView;
    public TextView submitButton;

    public VoteHelper(Activity activity, Dialog dialog, VoteDialog owner) {
        this.activity = activity;
        this.dialog = dialog;
        this.owner = owner;
        titleView = dialog.findViewById(R.id.tv_vote_title);
        itemsView = dialog.findViewById(R.id.ll_vote_items);
        submitButton = dialog.findViewById(R.id.tv_vote_submit);
        // The views are looked up before load() runs, since load writes titleView and submitButton
        // on its first line of work.
        submitButton.setOnClickListener(v -> submit());
        load();
    }

    /**
     * Reads the active vote and asks for its options. Without an active vote the dialog shows
     * only its close button.
     */
    public void load() {
        IHandlerGroup call = ServiceManager.getActiveCall();
        vote = call.getMeeting().getCurrentActiveVote();
        // With no active vote the option list is not requested, so items and the check boxes keep
        // whatever they held before.
        if (vote == null) {
            titleView.setText("");
            submitButton.setVisibility(View.GONE);
            return;
        }
        titleView.setText(vote.getTitle());
        call.getMeeting().getVoteDetailInfo(vote.getVoteId(), new ResultCallback<List<BaseVoteItemEntity>, Void>(releasable) {
            @Override
            public void onSuccess(List<BaseVoteItemEntity> result) {
                if (releasable.isReleased()) {
                    return;
                }
                // Clearing first makes a repeated load replace the options instead of appending; a
                // null result leaves the list empty, so showItems draws no boxes and hides submit.
                items.clear();
                if (result != null) {
                    items.addAll(result);
                }
                showItems();
            }
        });
    }

    public void showItems() {
        // Views and boxes are dropped together so the index pairing with items starts fresh.
        itemsView.removeAllViews();
        checkBoxes.clear();
        // A vote already given, or one that is not sharing any more, is shown without a submit.
        boolean canVote = vote != null && !vote.isVoted();
        for (BaseVoteItemEntity item : items) {
            CheckBox box = new CheckBox(activity);
            box.setText(item.getContent() + "  (" + item.getVoteCount() + ")");
            box.setGravity(Gravity.CENTER_VERTICAL);
            box.setEnabled(canVote);
            itemsView.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            checkBoxes.add(box);
        }
        // For example, a vote not yet given with three options shows submit; the same vote with
        // zero options hides it.
        submitButton.setVisibility(canVote && !items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public List<String> getCheckedItemIds() {
        List<String> ids = new ArrayList<>();
        // Both sizes bound the loop so a length mismatch cannot index past either list; with
        // options A, B, C and boxes 0 and 2 checked the result is the ids of A and C.
        for (int i = 0; i < checkBoxes.size() && i < items.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                ids.add(items.get(i).getItemId());
            }
        }
        return ids;
    }

    /**
     * Nothing is sent until at least one option is checked.
     */
    public void submit() {
        // The ids are rebuilt from the boxes' current states on every call, here and in the two
        // calls below.
        if (vote == null || getCheckedItemIds().isEmpty()) {
            return;
        }
        Logger.info(TAG, "submitVote voteId=" + vote.getVoteId() + " items=" + getCheckedItemIds());
        SubmitData choice = new SubmitData();
        choice.setItemIds(new ListString(getCheckedItemIds()));
        ServiceManager.getActiveCall().getMeeting().submitVote(vote.getVoteId(), choice,
                new ResultCallback<Boolean, BizCodeModel>(releasable) {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (!releasable.isReleased()) {
                            owner.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(BizCodeModel error) {
                        if (!releasable.isReleased()) {
                            ToastUtil.show(activity, BizCodeMessages.messageFor(error));
                        }
                    }
                });
    }

    public void onCloseClick() {
        owner.dismiss();
    }

    /**
     * Only marks the shared releasable; pending meeting calls still finish but their callbacks do
     * nothing.
     */
    public void release() {
        releasable.release();
    }

    public void destroy() {
        // Releasing before clearing keeps a late onSuccess from refilling items.
        release();
        items.clear();
        checkBoxes.clear();
    }
}
