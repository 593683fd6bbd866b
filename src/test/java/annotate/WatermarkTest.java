package annotate;

import android.graphics.Rect;
import android.view.View;

import com.lanvilio.call.CallFlowTest;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MeetingSettingActivity;
import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.ylmodulemeetinglayout.render.view.AnnotateContainerView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import base.watermark.WaterMarkBuilder;
import stubs.engine.Engine;
import stubs.engine.ShadowMeetingViewJNI;
import stubs.engine.ShadowWhiteboardJNI;

import static org.junit.Assert.assertEquals;

/**
 * The watermark: where the host asks for it, a share shows the signed-in viewer's name and
 * contact over it.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermarkTest {

    @After
    public void close() {
        MeetingScreen.close();
    }

    @Test
    public void whiteboardInTheHostsLayoutCarriesTheViewersName() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        // Bob turns the watermark on in the meeting settings
        MeetingScreen.more(call, R.string.tk_more_call_settings);
        MeetingSettingActivity settings = (MeetingSettingActivity) GuideLoginTest.follow(call);
        CallFlowTest.click(settings.watermarkItem.toggle);
        CallFlowTest.click(settings.watermarkDialog.confirmButton);
        settings.onBackPressed();
        Engine.Member aliceMember = Engine.joinAs(meeting, alice);
        // the layout's first window shows Alice, or what is shared while someone shares
        ShadowMeetingViewJNI.hostSetsCustomLayout(meeting, 2, 1, 0, aliceMember.userId, meeting.selfUserId);
        ShadowMeetingViewJNI.hostPrefersTheSharer(meeting, 1);
        ShadowWhiteboardJNI.openAs(meeting, aliceMember);
        CallFlowTest.waitFor("the whiteboard page and the layout's", () -> call.viewGroup.videoPagerView.getViewPager().getAdapter().getCount() == 2);

        // the viewer turns to the layout's page with a swipe across the video
        View video = call.viewGroup.videoPagerView;
        MeetingScreen.touch(call, video, video.getWidth() * 0.9f, video.getHeight() / 2f, -video.getWidth() * 0.8f, 0);
        assertEquals(1, call.viewGroup.videoPagerView.getViewPager().getCurrentItem());
        // over the sharer's window, which takes its place on the page
        CallFlowTest.waitFor("the watermark on the page", () -> shown(MeetingScreen.find(call.getWindow().getDecorView(), WaterMarkBuilder.WaterMarkView.class)));
        WaterMarkBuilder.WaterMarkView watermark = MeetingScreen.find(call.getWindow().getDecorView(), WaterMarkBuilder.WaterMarkView.class);
        assertEquals(AnnotateContainerView.class, watermark.getParent().getClass());
        assertEquals("Bob bob", watermark.text);
        ShadowWhiteboardJNI.closeAs(meeting, aliceMember);
        CallFlowTest.waitFor("the whiteboard's page gone", () -> call.viewGroup.videoPagerView.getViewPager().getAdapter().getCount() == 1);
    }

    private static boolean shown(View view) {
        return view != null && view.getGlobalVisibleRect(new Rect());
    }
}
