/*
 * Pages through a photo list in a ViewPager and keeps a selection beside it. The page on show goes
 * to updateCurrentImageView, and taps on a page go to toggleBars. Selection changes go through
 * toggleSelected, which applies the limits, sets the Photo's own selected flag and refreshes the
 * select mark and send label. The photos, selection and original flag arrive as extras and leave
 * in one of two result intents: send's with RESULT_OK, or back's with result code 2. barsShown and
 * animating can also be written from outside through the static setters.
 */
package com.renverio.renverio.widget.picker.activity;

import app.core.ui.widget.imagepicker.actions.PreviewBarsHiddenAdapter;
import app.core.ui.widget.imagepicker.actions.PreviewBarsShownAdapter;
import app.photo.model.Photo;
import app.photo.model.PhotoDataHolder;
import app.photo.model.PhotoIntents;
import app.picker.adapter.AlbumPreviewAdapter;
import ui.toast.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen preview of the album's photos, opened from the picker grid or its preview button
 * with request code 5. The current photo can be selected or unselected and the original flag
 * toggled; send returns the selection with RESULT_OK, back returns the photos, the selection and
 * the original flag with result code 2. A tap on a photo hides or shows the bars.
 */
public class PickerAlbumPreviewActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout mLayoutToolBar;
    public FrameLayout mLayoutBarTitle;
    public LinearLayout llPreviewBar;
    public View mLayoutOrigin;
    public int dp4;
    public int dp8;
    public int dp36;

    public ViewPager viewPager;
    public ImageView selectView;
    public ImageView originalView;
    public TextView sendView;
    public AlbumPreviewAdapter adapter;

    public List<Photo> photos;
    public List<Photo> selectedPhotos;
    public int currentPosition;
    public boolean supportOriginal;
    public boolean isOriginal;
    public int selectSizeLimit;
    public int videoDurationMax;
    /**
     * Starts true to match the bars being on screen at open; toggleBars reads it to pick the
     * direction.
     */
    public boolean barsShown = true;
    /**
     * Set by toggleBars when a slide starts; this class never clears it, so setAnimating(false) is
     * what lets the next tap through.
     */
    public boolean animating;

    public static void start(Activity activity, List<Photo> photos, int position, boolean supportOriginal,
                             boolean isOriginal, List<Photo> selectedPhotos, int selectSizeLimit, int videoDurationMax) {
        // The photos and the current selection travel in one intent; request code 5 is what the
        // opener sees in its onActivityResult.
        Intent intent = PhotoIntents.buildSelectedIntent(photos, selectedPhotos);
        intent.setClass(activity, PickerAlbumPreviewActivity.class);
        intent.putExtra("current_pos", position);
        intent.putExtra("support_original", supportOriginal);
        intent.putExtra("is_original", isOriginal);
        intent.putExtra("muti_select_size_limit", selectSizeLimit);
        intent.putExtra("video_duration_max", videoDurationMax);
        activity.startActivityForResult(intent, 5);
    }

    public static void setBarsShown(PickerAlbumPreviewActivity activity, boolean shown) {
        activity.barsShown = shown;
    }

    public static void setAnimating(PickerAlbumPreviewActivity activity, boolean animating) {
        activity.animating = animating;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker_album_preview);
        // proceedExtra must run before initUI, which reads the photos, the selection and the
        // flags.
        proceedExtra();
        initUI();
    }

    public final void proceedExtra() {
        Intent intent = getIntent();
        photos = PhotoIntents.toPhotoList(intent.getSerializableExtra("photo_list"));
        // The grid hands over an empty list: the preview then pages through the album on show.
        if (photos == null || photos.isEmpty()) {
            photos = new ArrayList<>(PhotoDataHolder.getInstance().getPhotos());
        }
        // A missing selection becomes an empty list, so later code never checks for null.
        selectedPhotos = PhotoIntents.getSelectedFromIntent(intent);
        if (selectedPhotos == null) {
            selectedPhotos = new ArrayList<>();
        }
        currentPosition = intent.getIntExtra("current_pos", 0);
        supportOriginal = intent.getBooleanExtra("support_original", false);
        isOriginal = intent.getBooleanExtra("is_original", false);
        // Defaults are up to 9 selections and a video length limit of 0, which toggleSelected
        // treats as no limit.
        selectSizeLimit = intent.getIntExtra("muti_select_size_limit", 9);
        videoDurationMax = intent.getIntExtra("video_duration_max", 0);
    }

    public final void initUI() {
        viewPager = findViewById(R.id.picker_image_preview_viewpager);
        selectView = findViewById(R.id.picker_image_preview_photos_select);
        originalView = findViewById(R.id.picker_image_preview_orignal_image);
        sendView = findViewById(R.id.picker_image_preview_send);
        selectView.setOnClickListener(this);
        originalView.setOnClickListener(this);
        sendView.setOnClickListener(this);
        mLayoutOrigin.setVisibility(supportOriginal ? View.VISIBLE : View.GONE);
        originalView.setSelected(isOriginal);

        adapter = new AlbumPreviewAdapter(this, photos).setClickListener(v -> toggleBars());
        viewPager.setAdapter(adapter);
        // updateCurrentImageView is called directly for the first page, so the title and mark are
        // right before any page change.
        viewPager.setCurrentItem(currentPosition);
        updateCurrentImageView(currentPosition);
        updateSendButton();
    }

    /**
     * Called by the pager adapter for the page on show: the title and the select mark follow it.
     */
    public void updateCurrentImageView(int position) {
        currentPosition = position;
        // The third of twelve photos gives the title 3/12.
        setTitle(String.format(Locale.CHINA, "%d/%d", position + 1, photos.size()));
        selectView.setSelected(indexOfSelected(photos.get(position)) >= 0);
    }

    /**
     * Matches by id rather than by object, because the pager list and the selection can hold
     * different Photo objects for the same item; the first match wins, and -1 means not selected.
     */
    public final int indexOfSelected(Photo photo) {
        for (int i = 0; i < selectedPhotos.size(); i++) {
            if (selectedPhotos.get(i).getId() == photo.getId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.picker_image_preview_photos_select) {
            toggleSelected(photos.get(currentPosition));
        } else if (view.getId() == R.id.picker_image_preview_orignal_image) {
            // The flag changes only here and leaves with the send or back result.
            isOriginal = !isOriginal;
            originalView.setSelected(isOriginal);
        } else if (view.getId() == R.id.picker_image_preview_send) {
            // With nothing selected, the photo on show is sent.
            List<Photo> result = new ArrayList<>(selectedPhotos);
            if (result.isEmpty()) {
                result.add(photos.get(currentPosition));
            }
            // isOriginal travels with the chosen photos; the full photo list is not returned on
            // this path.
            setResult(RESULT_OK, PhotoIntents.buildPreviewIntent(result, isOriginal));
            finish();
        }
    }

    /**
     * Same rules as the picker grid: the count limit, images and a video never mixed, one video
     * at most, and the video length limit in seconds.
     */
    public final void toggleSelected(Photo photo) {
        int index = indexOfSelected(photo);
        if (index >= 0) {
            selectedPhotos.remove(index);
            photo.setSelected(false);
        } else {
            // The checks run in order (count limit, then mixing, then video length), and the first
            // failure shows a toast and leaves the selection as it was.
            if (selectedPhotos.size() >= selectSizeLimit) {
                ToastUtils.showError(String.format(getResources().getString(R.string.picker_image_exceed_max_image_select), selectSizeLimit));
                return;
            }
            if (!selectedPhotos.isEmpty()) {
                // A video can only join an empty selection and blocks anything after it, so
                // checking the first entry is enough to know whether a video is selected.
                if (selectedPhotos.get(0).isVideo()) {
                    ToastUtils.showError("只能选择一个视频");
                    return;
                }
                if (photo.isVideo()) {
                    ToastUtils.showError("已选择图片，无法再选择视频");
                    return;
                }
            }
            // The duration divided by 1000 with integer division is compared with the limit: with
            // a limit of 15, 15999 gives 15 and passes, while 16000 gives 16 and is refused.
            if (photo.isVideo() && videoDurationMax > 0 && photo.getDuration() / 1000 > videoDurationMax) {
                ToastUtils.showError(String.format(Locale.CHINA, "视频时长最大不超过%d秒", videoDurationMax));
                return;
            }
            photo.setSelected(true);
            selectedPhotos.add(photo);
        }
        // Reached only after a change: index < 0 means the photo was just added, so the mark turns
        // on; otherwise it was removed.
        selectView.setSelected(index < 0);
        updateSendButton();
    }

    public final void updateSendButton() {
        int count = selectedPhotos.size();
        if (count > 0) {
            // The count fills the send label's format; with nothing selected the finish label
            // shows, and sending then returns the photo on show.
            sendView.setText(String.format(getResources().getString(R.string.picker_image_send_select), count));
        } else {
            sendView.setText(R.string.picker_image_finish);
        }
    }

    /**
     * Slides the top and bottom bars out of or back into view; taps during the slide are ignored.
     */
    public final void toggleBars() {
        if (animating) {
            return;
        }
        animating = true;
        if (barsShown) {
            // Both bars slide by their own height over 200 ms, the top one up and the bottom one
            // down. Only the bottom slide gets a listener, a different listener type for each
            // direction, built on this activity.
            mLayoutToolBar.animate().translationY(-mLayoutToolBar.getHeight()).setDuration(200).start();
            llPreviewBar.animate().translationY(llPreviewBar.getHeight()).setDuration(200)
                    .setListener(new PreviewBarsHiddenAdapter(this)).start();
        } else {
            mLayoutToolBar.animate().translationY(0).setDuration(200).start();
            llPreviewBar.animate().translationY(0).setDuration(200)
                    .setListener(new PreviewBarsShownAdapter(this)).start();
        }
    }

    /**
     * Back hands the photos, the selection and the original flag to the picker (result code 2).
     */
    @Override
    public void onBackPressed() {
        // 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the opener can tell a back
        // from a send or a cancel.
        setResult(2, PhotoIntents.buildResultIntent(photos, selectedPhotos, isOriginal));
        finish();
    }
}
