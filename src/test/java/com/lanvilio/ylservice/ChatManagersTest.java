/*
 * Robolectric test of GroupManager's group calls, made as Alice after a real log-in: listing
 * joined groups and members, checking ownership, and moving ownership to Bob. The answer helper
 * turns each asynchronous ResultCallback into a return value by idling the main looper until the
 * callback fires, so the steps run strictly one after another.
 */
package com.lanvilio.ylservice;

import android.os.Looper;

import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.chat.data.GroupMember;
import com.lanvilio.ylservice.manager.GroupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

import app.core.base.callback.ResultCallback;
import stubs.engine.ChatServer;
import stubs.engine.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group calls of the chat screens, through GroupManager, against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatManagersTest {

    @Test
    @SuppressWarnings("unchecked")
    public void joinedGroupsAndMembersComeFromTheServerAndTransferMovesTheOwner() throws Exception {
        Engine.Account alice = Engine.registerAccount("13800000001", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("13800000002", "secret", "Bob");
        ChatServer.Group team = ChatServer.createGroup("Team", alice.uid, false, bob.uid);
        // Alice is not in "Others", so only Team is among her joined groups.
        ChatServer.createGroup("Others", bob.uid, true);
        AccountServiceTest.awaitStart();
        ServiceManager.getAccountService().login("13800000001", "secret", null);
        shadowOf(Looper.getMainLooper()).idle();

        List<GroupData> joined = (List<GroupData>) answer(cb -> GroupManager.getJoinedGroupList(cb));
        assertEquals(1, joined.size());
        assertEquals("Team", joined.get(0).getName());
        List<GroupMember> members = (List<GroupMember>) answer(cb -> GroupManager.getGroupMemberList(team.id, cb));
        // The owner comes first in the member list, then Bob.
        assertEquals("Alice", members.get(0).getUserName());
        assertEquals("Bob", members.get(1).getUserName());
        // isManager answers true while Alice owns the group.
        assertEquals(true, answer(cb -> GroupManager.isManager(team.id, cb)));

        // A successful transfer hands null to onSuccess.
        assertNull(answer(cb -> GroupManager.transferGroupOwner(team.id, bob.uid, cb)));
        assertEquals(false, answer(cb -> GroupManager.isManager(team.id, cb)));
        GroupData group = (GroupData) answer(cb -> GroupManager.getGroupData(team.id, true, cb));
        assertEquals("Bob", group.getOwner().getUserName());
        // The former owner stays in the group as its first user.
        assertEquals("Alice", group.getUserDatas().get(0).getUserName());
        // Alice, no longer the owner, cannot transfer the group back; the server answers with its
        // not-allowed error.
        assertEquals("failed " + ChatServer.ERR_NOT_ALLOWED, answer(cb -> GroupManager.transferGroupOwner(team.id, alice.uid, cb)));
    }

    /** what the call's callback hears on the main thread: the result, or "failed <error>" */
    private static Object answer(Consumer<ResultCallback> call) throws InterruptedException {
        // Single-element arrays let the anonymous callback store values that the method reads
        // afterwards.
        final Object[] heard = new Object[1];
        final boolean[] done = new boolean[1];
        call.accept(new ResultCallback<Object, Object>() {
            @Override
            public void onSuccess(Object result) {
                heard[0] = result;
                done[0] = true;
            }

            @Override
            public void onFailure(Object error) {
                // A failure becomes a "failed ..." string, so tests can tell it apart from a
                // result.
                heard[0] = "failed " + error;
                done[0] = true;
            }
        });
        // Waits up to 500 rounds of 10 ms, idling the main looper each time so callbacks posted
        // there can run.
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the callback was answered", done[0]);
        return heard[0];
    }
}
