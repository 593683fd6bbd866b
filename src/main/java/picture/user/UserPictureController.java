/*
 * Controls a full-size picture viewer that shows a single user's avatar, taken from the UserData
 * passed under the "data" key of the bundle. init wires the adapter's tap and long-press, the page
 * changes and the more button, and fills the adapter with that one user. It also registers a
 * file-transfer listener that destroy unregisters, so the two calls belong together. Long-press
 * and the more button both open an action sheet. Its single item saves the avatar's local file to
 * the picture directory once storage permissions are granted.
 */
package picture.user;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.lanvilio.base.view.ActionSheet;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.picture.AbsShowBigPictureAdapter;
import com.lanvilio.ylim.picture.ShowBigPictureFragment;
import com.lanvilio.ylim.picture.state.ShowBigPictureUserAdapter;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.listener.FileListener;
import com.lanvilio.ylservice.manager.FileManager;
import com.lanvilio.ylservice.manager.NotifyManager;

import app.core.base.callback.ResultCallback;
import app.util.ConfigHolder;
import app.core.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UserPictureController extends BasePictureController {
    public UserData user;

    public UserPictureController(ShowBigPictureFragment fragment, Bundle bundle) {
        super(fragment, bundle);
        // Bundle.getParcelable gives null when the key is absent; init then leaves the adapter
        // data and the more button's visibility untouched.
        this.user = bundle.getParcelable("data");
    }

    @Override
    public void init() {
        super.init();
        // Registered here and removed in destroy; the listener reacts only to transfers of this
        // user's avatar.
        NotifyManager.registerFileListener(this.fileListener);
        this.adapter.setOnItemClickListener(new AbsShowBigPictureAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view) {
                UserPictureController.this.onPictureClick();
            }

            @Override
            public void onLongClick(View view) {
                UserPictureController.this.showSaveDialog();
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                UserPictureController.this.onPageChanged(position);
            }
        });
        UserData userData = this.user;
        if (userData != null) {
            if (TextUtils.isEmpty(userData.getAvatarId())) {
                // The more button shows only when there is an avatar id to save.
                this.moreButton.setVisibility(View.GONE);
            } else {
                this.moreButton.setVisibility(View.VISIBLE);
            }
            // The adapter receives a one-element list holding this user.
            List<UserData> arrayList = new ArrayList<>();
            arrayList.add(this.user);
            ((ShowBigPictureUserAdapter) this.adapter).setData(arrayList);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        NotifyManager.unRegisterFileListener(this.fileListener);
    }

    public final void showSaveDialog() {
        // No sheet is shown when the pager's current item is past the adapter's data, or when that
        // user has no avatar id.
        if (this.adapter.getData().size() <= this.viewPager.getCurrentItem()) {
            return;
        }
        UserData data = (UserData) this.adapter.getData().get(this.viewPager.getCurrentItem());
        if (data == null || TextUtils.isEmpty(data.getAvatarId())) {
            return;
        }
        final String[] items = {getContext().getString(R.string.show_picture_edit_save)};
        ActionSheet.builder(getActivity()).setCancelText(R.string.bs_cancel).setItems(items).setCancelable(false)
                .setOutsideTouchable(true).setListener(new ActionSheet.Listener() {
            @Override
            public void onItemClick(ActionSheet actionSheet, int position) {
                if (position == 0) {
                    // Both read and write storage permissions are required. If either is missing,
                    // the storage permissions are requested and nothing is saved on this tap.
                    if (ConfigHolder.hasPermission(ConfigHolder.CameraConfigHolder.READ_STORAGE.permission)
                            && ConfigHolder.hasPermission(ConfigHolder.CameraConfigHolder.WRITE_STORAGE.permission)) {
                        String headPath = ((UserData) UserPictureController.this.adapter.getData()
                                .get(UserPictureController.this.viewPager.getCurrentItem())).getHeadPath();
                        // An empty head path or the FILE_LOADED_BUT_EMPTY marker means there is no
                        // local file to copy, so a failure toast is shown instead.
                        if (TextUtils.isEmpty(headPath) || "FILE_LOADED_BUT_EMPTY".equals(headPath)) {
                            ToastUtil.show(UserPictureController.this.getActivity(), R.string.save_fail);
                        } else {
                            FileManager.savePictureToLocal(headPath, storage.StoragePaths.PICTURE_DIR,
                                    new ResultCallback<Boolean, String>(UserPictureController.this.getCallbackScope()) {
                                @Override
                                public void onSuccess(Boolean saved) {
                                    if (saved.booleanValue()) {
                                        ToastUtil.show(UserPictureController.this.getActivity(), R.string.save_album_success);
                                    } else {
                                        ToastUtil.show(UserPictureController.this.getActivity(), R.string.save_fail);
                                    }
                                }
                            });
                        }
                    } else {
                        UserPictureController.this.getActivity().getPermissionHelper()
                                .request(ConfigHolder.CameraConfigHolder.STORAGE.permissions);
                    }
                }
            }

            @Override
            public void onCancel(ActionSheet actionSheet) {
            }

            @Override
            public void onShow(ActionSheet actionSheet) {
            }

            @Override
            public void onDismiss(ActionSheet actionSheet, boolean z) {
            }
        }).build().show(getFragment().getChildFragmentManager());
    }

    public FileListener fileListener = new FileListener() {
        @Override
        public void onChatFileTransfer(String sessionId, String fileId, final int fileState, String errorType) {
            // Events are dropped unless the activity still exists and the file id equals this
            // user's non-empty avatar id.
            if (UserPictureController.this.getActivity() == null || UserPictureController.this.user == null || TextUtils.isEmpty(UserPictureController.this.user.getAvatarId()) || !UserPictureController.this.user.getAvatarId().equals(fileId)) {
                return;
            }
            UserPictureController.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The more button opens the same save sheet as a long-press.
        if (id == R.id.btn_more) {
            showSaveDialog();
        }
    }

    @Override
    public AbsShowBigPictureAdapter createAdapter() {
        // init casts the adapter back to this type to set its user list.
        return new ShowBigPictureUserAdapter(getActivity());
    }
}
