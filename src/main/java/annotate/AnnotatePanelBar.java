/*
 * Builds and drives an in-call annotation toolbar: a bottom bar of paint, eraser, undo, redo,
 * clear and save buttons, a brush-style picker above it, and a floating exit button, all added to
 * the host's content view in attach. Clicks go through onToolClick and the per-button handlers
 * into AnnotateOperateHelper. Each choice is also written to one of four MutableLiveData fields
 * whose observers repaint the selection state, so the controller and the UI stay in step only
 * because both are written together. Listeners registered in attach and removed in detachView
 * react to annotation start and stop, undo/redo availability, canvas touches, the annotate on/off
 * switch and moves into the lobby. currentRecord holds the active annotation and gates saving,
 * default pens and undo/redo updates.
 */
package annotate;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.arch.lifecycle.MutableLiveData;

import com.lanvilio.ylannotate.entity.FileTypeEntity;
import com.lanvilio.ylannotate.entity.InputModeEntity;
import com.lanvilio.ylannotate.entity.PenColorEntity;
import com.lanvilio.ylannotate.entity.PenSizeEntity;
import com.lanvilio.ylannotate.entity.PenTypeEntity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.yltalk.R;

import app.annotation.model.AnnotateInfo;
import app.annotate2.AnnotateListener;
import app.annotate2.AnnotateService;
import app.annotate2.AnnotationRemovedListener;
import app.annotate2.DefaultAnnotateListener;
import app.annotate2.DefaultAnnotationRemovedListener;
import app.window.annotate.AnnotateOperateHelper;
import app.core.common.dialog.BaseDialog;
import app.log.Logger;
import app.core.base.util.ClickGuard;
import app.core.base.util.ToastUtil;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;
import app.call.bar.BaseCallBar;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.core.talk.popup.ActionMenuPopup;
import app.core.ui.widget.click.ThrottleClickListener;
import lib.common.base.dialog.ConfirmDialog;

import java.io.File;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * CNAME:AnnotatePanelBar
 * CDESCRIPTION:批注面板
 */

public class AnnotatePanelBar extends BaseCallBar {

    /**
     * Static lookups from picker view ids to pen settings, built once. onToolClick tries them in
     * the order type, size, color, and updatePenColor reads the color map to decide which swatch
     * is selected.
     */
    public static final Map<Integer, PenTypeEntity> penTypeByViewId = createPenTypeMap();
    public static final Map<Integer, PenSizeEntity> penSizeByViewId = createPenSizeMap();
    public static final Map<Integer, PenColorEntity> penColorByViewId = createPenColorMap();
    /**
     * Formats file names for saved images as year, month, day, then hour, minute, second and
     * milliseconds. Names made this way sort by time and differ for saves made at least a
     * millisecond apart.
     */
    public static final DateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");

    /**
     * These three view holders are created in attach and stay null before it. That is why methods
     * that can run earlier read them into locals and null-check them.
     */
    public AnnotateBarViews barViews;
    public BrushStyleViews brushStyleViews;
    public TextView stopAnnotateButton;

    /**
     * Receives every drawing command from this bar. onAnnotationStarted points it at the new
     * annotation id before any default pen is applied.
     */
    public final AnnotateOperateHelper annotateController = new AnnotateOperateHelper();

    /**
     * Mirrors the annotate on/off switch delivered to annotateSwitchListener. show() and the touch
     * handler do nothing while it is false.
     */
    public boolean barShown = false;
    /**
     * Set when an annotation starts and cleared only by a stop carrying the same id. Saving and
     * applyDefaultPen need it to be non-null.
     */
    public AnnotateInfo currentRecord;

    /**
     * UI-side copies of the controller state. The observers added in attach turn each setValue
     * into a view update, and getValue supplies the current mode, type or color to onPaintClick
     * and getPenDrawableRes.
     */
    public final MutableLiveData<InputModeEntity> inputModeData = new MutableLiveData<>();
    public final MutableLiveData<PenTypeEntity> penTypeData = new MutableLiveData<>();
    public final MutableLiveData<PenSizeEntity> penSizeData = new MutableLiveData<>();
    public final MutableLiveData<PenColorEntity> penColorData = new MutableLiveData<>();

    /**
     * Both are created in attach. The popup offers the two clear choices handled by
     * onActionMenuItem, and the dialog asks before erasing everything.
     */
    public ActionMenuPopup actionMenuPopup;
    public ConfirmDialog clearConfirmDialog;

    /**
     * Created in attach. It is shown when write-storage permission is refused, and its confirm
     * button opens the app's system settings page.
     */
    public ConfirmDialog permissionDialog;

