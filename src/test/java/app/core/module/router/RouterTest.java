package app.core.module.router;

import com.lanvilio.call.TalkRouter;
import com.lanvilio.calllog.CalllogHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /** The Application's start loads the @Route table; the screens look paths up as the guide page and home page do. */
    @Test
    public void theAppsRoutePathsResolveAfterStart() {
        Object talk = Router.find("/yltalk/router");
        assertEquals(TalkRouter.class, talk.getClass());
        assertSame(talk, Router.getService("/yltalk/router"));

        Object calllog = Router.find("/ylcalllog/app/calllog");
        assertEquals(CalllogHomeFragment.class, calllog.getClass());
        assertNotSame(calllog, Router.find("/ylcalllog/app/calllog"));

        assertNull(Router.find("/ylnothing/router"));
    }
}
