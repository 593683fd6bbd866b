/*
 * Receives the static message list requested by GuideActivity.fetchStaticMessages and shows the
 * first text message in the guide's notice view. That entry is skipped when its display type
 * equals onceDisplayType and its id equals the value stored under onceIdKey, or when
 * DateFormatter.isWithin rejects the range parsed from its duration. The text and link are chosen
 * by device language, and the close and click listeners get this callback to reach the activity
 * and AppConfig.
 */
package com.lanvilio.main.guide;

import android.view.View;

import com.lanvilio.main.R;
import com.lanvilio.module.common.view.ScrollTextView;
import com.lanvilio.module.common.view.YtmsNoticeView;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.ylservice.ytms.bean.YtmsStaticMessageModel;

import app.core.base.callback.ResultCallback;
import lib.app.core.util.AppConfig;
import app.common.util.DateFormatter;

import java.util.ArrayList;

public class StaticMessageCallback extends ResultCallback<YtmsStaticMessageModel, BizCodeModel> {
    public final GuideActivity activity;
    public final AppConfig appConfig;


    public StaticMessageCallback(GuideActivity activity, AppConfig appConfig) {
        super();
        this.activity = activity;
        this.appConfig = appConfig;
    }


    @Override
    public void onSuccess(YtmsStaticMessageModel model) {
        // A null model or an empty list leaves the notice view untouched.
        if (model == null || model.getTextMessageList().size() == 0) {

        } else if (!model.getTextMessageList().get(0).getDisplayType().equals(activity.onceDisplayType)
                || !model.getTextMessageList().get(0).getMessageId().equals(appConfig.getString(activity.onceIdKey, "999"))) {

            // duration is read as a two-element list: index 0 gives the start and index 1 the end
            // passed to DateFormatter.isWithin.
            ArrayList<String> duration = model.getTextMessageList().get(0).getDuration();
            if (DateFormatter.isWithin(DateFormatter.parse(duration.get(0)), DateFormatter.parse(duration.get(1)))) {

                YtmsNoticeView ytmsNoticeView = (YtmsNoticeView) activity.findViewById(R.id.ytmsNoticeView);

                // 根据当前language确定展示什么语言
                String text;
                String link;
                String language = DeviceUtils.getLanguage();
                // Only "en" and the three Chinese codes are matched; every other language falls
                // back to the English text and link.
                if (language.equals("en")) {
                    text = model.getTextMessageList().get(0).getEnUs().getText();
                    link = model.getTextMessageList().get(0).getEnUs().getLink();
                } else if (language.equals("zh_HK") || language.equals("zh_CN") || language.equals("zh_TW")) {
                    text = model.getTextMessageList().get(0).getZhCn().getText();
                    link = model.getTextMessageList().get(0).getZhCn().getLink();
                } else {
                    text = model.getTextMessageList().get(0).getEnUs().getText();
                    link = model.getTextMessageList().get(0).getEnUs().getLink();
                }
                ScrollTextView textView = (ScrollTextView) activity.findViewById(R.id.ScrollTextView);
                // An empty text leaves the view's visibility as it was, but the listeners below
                // are still attached.
                if (!text.equals("")) {
                    textView.setText(text);
                    ytmsNoticeView.setVisibility(View.VISIBLE);
                }

                ytmsNoticeView.setCloseClickListener(new NoticeCloseListener(this, model, ytmsNoticeView));
                ytmsNoticeView.setNoticeClickListener(new NoticeClickListener(this, link));
            }
        }
    }
}