    /**
     * Moving into the lobby closes the popup and both dialogs. It dereferences them without null
     * checks, so it relies on attach having created them first.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfLobbyChange(int confId, boolean isInLobby) {
            if (isInLobby) {
                actionMenuPopup.dismiss();
                permissionDialog.dismiss();
                clearConfirmDialog.dismiss();
            }
        }
    };

    /**
     * Keeps currentRecord and the undo/redo enabled state in step with the annotation channel.
     * Only events whose id matches the current record change the buttons.
     */
    public final AnnotateListener annotateStateListener = new DefaultAnnotateListener() {
        @Override
        public void onAnnotationStarted(AnnotateInfo record) {
            // The order matters here: currentRecord must be set before applyDefaultPen, which
            // returns early when it is null. The controller must hold the new id before its
            // undo/redo state is read.
            super.onAnnotationStarted(record);
            currentRecord = record;
            annotateController.setAnnotationId(record.getAnnotationId());
            applyDefaultPen();
            setGroupEnabled(barViews.undoButton, annotateController.canUndo());
            setGroupEnabled(barViews.redoButton, annotateController.canRedo());
        }

        @Override
        public void onAnnotationStopped(AnnotateInfo record) {
            // The stop is ignored unless its id matches the current record. This way a late stop
            // for an earlier annotation cannot clear a record that has since been replaced.
            if (isCurrentAnnotation(record.getAnnotationId())) {
                currentRecord = null;
            }
        }

        @Override
        public void onUndoStatusChanged(int annotationId, boolean canUndo) {
            if (isCurrentAnnotation(annotationId)) {
                setGroupEnabled(barViews.undoButton, canUndo);
            }
        }

        @Override
        public void onRedoStatusChanged(int annotationId, boolean canRedo) {
            if (isCurrentAnnotation(annotationId)) {
                setGroupEnabled(barViews.redoButton, canRedo);
            }
        }

        public final boolean isCurrentAnnotation(int annotationId) {
            // The field is read once into a local, so the null check and the id comparison both
            // see the same record.
            AnnotateInfo record = currentRecord;
            return record != null && record.getAnnotationId() == annotationId;
        }
    };

    /**
     * Hides the bar while the user draws and brings it back after the finger lifts. Nothing
     * happens before attach or while annotating is switched off.
     */
    public final AnnotationRemovedListener annotationTouchListener = new DefaultAnnotationRemovedListener() {
        @Override
        public void onAnnotationTouch(int action) {
            AnnotateBarViews barViews = AnnotatePanelBar.this.barViews;
            if (barViews == null || !barShown) {
                return;
            }
            switch (action) {
                case MotionEvent.ACTION_UP:
                    // show the bar again after a short delay
                    barViews.root.removeCallbacks(showBarRunnable);
                    // The earlier removeCallbacks keeps only one pending show. For example, a lift
                    // followed by a new touch within 500 ms cancels that show, and the bar stays
                    // hidden.
                    barViews.root.postDelayed(showBarRunnable, 500);
                    break;

                case MotionEvent.ACTION_DOWN:
                    // A new touch cancels any pending show. onResume then hides the bar, the
                    // picker and the stop button.
                    barViews.root.removeCallbacks(showBarRunnable);
                    onResume();
                    break;
            }
        }
    };

    public final AnnotateCallback annotateSwitchListener = new NoopAnnotateCallback() {
        @Override
        public void onOpenChange(boolean open) {
            // barShown is updated before show() because show() returns early while it is false. On
            // close, any pending delayed show is cancelled before everything is hidden, so the bar
            // cannot reappear afterwards.
            barShown = open;
            if (open) {
                applyDefaultPen();
                show();
            } else {
                barViews.root.removeCallbacks(showBarRunnable);
                onResume();
            }
        }
    };

    /**
     * The method references are stored once as fields. removeCallbacks only cancels a Runnable
     * that is the same instance as the one posted, and a new lambda created at each call would
     * never match.
     */
    public final Runnable showStopButtonRunnable = this::showStopButton;
    public final View.OnClickListener clickListener = this::onToolClick;
    public final Runnable showBarRunnable = this::showBarAndStopButton;

    /**
     * Maps the two type-picker views to the normal and laser pens.
     */
    public static Map<Integer, PenTypeEntity> createPenTypeMap() {
        HashMap<Integer, PenTypeEntity> map = new HashMap<>();
        map.put(R.id.brush_selector, PenTypeEntity.NORMAL_PEN);
        map.put(R.id.laser_selector, PenTypeEntity.LASER_PEN);
        return map;
    }

    /**
     * Maps the three thickness views to SMALL, MIDDLE and BIG.
     */
    public static Map<Integer, PenSizeEntity> createPenSizeMap() {
        HashMap<Integer, PenSizeEntity> map = new HashMap<>();
        map.put(R.id.thickness_1_selector, PenSizeEntity.SMALL);
        map.put(R.id.thickness_2_selector, PenSizeEntity.MIDDLE);
        map.put(R.id.thickness_3_selector, PenSizeEntity.BIG);
        return map;
    }

