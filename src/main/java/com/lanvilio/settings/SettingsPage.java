/*
 * Gives each settings sub-page a scrolling vertical list. onCreateDelegate builds the ScrollView
 * and the rows layout, then calls the subclass's onCreatePage, which fills rows through addText
 * and addSwitch. Both helpers style the row, append it to rows and return it so the caller can
 * attach listeners.
 */
package com.lanvilio.settings;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylsettings.R;

/**
 * A settings sub-page: a titled column of rows (texts and switches) that the page adds in
 * onCreatePage.
 */
public abstract class SettingsPage extends YlTitleBarActivity {
    public LinearLayout rows;

    public abstract void onCreatePage(Bundle savedInstanceState);

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        scrollView.setBackgroundColor(getResources().getColor(R.color.page_bg));
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
        // Runs last, because addText and addSwitch append to rows and would fail while rows is
        // still null.
        onCreatePage(savedInstanceState);
    }

    private void styleRow(TextView row) {
        float density = getResources().getDisplayMetrics().density;
        // This is 16 dp in pixels, truncated: density 2.0 gives 32 px, and density 1.5 gives 24
        // px.
        int padding = (int) (16 * density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(getResources().getColor(R.color.text_dark));
        row.setBackgroundColor(getResources().getColor(R.color.white));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A one-pixel gap above each row lets the page_bg behind show through as a divider between
        // the white rows.
        params.topMargin = 1;
        rows.addView(row, params);
    }

    public TextView addText(CharSequence text) {
        TextView row = new TextView(this);
        row.setText(text);
        styleRow(row);
        return row;
    }

    public Switch addSwitch(int textRes, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        Switch row = new Switch(this);
        row.setText(textRes);
        // The checked state is set before the listener is attached, so building the row does not
        // fire it.
        row.setChecked(checked);
        row.setOnCheckedChangeListener(listener);
        styleRow(row);
        return row;
    }
}
