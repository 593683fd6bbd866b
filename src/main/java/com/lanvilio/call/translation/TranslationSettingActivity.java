/*
 * Shows the active meeting's interpretation languages as a list and sets the tapped one as the
 * active language. The languages are copied into a field in the same order as the displayed names,
 * so a tapped row's position indexes straight into that field. A successful switch toasts the new
 * language and closes the screen; a failure toasts and keeps it open.
 */
package com.lanvilio.call.translation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

import app.core.base.util.ToastUtil;
import app.core.call.support.ResultCallback;

/**
 * The interpretation channel a listener hears: the meeting's languages in a list; a tap makes one
 * active and closes the screen.
 */
public class TranslationSettingActivity extends AppCompatActivity {

    /**
     * Same order and length as the adapter's names, which the click handler relies on.
     */
    public final List<TranslationLanguageEntity> languages = new ArrayList<>();
    public ListView listView;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TranslationSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.tk_translation_setting_title);
        listView = new ListView(this);
        setContentView(listView);
        IMeetingHandler meeting = ServiceManager.getActiveCall().getMeeting();
        List<TranslationLanguageEntity> list = meeting.getTranslationLanguages();
        // A null list leaves the screen empty.
        if (list != null) {
            languages.addAll(list);
        }
        List<String> names = new ArrayList<>();
        for (TranslationLanguageEntity language : languages) {
            // Names are converted by ModelUtil.convertLanguage, the same conversion the success
            // toast uses.
            names.add(ModelUtil.convertLanguage(language.getName()));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // Example: a tap on the third row picks languages.get(2).
        listView.setOnItemClickListener((parent, view, position, id) -> choose(languages.get(position)));
    }

    public void choose(TranslationLanguageEntity language) {
        ServiceManager.getActiveCall().getMeeting().setActiveLanguage(language, new ResultCallback<Void>(this) {
            @Override
            public void onSuccess(Void result) {
                ToastUtil.show(TranslationSettingActivity.this,
                        getString(R.string.tk_translator_switch_toast, ModelUtil.convertLanguage(language.getName())));
                // The screen closes only after the switch has succeeded.
                finish();
            }

            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                // No toast once the activity is already finishing.
                if (!isFinishing()) {
                    ToastUtil.show(TranslationSettingActivity.this, R.string.tk_translator_switch_failed_toast);
                }
            }
        });
    }
}
