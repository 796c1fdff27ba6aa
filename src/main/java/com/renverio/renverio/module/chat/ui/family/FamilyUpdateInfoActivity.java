/*
 * Shows a family's icon, name, description and tags, and marks each field that is still under
 * review. The family id and a JSON snapshot come from the intent; the server copy then replaces
 * the snapshot, and refreshViews renders it. Every edit is allowed only while isEditable holds.
 * The icon is picked through the camera or the gallery, returned in onActivityResult and uploaded.
 * Name, description and tag edits open other routes, and this screen learns of their changes only
 * through EVENT_TYPE_UPDATE_FAMILY_INFO events, which patch the in-memory family and its views.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.chat.media.function.FamilyApi;
import ui.toast.ToastUtils;
import app.common.util.ImageLoader;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.config.StoragePaths;
import app.lib.router.core.launcher.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyReviewStateBean;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.util.ArrayList;

@Route(path = "/family/info/update")
public class FamilyUpdateInfoActivity extends BaseActivity {

    public ImageView mIvIcon;
    public ImageView mIvMoreIcon;
    public LinearLayout mLayoutIcon;
    public TextView mTvName;
    public ImageView mIvMoreName;
    public LinearLayout mLayoutName;
    public ImageView mIvMoreDesc;
    public TextView mTvDesc;
    public LinearLayout mLayoutDesc;
    public ImageView mIvMoreTag;
    public LinearLayout mLayoutTag;
    public FamilyTagView mFamilyTagView;
    public SmartRefreshLayout mScrollView;
    public TextView mTvIconChecking;
    public TextView mTvNameChecking;
    public TextView mTvDescChecking;

    public String familyId;
    /**
     * Null until the intent JSON parses or loadFamilyInfo succeeds; the event filter and
     * isEditable both check for that.
     */
    public FamilyBean family;

    /**
     * Assigned by the view binding class in pixels and used as the corner radius of every icon
     * load.
     */
    public int mCorner;
    /**
     * Being final with a literal initializer makes it a compile-time constant, which the switch
     * case label in onActivityResult requires.
     */
    public final int requestCodeIcon = 1000;


    /**
     * takePhoto and pickFromGallery pass identical options apart from the third argument; for
     * requestCodeIcon, onActivityResult reads the chosen image from the "file_path" extra.
     */
    public final void takePhoto(String targetPath, int requestCode) {
        PickImageActivity.start((Activity) context, requestCode, 2,
                targetPath, false,
                1, true, true, 520, 520);
    }

    public final void pickFromGallery(String targetPath, int requestCode) {
        PickImageActivity.start((Activity) context, requestCode, 1,
                targetPath, false, 1, true, true, 520, 520);
    }



    /**
     * Sends the current text along with the field type ("name" or "desc"); nothing comes back here
     * through onActivityResult.
     */
    public final void startUpdateText(String type, String value) {
        Router.getInstance().build("/family/info/update_text")
                .withString("EXTRA_FAMILY_ID", familyId)
                .withString("EXTRA_FAMILY_UPDATE_TYPE", type)
                .withString("EXTRA_FAMILY_UPDATE_VALUE", value)
                .navigation();
    }


    /**
     * Shows progress, sends the field type and value (for the icon, a local file path) and toasts
     * on success; the icon view is not changed until an update event or a reload arrives.
     */
    public final void updateFamilyInfo(String type, String data) {
        showSubmitting();
        disposables.add(FamilyApi.getInstance().uploadFamilyAvatar(familyId, type, data)
                .subscribe(responseBean -> {
                    dismissProgress();
                    ToastUtils.showSuccess(getString(R.string.modify_successfully));
                }, this::handleError)
        );
    }


    /**
     * Every pick gets a fresh target of cache dir plus current millis plus ".png", for example
     * "12345.png", so separate picks do not share a file.
     */
    public final void showIconPicker(int requestCode) {
        String[] groups = new String[]{
                context.getString(R.string.photo_take),
                context.getString(R.string.photo_gallery)
        };
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context)
                .setItems(groups);
        actionSheetDialog.setDismissListener((view, position, item) -> {
            String targetPath = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".png";
            // The comparison is by displayed text, so any item other than the camera entry goes to
            // the gallery.
            if (item.equals(context.getString(R.string.photo_take))) {
                takePhoto(targetPath, requestCode);
            } else {
                pickFromGallery(targetPath, requestCode);
            }
        });
        actionSheetDialog.show();
    }

    /**
     * Drops events that arrive before family is known or that belong to another family id, then
     * patches only the fields the event carries.
     */
    public final void observeInfoUpdates() {
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_FAMILY_INFO"))
                .map(event -> (FamilyBean) event.getData())
                .filter(result -> null != family && TextUtils.equals(result.get_id(), familyId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A field is overwritten only when it is non-empty, so a partial event leaves
                    // the other fields as they were; bgImg is stored but not displayed here.
                    if (!TextUtils.isEmpty(data.getBgImg())) {
                        family.setBgImg(data.getBgImg());
                    }
                    if (!TextUtils.isEmpty(data.getIcon())) {
                        family.setIcon(data.getIcon());
                        ImageLoader.loadRoundedImage(context, CdnUrl.getGroupUrl(family.getIcon()),
                                mIvIcon, mCorner);
                    }
                    if (!TextUtils.isEmpty(data.getName())) {
                        family.setName(data.getName());
                        mTvName.setText(family.getName());
                    }

                    if (!TextUtils.isEmpty(data.getDesc())) {
                        family.setDesc(data.getDesc());
                        mTvDesc.setText(family.getDesc());
                    }

                    // Tags are applied whenever the list is non-null, so an empty list clears
                    // them.
                    if (data.getTags() != null) {
                        family.setTags(data.getTags());
                        mFamilyTagView.setTags(family.getTags());
                    }
                    // An edit can change what is under review, so the markers are fetched again.
                    loadReviewState(); // 刷新审核状态
                }));
    }


    /**
     * False while the family is unknown, which keeps every edit entry point disabled.
     */
    public final boolean isEditable() {
        if (null == family) {
            return false;
        }
        return family.canUpdateInfo();
    }


    /**
     * Sends the intent snapshot along with the id; the response replaces family and the views are
     * redrawn from it.
     */
    public final void loadFamilyInfo() {
        disposables.add(
                FamilyApi.getInstance()
                        .getFamily(familyId, family)
                        .subscribe(responseBean -> {
                            family = responseBean;
                            refreshViews();
                        }, this::handleError)
        );
    }


    public final void readIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        String familyData = getIntent().getStringExtra("EXTRA_FAMILY_DATA");
        // Gson returns null for a null string, so a missing extra leaves family null instead of
        // throwing.
        family = new Gson().fromJson(familyData, FamilyBean.class);
    }


    /**
     * Dereferences family without a null check; it is called only from the loadFamilyInfo success
     * path, where family has just been set.
     */
    public final void refreshViews() {

        loadReviewState();

        boolean editable = isEditable();
        // The title and the four arrow icons both follow isEditable, so a read-only family shows
        // no edit affordances.
        setTitle(getString(editable ? R.string.chat_family_update_info_edit : R.string.chat_family_update_info_title));
        ImageLoader.loadRoundedImage(context, CdnUrl.getGroupUrl(family.getIcon()),
                mIvIcon, mCorner);
        mTvName.setText(family.getName());
        mTvDesc.setText(family.getDesc());
        mFamilyTagView.setTags(family.getTags());

        mIvMoreIcon.setVisibility(editable ? View.VISIBLE : View.GONE);
        mIvMoreDesc.setVisibility(editable ? View.VISIBLE : View.GONE);
        mIvMoreName.setVisibility(editable ? View.VISIBLE : View.GONE);
        mIvMoreTag.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    public final void loadReviewState() {
        disposables.add(FamilyApi.getInstance()
                .getReviewState(familyId)
                .subscribe(responseBean -> {
                    // A field's "checking" label is visible only when that key's state equals "0";
                    // INVISIBLE keeps the row layout stable.
                    FamilyReviewStateBean.State state = responseBean.getKeysState();
                    boolean stateName = TextUtils.equals(state.getName(), "0");
                    mTvNameChecking.setVisibility(stateName ? View.VISIBLE : View.INVISIBLE);
                    boolean stateIcon = TextUtils.equals(state.getIcon(), "0");
                    mTvIconChecking.setVisibility(stateIcon ? View.VISIBLE : View.INVISIBLE);
                    boolean stateDesc = TextUtils.equals(state.getDesc(), "0");
                    mTvDescChecking.setVisibility(stateDesc ? View.VISIBLE : View.INVISIBLE);
                }, this::handleError));
    }


    public final void initData() {
        loadFamilyInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, and of the request codes only requestCodeIcon
        // triggers an upload.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case requestCodeIcon:
                    updateFamilyInfo("icon", data.getStringExtra("file_path"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_update_info);
        setTitle(getString(R.string.chat_family_update_info_title));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        // The intent is read first because the event filter and every request use familyId.
        readIntentExtras();
        initHooks();
        observeInfoUpdates();
        initData();
    }

    public final void initHooks() {
    }

    public void onViewClicked(View view) {
        // Every row click is ignored until the family is loaded and allows updates.
        if (!isEditable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_icon:
                showIconPicker(requestCodeIcon);
                break;

            case R.id.layout_name:
                startUpdateText("name", mTvName.getText().toString());
                break;
            case R.id.layout_desc:
                startUpdateText("desc", mTvDesc.getText().toString());
                break;
            case R.id.layout_tag:
                if (null != family) {
                    // Copies the tags into an ArrayList for the router's string-array-list extra.
                    ArrayList<String> tags = new ArrayList<>(family.getTags());
                    Router.getInstance().build("/family/tags")
                            .withString("EXTRA_FAMILY_ID", familyId)
                            .withStringArrayList("EXTRA_FAMILY_DATA", tags)
                            .navigation();
                }
                break;
            default:
                break;
        }
    }
}
