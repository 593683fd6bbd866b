/*
 * Wraps a call log group as a list item; getModel returns whatever setCallLogGroup last stored, or
 * null until then.
 */
package app.calllog.dialer.model;

import com.lanvilio.ylservice.model.CallLogGroup;

public class CallLogGroupItem implements ModelHolder<CallLogGroup> {
    public CallLogGroup callLogGroup;
    public CallLogGroupItem() {}
    public void setCallLogGroup(CallLogGroup callLogGroup) {
        this.callLogGroup = callLogGroup;
    }
    @Override
    public CallLogGroup getModel() {
        return this.callLogGroup;
    }
}
