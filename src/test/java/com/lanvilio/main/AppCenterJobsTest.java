/*
 * Robolectric tests that sign in, open the schedule form and tap its meeting rooms row, which
 * starts MiniHostStarter, and then play the page's side of the JavaScript bridge. call posts a
 * JSON message through the interface the web view registered as "WVJBInterface", and answer parses
 * the callback script the native side loads back into the web view. openRoomPicker and openPicker
 * set the shared fields order, opened and mini, so every test runs them before any bridge call.
 * Toasts, dialogs, navigation and activity results are then checked through Robolectric shadows,
 * with idle draining the main looper after each step.
 */
package com.lanvilio.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.schedule.ScheduleHomeFragment;
import com.lanvilio.schedule.order.ScheduleOrderActivity;
import com.lanvilio.ylappcenter.miniapp.MiniHostStarter;
import com.lanvilio.ylservice.ServiceManager;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleRoomInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.common.album.ui.AlbumActivity;
import stubs.engine.Engine;
import stubs.engine.ScheduleBook;
import wendu.webviewjavascriptbridge.WVJBWebView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.lanvilio.main.GuideLoginTest.follow;
import static com.lanvilio.main.GuideLoginTest.idle;
import static com.lanvilio.ylschedule.R.id.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app center from the app's start: the schedule form offers the enterprise's meeting room
 * picker, a mini app in the web view; its page calls the native APIs through the JavaScript
 * bridge with a JSON argument and gets back the answer each API computes: the conference room
 * events, toast, alert, loading, time picker, title, navigation bar, locale, open window, and
 * the album and camera pickers of its file chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCenterJobsTest {

    @After
    public void signOut() {
        // A new GuideLoginTest is created only to reuse its sign-out hook, which waits for
        // background job threads before logging out.
        new GuideLoginTest().signOut();
    }

    ScheduleOrderActivity order;
    Intent opened;
    MiniHostStarter mini;

    /** Signs in, opens the schedule form and its meeting room picker; the page has loaded. */
    void openRoomPicker() throws Exception {
        // The account and the single room "room-1" are registered before sign-in, so the picker
        // has exactly one room to offer.
        Engine.registerAccount("alice", "secret", "Alice");
        ScheduleBook.instance().addRoom(new ScheduleRoomInfo("room-1", "Blue room", ""));
        MainActivity home = ScheduleJobsTest.signIn("alice", "secret");
        ((ScheduleHomeFragment) home.fragments.get(0)).getView().findViewById(btn_order).performClick();
        idle();
        // The order button's start is recorded on the home activity, so the form is followed from
        // there.
        order = (ScheduleOrderActivity) follow(home);
        openPicker();
    }

    /** The schedule form's meeting rooms row opens the picker at its address. */
    void openPicker() throws Exception {
        // No idle is needed before the peek, because the start is recorded as soon as the click
        // runs.
        order.findViewById(ll_rooms).performClick();
        // peek leaves the intent queued so follow can still take it; the request intent is kept so
        // the picker's result can later be routed back with receiveResult.
        opened = shadowOf(order).peekNextStartedActivityForResult().intent;
        mini = (MiniHostStarter) follow(order);
        WVJBWebView web = mini.getWebView();
        // The expected address is read from the H5 service, so the test does not fix the URL.
        assertEquals(ServiceManager.getH5Service().getMobileConferenceRoom(), shadowOf(web).getLastLoadedUrl());
        // the web view has loaded the page
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    /** The page calls a native API through the bridge; the answer the bridge hands back to it, or null for none. */
    static JSONObject call(MiniHostStarter mini, String api, String param) throws Exception {
        WVJBWebView web = mini.getWebView();
        // Each call gets its own id from nanoTime, so an answer can be matched to the call that
        // asked for it.
        String id = "cb-" + System.nanoTime();
        // For api "toast" and param {"text":"Saved"} this builds
        // {"name":"toast","param":{"text":"Saved"}}; with a null param the "param" key is left out
        // entirely, which is how the toast test gets a failure.
        String json = param == null ? "{\"name\":\"" + api + "\"}" : "{\"name\":\"" + api + "\",\"param\":" + param + "}";
        ((WVJBWebView.Bridge) shadowOf(web).getJavascriptInterface("WVJBInterface")).call(api, json, id);
        // The bridge handler posts its work to the main looper, so it has to be drained before the
        // answer can be looked for.
        idle();
        // The id is looked for in quoted JSON form; an API that answers only later, like alert or
        // the time picker, has not yet loaded a script holding this id, so the result is null and
        // the test reads the answer after acting.
        return shadowOf(web).getLastLoadedUrl().contains(JSONObject.quote(id)) ? answer(mini) : null;
    }

    @Test
    public void theRoomPickerHandsTheRoomsCheckedToTheScheduleForm() throws Exception {
        openRoomPicker();
        // The init answer echoes the event name and lists the rooms already checked, none on the
        // first open.
        JSONObject init = call(mini, "postMessage", "{\"event\":\"conferenceRoomInit\"}").getJSONObject("data");
        assertEquals("conferenceRoomInit", init.getString("event"));
        assertEquals(0, init.getJSONArray("checkedRooms").length());

        // A picker event carrying checked rooms finishes the mini app page with a result for the
        // form.
        call(mini, "postMessage", "{\"event\":\"conferenceRoomPicker\",\"checkedRooms\":[{\"roomId\":\"room-1\",\"roomName\":\"Blue room\"}]}");
        assertTrue(mini.isFinishing());
        // Robolectric does not deliver activity results on its own, so the mini page's code and
        // intent are handed to the form against the original request.
        shadowOf(order).receiveResult(opened, shadowOf(mini).getResultCode(), shadowOf(mini).getResultIntent());
        idle();
        assertEquals("Blue room", ((TextView) order.findViewById(tv_rooms)).getText().toString());

        // opened again, the picker starts from the room checked
        openPicker();
        // On the second open the init answer lists the room checked before, so the picker starts
        // from the form's current choice.
        init = call(mini, "postMessage", "{\"event\":\"conferenceRoomInit\"}").getJSONObject("data");
        assertEquals("room-1", init.getJSONArray("checkedRooms").getJSONObject(0).getString("roomId"));

        ((EditText) order.findViewById(et_subject)).setText("Board");
        order.findViewById(btn_submit).performClick();
        idle();
        // Submitting books one plan in ScheduleBook, and its first item carries the room chosen in
        // the picker.
        String plan = ScheduleBook.instance().planIds().get(0);
        ScheduleItem booked = ScheduleBook.instance().getScheduleByPlanId(plan).get(0);
        assertEquals("room-1", booked.getSimpleInfo().getRooms().get(0).getRoomId());
    }

    @Test
    public void thePageIsServedByTheNativeApis() throws Exception {
        openRoomPicker();
        // toast: shown, answered ok; without its param the call fails
        assertEquals("ok", call(mini, "toast", "{\"text\":\"Saved\",\"duration\":1000}").getJSONObject("data").getString("msg"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // With no param the toast call is still answered, but with "failure" as its message.
        assertEquals("failure", call(mini, "toast", null).getJSONObject("data").getString("msg"));

        // alert: the answer waits for the button pressed
        assertNull(call(mini, "alert", "{\"title\":\"Leave?\",\"content\":\"Unsaved\",\"confirmText\":\"Yes\",\"cancelText\":\"No\"}"));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The alert's left button cancels it: the delayed answer reports isConfirm false and
        // isCancel true.
        alert.findViewById(com.lanvilio.base.R.id.bs_alert_left).performClick();
        idle();
        assertFalse(alert.isShowing());
        JSONObject pressed = answer(mini).getJSONObject("data");
        assertFalse(pressed.getBoolean("isConfirm"));
        assertTrue(pressed.getBoolean("isCancel"));

        // loading, closed by closeLoading
        call(mini, "loading", "{\"text\":\"Wait\",\"duration\":60000}");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // closeLoading takes no param; it closes the loading dialog opened just before.
        call(mini, "closeLoading", null);
        assertFalse(loading.isShowing());

        // time picker: the time confirmed; closeTimePicker closes a second one
        Calendar when = Calendar.getInstance();
        // set leaves the seconds and milliseconds at their current values, so the checks stop at
        // minute precision.
        when.set(2030, Calendar.MARCH, 4, 15, 30);
        // The column types ask for a date, an hour and a minute column; the call has no answer
        // until a choice is confirmed.
        assertNull(call(mini, "timePicker", "{\"current\":" + when.getTimeInMillis() + ",\"columnTypes\":[\"yeartodate\",\"hour\",\"minute\"]}"));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first TextView found in the picker's view tree is clicked, and the answer read next
        // shows that click confirms the picker.
        firstText(picker.getWindow().getDecorView()).performClick();
        idle();
        Calendar picked = Calendar.getInstance();
        // The answer's "datetime" is in milliseconds; turning it back into a calendar yields 4
        // March 2030, 15:30, the same moment that was passed in.
        picked.setTimeInMillis(answer(mini).getJSONObject("data").getLong("datetime"));
        assertEquals(2030, picked.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, picked.get(Calendar.MONTH));
        assertEquals(4, picked.get(Calendar.DAY_OF_MONTH));
        assertEquals(15, picked.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, picked.get(Calendar.MINUTE));
        // A second picker is opened without column types; its answer is never read, since
        // closeTimePicker dismisses it.
        call(mini, "timePicker", "{\"current\":" + when.getTimeInMillis() + "}");
        picker = ShadowDialog.getLatestDialog();
        assertEquals("ok", call(mini, "closeTimePicker", null).getJSONObject("data").getString("msg"));
        assertFalse(picker.isShowing());

        // title and navigation bar
        assertEquals("ok", call(mini, "setTitle", "{\"title\":\"Rooms on floor 3\"}").getJSONObject("data").getString("msg"));
        // setTitle writes into the mini page's own title view.
        assertEquals("Rooms on floor 3", mini.getTitleTextView().getText().toString());
        call(mini, "hideNavigationBar", null);
        // Hiding and showing the navigation bar switch the bar view between GONE and VISIBLE.
        assertEquals(View.GONE, mini.getTitleBar().getBarView().getVisibility());
        call(mini, "showNavigationBar", null);
        assertEquals(View.VISIBLE, mini.getTitleBar().getBarView().getVisibility());

        // The locale reported is "en", the default locale under Robolectric.
        assertEquals("en", call(mini, "getLocale", null).getJSONObject("data").getString("locale"));

        // another window of the mini app, with its client id
        call(mini, "openWindow", "{\"url\":\"https://cloud.example/rooms?clientId=abc&x=1\",\"title\":\"Floor\",\"hideBar\":true}");
        // getNextStartedActivity takes the started intent off the queue; here it is only
        // inspected, not followed.
        Intent window = shadowOf(mini).getNextStartedActivity();
        assertEquals(MiniHostStarter.class.getName(), window.getComponent().getClassName());
        // The clientId in the URL's query, "abc" here, is passed on as the CLIENT_ID extra, along
        // with the title and hideBar as HIDE_BAR.
        assertEquals("abc", window.getStringExtra("CLIENT_ID"));
        assertEquals("Floor", window.getStringExtra("title"));
        assertTrue(window.getBooleanExtra("HIDE_BAR", false));
    }

    @Test
    public void theFileChooserTakesPicturesFromTheAlbumOrTheCamera() throws Exception {
        openRoomPicker();
        WVJBWebView web = mini.getWebView();
        List<Uri[]> chosen = new ArrayList<>();
        // Each delivery is appended to chosen, so index 0 holds the album result and index 1 the
        // camera result.
        ValueCallback<Uri[]> files = new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                chosen.add(value);
            }
        };

        // the page's file input asks for two pictures of the album
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, files, null));
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"count\":2,\"sourceType\":\"album\"}");
        // The album request is peeked so follow can start AlbumActivity, and it is kept to route
        // the album's result back.
        Intent albumIntent = shadowOf(mini).peekNextStartedActivityForResult().intent;
        Activity album = follow(mini);
        // AlbumActivity in turn starts the system's picker for a result, whose request intent is
        // kept for the reply.
        Intent system = shadowOf(album).peekNextStartedActivityForResult().intent;
        Intent gallery = new Intent();
        // The clip holds three pictures, but the page asked for two, so only media/1 and media/2
        // reach the callback.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/3")));
        gallery.setClipData(clip);
        shadowOf(album).receiveResult(system, Activity.RESULT_OK, gallery);
        // Results are relayed by hand at both levels: from the system picker to the album, then
        // from the album to the mini page.
        shadowOf(mini).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        assertArrayEquals(new Uri[]{Uri.parse("content://media/1"), Uri.parse("content://media/2")}, chosen.get(0));

        // and then one from the camera, once it may be used
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, files, null));
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"count\":1,\"sourceType\":\"camera\"}");
        Intent camera = shadowOf(mini).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera answers with an empty intent; the single URI delivered is the file prepared
        // before the capture, whose path ends in ".jpg".
        shadowOf(mini).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertEquals(1, chosen.get(1).length);
        assertTrue(chosen.get(1)[0].getPath().endsWith(".jpg"));
    }

    /** the answer the bridge handed back to the page last */
    static JSONObject answer(MiniHostStarter mini) throws Exception {
        // The bridge answers by loading a script into the web view, so the last loaded URL holds
        // the latest answer.
        String script = shadowOf(mini.getWebView()).getLastLoadedUrl();
        String prefix = "window.WVJBCallback(";
        // The text between the last "window.WVJBCallback(" and the final character is wrapped in
        // brackets and parsed as an argument list; for window.WVJBCallback("cb-1","{...}") the
        // second argument is the answer, itself a JSON string.
        JSONArray args = new JSONArray("[" + script.substring(script.lastIndexOf(prefix) + prefix.length(), script.length() - 1) + "]");
        return new JSONObject(args.getString(1));
    }

    static TextView firstText(View view) {
        // A view that is itself a TextView is returned at once; buttons extend TextView and so
        // count too.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        // Children are searched depth first in order, and a view that is not a ViewGroup ends the
        // loop at once, so a leaf that is no TextView yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = firstText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
