/*
 * Backs a list of interpreter contacts. setContacts converts the supplied ScheduleInterpretersInfo
 * records into Contact objects through ModelUtil and replaces the adapter's list. getView renders
 * each entry with its name, a source-target language pair and an avatar. Rows keep a
 * ContactRowHolder in the view tag, so the layout is inflated and its child views looked up only
 * when no recycled view is passed in.
 */
package app.schedule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vc.sdk.ScheduleInterpretersInfo;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.module.base.adapter.BaseListAdapter;
import app.talk.common.ui.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseListAdapter {
    public List<Contact> contacts = new ArrayList<>();

    public ContactAdapter(Context context) {
        super(context);
    }

    /**
     * Clears before adding, so each call replaces the previous contents rather than appending to
     * them.
     */
    public void setContacts(ArrayList<ScheduleInterpretersInfo> data) {
        contacts.clear();
        List<Contact> dataObj = ModelUtil.convert(data);
        contacts.addAll(dataObj);
    }

    public int getCount() {
        return contacts.size();
    }

    public Object getItem(int position) {
        return contacts.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ContactRowHolder rowHolder;
        if (convertView == null) {
            rowHolder = new ContactRowHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_member_item_contact, parent, false);
            rowHolder.iconView = convertView.findViewById(R.id.contact_icon);
            rowHolder.nameView = convertView.findViewById(R.id.contact_screen_name);
            rowHolder.numberView = convertView.findViewById(R.id.contact_number);
            convertView.setTag(rowHolder);
        } else {
            rowHolder = (ContactRowHolder) convertView.getTag();
        }
        Contact contact = (Contact) getItem(position);
        if (contact != null) {
            // An empty name is written explicitly as "" because a recycled row would otherwise
            // keep the previous contact's name.
            if (!TextUtils.isEmpty(contact.getName().getValue())) {
                rowHolder.nameView.setText(contact.getName().getValue());
            } else {
                rowHolder.nameView.setText("");
            }
            // Joins the two converted language values with a hyphen: if convertLanguage returns
            // "A" for the source and "B" for the target, the row shows "A-B".
            rowHolder.numberView.setText(ModelUtil.convertLanguage(contact.getSourceLanguage()) + "-"
                    + ModelUtil.convertLanguage(contact.getTargetLanguage()));
            ImageLoader.load(rowHolder.iconView, contact, com.lanvilio.module.common.R.drawable.head_personal_default, false);
        }
        return convertView;
    }

    /**
     * Caches the three child views of one inflated row so recycled rows skip the findViewById
     * lookups.
     */
    public class ContactRowHolder {
        public TextView nameView;
        public CircleImageView iconView;
        public TextView numberView;
    }
}
