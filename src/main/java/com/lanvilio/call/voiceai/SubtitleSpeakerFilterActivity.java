/*
 * Lets the user pick speakers to filter the transcription record. Previously saved speakers arrive
 * as a JSON extra and are decoded. The presenter loads the meeting's speakers and calls back with
 * the chosen and full lists, and the list is then rebuilt with the matching rows checked.
 * Confirming collects the checked rows in display order, encodes them as JSON and finishes with
 * the result code.
 */
package com.lanvilio.call.voiceai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

import app.lib.module.core.page.CallPageInterface;
import app.meeting.subtitle.SpeakerFilterPresenter;
import framework.common.core.util.ObjectCodec;

/**
 * 转写记录按发言人筛选：列出会中发言人，勾选后以结果码 100 和 SELECTED_SPEAKER_LIST 返回所选发言人。
 */
public class SubtitleSpeakerFilterActivity extends YlTitleBarActivity implements CallPageInterface {

    public static final int RESULT_SELECTED = 100;

    public ListView speakerList;
    public SpeakerFilterPresenter presenter;
    /**
     * Holds the speakers in row order; row i of the list and speakers.get(i) are the same speaker,
     * which returnSelection depends on.
     */
    public final List<SubtitleSpeakerEntity> speakers = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_subtitle_speaker_filter);
        setTitle(R.string.tk_subtitle_speaker_filter_title);

        speakerList = findViewById(R.id.lv_speakers);
        speakerList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        speakerList.setAdapter(adapter);
        findViewById(R.id.tv_filter_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelection();
            }
        });
        speakerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Redraws the rows after the list toggles a row's checked state.
                adapter.notifyDataSetChanged();
            }
        });

        List<SubtitleSpeakerEntity> saved = readSaved(getIntent().getStringExtra("SAVED_SPEAKER_ENTITY_LIST"));
        presenter = new SpeakerFilterPresenter(getAnalyzer());
        // The listener is set before loadSpeakers so that a result delivered during that call
        // still reaches showSpeakers.
        presenter.setOnDataChangeListener(new SpeakerFilterPresenter.OnSpeakersChangedListener() {
            @Override
            public void onSpeakersChanged(List<SubtitleSpeakerEntity> filteredSpeakers, List<SubtitleSpeakerEntity> all) {
                showSpeakers(filteredSpeakers, all);
            }
        });
        presenter.loadSpeakers(saved);
    }

    @SuppressWarnings("unchecked")
    private List<SubtitleSpeakerEntity> readSaved(String json) {
        List<SubtitleSpeakerEntity> saved = new ArrayList<>();
        // No extra means nothing was saved, so every speaker starts unchecked.
        if (json == null) {
            return saved;
        }
        Object decoded = ObjectCodec.getInstance().fromJson(json);
        // Anything that does not decode to a list yields an empty selection, and list items of
        // other types are dropped.
        if (decoded instanceof List) {
            for (Object item : (List<Object>) decoded) {
                if (item instanceof SubtitleSpeakerEntity) {
                    saved.add((SubtitleSpeakerEntity) item);
                }
            }
        }
        return saved;
    }

    /**
     * Every speaker is listed; those already chosen start checked, matched by id.
     */
    public final void showSpeakers(List<SubtitleSpeakerEntity> chosen, List<SubtitleSpeakerEntity> all) {
        speakers.clear();
        speakers.addAll(all);
        adapter.clear();
        for (SubtitleSpeakerEntity speaker : speakers) {
            adapter.add(speaker.getDisplayName());
        }
        adapter.notifyDataSetChanged();
        // Checks are set after the adapter has been refilled, so each index points at the new
        // rows; rows not in chosen are explicitly unchecked, which clears checks left from an
        // earlier list.
        for (int i = 0; i < speakers.size(); i++) {
            speakerList.setItemChecked(i, contains(chosen, speakers.get(i)));
        }
    }

    private static boolean contains(List<SubtitleSpeakerEntity> list, SubtitleSpeakerEntity speaker) {
        for (SubtitleSpeakerEntity item : list) {
            // A null id on either side never matches, so such a speaker starts unchecked.
            if (item.getId() != null && item.getId().equals(speaker.getId())) {
                return true;
            }
        }
        return false;
    }

    public final void returnSelection() {
        List<SubtitleSpeakerEntity> selected = new ArrayList<>();
        for (int i = 0; i < speakers.size(); i++) {
            if (speakerList.isItemChecked(i)) {
                selected.add(speakers.get(i));
            }
        }
        // With nothing checked, the result still carries an encoded empty list.
        Intent data = new Intent();
        data.putExtra("SELECTED_SPEAKER_LIST", ObjectCodec.getInstance().toJson(selected));
        setResult(RESULT_SELECTED, data);
        finish();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Cancels the presenter's load as the screen is destroyed.
            presenter.cancelLoad();
        }
        super.onDestroy();
    }
}
