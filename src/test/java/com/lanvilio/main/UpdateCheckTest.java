/*
 * Drives the guide screen against the shadowed YTMS native layer to check which published packages
 * lead to the update screen. The test publishes a package, opens the guide, waits for native init,
 * and then toggles the agree box. It checks that an older package starts nothing. A newer one
 * starts the update screen with a downloaded file path, and the test renders that screen to
 * compare its version line and release note.
 */
package com.lanvilio.main;

import android.content.Intent;
import android.os.Looper;

import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.videophone.UpdateActivity;
import com.lanvilio.ylservice.NativeInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stubs.engine.ShadowYtmsJNI;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Agreeing on the guide page registers with YTMS; a package newer than the app is offered for install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void aNewerPackageIsOffered() throws Exception {
        ShadowYtmsJNI.publishPackage("4.4.0", "Older", true);
        GuideActivity guide = (GuideActivity) AppStart.open("", "");
        // Polls at most 500 rounds of looper idling plus a 10 ms sleep, about five seconds, and
        // stops once init is reported; it does not fail by itself if init never completes.
        for (int i = 0; i < 500 && !NativeInit.isInited(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        guide.agreeCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the app registers with its own version (4.4.3): an older package is not offered
        assertNull(shadowOf(guide).getNextStartedActivity());

        ShadowYtmsJNI.publishPackage("9.1.0", "Faster joining", false);
        // Two clicks uncheck and re-check the box, so agreeing happens afresh now that 9.1.0 is
        // published.
        guide.agreeCheckBox.performClick();
        guide.agreeCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        // The PATH extra must name a file that already exists on disk, not just a string.
        assertTrue(new File(next.getStringExtra("PATH")).isFile());
        // The update screen is built from the very intent the guide started, as the system would
        // launch it.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        assertEquals(update.getString(R.string.main_update_new_version, "9.1.0"), update.newVersionText.getText().toString());
        assertEquals("Faster joining", update.releaseNoteText.getText().toString());
    }
}
