// Stand-in for the chat engine's group service (com.lanvilio.group.Group): each native call is
// answered by the chat server model (ChatServer).
package stubs.engine;

import com.lanvilio.group.types.FetchGroupDataResult;
import com.lanvilio.group.types.SearchGroupResult;
import com.lanvilio.group.types.FetchGroupSummaryDataResult;
import com.lanvilio.group.types.FetchMemberNumLimitResult;
import com.lanvilio.group.types.GroupOperationResult;
import com.lanvilio.group.types.SearchGroupParam;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

@Implements(className = "com.lanvilio.group.Group", isInAndroidSdk = false)
public class ShadowGroup {

    @Implementation
    protected static FetchGroupSummaryDataResult fetchGroupSummaryData(String groupId) {
        return ChatServer.fetchGroupSummaryData(groupId);
    }

    @Implementation
    protected static SearchGroupResult searchGroup(SearchGroupParam param) {
        return ChatServer.searchGroup(param);
    }

    @Implementation
    protected static FetchMemberNumLimitResult fetchMemberNumLimit() {
        return ChatServer.fetchMemberNumLimit();
    }

    @Implementation
    protected static FetchGroupDataResult fetchGroupData(String groupId) {
        return ChatServer.fetchGroupData(groupId);
    }

    @Implementation
    protected static SearchGroupResult fetchJoinedGroupList() {
        return ChatServer.fetchJoinedGroupList();
    }

    @Implementation
    protected static SearchGroupResult searchPublicGroup(String key, int count, String lastId) {
        return ChatServer.searchPublicGroup(key, count, lastId);
    }

    @Implementation
    protected static GroupOperationResult applyToJoinGroup(String groupId, String applyMsg) {
        return ChatServer.applyToJoinGroup(groupId, applyMsg);
    }

    @Implementation
    protected static GroupOperationResult inviteUsersJoinGroup(String groupId, ArrayList<String> userIds) {
        return ChatServer.inviteUsersJoinGroup(groupId, userIds);
    }

    @Implementation
    protected static GroupOperationResult transferGroupOwner(String groupId, String userId) {
        return ChatServer.transferGroupOwner(groupId, userId);
    }
}