    /**
     * Maps each color swatch id to its color. updatePenColor compares swatches through this map,
     * so a new swatch needs an entry here to ever show as selected.
     */
    public static Map<Integer, PenColorEntity> createPenColorMap() {
        HashMap<Integer, PenColorEntity> map = new HashMap<>();
        map.put(R.id.black_selector, PenColorEntity.BLACK);
        map.put(R.id.red_selector, PenColorEntity.RED);
        map.put(R.id.orange_selector, PenColorEntity.ORANGE);
        map.put(R.id.yellow_selector, PenColorEntity.YELLOW);
        map.put(R.id.green_selector, PenColorEntity.GREEN);
        map.put(R.id.cyan_selector, PenColorEntity.CYAN);
        map.put(R.id.blue_selector, PenColorEntity.BLUE);
        map.put(R.id.purple_selector, PenColorEntity.PURPLE);
        return map;
    }

    /**
     * Null is ignored. Otherwise the paint and eraser buttons are selected for their respective
     * modes, so at most one of them is highlighted.
     */
    private void updateInputMode(InputModeEntity inputMode) {
        if (inputMode == null) {
            return;
        }
        barViews.paintButton.setSelected(inputMode == InputModeEntity.HAND_DRAW);
        barViews.eraserButton.setSelected(inputMode == InputModeEntity.DELETE);
    }

    private void updatePenType(PenTypeEntity penType) {
        // Color and thickness rows are shown only for the normal pen and hidden for the laser.
        // Because their visibility changes, the thickness row's margins are then recomputed.
        boolean showBrushStyle = (penType == PenTypeEntity.NORMAL_PEN);
        brushStyleViews.colorScroller.setVisibility(showBrushStyle ? View.VISIBLE : View.GONE);
        brushStyleViews.thicknessScroller.setVisibility(showBrushStyle ? View.VISIBLE : View.GONE);
        updateBottomMargins();
        brushStyleViews.brushSelector.setSelected(penType == PenTypeEntity.NORMAL_PEN);
        brushStyleViews.laserSelector.setSelected(penType == PenTypeEntity.LASER_PEN);
        // The paint icon depends on both type and color. If no color has been set yet,
        // getPenDrawableRes returns 0.
        int drawableId = getPenDrawableRes(penType, penColorData.getValue());
        barViews.paintIcon.setImageResource(drawableId);
    }

    private void updatePenSize(PenSizeEntity penSize) {
        brushStyleViews.thickness1Selector.setSelected(penSize == PenSizeEntity.SMALL);
        brushStyleViews.thickness2Selector.setSelected(penSize == PenSizeEntity.MIDDLE);
        brushStyleViews.thickness3Selector.setSelected(penSize == PenSizeEntity.BIG);
    }

