/*
 * Lets the user pick a country and returns its number to the caller as the "area_code" extra with
 * RESULT_OK. initData parses CountryNo.json from assets in a background job and sets each
 * country's display name, with its pinyin, for the device language. It then keeps the full list in
 * countries and shows it. Typing filters countries in another job by name, pinyin or number, and
 * clearing the box restores the full list. Search results are applied only while the box still
 * holds the query that produced them, so a slower earlier search cannot overwrite a newer one.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.StringUtils;
import com.lanvilio.base.thread.Job;
import com.lanvilio.base.view.SideBar;
import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderListView;
import com.lanvilio.main.R;
import com.lanvilio.main.login.bean.CountryBean;
import com.lanvilio.module.common.mvp.activity.BaseActivity;
import com.lanvilio.ylservice.model.PinyinModel;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.ylservice.utils.FileUtils;

import com.lanvilio.base.thread.JobExecutor;
import app.log.Logger;
import app.core.common.util.EmailUtil;
import shared.core.base.util.JsonUtil;
import framework.common.core.util.PinyinUtil;
import shared.core.module.common.mvp.presenter.BasePresenter;
import shared.core.ui.list.adapter.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryListActivity extends BaseActivity {

    public EditText searchEdit;
    public PinnedHeaderListView listView;
    public SideBar sideBar;
    public TextView centerIndicator;

    /**
     * The full list. Searches read it but never change it, and filtered lists go straight to the
     * adapter.
     */
    public List<CountryBean> countries = new ArrayList<>();

    public SectionListAdapter adapter;

    /**
     * The caller receives the picked country through onActivityResult under this request code.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, CountryListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_country_list;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.login_pick_country);
        showLoadingView();
        // run builds the list and its return value is passed to finish, which hides the loading
        // view and displays the countries.
        JobExecutor.execute(new Job<List<CountryBean>>("initData") {
            @Override
            public List<CountryBean> run() {
                String json = FileUtils.getAssetsFileContent("CountryNo.json");
                // The TypeToken carries the generic element type so that the JSON elements become
                // CountryBean objects.
                List<CountryBean> list = JsonUtil.fromJson(json, new TypeToken<List<CountryBean>>() {
                });
                if(list != null) {
                    // Checks run in order and the first matching code wins, so a language
                    // containing "zh" uses the Chinese name. Any language with no match falls back
                    // to the English name.
                    String language = DeviceUtils.getLanguage();
                    if (language.contains("zh")) {//中文
                        for (CountryBean countryBean : list) {
                            // Each name keeps the display text together with its pinyin, and
                            // search matches against both.
                            countryBean.setName(PinyinModel.create(countryBean.getNameCn(), PinyinUtil.toPinyin(countryBean.getNameCn())));
                        }
                    } else if (language.contains("es")) {//西班牙语
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameES(), PinyinUtil.toPinyin(countryBean.getNameES())));
                        }
                    } else if (language.contains("fr")) {//法语
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameFr(), PinyinUtil.toPinyin(countryBean.getNameFr())));
                        }
                    } else if (language.contains("pt")) {//葡萄牙语
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNamePt(), PinyinUtil.toPinyin(countryBean.getNamePt())));
                        }
                    } else if (language.contains("ja")) {//日语
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameJa(), PinyinUtil.toPinyin(countryBean.getNameJa())));
                        }
                    } else if (language.contains("nl")) {//荷兰语
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameNl(), PinyinUtil.toPinyin(countryBean.getNameNl())));
                        }
                    } else {//英文
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameEn(), PinyinUtil.toPinyin(countryBean.getNameEn())));
                        }
                    }

                }
                return list;
            }

            @Override
            public void finish(List<CountryBean> list) {
                hideLoadingView();
                // Appends to the initially empty field, so after the first load countries holds
                // the whole parsed set.
                countries.addAll(list);
                adapter.setData(countries);
            }
        });
    }

    @Override
    public void initView(View rootView) {
        searchEdit = (EditText) rootView.findViewById(R.id.et_search);
        listView = (PinnedHeaderListView) findViewById(R.id.list_view);
        sideBar = (SideBar) findViewById(R.id.side_bar);
        centerIndicator = (TextView) findViewById(R.id.center_indicator);

        // The side bar shows the letter being touched in the center indicator.
        sideBar.setTextView(centerIndicator);

        adapter = new SectionListAdapter();
        listView.setAdapter(adapter);
        sideBar.bindListView(listView);

        listView.setCanSwipe(false);

        listView.setOnItemClickListener(new PinnedHeaderListView.OnSectionItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int sectionId, int position, long v1) {
                // Items are looked up by section and position within it. Anything that is not a
                // CountryBean is ignored.
                Object item = adapter.getItem(sectionId, position);
                if (item != null && item instanceof CountryBean) {
                    final CountryBean countryBean = (CountryBean) item;
                    Logger.info(TAG, "onItemClick: " + countryBean.getName().getValue());
                    Intent intent = new Intent();
                    intent.putExtra("area_code", countryBean.getNo());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onSectionClick(AdapterView<?> adapterView, View view, int sectionId, long l) {

            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty query restores the full list directly, without starting a job.
                if (TextUtils.isEmpty(charSequence)) {
                    adapter.setData(countries);
                } else {
                    search(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void search(final String searchText) {
        JobExecutor.execute(new Job<List<CountryBean>>("searchList") {
            @Override
            public List<CountryBean> run() {
                List<CountryBean> searchList = new ArrayList<>();
                for (CountryBean bean : countries) {
                    String name = bean.getName().getValue();
                    String pinyin = bean.getName().getPinyin();
                    String no = bean.getNo();
                    // Each country is added at most once, because continue skips the remaining
                    // checks after a name or pinyin match.
                    if (EmailUtil.matches(searchText, name)) {
                        searchList.add(bean);
                        continue;
                    }
                    if (EmailUtil.matches(searchText, pinyin)) {
                        searchList.add(bean);
                        continue;
                    }

                    // The number uses a plain substring test. For example, the query "86" matches
                    // both "86" and "886".
                    if (StringUtils.isNotNullOrEmpty(no) && no.contains(searchText)) {
                        searchList.add(bean);
                    }
                }
                return searchList;
            }

            @Override
            public void finish(List<CountryBean> contactBeans) {
                // Compares against the current text so that a result from an older query is
                // dropped.
                if (!searchText.equals(searchEdit.getText().toString())) {
                    return;
                }
                adapter.setData(contactBeans);
            }
        });


    }
}
