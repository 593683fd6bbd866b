/*
 * Base for rows whose member details are looked up in the background before being drawn in full.
 * populateViews reads the model's data source flag. Rows not yet loaded, or whose earlier lookup
 * found nothing, show cached or placeholder content and start a job that queries the inherited
 * cache. A loaded model is shown directly, and one whose lookup is still running shows the
 * placeholder. When the job finishes, the model is updated, and the row is redrawn only if it
 * still holds the same user and join time.
 */
package app.member.list;

import android.support.annotation.NonNull;
import android.util.SparseIntArray;

import com.lanvilio.base.thread.Job;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;

import com.lanvilio.base.thread.JobExecutor;

/**
 * 加载带有缓存人员信息的列表项
 */

public abstract class LoadingMemberItem extends MemberItemHolder<Member> {
    public int memberId;
    public long timestamp;
    /**
     * Per-user load state for this holder: 3 while a lookup runs and 1 once details have arrived.
     * Entries never written read as 0.
     */
    public final SparseIntArray states = new SparseIntArray();
    /**
     * The last model shown after a successful lookup. It is reused when a later bind for an
     * already loaded user carries an invalid role.
     */
    public Member pendingModel;

    public abstract void showMember(@NonNull Member model);
    public abstract void showPlaceholder(@NonNull Member model);

    @Override
    public final void populateViews(@NonNull Member model) {
        memberId = model.getUserId();
        int dataSource = model.getDataSource();
        timestamp = model.getJoinTime();

        switch (dataSource) {
            case 0:
            case 2: {
                Integer state = states.get(memberId);
                // A user loaded earlier shows full content at once instead of briefly showing the
                // placeholder.
                if (state != null && state.equals(1)) {
                    if (MeetingMemberRole.INVALID.equals(model.getMemberInfo().getRole())) {
                        if (pendingModel != null) {
                            showMember(pendingModel);
                        } else {
                            showMember(model);
                        }
                    } else {
                        showMember(model);
                    }
                } else {
                    showPlaceholder(model);
                }

                // Marking both the model and the user as in progress sends a re-bind during the
                // lookup to the placeholder branch, so no second job starts.
                model.setDataSource(3);
                states.put(memberId, 3);
                JobExecutor.execute(new Job<MeetingMemberInfo>("Item findMember:" + model.getUserId()) {
                    @Override
                    public MeetingMemberInfo run() {
                        MeetingMemberInfo info = cache.findMember(model.getUserId());
                        if (info != null) {
                            info.setTimeStamp(model.getJoinTime());
                            info.getIsFemale();
                        }
                        return info;
                    }

                    @Override
                    public void finish(MeetingMemberInfo info) {
                        if (info != null) {
                            model.setDataSource(1);
                            model.setMemberInfo(info);

                            // 将成员信息绑定于正确的项（不在回收则绑定，反之忽略）
                            if (info.getUserId() == memberId && info.getTimestamp() == timestamp) {
                                states.put(memberId, 1);
                                showMember(model);
                                pendingModel = model;
                            }
                        } else {
                            // A miss stores an empty info and flag 2, so the next bind retries the
                            // lookup.
                            model.setDataSource(2);
                            model.setMemberInfo(new MeetingMemberInfo());
                        }
                    }
                });
            }
            break;
            case 1:
                showMember(model);
                break;
            case 3:
                showPlaceholder(model);
                break;
            default:
                break;
        }
    }
}
