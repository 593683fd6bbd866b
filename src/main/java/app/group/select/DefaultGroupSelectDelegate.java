/*
 * Concrete group-list delegate that keeps the base class's list loading and display but does
 * nothing when a group row is clicked.
 */
package app.group.select;

import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.ylservice.chat.data.GroupData;

public class DefaultGroupSelectDelegate extends GroupSelectBaseDelegate {

    @Override
    public void onCreateView(ViewGroup contentView) {
        super.onCreateView(contentView);
    }

    @Override
    public void onGroupClicked(View view, GroupData item) {
        // intentionally leave blank
    }
}
