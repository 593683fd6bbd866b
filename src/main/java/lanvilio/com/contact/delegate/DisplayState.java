package lanvilio.com.contact.delegate;

/**
 * How a contact list shows its rows: plain (idle) or with check boxes (multi-select).
 */
public enum DisplayState {
    StateIdle,
    StateMultiSelect
}
