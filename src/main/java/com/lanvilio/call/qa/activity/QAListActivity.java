/*
 * Lists the active meeting's questions and lets the user ask a new one, with the whole layout
 * built in code. Each time the screen comes back it marks answers read and reloads the list from
 * the meeting's QA handler, and a question sent successfully reloads it again. Rows are plain
 * strings, so the list keeps no link back to the question objects.
 */
package com.lanvilio.call.qa.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.qa.IQAHandler;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionEntity;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

import app.core.call.support.ResultCallback;

/**
 * The meeting's questions and answers: every question with its answer count, pinned ones marked,
 * and a box to ask a new question. Opening the screen marks the replies read.
 */
public class QAListActivity extends AppCompatActivity {

    public ListView listView;
    public EditText questionInput;
    public ArrayAdapter<String> adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, QAListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.tk_more_qa);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // Height 0 with weight 1 lets the list fill the space the input bar leaves below it.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(this);
        questionInput = new EditText(this);
        questionInput.setHint(R.string.tk_qa_ask_hint);
        inputBar.addView(questionInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button ask = new Button(this);
        ask.setText(R.string.tk_barrage_send);
        ask.setOnClickListener(v -> ask());
        inputBar.addView(ask);
        root.addView(inputBar);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so answers that arrived while the screen was
        // hidden are marked read when it returns.
        qa().setAnswerRead();
        refresh();
    }

    /**
     * Looked up on each use rather than kept, so it always refers to the call that is active at
     * that moment.
     */
    private IQAHandler qa() {
        return ServiceManager.getActiveCall().getQA();
    }

    public void refresh() {
        List<String> rows = new ArrayList<>();
        List<QuestionEntity> questions = qa().getAllQuestionList();
        // A null list shows an empty screen.
        if (questions != null) {
            for (QuestionEntity question : questions) {
                // Row text is the content, two spaces, then the answer count in brackets. Example:
                // a pinned question "When?" with 2 answers shows the pinned label, a space, then
                // "When?  (2)".
                String row = question.getQuestionData().getContent() + "  (" + question.getAnswerNum() + ")";
                rows.add(question.getQuestionData().isTop() ? getString(R.string.tk_qa_pinned) + " " + row : row);
            }
        }
        // Cleared and refilled in full, so refresh can run any number of times without duplicating
        // rows.
        adapter.clear();
        adapter.addAll(rows);
    }

    public void ask() {
        String question = questionInput.getText().toString().trim();
        // Blank or whitespace-only input sends nothing and leaves the box as it is.
        if (TextUtils.isEmpty(question)) {
            return;
        }
        // The box is emptied before the request, so the text is not kept if sending fails.
        questionInput.setText("");
        qa().question(question, false, new ResultCallback<Void>(this) {
            @Override
            public void onSuccess(Void result) {
                // Skips the reload once the activity is finishing.
                if (!isFinishing()) {
                    refresh();
                }
            }
        });
    }
}
