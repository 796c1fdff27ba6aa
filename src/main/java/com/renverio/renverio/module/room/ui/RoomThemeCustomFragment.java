/*
 * Shows a three-column grid of room backgrounds: an upload placeholder, four built-in themes and
 * the user's custom backgrounds fetched in pages of 20. Picking a built-in theme, or a custom
 * background whose state is "1", hands a RoomThemeItem to the host RoomThemeActivity through
 * finishWithTheme. Uploading runs from the pay dialog to the image picker (request code 3) and
 * back to the activity as an item flagged for upload. When the fragment is created with such an
 * item in its "EXTRA_THEME" argument, applyThemeUpload either reopens the picker or compresses and
 * uploads the image. initViews must run before applyThemeUpload, because it reads that argument
 * and creates the adapter.
 */
package com.renverio.renverio.module.room.ui;

import io.reactivex.schedulers.Schedulers;
import app.ui.base.BaseFragment;
import app.callback.ResultCallback;
import app.room.listener.RoomThemeCallback;
import app.room.listener.ThemeCustomFragmentListener;
import app.room.socket.RoomRepository;
import app.common.manager.UserDataManager;
import app.config.StoragePaths;
import app.cloud.storage.CosStorageManager;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomThemeBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.module.room.adapter.RvRoomThemeCustomAdapter;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RoomThemeCustomFragment extends BaseFragment implements ResultCallback<RoomThemeBean> {
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvTheme;
    public List<RoomThemeBean> themeList;
    public CustomAlertDialog alertDialog;
    public PayDialog payDialog;
    /**
     * Coin price shown in the upload pay dialog.
     */
    public int payAmount = 99;
    /**
     * Payment choice later sent with addCustomRoomBg; it is set by the pay dialog callback or
     * taken from the EXTRA_THEME item, and copied onto the item returned after an image is picked.
     */
    public String payType;
    public RoomThemeItem themeItem;//由参数传入的主题
    /**
     * 1-based page of custom backgrounds: a refresh resets it to 1 and each load-more adds one, so
     * a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    public int page=1;
    public RvRoomThemeCustomAdapter adapter;

    public static RoomThemeCustomFragment newInstance() {
        return new RoomThemeCustomFragment();
    }

    public final void showUploadDialog() {
        // The dialog and its title text are built once and reused; only the coin count and the pay
        // listener are set again on every call.
        if (payDialog == null) {
            payDialog = new PayDialog(activity);
            payDialog.setShowBean(true).setTitle("自定义房间背景")
                    .setDescription("上传自定义主题背景需要审核通过才可以使用（因违规审核失败不退还)");
        }
        payDialog.setCoinCount(payAmount).setOnPayListener(payType -> {
            RoomThemeCustomFragment.this.payType = payType;
            // New timestamped file name in the image cache dir for the picker's output; request
            // code 3 is the one onActivityResult handles.
            String path = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg";
            PickImageActivity.start(activity, 3, 1, path, false,
                    1, false, false, 520, 520);
        }).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_room_theme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing both dialogs here keeps them from staying on screen, tied to the activity,
        // after the fragment's view is gone.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onRootViewReady() {
        initViews();
        applyThemeUpload();
    }

    /**
     * 如果是上传状态，未设置时进入选图界面，否则直接上传
     */
    public final void applyThemeUpload() {
        // Only an argument item flagged for upload triggers anything: without a set image the
        // picker opens again, otherwise its custom path is uploaded.
        if (themeItem != null && themeItem.isUpload()) {
            if (!themeItem.isSet()) {
                String path = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg";
                PickImageActivity.start(activity, 3, 1, path, false,
                        1, false, false, 520, 520);
            } else {
                uploadBackground(themeItem.getCustomPath());
            }
        }

        // Runs in every case and resets paging to the first page.
        loadThemes(false);
    }

    public final void initViews() {
        if (getArguments() != null) {
            // Read first so payType is already known if applyThemeUpload starts an upload.
            themeItem = getArguments().getParcelable("EXTRA_THEME");
            if (themeItem != null) {
                payType = themeItem.getPayType();
            }
        }
        // 下拉刷新
        mRefresh.setOnMultiPurposeListener(new ThemeCustomFragmentListener(this));
        // 初始化主题列表
        mRvTheme.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new RvRoomThemeCustomAdapter(activity, this);
        // 数据添加一个空的数据，用于上传
        adapter.addData(new RoomThemeBean());
        // 内置的几个主题
        themeList = new ArrayList<>();
        themeList.add(new RoomThemeBean("星球", "theme_13"));
        themeList.add(new RoomThemeBean("深夜", "theme_14"));
        themeList.add(new RoomThemeBean("黄昏", "theme_15"));
        themeList.add(new RoomThemeBean("侣程", "theme_16"));
        adapter.addData(themeList);
        mRvTheme.setAdapter(adapter);

        adapter.setOnItemClickListener((o, position) -> {
            // A non-empty description marks a built-in theme, whose image name becomes the theme
            // type; the local themeItem shadows the field, which keeps the argument item. The host
            // must be a RoomThemeActivity or the cast throws.
            if(!TextUtils.isEmpty(o.getDesc())){
                RoomThemeItem themeItem = new RoomThemeItem();
                themeItem.setThemeType(o.getImgName());
                themeItem.setTitle(o.getDesc());
                ((RoomThemeActivity)activity).finishWithTheme(themeItem);
                return;
            }

            // Everything else is a custom background and is returned only when its state is "1";
            // any other state does nothing on click.
            if (TextUtils.equals(o.getState(), "1")) {
                RoomThemeItem themeItem = new RoomThemeItem();
                themeItem.setThemeType("custom");
                themeItem.setCustomPath(o.getImgName());
                ((RoomThemeActivity)activity).finishWithTheme(themeItem);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 3 with at least one photo is used; the first
        // photo's title becomes the custom path. Nothing is uploaded here: the item goes back to
        // the activity flagged for upload with the current payType.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    List<Photo> photos = PhotoIntents.getPhotosFromIntent(data);
                    if (photos.size() > 0) {
                        RoomThemeItem themeItem = new RoomThemeItem();
                        themeItem.setThemeType("custom");
                        themeItem.setCustomPath(photos.get(0).getTitle());
                        themeItem.setUpload(true);
                        themeItem.setPayType(payType);
                        ((RoomThemeActivity)activity).finishWithTheme(themeItem);
                    }
                }
            }
        }
    }

    /**
     * 上传背景
     */
    public final void uploadBackground(String path) {
        // The map step runs on an io thread because of subscribeOn: it compresses the file,
        // uploads it under "/roomBg/" and passes the bare key on, which addCustomRoomBg then
        // registers with payType.
        disposables.add(Observable.just(path)
                .map(p -> {
                    File file = new File(p);
                    // 上传之前压缩文件
                    String compressPath = CompressHelper.getInstance().compressFile(file, true).getAbsolutePath();
                    // Key is the user id, an underscore and the time in whole seconds, e.g. user
                    // "abc" at 12345678 seconds gives "abc_12345678.jpg"; two uploads by one user
                    // in the same second get the same key.
                    String key = UserDataManager.getInstance().getUserInfo().get_id() + "_" + System.currentTimeMillis() / 1000 + ".jpg";
                    CosStorageManager.getInstance().uploadFile(compressPath, "/roomBg/" + key);
                    return key;
                })
                .subscribeOn(Schedulers.io())
                .flatMap(key -> {
                    return RoomRepository.getInstance().addCustomRoomBg(key, payType);
                })
                .subscribe(r -> {
                    showToast("上传成功，等待审核");
                    // Reloads from the first page once the server has accepted the upload.
                    loadThemes(false);
                }, this::handleError));

    }

    /**
     * 查询上传背景列表
     */
    public final void loadThemes(boolean isLoadMore) {
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;
        }
        // Results are observed on the main thread and passed to RoomThemeCallback together with
        // isLoadMore.
        RoomRepository.getInstance().getRoomCustomBgs(page, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomThemeCallback(this, isLoadMore));
    }

    @Override
    public void onResult(RoomThemeBean bean) {
        // 添加新的背景
        if (TextUtils.isEmpty(bean.get_id())) {
            // An empty id opens the paid upload flow; any bean with an id is treated as a stored
            // background and goes to delete confirmation.
            showUploadDialog();
        } else {
            // 删除背景
            deleteTheme(bean);
        }
    }

    /**
     * 删除背景
     */
    public final void deleteTheme(RoomThemeBean bean) {
        // Built once with fixed text; the listener is replaced on every call, so confirming
        // deletes the bean from the latest call.
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(activity).setContent("确认删除该背景吗？")
                    .setRightText("确认");
        }

        // The cast picks the right-button listener type for the lambda; the item leaves the
        // adapter only after the server confirms the delete.
        alertDialog.setDismissListener((CustomAlertDialog.OnRightClickListener) () ->
                disposables.add(RoomRepository.getInstance()
                        .deleteCustomRoomBg(bean.get_id())
                        .subscribe(response -> {
                            showToast("删除成功");
                            adapter.removeItem(bean);
                        }, this::handleError))).show();
    }
}
