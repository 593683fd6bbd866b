/*
 * Builds a share sheet in code over the current page. initViews empties the inflated layout, lets
 * a subclass add its layer, adds a row of three share buttons, and puts a dimming mask and the
 * sheet into the activity's content frame. A tap goes to onItemClick, which asks loadInvitation
 * for the text; share then sends that text to WeChat, to an app chooser or to the clipboard.
 * onDestroyView takes the mask and the sheet back out of the content frame.
 */
package com.lanvilio.module.common.pop;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.R;
import com.lanvilio.base.dialog.YBaseSheet;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.util.ToastUtil;
import app.delegate.FragmentDelegate;
import app.shared.base.callback.BaseCallback;

/**
 * The share sheet over a dimmed page: an optional layer of the subclass's (initLayer) above the
 * ways to share: WeChat, other apps, and copying the link. Before sharing, loadInvitation gives
 * the text to share (by default the share content).
 */
public class ShareWindow extends YBaseSheet {
    /**
     * These are the ways to share. addItem passes each value to onItemClick both as the boxed item
     * and as the position, and share compares the chosen way against them.
     */
    public static final int ITEM_WECHAT = 0;
    public static final int ITEM_MORE = 1;
    public static final int ITEM_COPY = 2;

    public String shareUrl;
    public String shareTitle;
    public String shareContent;
    public String copyLink;
    /**
     * joinUrl is the fallback for the copy action when copyLink is empty. setShareUrl keeps it
     * equal to shareUrl.
     */
    public String joinUrl;
    public String source;
    private ViewGroup rootView;
    private View maskView;
    private View sheetView;

    public ShareWindow setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        this.joinUrl = shareUrl;
        return this;
    }

    public ShareWindow setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public ShareWindow setShareContent(String shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    public ShareWindow setCopyLink(String copyLink) {
        this.copyLink = copyLink;
        return this;
    }

    /**
     * Where the sheet was opened from (for logs).
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The delegate the sheet's lifecycle goes to; null for the default one.
     */
    public FragmentDelegate createPresenter() {
        return null;
    }

    @Override
    public FragmentDelegate getFragmentDelegate() {
        // createPresenter is asked whenever the field is still null, so a subclass that returns
        // null is asked again on every call. super runs only after that chance.
        if (fragmentDelegate == null) {
            fragmentDelegate = createPresenter();
        }
        return super.getFragmentDelegate();
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    public boolean isShowing() {
        return !dismissed;
    }

    public void showWindow(FragmentManager fragmentManager) {
        show(fragmentManager);
    }

    /**
     * The link shared to WeChat.
     */
    public String getWxUrl() {
        return shareUrl;
    }

    /**
     * Adds the subclass's layer above the ways to share.
     */
    public void initLayer(ViewGroup parent) {
    }

    /**
     * Gives the text to share.
     */
    public void loadInvitation(BaseCallback<String, BizCodeModel> callback) {
        // By default this answers at once with shareContent, so share runs before onItemClick
        // returns. An override may answer later or call onFailure, and onFailure also falls back
        // to shareContent.
        callback.onSuccess(shareContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bs_action_sheet;
    }

    @Override
    public void initViews(View view) {
        Context context = getActivity();
        LinearLayout sheet = (LinearLayout) view;
        // This drops whatever bs_action_sheet inflated, so the sheet holds only the subclass layer
        // and the share row. The layer is added first, so it comes before the row.
        sheet.removeAllViews();
        initLayer(sheet);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.HORIZONTAL);
        items.setBackgroundColor(Color.WHITE);
        addItem(items, R.string.bs_share_wechat, ITEM_WECHAT);
        addItem(items, R.string.bs_share_more, ITEM_MORE);
        addItem(items, R.string.bs_share_copy, ITEM_COPY);
        sheet.addView(items);
        // An alpha of 136 out of 255 is about 53 percent black over the page. Tapping the mask
        // dismisses the sheet.
        maskView = new View(context);
        maskView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sheetView = sheet;
        // Both views go into the activity's content frame: the mask first, filling it, then the
        // sheet at the bottom, so the sheet is drawn over the mask. onDestroyView removes them
        // again.
        rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(sheetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void addItem(LinearLayout items, int labelRes, final int item) {
        TextView view = new TextView(items.getContext());
        view.setText(labelRes);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The minimum height is 72 dp in pixels, for example 144 px at density 2.0. A width of 0
        // with weight 1 splits the row into three equal columns.
        view.setMinHeight((int) (72 * items.getResources().getDisplayMetrics().density));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int is boxed to an Integer for item, which onItemClick reads first. position
                // carries the same value.
                onItemClick(null, item, v, item);
            }
        });
        items.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Shares the invitation the chosen way (the item is ITEM_WECHAT, ITEM_MORE or ITEM_COPY).
     */
    public void onItemClick(BaseViewHolder holder, Object item, View view, int position) {
        // An Integer item wins. Any other item, such as null, falls back to position. For example,
        // an item of 2 gives ITEM_COPY.
        final int way = item instanceof Integer ? (Integer) item : position;
        loadInvitation(new BaseCallback<String, BizCodeModel>() {
            @Override
            public void onSuccess(String text) {
                share(way, text);
            }

            @Override
            public void onFailure(BizCodeModel error) {
                // If loading fails, the plain shareContent is shared, so a failing loadInvitation
                // still shares something.
                share(way, shareContent);
            }
        });
    }

    private void share(int way, String text) {
        Context context = getActivity();
        // Without an activity the sheet is no longer attached, so nothing is shared and the sheet
        // is not dismissed.
        if (context == null) {
            return;
        }
        if (way == ITEM_COPY) {
            // copyLink wins when it is non-empty, otherwise joinUrl is used. The clip holds text
            // and falls back to that link only when text is empty. For example, text "" with
            // copyLink null copies joinUrl.
            String link = !TextUtils.isEmpty(copyLink) ? copyLink : joinUrl;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(shareTitle, TextUtils.isEmpty(text) ? link : text));
            ToastUtil.show(context, R.string.bs_share_copied);
            dismiss();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        // WeChat gets only the link from getWxUrl, not the loaded text, and the intent is pinned
        // to its package so it opens directly. The other way goes through a chooser titled
        // shareTitle.
        send.putExtra(Intent.EXTRA_TEXT, way == ITEM_WECHAT ? getWxUrl() : text);
        if (way == ITEM_WECHAT) {
            send.setPackage("com.tencent.mm");
        }
        try {
            context.startActivity(way == ITEM_WECHAT ? send : Intent.createChooser(send, shareTitle));
            dismiss();
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, R.string.bs_share_no_app);
        }
    }

    @Override
    public void onDestroyView() {
        // initViews added the mask and the sheet to the activity's content frame, so they are
        // removed here before the view goes away. rootView is still null if initViews never ran.
        if (rootView != null) {
            rootView.removeView(maskView);
            rootView.removeView(sheetView);
        }
        super.onDestroyView();
    }
}
