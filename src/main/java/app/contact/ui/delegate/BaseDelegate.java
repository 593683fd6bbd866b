package app.contact.ui.delegate;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylservice.model.SelectableModel;

import app.common.base.AppContext;
import app.contact.picker.delegate.DelegateBase;
import app.contact.selection.ContactSelectionManager;
import app.contact.ui.adapter.ContactGroupAdapter;
import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;
import lanvilio.com.ylcontact.R;

import java.util.Collections;

/**
 * A contact picker page: the company's contacts with the members picked so far, an optional
 * search box, title row and bottom bar (count and confirm). The subclass sets its flags in
 * initFlags, reads its intent in loadArguments and keeps the title-bar buttons in updateView.
 */
public abstract class BaseDelegate extends DelegateBase {
    /**
     * useTitleBar shows the title row, useBottomBar the check boxes with the count bar,
     * useRightAction names the right title button (and the bottom confirm) "invite", showSearch the search box.
     */
    public boolean useTitleBar, useBottomBar, useRightAction, showSearch;
    public TextView titleText, countText;
    public View confirmView;
    public ExpandableListView listView;
    public ContactGroupAdapter groupAdapter;
    public final ContactSelectionManager selectionManager = new ContactSelectionManager();
    public final Selector selector = new Selector();

    /**
     * The selection and the lists that show it.
     */
    public class Selector {
        public ContactSelectionManager getSelectConfig() {
            return selectionManager;
        }

        public void notifyDataSetChanged() {
            selectionManager.notifyDataSetChanged();
        }
    }

    public abstract void initFlags();

    @Override
    public void onCreateView(ViewGroup contentView) {
        super.onCreateView(contentView);
        initFlags();
        attach(contentView);
        loadArguments();
    }

    /**
     * Builds the page in the container.
     */
    public void attach(ViewGroup viewContainer) {
        View root = LayoutInflater.from(host.getActivity()).inflate(R.layout.contact_picker_layout, viewContainer, true);
        titleText = root.findViewById(R.id.tv_picker_title);
        countText = root.findViewById(R.id.tv_picker_count);
        confirmView = root.findViewById(R.id.tv_picker_confirm);
        listView = root.findViewById(R.id.lv_picker);
        titleText.setVisibility(useTitleBar ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.ll_picker_bottom).setVisibility(useBottomBar ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.ll_picker_search).setVisibility(showSearch ? View.VISIBLE : View.GONE);
        EditText search = root.findViewById(R.id.et_picker_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                groupAdapter.setFilter(s.toString());
            }
        });
        root.findViewById(R.id.tv_picker_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEmailInput();
            }
        });
        String action = host.getActivity().getString(useRightAction ? R.string.contact_picker_invite : R.string.contact_picker_done);
        host.setButtonText(2, action);
        ((TextView) confirmView).setText(action);
        // The bottom bar's confirm does what the right title button does.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View right = ((YlTitleBarActivity) host.getActivity()).getTitleBarItem(2);
                if (right != null && right.isEnabled()) {
                    right.performClick();
                }
            }
        });
        groupAdapter = new ContactGroupAdapter(host.getActivity(), selectionManager, useBottomBar);
        listView.setAdapter(groupAdapter);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                onItemClicked(groupAdapter.getChild(groupPosition, childPosition));
                return true;
            }
        });
        groupAdapter.refresh();
        listView.expandGroup(0);
        listView.expandGroup(1);
    }

    /**
     * Reads the page's intent; by default only draws the page.
     */
    public void loadArguments() {
        refresh();
    }

    /**
     * Checks a row, or unchecks it; excluded and locked (disabled) members stay as they are, and
     * a new one is refused past the limit.
     */
    public void onItemClicked(final SelectableModel model) {
        if (!useBottomBar || selectionManager.isExcluded(model)) {
            return;
        }
        ResultCallback<Object, Void> done = new ResultCallback<Object, Void>(obtainReleasable()) {
            @Override
            public void onSuccess(Object result) {
                refresh();
            }
        };
        if (selectionManager.isSelected(model)) {
            if (model.isEnabled()) {
                selectionManager.removeMembers(Collections.singletonList(model), (ResultCallback) done);
            }
        } else if (!exceedsLimit(1)) {
            selectionManager.addMembers(Collections.singletonList(model), (ResultCallback) done);
        }
    }

    public int getMemberLimit() {
        return 100;
    }

    /**
     * True (with a toast) when count more members would pass the limit.
     */
    public boolean exceedsLimit(int count) {
        if (selectionManager.getSelectedCount() + count > getMemberLimit()) {
            ToastUtil.show(host.getActivity(), AppContext.formatString(R.string.toast_invite_user_limit_msg, getMemberLimit()));
            return true;
        }
        return false;
    }

    public ContactSelectionManager getSelectionManager() {
        return selectionManager;
    }

    /**
     * Redraws the lists and the bars.
     */
    public void refresh() {
        if (groupAdapter != null) {
            groupAdapter.notifyDataSetChanged();
        }
        updateView();
    }

    public void updateView() {
    }

    /**
     * The preselected members have arrived: shows them.
     */
    public void onSelectionLoaded() {
        groupAdapter.refresh();
        listView.expandGroup(0);
    }

    /**
     * Opens the page for outside (email) members; pages that take them override it.
     */
    public void openEmailInput() {
    }

    public void setLoading(boolean cancelable) {
        host.showLoadingDelayed(0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    @Override
    public void onDestroy() {
        release();
        selectionManager.removeListener(groupAdapter);
        super.onDestroy();
    }
}
