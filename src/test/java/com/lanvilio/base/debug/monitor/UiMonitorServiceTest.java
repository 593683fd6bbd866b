/*
 * Starts the app from the launcher through AppStart.open, then drains every service start the
 * application recorded and keeps those aimed at UiMonitorService. Exactly one must appear,
 * carrying the cache log path as APP_LOG_PATH and resolvable through the package manager, so it is
 * declared in the manifest. The same intent is then used to create and start the service, whose
 * monitor must be a LooperMonitor.
 */
package com.lanvilio.base.debug.monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.debug.monitor.LooperMonitor;
import start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UiMonitorServiceTest {

    /** Opening the app (launcher, then guide page) starts the declared monitor once; it runs the looper monitor. */
    @Test
    public void startingActivitiesStartsTheUiMonitorOnce() throws Exception {
        UiMonitorService.isRunning = false; // a new process: the static flag of an earlier test's app is gone
        Activity activity = AppStart.open("", "");

        Application app = RuntimeEnvironment.getApplication();
        List<Intent> monitorStarts = new ArrayList<>();
        Intent started;
        // getNextStartedService removes each intent as it returns it, so the loop ends at null
        // once all recorded starts have been seen.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent() != null
                    && UiMonitorService.class.getName().equals(started.getComponent().getClassName())) {
                monitorStarts.add(started);
            }
        }
        assertEquals(1, monitorStarts.size());
        Intent intent = monitorStarts.get(0);
        // The expected path is the activity's cache directory followed by "/log/".
        assertEquals(activity.getCacheDir() + "/log/", intent.getStringExtra("APP_LOG_PATH"));
        assertNotNull(app.getPackageManager().resolveService(intent, 0));

        ServiceController<UiMonitorService> controller = Robolectric.buildService(UiMonitorService.class, intent);
        // create and then startCommand run the service's start path; the controller is destroyed
        // afterwards so the service does not outlive the test.
        assertTrue(controller.create().startCommand(0, 1).get().monitor instanceof LooperMonitor);
        controller.destroy();
    }
}
