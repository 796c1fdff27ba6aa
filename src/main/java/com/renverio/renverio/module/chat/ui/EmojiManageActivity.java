/*
 * Screen for managing the user's custom emoji, shown in a four-column grid from the emoji cache. A
 * cell whose image name is "ADD" opens the image picker, and the picked photos are uploaded when
 * the result comes back. In edit mode the adapter reports the current selection through a callback
 * that stores selectedEmojis and enables the bottom-bar buttons. Upload, delete and mark-recent
 * each call loadEmojis again on success. Its success path leaves edit mode before resetting the
 * adapter data, so after a successful change the grid and buttons are back in the non-edit state.
 */
package com.renverio.renverio.module.chat.ui;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.data.cache.CustomEmojiCache;
import ui.imagepicker.PickImageDialog;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import com.app.core.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CustomEmojBean;
import com.renverio.renverio.module.chat.adapter.RvChatEmojiAdapter;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.util.List;
import java.util.Objects;

@Route(path = "/chat/emoji")
public class EmojiManageActivity extends BaseActivity {

    public ImageView mIvBarBackWhite;
    public TextView mTvBarTitleWhite;
    public TextView mTvBarTitleBarWhiteRight;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvEmoji;
    public LinearLayout mLlBottomBar;
    public TextView mTvDelete;
    public TextView mTvStick;

    public RvChatEmojiAdapter emojiAdapter;
    /**
     * The latest selection reported by the adapter; exitEditMode sets it to null, which turns
     * delete and stick into no-ops.
     */
    public List<CustomEmojBean> selectedEmojis;
    /**
     * Created on first use and reused.
     */
    public CustomAlertDialog deleteDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_manage);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        initView();
        loadEmojis();
    }

    public final void initView() {
        mTvBarTitleWhite.setText(R.string.emoji_manger);

        mRvEmoji.setLayoutManager(new GridLayoutManager(this, 4));
        ((SimpleItemAnimator) Objects.requireNonNull(mRvEmoji.getItemAnimator())).setSupportsChangeAnimations(false);
        emojiAdapter = new RvChatEmojiAdapter(this, selectedEmojis -> {
            this.selectedEmojis = selectedEmojis;
            // With a delete label L and three items selected, the button reads "L(3)" and both
            // buttons are enabled; an empty selection restores the plain label and disables both.
            if (selectedEmojis.size() > 0) {
                mTvDelete.setText(String.format("%s(%d)", getString(R.string.delete), selectedEmojis.size()));
                mTvDelete.setEnabled(true);
                mTvStick.setEnabled(true);
            } else {
                mTvDelete.setText(getString(R.string.delete));
                mTvDelete.setEnabled(false);
                mTvStick.setEnabled(false);
            }
        });
        emojiAdapter.setOnItemClickListener((bean, position) -> {
            // The "ADD" placeholder item opens the image picker
            if ("ADD".equals(bean.getImgName())) {
                PickImageDialog.PickOptions options = new PickImageDialog.PickOptions();
                options.crop = true;
                // Request code 300 must match the check in onActivityResult, or the picked photos
                // are never uploaded.
                PickImageActivity.start(this, 300, 1, options.outputPath, options.crop, options.maxCount, true, false, 0, 0);
            }
        });
        mRvEmoji.setAdapter(emojiAdapter);
    }

    public final void loadEmojis() {
        disposables.add(CustomEmojiCache.getInstance()
                .observeAllItems()
                .subscribe(responseBean -> {
                    // Leaves edit mode before the new data arrives, so a selection made against
                    // the old list does not survive.
                    exitEditMode();
                    emojiAdapter.resetData(responseBean);
                }, this::handleError));
    }

    public final void uploadEmojis(List<Photo> photos) {
        // The progress indicator is dismissed on both paths; on failure handleError runs first.
        showProgress(getString(R.string.uploading));
        disposables.add(CustomEmojiCache.getInstance()
                .uploadEmojiFiles(photos)
                .subscribe(responseBean -> {
                    dismissProgress();
                    loadEmojis();
                }, throwable -> {
                    handleError(throwable);
                    dismissProgress();
                }));
    }

    public final void showDeleteDialog() {
        if (null == deleteDialog) {
            deleteDialog = new CustomAlertDialog(context);
            deleteDialog.setContent(getString(R.string.emoji_delete_tips));
            deleteDialog.setRightText(getString(R.string.delete));
            // deleteSelectedEmojis reads selectedEmojis when the user confirms, not when the
            // dialog was built, so reusing the dialog uses the current selection.
            deleteDialog.setDismissListener((CustomAlertDialog.OnRightClickListener) this::deleteSelectedEmojis);
        }
        deleteDialog.show();
    }

    public final void exitEditMode() {
        // Also resets the delete label and disables both buttons, since the adapter callback will
        // not fire again until a new selection is made.
        selectedEmojis = null;
        mTvDelete.setText(R.string.delete);
        mTvDelete.setEnabled(false);
        mTvStick.setEnabled(false);
        emojiAdapter.setEditMode(false);
        mLlBottomBar.setVisibility(View.GONE);
        mTvBarTitleBarWhiteRight.setSelected(false);
        mTvBarTitleBarWhiteRight.setText(R.string.tidy);
    }

    public final void stickSelectedEmojis() {
        // A null or empty selection sends nothing; a non-empty one is marked recent and the list
        // is reloaded, which also leaves edit mode.
        if (null != selectedEmojis && selectedEmojis.size() > 0) {
            disposables.add(CustomEmojiCache.getInstance()
                    .markRecent(selectedEmojis)
                    .subscribe(responseBean -> loadEmojis(), this::handleError));
        }
    }

    public final void deleteSelectedEmojis() {
        // Reached only through the delete dialog's confirm button; it has the same guard and the
        // same reload on success.
        if (null != selectedEmojis && selectedEmojis.size() > 0) {
            disposables.add(CustomEmojiCache.getInstance()
                    .removeEmojis(selectedEmojis)
                    .subscribe(responseBean -> loadEmojis(), this::handleError));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 300 that carry data are handled, and a null or empty photo list
        // uploads nothing.
        if (requestCode == 300 && data != null) {
            List<Photo> photo = PhotoIntents.getPhotosFromIntent(data);
            if (null != photo && photo.size() > 0) {
                uploadEmojis(photo);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, Back leaves edit mode instead of closing the screen.
        if (emojiAdapter.isEditMode()) {
            exitEditMode();
            return;
        }
        super.onBackPressed();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back_white:
                finish();
                break;
            case R.id.tv_bar_title_bar_white_right:
                // The selected state of the title-bar button means edit mode is on. From
                // unselected it switches to the finish text, shows the bottom bar and enables
                // editing; from selected it does the reverse.
                boolean selected = mTvBarTitleBarWhiteRight.isSelected();
                mTvBarTitleBarWhiteRight.setSelected(!selected);
                mTvBarTitleBarWhiteRight.setText(getString(!selected ? R.string.finish : R.string.tidy));
                mLlBottomBar.setVisibility(!selected ? View.VISIBLE : View.GONE);
                emojiAdapter.setEditMode(!selected);
                // Only when leaving edit mode: exitEditMode also clears the selection and resets
                // the delete and stick buttons, which the lines above do not touch.
                if (selected) exitEditMode();
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            case R.id.tv_stick:
                stickSelectedEmojis();
                break;
            default:
                break;
        }
    }
}
