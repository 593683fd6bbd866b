/*
 * Wraps a contact as a list item; getModel returns the contact last passed to setContact, or null
 * before that.
 */
package app.calllog.dialer.model;

import com.lanvilio.ylservice.model.Contact;

public class ContactItem implements ModelHolder<Contact> {
    public Contact contact;

    public ContactItem() {}

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    @Override
    public Contact getModel() {
        return this.contact;
    }

}
