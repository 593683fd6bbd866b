/*
 * Keeps three member lists (organizers, waiting members, customers) and turns them into group
 * header items. buildGroups resets and recomputes the has flags, and getVisibleMembers reads those
 * flags, so it reflects a stale or all-false state unless buildGroups ran after the last change.
 * The add methods append without removing duplicates, and clearAll empties the lists but leaves
 * the flags as they were.
 */
package app.member.list;

import java.util.ArrayList;
import java.util.List;

public class MemberList {
    public final List<Member> organizers = new ArrayList<>();
    public boolean hasOrganizers;

    public final List<Member> waitingMembers = new ArrayList<>();
    public boolean hasWaitingMembers;

    public final List<Member> customers = new ArrayList<>();
    public boolean hasCustomers;

    public boolean showOnline = true;

    public void clearAll() {
        organizers.clear();
        waitingMembers.clear();
        customers.clear();
    }

    /**
     * Groups come out in the order waiting room, organizers, customers, each only when non-empty,
     * and each carries the current showOnline value as its enabled flag.
     */
    public List<MemberGroupItem> buildGroups() {
        List<MemberGroupItem> groups = new ArrayList<>();
        hasOrganizers = false;
        hasWaitingMembers = false;
        hasCustomers = false;

        // 分组类型：0 参会者，1 等候室，2 客户，3 空分组
        int count = 0;
        if (waitingMembers.size() != 0) {
            count++;
            hasWaitingMembers = true;
            groups.add(new MemberGroupItem().setCount(waitingMembers.size()).setType(1).setEnabled(showOnline));
        }

        if (organizers.size() != 0) {
            count++;
            hasOrganizers = true;
            groups.add(new MemberGroupItem().setCount(organizers.size()).setType(0).setEnabled(showOnline));
        }

        if (customers.size() != 0) {
            count++;
            hasCustomers = true;
            groups.add(new MemberGroupItem().setCount(customers.size()).setType(2).setEnabled(showOnline));
        }

        // With 3 organizers and no other members, the single type 0 group is replaced by one type
        // 3 item with count 0. When all lists are empty, count stays 0 and an empty list is
        // returned.
        if (count == 1) {
            //当只有一组时，组名隐藏
            groups.clear();
            groups.add(new MemberGroupItem().setCount(0).setType(3).setEnabled(showOnline));
        }

        return groups;
    }

    public List<Member> getCustomers() {
        return customers;
    }

    public List<Member> getWaitingMembers() {
        return waitingMembers;
    }

    /**
     * Returns the live list of the first group that has members, checked in the order organizers,
     * waiting, customers, which differs from the header order; with no members it returns a new
     * empty list.
     */
    public List<Member> getVisibleMembers() {
        if (hasOrganizers) {
            return organizers;
        } else if (hasWaitingMembers) {
            return waitingMembers;
        } else if (hasCustomers) {
            return customers;
        }
        return new ArrayList<>();
    }

    public List<Member> getOrganizers() {
        return organizers;
    }

    public boolean isShowOnline() {
        return showOnline;
    }

    public void addCustomers(List<Member> data) {
        customers.addAll(data);
    }

    /**
     * Appends the other list's members to these three lists; the flags stay unchanged until the
     * next buildGroups.
     */
    public void addAllFrom(MemberList data) {
        organizers.addAll(data.getOrganizers());
        waitingMembers.addAll(data.getWaitingMembers());
        customers.addAll(data.getCustomers());
    }

    public void addWaitingMembers(List<Member> data) {
        waitingMembers.addAll(data);
    }

    public void addOrganizers(List<Member> data) {
        organizers.addAll(data);
    }

    public void setShowOnline(boolean showOnline){
        this.showOnline = showOnline;
    }
}
