/*
 * Lets the user pick photos or videos from device albums. initData subscribes to the folder list
 * from MediaLoader, shows the first folder in the grid and gives all folders to the album popup,
 * and onAlbumSelected switches the grid to another folder. The selection lives in selectedPhotos,
 * is updated through the adapter's selection callback, and is mirrored in the selected flag of
 * each displayed Photo. In single-select mode a tapped item is returned at once; in multi-select
 * mode taps open PickerAlbumPreviewActivity, whose result either finishes this screen or is merged
 * back into the selection. PhotoDataHolder is initialised in onCreate, refilled with the shown
 * folder and cleared in onDestroy.
 */
package com.renverio.renverio.widget.picker.activity;

import app.log.util.LogUtil;
import app.picker.adapter.PickerPhotoAdapter;
import app.album.picker.media.MediaLoader;
import app.photo.model.Photo;
import app.photo.model.PhotoDataHolder;
import app.photo.model.PhotoFolder;
import app.photo.model.PhotoIntents;
import com.app.core.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.widget.picker.dialog.AlbumPopWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PickerAlbumActivity extends BaseActivity implements View.OnClickListener {
    // 已选择的图片集合
    public List<Photo> selectedPhotos = new ArrayList<>();
    /**
     * Items of the folder now shown; the adapter is built on this same list, so it is cleared and
     * refilled in place and then followed by notifyDataSetChanged.
     */
    public List<Photo> displayedPhotos = new ArrayList<>();
    public AlbumPopWindow albumPopWindow;
    public PickerPhotoAdapter adapter;
    public boolean supportOriginal;
    /**
     * Read from the intent with a default of 9, then passed on to the adapter and the preview
     * screen.
     */
    public int selectSizeLimit;
    public boolean isOriginal;
    public boolean multiSelectMode;
    public boolean needShowPhoto, needShowVideo;
    public int videoDurationMax;

    public RelativeLayout pickerBottomBar;
    public TextView pickerPreview, pickerSend;
    public GridView pickerImageGridView;
    public LinearLayout llBar;
    public TextView mTvBarTitle;
    public ImageView mIvBarTitleTip;
    public TextView mTvBarSelect;

    public final void initData() {
        // Must run after initUI, because the callback uses albumPopWindow, adapter and
        // mTvBarTitle. A null or empty folder list empties displayedPhotos and shows a toast;
        // otherwise the first folder fills the grid and its getFolderCover value becomes the bar
        // title. Errors go to LogUtil.logError, and the subscription is added to disposables.
        disposables.add(MediaLoader.getInstance().observeFolders(this, needShowPhoto, needShowVideo).subscribe(folders -> {
            albumPopWindow.setAlbums(folders);
            displayedPhotos.clear();
            if (folders != null && folders.size() > 0) {
                displayedPhotos.addAll(folders.get(0).getPhotos());
                PhotoDataHolder.getInstance().replaceAll(displayedPhotos);
                adapter.notifyDataSetChanged();
                mTvBarTitle.setText(folders.get(0).getFolderCover());
            } else {
                showToast("暂无相册");
            }
        }, LogUtil::logError));
    }

    public final void initUI() {
        // Closing the popup turns the title arrow back to 90 degrees, undoing the 270-degree turn
        // made when onViewClicked opens it.
        albumPopWindow = new AlbumPopWindow(context, this::onAlbumSelected);
        albumPopWindow.setOnDismissListener(() -> mIvBarTitleTip.animate().rotation(90).setDuration(200).start());
        if (multiSelectMode)
            pickerBottomBar.setVisibility(View.VISIBLE);
        else
            pickerBottomBar.setVisibility(View.GONE);
        pickerBottomBar.setVisibility(View.GONE);
        pickerPreview.setOnClickListener(this);
        pickerSend.setOnClickListener(this);
        mTvBarSelect.setOnClickListener(this);
        // The adapter shares displayedPhotos and starts from the current selection; its selection
        // callback goes to togglePhotoSelection, while a plain item click goes to
        // onPhotoSingleClick.
        adapter = new PickerPhotoAdapter(this, displayedPhotos, pickerImageGridView, multiSelectMode, selectSizeLimit, videoDurationMax);
        adapter.updateSelectedItems(selectedPhotos);
        adapter.setSelectionListener(this::togglePhotoSelection);
        pickerImageGridView.setOnItemClickListener((parent, view, position, id) -> onPhotoSingleClick(displayedPhotos, position));
        pickerImageGridView.setAdapter(adapter);
    }

    /**
     * Matches by id rather than by reference, because the same item can arrive as a different
     * Photo object from another folder or from the preview result.
     */
    public final boolean containsSelectedPhoto(Photo photo) {
        for (int i = 0; i < selectedPhotos.size(); i++) {
            if (selectedPhotos.get(i).getId() == photo.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends without a duplicate check; togglePhotoSelection calls containsSelectedPhoto first.
     */
    public final void addSelectedPhoto(Photo photo) {
        selectedPhotos.add(photo);
    }

    /**
     * Removes every entry with the same id, going through the iterator so the list can shrink
     * during the loop without a ConcurrentModificationException.
     */
    public final void removeSelectedPhoto(Photo photo) {
        Iterator<Photo> iterator = selectedPhotos.iterator();
        while (iterator.hasNext()) {
            Photo p = iterator.next();
            if (p.getId() == photo.getId()) {
                iterator.remove();
            }
        }
    }

    /**
     * 切换图片选择状态
     */
    public final void togglePhotoSelection(Photo photo) {
        if (photo == null)
            return;
        // The photo's own selected flag decides the direction: true adds it only if no entry has
        // its id, and false removes all entries with that id. The buttons are refreshed in both
        // cases.
        if (photo.isSelected()) {
            if (!containsSelectedPhoto(photo)) {
                addSelectedPhoto(photo);
            }
        } else {
            removeSelectedPhoto(photo);
        }
        updateSelectBtnStatus();
    }

    public final void updateSelectBtnStatus() {
        // Any selection enables preview, send and the top-bar select button and writes the count
        // into the picker_image_send_select format, so three selected items format that string
        // with 3. Zero disables all three and shows picker_image_finish.
        int count = selectedPhotos.size();
        if (count > 0) {
            pickerPreview.setEnabled(true);
            pickerSend.setEnabled(true);
            mTvBarSelect.setEnabled(true);

            pickerSend.setText(String.format(getResources().getString(R.string.picker_image_send_select), count));
            mTvBarSelect.setText(String.format(getResources().getString(R.string.picker_image_send_select), count));
        } else {
            pickerPreview.setEnabled(false);
            pickerSend.setEnabled(false);
            mTvBarSelect.setEnabled(false);

            pickerSend.setText(R.string.picker_image_finish);
            mTvBarSelect.setText(R.string.picker_image_finish);
        }
    }

    public final void onAlbumSelected(PhotoFolder folder) {
        List<Photo> photos = folder.getPhotos();
        // A folder with a null photo list is ignored, and the grid keeps the previous folder.
        if (photos == null)
            return;
        // Each flag is reset from selectedPhotos, so items selected in another folder also show as
        // selected here, and stale flags are cleared.
        for (Photo photo : photos) { // 控制选中的图片和相册中的图片联动
            if (containsSelectedPhoto(photo)) {
                photo.setSelected(true);
            } else {
                photo.setSelected(false);
            }
        }
        mTvBarTitle.setText(folder.getFolderCover());
        displayedPhotos.clear();
        displayedPhotos.addAll(photos);
        PhotoDataHolder.getInstance().replaceAll(photos);
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        // Back closes the screen. The title opens the album popup below llBar and turns the arrow
        // to 270 degrees.
        switch (view.getId()) {
            case R.id.ll_bar_back:
                finish();
                break;

            case R.id.ll_bar_title:
                albumPopWindow.showAsDropDown(llBar);
                mIvBarTitleTip.animate().rotation(270).setDuration(200).start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Preview opens the preview screen from index 0, passing the selection both as the items
        // to show and as the selection. Either select button returns the selection and the
        // original flag as RESULT_OK and closes.
        if (view.getId() == R.id.picker_bottombar_preview) {
            PickerAlbumPreviewActivity.start(this, selectedPhotos, 0, supportOriginal, isOriginal, selectedPhotos, selectSizeLimit, videoDurationMax);
        } else if (view.getId() == R.id.picker_bottombar_select || view.getId() == R.id.tv_bar_select) {
            Intent intent = PhotoIntents.buildPreviewIntent(selectedPhotos, isOriginal);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: PhotoDataHolder is set up first, proceedExtra reads the mode and filters
        // that initUI uses, and initUI creates the adapter and popup that initData's callback
        // relies on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker_album);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        PhotoDataHolder.getInstance().initPhotos();
        proceedExtra();
        initUI();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PhotoDataHolder.getInstance().clearData();
    }

    public final void onPhotoSingleClick(final List<Photo> photos, int curPosition) {
        if (photos == null) return;
        Photo photo = photos.get(curPosition);
        // In multi-select mode a tap opens the preview screen at that position. In single-select
        // mode only the tapped item is returned as RESULT_OK, with the original flag false, and
        // the screen closes.
        if (multiSelectMode) {
            PickerAlbumPreviewActivity.start(this, new ArrayList<>(), curPosition, supportOriginal, isOriginal, selectedPhotos, selectSizeLimit, videoDurationMax);
            return;
        }
        List<Photo> photoTmp = new ArrayList<>();
        photoTmp.add(photo);
        Intent intent = PhotoIntents.buildPreviewIntent(photoTmp, false);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5 is handled. RESULT_OK passes the preview's data straight back to the
        // caller. Result code 2 instead carries edits back: the original flag, the new selection,
        // and the items whose selected flags must be copied onto the grid.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                // 预览页确认选择后，将其返回值直接返回给上一个页面
                if (data != null) {
                    setResult(RESULT_OK, new Intent(data));
                    finish();
                }
            } else if (resultCode == 2) {
                if (data != null) {
                    isOriginal = data.getBooleanExtra("is_original", false);
                    List<Photo> photos = PhotoIntents.getPhotosFromIntent(data);
                    List<Photo> photoTmp = PhotoIntents.getSelectedFromIntent(data);
                    // The selection is replaced before the buttons and the adapter are refreshed,
                    // so both see the new count.
                    resetSelectPhotos(photoTmp);
                    updateSelectBtnStatus();
                    if (selectedPhotos != null) {
                        adapter.updateSelectedItems(selectedPhotos);
                    }

                    if (photos != null) {
                        syncSelectedState(photos);
                    }
                }
            }
        }
    }

    /**
     * 同步选中状态（将预览页里修改的结果同步到本页的图片列表展示中）
     */
    public void syncSelectedState(List<Photo> processedPhotos) {
        if (processedPhotos == null) return;
        // Each returned item passes its selected flag to the first displayed item with the same
        // id; ids not in the shown folder are skipped. The cost is the returned count times the
        // displayed count.
        for (int i = 0; i < processedPhotos.size(); i++) {
            Photo processedPhoto = processedPhotos.get(i);
            int id = processedPhoto.getId();
            boolean isSelected = processedPhoto.isSelected();
            for (int j = 0; j < displayedPhotos.size(); j++) {
                Photo displayedPhoto = displayedPhotos.get(j);
                if (displayedPhoto.getId() == id) {
                    displayedPhoto.setSelected(isSelected);
                    break;
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run before initUI and initData, which read these fields. With no intent the fields keep
     * their Java defaults (false and 0), so needShowPhoto stays false instead of the extra's
     * default of true.
     */
    public final void proceedExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            multiSelectMode = intent.getBooleanExtra("muti_select_mode", false);
            selectSizeLimit = intent.getIntExtra("muti_select_size_limit", 9);
            supportOriginal = intent.getBooleanExtra("support_original", false);
            needShowPhoto = intent.getBooleanExtra("need_show_photo", true);
            needShowVideo = intent.getBooleanExtra("need_show_video", false);
            videoDurationMax = intent.getIntExtra("video_duration_max", 0);
        }
    }

    /**
     * Keeps the existing list object when there is one; pic must not be null, because addAll would
     * throw.
     */
    public final void resetSelectPhotos(List<Photo> pic) {
        if (selectedPhotos != null) {
            selectedPhotos.clear();
        } else {
            selectedPhotos = new ArrayList<>();
        }
        selectedPhotos.addAll(pic);
    }
}
