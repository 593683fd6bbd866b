/*
 * Group picker with checkboxes that edits the shared SelectionManager whenever a row's checkbox
 * changes, capped at 10 selections. After the base setup it sets the host title and buttons,
 * copies the manager's current selection into existingMembers as the preselected set, and
 * registers itself as the adapter's listener. A row click flips that row's checkbox and records
 * the item in addedModels or removedModels against the preselected set. These two lists decide
 * whether button 2 is enabled. They are applied to the manager when the title_rl_left view is
 * clicked: removals first, then additions, and then the host finishes.
 */
package app.group.select;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lanvilio.ylservice.chat.data.GroupData;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;

import app.contact.adapter.GroupAdapter;

import java.util.Collections;

import lanvilio.com.ylcontact.R;

public class MyGroupSelectDelegate extends GroupSelectBaseDelegate implements View.OnClickListener, GroupAdapter.MyGroupAdapterListener {

    @Override
    public void onCreateView(ViewGroup contentView) {
        super.onCreateView(contentView);

        host.setTitle(host.getActivity().getString(R.string.select_from_mygroup));
        host.setButtonText(2, host.getActivity().getString(R.string.select));
        host.setButtonTextColor(2, R.drawable.nav_right_btn_text_color);
        host.setButtonListener(2, this);
        host.setButtonListener(1, this);

        if (selectionManager != null) {
            // A snapshot taken once at creation; later changes to the manager are not copied here,
            // so isPreselected reflects the selection on entry.
            existingMembers.putAll(selectionManager.getSelectedMap());
        }

        adapter.setMyGroupAdapterListener(this);
        refreshSelectButton();
    }

    @Override
    public void prepareViewFlags() {
        // Runs inside the base onCreateView before the adapter is built, so the adapter is created
        // with checkboxes shown.
        showCheckBox = true;
    }

    @Override
    public void onGroupClicked(View view, GroupData item) {
        CheckBox cb = (CheckBox) view.findViewById(R.id.contact_check_status);
        // isCBChecked is the state before the toggle at the end. For example, clicking a checked,
        // preselected row puts the item in addedModels, and clicking an unchecked row that was not
        // preselected puts it in removedModels.
        boolean isCBChecked = cb.isChecked();

        if (isCBChecked) {
            if (isPreselected(item)) {
                addedModels.add(item);
            } else {
                removedModels.remove(item);
            }
        } else {
            if (isPreselected(item)) {
                addedModels.remove(item);
            } else {
                removedModels.add(item);
            }
        }

        cb.setChecked(!isCBChecked);
    }

    public final void refreshSelectButton() {
        // Button 2 is enabled only while at least one addition or removal is pending.
        if (removedModels.size() > 0 || addedModels.size() > 0) {
            host.setButtonEnabled(2, true);
        } else {
            host.setButtonEnabled(2, false);
        }
    }

    @Override
    public void onCheckedChanged(final GroupData groupData, CompoundButton cb, boolean bChecked) {
        // The limit is checked against the manager's count before adding. With 10 already
        // selected, 10 + 1 > 10, so the toast shows and the checkbox is toggled back.
        if (bChecked && selectionManager.getCount() + 1 > 10) {
            ToastUtil.show(host.getActivity(), AppContext.getString(R.string.toast_invite_user_limit_msg,10));
            cb.toggle();
            return;
        }
        // The loading indicator appears after 500 ms and is hidden in onSuccess, so the list
        // redraws and the button refreshes only once the manager confirms the change.
        showLoadingDelayed(500L);
        ResultCallback<Void, Void> callback = new ResultCallback<Void, Void>(obtainReleasable()) {
            @Override
            public void onSuccess(Void data) {
                hideLoading();
                adapter.notifyDataSetChanged();
                refreshSelectButton();
            }
        };
        if (bChecked) {
            selectionManager.add(groupData, callback);
        } else {
            // removeMembers takes a list, so the single group is wrapped in a one-element list.
            selectionManager.removeMembers(Collections.singletonList(groupData), callback);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_rl_right) {
            host.finish();
        } else if (id == R.id.title_rl_left) {
            // Additions start only inside the removal callback, and the host finishes only from
            // the additions' success callback.
            selectionManager.removeMembers(removedModels, new ResultCallback<Void, Void>(obtainReleasable()) {
                @Override
                public void onSuccess(Void data) {
                    selectionManager.addMembers(addedModels, (ResultCallback) new ResultCallback<Void, Void>(getReleasable()) {
                        @Override
                        public void onSuccess(Void data) {
                            host.finish();
                        }
                    });
                }
            });
        }
    }
}
