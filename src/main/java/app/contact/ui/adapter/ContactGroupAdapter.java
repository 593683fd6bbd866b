/*
 * Feeds an expandable list with two fixed groups. Group 0 is copied from the selection manager on
 * every refresh or notification. Group 1 is filtered from a cached company contact list, which is
 * fetched once from the contact service: the root node first, then its leaf nodes through a job
 * whose result is handed to finish. The adapter registers itself with the manager at construction,
 * and BaseDelegate.onDestroy unregisters it. Row check boxes read the manager directly, so they
 * stay in step with both groups.
 */
package app.contact.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvilio.base.thread.Job;
import com.lanvilio.base.thread.JobExecutor;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.adapter.SelectionListener;
import app.contact.selection.ContactSelectionManager;
import app.core.base.callback.ResultCallback;
import app.talk.common.ui.util.ImageLoader;
import lanvilio.com.ylcontact.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's list: group 0 holds the members picked so far, group 1 the company's people and
 * rooms (filtered by the search text); each row's box shows the selection manager's state.
 */
public class ContactGroupAdapter extends BaseExpandableListAdapter implements SelectionListener {
    public final Context context;
    public final ContactSelectionManager manager;
    public final boolean showCheckBox;
    public final List<SelectableModel> selectedGroup = new ArrayList<>();
    public final List<Contact> companyGroup = new ArrayList<>();
    /**
     * Stays null until the first load finishes; an empty list means the load finished with no
     * contacts, and refresh then never fetches again.
     */
    public List<Contact> allContacts;
    /**
     * Always stored trimmed and lowercased; "" lets every contact through.
     */
    public String filter = "";

    public ContactGroupAdapter(Context context, ContactSelectionManager manager, boolean showCheckBox) {
        this.context = context;
        this.manager = manager;
        this.showCheckBox = showCheckBox;
        manager.addListener(this);
    }

    public ContactSelectionManager getManager() {
        return manager;
    }

    public void clear() {
        selectedGroup.clear();
        companyGroup.clear();
        // Calls the base notify on purpose: the override would refill group 0 from the manager,
        // and a cleared group must stay empty.
        super.notifyDataSetChanged();
    }

    /**
     * Rebuilds the picked group, and loads the company's contacts the first time.
     */
    public void refresh() {
        // Group 0 is rebuilt from the manager on every refresh, loaded or not.
        selectedGroup.clear();
        selectedGroup.addAll(manager.getSelectedModels());
        // Once contacts are cached, only the current filter is reapplied, with no service call.
        if (allContacts != null) {
            setFilter(filter);
            return;
        }
        ServiceManager.getContactService().getCompanyRoot(false, false, false, new ResultCallback<Contact, Void>() {
            @Override
            public void onSuccess(final Contact root) {
                // A null root leaves allContacts null, so the next refresh asks the service again.
                if (root == null) {
                    return;
                }
                JobExecutor.submit(new Job<List<Contact>>("loadCompanyContacts") {
                    @Override
                    public List<Contact> run() {
                        return ServiceManager.getContactService().syncGetLeafNode(root);
                    }

                    @Override
                    public void finish(List<Contact> contacts) {
                        // A null answer is stored as an empty list so later refreshes treat the
                        // contacts as loaded.
                        allContacts = contacts == null ? new ArrayList<Contact>() : contacts;
                        // Reapplies the filter as it is when the load ends, so text typed during
                        // the load is honored.
                        setFilter(filter);
                    }
                });
            }
        });
        // Redraws right away so group 0 shows before the company contacts arrive.
        super.notifyDataSetChanged();
    }

    /**
     * Shows the company contacts whose name or pinyin holds the text ("" for all).
     */
    public void setFilter(String text) {
        // For example "  Li " becomes "li", and null becomes "".
        filter = text == null ? "" : text.trim().toLowerCase();
        companyGroup.clear();
        if (allContacts != null) {
            for (Contact contact : allContacts) {
                // With an empty filter every cached contact is listed; matches is only reached
                // with text.
                if (TextUtils.isEmpty(filter) || matches(contact)) {
                    companyGroup.add(contact);
                }
            }
        }
        super.notifyDataSetChanged();
    }

    public boolean matches(Contact contact) {
        if (contact.getName() == null) {
            return false;
        }
        String name = contact.getName().getValue();
        String pinyin = contact.getName().getPinyin();
        // Both sides are lowercased, so filter "zh" matches pinyin "ZhangSan"; a contact with no
        // name object never matches.
        return (name != null && name.toLowerCase().contains(filter))
                || (pinyin != null && pinyin.toLowerCase().contains(filter));
    }

    @Override
    public void notifyDataSetChanged() {
        // BaseDelegate.refresh calls this, so any selection change shows in group 0 as well as in
        // the boxes.
        selectedGroup.clear();
        selectedGroup.addAll(manager.getSelectedModels());
        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // Both groups are always present, even when empty, which lets the page expand groups 0 and
        // 1 unconditionally.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupPosition == 0 ? selectedGroup.size() : companyGroup.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public SelectableModel getChild(int groupPosition, int childPosition) {
        return groupPosition == 0 ? selectedGroup.get(childPosition) : companyGroup.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, matching hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group 0 header formats the current picked count into its string.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contact_section_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_section_letter)).setText(groupPosition == 0
                ? context.getString(R.string.contact_picker_selected, selectedGroup.size())
                : context.getString(R.string.contact_picker_company));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contact_search_item, parent, false);
        }
        SelectableModel model = getChild(groupPosition, childPosition);
        TextView title = convertView.findViewById(R.id.title);
        TextView subTitle = convertView.findViewById(R.id.sub_title);
        // Group 0 can hold picked models that are not Contact; those show only their id, with no
        // subtitle or avatar.
        if (model instanceof Contact) {
            Contact contact = (Contact) model;
            // A contact without a name object is titled by its node id.
            title.setText(contact.getName() == null ? contact.getNodeId() : contact.getName().getValue());
            String number = contact.getInfo() == null ? null : contact.getInfo().getNumber();
            subTitle.setText(number);
            subTitle.setVisibility(TextUtils.isEmpty(number) ? View.GONE : View.VISIBLE);
            ImageLoader.loadContactAvatar((android.widget.ImageView) convertView.findViewById(R.id.icon), contact);
        } else {
            title.setText(model.getId());
            subTitle.setVisibility(View.GONE);
        }
        CheckBox box = convertView.findViewById(R.id.contact_check_status);
        // The box itself takes no taps, so a touch reaches the list's child click and
        // onItemClicked.
        box.setClickable(false);
        box.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // An excluded row shows checked and disabled whether or not it is also picked.
        boolean locked = manager.isExcluded(model);
        box.setChecked(locked || manager.isSelected(model));
        box.setEnabled(!locked);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Must be true, or the list would not deliver child clicks to the page.
        return true;
    }
}
