/*
 * Hosts the public group search screen. On creation it inflates the shared single-container
 * layout, makes sure a GroupSearchFragment fills the container, then applies the theme resource
 * for the delete button.
 */
package com.lanvilio.ylim.group;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.framework.YlStatusBarActivity;
import com.lanvilio.ylim.R;

public class GroupApplicationActivity extends YlStatusBarActivity{

    public YlCompatFragment searchFragment;


    @Override
    public void onCreateDelegate(@Nullable Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_common);
        initPlaceholder();
        addSearchFragment();
    }

    public final void initPlaceholder() {

    }

    public final void addSearchFragment(){
        // Looks up a fragment already restored into the container, so a recreated activity does
        // not stack a second search fragment on top of it.
        searchFragment = (YlCompatFragment) getSupportFragmentManager().findFragmentById(R.id.common_fragment);
        if (searchFragment == null) {
            searchFragment = new GroupSearchFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.common_fragment, searchFragment).commit();
        }
        applyThemeRes(R.id.btn_delete);
    }
}