    private void updatePenColor(PenColorEntity penColor) {
        // Walks every child of the color row and selects the one whose id maps to the new color.
        // The paint icon is refreshed from that child, combined with the current pen type.
        int count = brushStyleViews.colorSlot.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = brushStyleViews.colorSlot.getChildAt(i);
            boolean selected = penColorByViewId.get(child.getId()) == penColor;
            child.setSelected(selected);
            if (selected) {
                int drawableId = getPenDrawableRes(penTypeData.getValue(), penColor);
                barViews.paintIcon.setImageResource(drawableId);
            }
        }
    }

    @Override
    public void show() {
        // The base show always runs, but the bar only appears while annotating is switched on. The
        // stop button follows 200 ms later through the shared runnable, which onResume or
        // showBarAndStopButton can cancel.
        super.show();
        if (!barShown) {
            return;
        }

        AnnotateBarViews barViews = this.barViews;
        if (barViews != null) {
            barViews.root.setVisibility(View.VISIBLE);
        }

        TextView stopAnnotateButton = this.stopAnnotateButton;
        if (stopAnnotateButton != null) {
            stopAnnotateButton.postDelayed(showStopButtonRunnable, 200);
        }
    }

    @Override
    public void attach(BarHost host, ActiveBaseState controller, Bundle state) {
        // Inflates the bar and the brush picker hidden and adds them, plus a built stop button, to
        // the host content view. It then creates the popup and dialogs, starts observing the
        // LiveData and registers the listeners. The layout params built here are RelativeLayout
        // ones, so their rules only apply inside a RelativeLayout parent.
        super.attach(host, controller, state);

        ViewGroup root = host.getContentView();
        LayoutInflater inflater = LayoutInflater.from(root.getContext());

        ViewGroup barRoot = (ViewGroup) inflater.inflate(R.layout.tk_annotate_bar, root, false);
        barRoot.setVisibility(View.GONE);
        barViews = new AnnotateBarViews(barRoot);
        // barViews is assigned before updateLayoutParams and updateBackground, which return early
        // while it is null.
        root.addView(barRoot);

        updateLayoutParams();
        updateBackground();

        // Every direct child of the operate slot first gets the generic tool click handler. Any of
        // the four buttons below that sit in that slot then have it replaced by their own handler,
        // because a view keeps only its last click listener.
        setChildClickListeners(barViews.operateButtonSlot);

        // Undo and redo clicks are wrapped in ThrottleClickListener and bypass the ClickGuard
        // check used in onToolClick.
        barViews.undoButton.setOnClickListener(new ThrottleClickListener(this::onUndoClick, 100));
        barViews.redoButton.setOnClickListener(new ThrottleClickListener(this::onRedoClick, 100));
        barViews.paintButton.setOnClickListener(this::onPaintClick);
        barViews.eraserButton.setOnClickListener(this::onEraseClick);

        ViewGroup brushStyleRoot = (ViewGroup) inflater.inflate(R.layout.tk_annotate_brush_style_picker, root, false);
        brushStyleRoot.setVisibility(View.GONE);
        brushStyleViews = new BrushStyleViews(brushStyleRoot);
        // The picker is positioned by createPenPanelLayoutParams to sit above and start-aligned
        // with the view whose id is panel_scroller.
        root.addView(brushStyleRoot, createPenPanelLayoutParams(root));

        setChildClickListeners(brushStyleViews.typeSlot);
        setChildClickListeners(brushStyleViews.thicknessSlot);
        setChildClickListeners(brushStyleViews.colorSlot);

        stopAnnotateButton = createStopButton(root.getContext());
        root.addView(stopAnnotateButton);
        // The stop button starts hidden and is shown later through showStopButtonRunnable or
        // showBarAndStopButton.
        stopAnnotateButton.setVisibility(View.GONE);
        stopAnnotateButton.setOnClickListener(clickListener);

        clearConfirmDialog = new ConfirmDialog(host.getActivity());
        clearConfirmDialog.setTitle(R.string.tk_meeting_annotate_reassure_clear_all);
        clearConfirmDialog.getTitleView().setTypeface(null, Typeface.NORMAL);
        clearConfirmDialog.getMessageView().setVisibility(View.GONE);
        // Confirming erases every annotation through onClearConfirmed.
        clearConfirmDialog.setOnConfirmListener(this::onClearConfirmed);

        actionMenuPopup = new ActionMenuPopup(host.getActivity());
        actionMenuPopup.setOnItemClickListener(this::onActionMenuItem);

        permissionDialog = new ConfirmDialog(host.getActivity());
        permissionDialog.setTitle(R.string.tk_annotate_can_not_access_photos);
        permissionDialog.setMessage(R.string.tk_annotate_grant_write_external_storage_permission);
        permissionDialog.setOnConfirmListener(ret -> {
            Activity activity = host.getActivity();
            if (activity != null) {
                // Opens the system app-details page for this package, where the user can grant the
                // storage permission by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
            return true;
        });

        // The activity is the lifecycle owner, so updates are delivered only while it is active
        // and the observers are dropped when it is destroyed.
        inputModeData.observe(host.getActivity(), this::updateInputMode);
        penTypeData.observe(host.getActivity(), this::updatePenType);
        penSizeData.observe(host.getActivity(), this::updatePenSize);
        penColorData.observe(host.getActivity(), this::updatePenColor);

        AnnotateService annotateService = AnnotateService.INSTANCE;
        // These four registrations are undone in detachView using the same listener instances.
        annotateService.getChannelHandler().addListener(annotateStateListener);
        annotateService.getAnnotateHandler().addListener(annotationTouchListener);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        BarManager.getInstance().addAnnotateListener(annotateSwitchListener);
    }

    /**
     * Only direct children get the listener, and null children are skipped. Views nested deeper in
     * the group are not reached.
     */
    public final void setChildClickListeners(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (child != null) {
                child.setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public void detachView() {
        // Removes the listeners attached in attach before the base detach runs, so none of them
        // can call into views that are being torn down.
        BarManager.getInstance().removeAnnotateListener(annotateSwitchListener);
        AnnotateService annotateService = AnnotateService.INSTANCE;
        annotateService.getAnnotateHandler().removeListener(annotationTouchListener);
        annotateService.getChannelHandler().removeListener(annotateStateListener);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        super.detachView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 is the request code used by the save branch of onToolClick. Results for other
        // codes are left alone.
        if (requestCode != 1) {
            return;
        }
        BarHost host = this.host;
        if (host == null) {
            return;
        }
        AppCompatActivity activity = host.getActivity();
        if (activity == null) {
            return;
        }
        // If permission is now granted, the save that was waiting is carried out the same way as a
        // direct save. If it was refused, the settings dialog is offered instead.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AnnotateInfo record = currentRecord;
            if (record == null) {
                return;
            }
            File file = createImageFile();
            if (file == null) {
                return;
            }
            AnnotateService.INSTANCE.getFileHandler()
                    .saveToFile(record.getAnnotationId(), file.getPath(), FileTypeEntity.PNG, false, createSaveCallback(activity, file));
        } else {
            BaseDialog dialog = permissionDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onOrientationChanged2(int orientation) {
        // Re-applies the bar's layout and background for the new orientation. It also closes the
        // brush picker and the action popup rather than moving them.
        super.onOrientationChanged2(orientation);
        updateLayoutParams();
        updateBackground();
        BrushStyleViews brushStyleViews = this.brushStyleViews;
        if (brushStyleViews != null) {
            brushStyleViews.root.setVisibility(View.GONE);
        }
        ActionMenuPopup actionMenuPopup = this.actionMenuPopup;
        if (actionMenuPopup != null) {
            actionMenuPopup.hide();
        }
    }

    @Override
    public void onResume() {
        // Hides the bar, the picker and the stop button, and cancels a pending delayed stop-button
        // show. The touch and switch listeners call this to hide the whole UI.
        super.onResume();

        AnnotateBarViews barViews = this.barViews;
        if (barViews != null) {
            barViews.root.setVisibility(View.GONE);
        }

        BrushStyleViews brushStyleViews = this.brushStyleViews;
        if (brushStyleViews != null) {
            brushStyleViews.root.setVisibility(View.GONE);
        }

        TextView stopAnnotateButton = this.stopAnnotateButton;
        if (stopAnnotateButton != null) {
            stopAnnotateButton.removeCallbacks(showStopButtonRunnable);
            stopAnnotateButton.setVisibility(View.GONE);
        }
    }

    public final void updateLayoutParams() {
        AnnotateBarViews barViews = this.barViews;
        if (barViews == null) {
            return;
        }

        Resources res = barViews.root.getResources();
        RelativeLayout.LayoutParams lp;
        // In portrait the bar spans the full width. In landscape it wraps its content and gets a
        // bottom margin. Any other orientation value returns early, leaving the current params
        // unchanged.
        switch (res.getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = res.getDimensionPixelSize(R.dimen.dimen_8);
                break;

            default:
                return;
        }
        // In both handled orientations the bar is centered horizontally at the bottom of its
        // parent.
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        barViews.root.setLayoutParams(lp);
    }

    public final void updateBackground() {
        AnnotateBarViews barViews = this.barViews;
        if (barViews == null) {
            return;
        }

        Resources res = barViews.root.getResources();
        // Landscape uses the floating-window background, and every other orientation uses the bar
        // background.
        boolean landscape = (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        barViews.root.setBackground(barViews.root.getContext().getDrawable(landscape ? R.drawable.tk_bg_annotate_floating_window : R.drawable.tk_bg_annotate_bar));
    }

    /**
     * Sets the thickness row's top and bottom margins, each only when the thickness row and the
     * neighbor on that side are both visible. For example, a normal pen on a whiteboard hides the
     * type row, giving a top margin of dimen_12 and a bottom margin of 0. A laser pen hides the
     * thickness row itself, so both margins become 0.
     */
    public final void updateBottomMargins() {
        BrushStyleViews brushStyleViews = this.brushStyleViews;
        if (brushStyleViews == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = brushStyleViews.thicknessScroller.getLayoutParams();
        // Without MarginLayoutParams there are no margins to set, so the method does nothing.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) layoutParams;

        int margin = brushStyleViews.root.getResources().getDimensionPixelSize(R.dimen.dimen_12);
        boolean pickTop = (brushStyleViews.colorScroller.getVisibility() == View.VISIBLE);
        boolean pickCenter = (brushStyleViews.thicknessScroller.getVisibility() == View.VISIBLE);
        boolean pickBottom = (brushStyleViews.typeScroller.getVisibility() == View.VISIBLE);
        marginLp.topMargin = pickTop && pickCenter ? margin : 0;
        marginLp.bottomMargin = pickBottom && pickCenter ? margin : 0;
        brushStyleViews.thicknessScroller.setLayoutParams(marginLp);
    }

    /**
     * Enables or disables the group and its direct children together, so both the container and
     * its icon or label show the same state.
     */
    public final void setGroupEnabled(@NonNull ViewGroup group, boolean enabled) {
        group.setEnabled(enabled);
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (child != null) {
                child.setEnabled(enabled);
            }
        }
    }

    @DrawableRes
    public final int getPenDrawableRes(@Nullable PenTypeEntity type, @Nullable PenColorEntity color) {
        if (type == null || color == null) {
            return 0;
        }

        int drawableId;
        switch (type) {
            case LASER_PEN:
                drawableId = R.drawable.ic_fill_spotlight;
                break;

            case NORMAL_PEN:
                switch (color) {
                    case BLACK:
                        drawableId = R.drawable.ic_line_paint_brush_black;
                        break;

                    case RED:
                        drawableId = R.drawable.ic_line_paint_brush_red;
                        break;

                    case ORANGE:
                        drawableId = R.drawable.ic_line_paint_brush_orange;
                        break;

                    case YELLOW:
                        drawableId = R.drawable.ic_line_paint_brush_yellow;
                        break;

                    case GREEN:
                        drawableId = R.drawable.ic_line_paint_brush_green;
                        break;

                    case CYAN:
                        drawableId = R.drawable.ic_line_paint_brush_cyan;
                        break;

                    case BLUE:
                        drawableId = R.drawable.ic_line_paint_brush_blue;
                        break;

                    case PURPLE:
                        drawableId = R.drawable.ic_line_paint_brush_purple;
                        break;

                    default:
                        drawableId = R.drawable.ic_fill_spotlight;
                        break;
                }
                break;

            default:
                return 0;
        }
        return drawableId;
    }

    /**
     * Resets the pen for the current annotation: hand-draw mode, medium size and normal pen. The
     * color is black for whiteboards and red for shared content. Both kinds hide the type row, so
     * the laser pen is not offered. Other annotation types, or no current record, return before
     * anything changes.
     */
    public final void applyDefaultPen() {
        AnnotateInfo record = currentRecord;
        if (record == null) {
            return;
        }

        PenColorEntity defaultPenColor;
        switch (record.getAnnotateType()) {
            case WHITEBOARD:
            case INTERACTED_WHITEBOARD:
                defaultPenColor = PenColorEntity.BLACK;
                brushStyleViews.typeScroller.setVisibility(View.GONE);
                updateBottomMargins();
                break;

            case SHARE:
            case INTERACTED_SHARE:
                defaultPenColor = PenColorEntity.RED;
                brushStyleViews.typeScroller.setVisibility(View.GONE);
                updateBottomMargins();
                break;

            default:
                return;
        }

        // Each setting goes first to the controller and then to its LiveData, so the drawing state
        // and the highlighted picker views agree.
        annotateController.setInputMode(InputModeEntity.HAND_DRAW);
        inputModeData.setValue(InputModeEntity.HAND_DRAW);

        annotateController.setPenColor(defaultPenColor.getValue());
        penColorData.setValue(defaultPenColor);

        annotateController.setPenSize(PenSizeEntity.MIDDLE);
        penSizeData.setValue(PenSizeEntity.MIDDLE);

        annotateController.setPenType(PenTypeEntity.NORMAL_PEN);
        penTypeData.setValue(PenTypeEntity.NORMAL_PEN);
    }

    private void onUndoClick(View view) {
        annotateController.undo();
    }

    private void onRedoClick(View view) {
        annotateController.redo();
    }

    private void onPaintClick(View view) {
        // The input mode is read from the LiveData mirror, so it reflects the last value set
        // through this bar.
        InputModeEntity inputModeEntity = inputModeData.getValue();
        if (inputModeEntity == InputModeEntity.HAND_DRAW) {
            // toggle pen style picker
            switch (brushStyleViews.root.getVisibility()) {
                // A visibility other than GONE or VISIBLE, such as INVISIBLE, leaves the picker
                // unchanged.
                case View.GONE:
                    brushStyleViews.root.setVisibility(View.VISIBLE);
                    break;

                case View.VISIBLE:
                    brushStyleViews.root.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        } else {
            // reset to HAND_DRAW mode
            annotateController.setInputMode(InputModeEntity.HAND_DRAW);
            inputModeData.setValue(InputModeEntity.HAND_DRAW);
        }
    }

    /**
     * Eraser mode is set on the controller and mirrored to the LiveData. The paint button later
     * switches back to drawing.
     */
    private void onEraseClick(View view) {
        annotateController.setInputMode(InputModeEntity.DELETE);
        inputModeData.setValue(InputModeEntity.DELETE);
    }

    /**
     * Runs when the clear-all dialog is confirmed and erases every annotation through the
     * controller.
     */
    private boolean onClearConfirmed(Void unused) {
        annotateController.eraseAll();
        return true;
    }

    /**
     * Any index other than 0 or 1 does nothing.
     */
    private void onActionMenuItem(View view, int index) {
        switch (index) {
            case 0: // clear own annotations
                annotateController.eraseSelf();
                break;

            case 1: // clear
                BaseDialog clearConfirmDialog = this.clearConfirmDialog;
                if (clearConfirmDialog != null) {
                    clearConfirmDialog.show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Handles clicks for the operate slot, the picker rows and the stop button by view id.
     * ClickGuard drops rapid repeat clicks before anything runs.
     */
    private void onToolClick(final View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }

        Logger.e("AnnotatePanelBar", view.toString() + " clicked");
        int viewId = view.getId();

        if (viewId == R.id.clear_button) {
            boolean selfIsHost = ServiceManager.getActiveCall().getMeeting().selfIsHoster();
            AnnotateInfo record = currentRecord;
            boolean isSelfSender = (record != null && record.isSender());
            // The host or the sender of the annotation gets a menu to choose between clearing
            // their own marks and clearing everything. Any other participant can only erase their
            // own marks, which happens at once.
            if (selfIsHost || isSelfSender) {
                actionMenuPopup.show();
            } else {
                annotateController.eraseSelf();
            }
            return;
        }

        if (viewId == R.id.save_button) {
            AnnotateInfo annotateRecord = currentRecord;
            if (annotateRecord == null) {
                return;
            }
            BarHost host = this.host;
            if (host == null) {
                return;
            }
            final AppCompatActivity activity = host.getActivity();
            if (activity == null) {
                return;
            }

            // With permission, the annotation is saved as a PNG. If a rationale should be shown,
            // the settings dialog appears. Otherwise permission is requested with code 1, and the
            // save resumes in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                File file = createImageFile();
                if (file == null) {
                    return;
                }

                AnnotateService.INSTANCE.getFileHandler()
                        .saveToFile(annotateRecord.getAnnotationId(), file.getPath(), FileTypeEntity.PNG, false, createSaveCallback(activity, file));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionDialog.show();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            return;
        }

        if (viewId == R.id.stop_annotate_button) {
            // Switches annotating off through BarManager instead of hiding views directly.
            BarManager.getInstance().setAnnotateOpen(false);
            return;
        }

        // Pen type, size and color clicks look up their entity by view id. Each change goes to the
        // controller and then to the LiveData, which updates the selection highlight and the paint
        // icon.
        if (penTypeByViewId.containsKey(viewId)) {
            PenTypeEntity penType = penTypeByViewId.get(viewId);
            if (penType != null) {
                annotateController.setPenType(penType);
                penTypeData.setValue(penType);
            }
            return;
        }

        if (penSizeByViewId.containsKey(viewId)) {
            PenSizeEntity penSize = penSizeByViewId.get(viewId);
            if (penSize != null) {
                annotateController.setPenSize(penSize);
                penSizeData.setValue(penSize);
            }
            return;
        }

        if (penColorByViewId.containsKey(viewId)) {
            PenColorEntity penColor = penColorByViewId.get(viewId);
            if (penColor != null) {
                annotateController.setPenColor(penColor.getValue());
                penColorData.setValue(penColor);
            }
        }
    }

    /**
     * When the save succeeds, a media-scan broadcast is sent for the file so it appears among the
     * device's media, then a success toast is shown. Only the success path is overridden here.
     */
    public static BizCodeCallback<Void> createSaveCallback(@NonNull final Context context, @NonNull final File file) {
        return new BizCodeCallback<Void>() {
            @Override
            public void onSuccessGetResult(Void aVoid) {
                Uri contentUri = Uri.fromFile(file);
                Intent tSave = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(contentUri);
                context.sendBroadcast(tSave);
                ToastUtil.show(context, R.string.save_success);
            }
        };
    }

    @Nullable
    public final File createImageFile() {
        // The path is the Camera folder under the public DCIM directory, with a time-stamped .png
        // name. The folder is not created here, and null is returned only when the public
        // directory is null.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (folder == null) {
            return null;
        }
        folder = new File(folder, "Camera");
        String timeStamp = timeStampFormat.format(new Date(System.currentTimeMillis()));
        return new File(folder, timeStamp + ".png");
    }

    /**
     * The delayed target of showStopButtonRunnable, posted by show().
     */
    private void showStopButton() {
        TextView stopAnnotateButton = this.stopAnnotateButton;
        if (stopAnnotateButton != null) {
            stopAnnotateButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * show() posts the stop button with a 200 ms delay. This method then cancels that post and
     * shows the button at once, so after a touch lift the bar and stop button reappear together.
     */
    private void showBarAndStopButton() {
        show();

        TextView stopAnnotateButton = this.stopAnnotateButton;
        if (stopAnnotateButton != null) {
            stopAnnotateButton.removeCallbacks(showStopButtonRunnable);
            stopAnnotateButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the red exit button with padding from dimen resources. It is placed at the top right,
     * below the view with id prepare_webinar_bar. Its id is stop_annotate_button, which
     * onToolClick uses to switch annotating off.
     */
    public final TextView createStopButton(Context context) {
        TextView view = new TextView(context);
        view.setId(R.id.stop_annotate_button);
        view.setBackgroundResource(R.drawable.tk_bg_stop_annotate_button);
        view.setText(R.string.tk_annotate_exit);
        view.setTextColor(context.getColor(R.color.ycom_red_5));
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        Resources res = context.getResources();
        int hPadding = res.getDimensionPixelSize(R.dimen.dimen_10);
        int vPadding = res.getDimensionPixelSize(R.dimen.dimen_5);
        view.setPadding(hPadding, vPadding, hPadding, vPadding);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.BELOW, R.id.prepare_webinar_bar);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.topMargin = lp.rightMargin = res.getDimensionPixelSize(R.dimen.dimen_8);
        view.setLayoutParams(lp);

        return view;
    }

    /**
     * Places the brush picker above the view with id panel_scroller, aligned with its start edge,
     * with a bottom margin of dimen_8.
     */
    public final ViewGroup.LayoutParams createPenPanelLayoutParams(@NonNull ViewGroup root) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.addRule(RelativeLayout.ALIGN_START, R.id.panel_scroller);
        lp.addRule(RelativeLayout.ABOVE, R.id.panel_scroller);
        lp.bottomMargin = root.getResources().getDimensionPixelSize(R.dimen.dimen_8);

        return lp;
    }

    /**
     * Looks up the bar's child views once by id. Every field is final and read directly by the
     * handlers above without further lookups.
     */
    public static class AnnotateBarViews {
        @NonNull
        public final ViewGroup root;

        public final LinearLayout operateButtonSlot;
        @NonNull
        public final View paintButton;
        @NonNull
        public final ImageView paintIcon;
        @NonNull
        public final View eraserButton;
        @NonNull
        public final ViewGroup undoButton;
        @NonNull
        public final ViewGroup redoButton;
        @NonNull
        public final View clearButton;
        @NonNull
        public final View saveButton;

        public AnnotateBarViews(@NonNull ViewGroup root) {
            this.root = root;
            this.operateButtonSlot = root.findViewById(R.id.operate_button_slot);
            this.paintButton = root.findViewById(R.id.paint_button);
            this.paintIcon = root.findViewById(R.id.paint_icon);
            this.eraserButton = root.findViewById(R.id.eraser_button);
            this.undoButton = root.findViewById(R.id.undo_button);
            this.redoButton = root.findViewById(R.id.redo_button);
            this.clearButton = root.findViewById(R.id.clear_button);
            this.saveButton = root.findViewById(R.id.save_button);
        }
    }

    /**
     * Looks up the picker's type, color and thickness rows and their selector views once by id.
     * The update methods and updateBottomMargins use these fields.
     */
    public static class BrushStyleViews {
        @NonNull
        public final ViewGroup root;
        @NonNull
        public final HorizontalScrollView typeScroller;
        @NonNull
        public final LinearLayout typeSlot;
        @NonNull
        public final LinearLayout brushSelector;
        @NonNull
        public final LinearLayout laserSelector;
        @NonNull
        public final HorizontalScrollView colorScroller;
        @NonNull
        public final LinearLayout colorSlot;
        @NonNull
        public final ImageView redSelector;
        @NonNull
        public final ImageView orangeSelector;
        @NonNull
        public final ImageView yellowSelector;
        @NonNull
        public final ImageView greenSelector;
        @NonNull
        public final ImageView cyanSelector;
        @NonNull
        public final ImageView blueSelector;
        @NonNull
        public final ImageView purpleSelector;
        @NonNull
        public final HorizontalScrollView thicknessScroller;
        @NonNull
        public final LinearLayout thicknessSlot;
        @NonNull
        public final ImageView thickness1Selector;
        @NonNull
        public final ImageView thickness2Selector;
        @NonNull
        public final ImageView thickness3Selector;

        public BrushStyleViews(@NonNull ViewGroup root) {
            this.root = root;
            this.colorScroller = root.findViewById(R.id.color_scroller);
            this.colorSlot = root.findViewById(R.id.color_slot);
            this.redSelector = root.findViewById(R.id.red_selector);
            this.orangeSelector = root.findViewById(R.id.orange_selector);
            this.yellowSelector = root.findViewById(R.id.yellow_selector);
            this.greenSelector = root.findViewById(R.id.green_selector);
            this.cyanSelector = root.findViewById(R.id.cyan_selector);
            this.blueSelector = root.findViewById(R.id.blue_selector);
            this.purpleSelector = root.findViewById(R.id.purple_selector);
            this.thicknessScroller = root.findViewById(R.id.thickness_scroller);
            this.thicknessSlot = root.findViewById(R.id.thickness_slot);
            this.thickness1Selector = root.findViewById(R.id.thickness_1_selector);
            this.thickness2Selector = root.findViewById(R.id.thickness_2_selector);
            this.thickness3Selector = root.findViewById(R.id.thickness_3_selector);
            this.typeScroller = root.findViewById(R.id.type_scroller);
            this.typeSlot = root.findViewById(R.id.type_slot);
            this.brushSelector = root.findViewById(R.id.brush_selector);
            this.laserSelector = root.findViewById(R.id.laser_selector);
        }
    }
}
