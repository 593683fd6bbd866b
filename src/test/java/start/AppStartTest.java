/*
 * Checks under Robolectric that opening the app through AppStart lands on GuideActivity, that the
 * guide's login text appears among the activity's texts, and that the location preference in the
 * SharedPreferencesHelper file already reads "international".
 */
package start;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanvilio.main.R;
import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.vc.mobile.EntranceApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theAppStartsOnTheGuidePage() throws Exception {
        Activity activity = AppStart.open("", "");

        assertEquals(GuideActivity.class, activity.getClass());
        assertTrue(AppStart.texts(activity).contains(activity.getString(R.string.main_guide_login)));
        // the Application wrote this build's defaults before starting the rest
        SharedPreferences sp = activity.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
        // Reading with a null default makes a missing key fail the check instead of passing on a
        // fallback value.
        assertEquals("international", sp.getString(EntranceApplication.LOCATION, null));
    }
}
