package lanvilio.com.ylcontact;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.picker.ContactPickerActivity;
import app.contact.selection.ContactSelectionManager;
import app.contact.ui.adapter.ContactGroupAdapter;
import app.group.select.DefaultGroupSelectDelegate;
import lanvilio.com.contact.ContactDetailActivity;

/**
 * The home page's contacts tab: the company's people as the contact picker lists them, a tap
 * opening the contact's card, and the user's groups.
 */
@Route(path = "/ylcontacts/app/contacts")
public class ContactHomeFragment extends YlCompatFragment {
    public ExpandableListView listView;
    public ContactGroupAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.contact_home_fragment;
    }

    @Override
    public void initViews(View view) {
        listView = view.findViewById(R.id.lv_contacts);
        // the picker's list with nothing to pick: only its group of the company's people
        adapter = new ContactGroupAdapter(getActivity(), new ContactSelectionManager(), false) {
            @Override
            public int getGroupCount() {
                return 1;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                return super.getChildrenCount(1);
            }

            @Override
            public SelectableModel getChild(int groupPosition, int childPosition) {
                return super.getChild(1, childPosition);
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                return super.getGroupView(1, isExpanded, convertView, parent);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ContactDetailActivity.start(getActivity(), (Contact) adapter.getChild(groupPosition, childPosition));
                return true;
            }
        });
        adapter.refresh();
        listView.expandGroup(0);
        view.findViewById(R.id.tv_contact_groups).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ContactPickerActivity.intentOf(getActivity(), DefaultGroupSelectDelegate.class));
            }
        });
    }
}
