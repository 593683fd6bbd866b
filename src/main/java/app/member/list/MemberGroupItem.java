/*
 * Header item for one group of members, holding its member count, expanded state and enabled flag;
 * the setters return this so MemberList can chain them when it builds groups.
 */
package app.member.list;

public class MemberGroupItem extends MemberItemBase {
    public boolean expanded;
    public int count;
    public boolean enabled = true;

    public int getCount() {
        return count;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public MemberGroupItem setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so a chain can continue with MemberGroupItem's
     * own setters.
     */
    @Override
    public MemberGroupItem setType(int type) {
        super.setType(type);
        return this;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public MemberGroupItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
