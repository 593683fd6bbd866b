/*
 * Receives a row click with the row's bound model and the clicked view.
 */
package member.list.ui;

import android.support.annotation.NonNull;
import android.view.View;

import app.member.list.MemberItemBase;

public interface MemberItemListener {

    <M extends MemberItemBase> void onItemClick(@NonNull M model, View view);
}
