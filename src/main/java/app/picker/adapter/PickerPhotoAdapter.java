/*
 * Shows photos and videos in a three-column grid and lets the user pick up to maxSelectCount of
 * them, numbering picks in the order they were made. selectedItems holds the picks in order; a
 * cell's shown number is the photo's index there plus one, and that entry's selected flag must
 * also be true. The select button's click handler checks the count limit, the rule against mixing
 * images and videos, and the video length limit, then updates the flag and list, refreshes badge
 * numbers and notifies the SelectionListener. refreshSelectionNumber redraws a visible cell in
 * place through the GridView rather than rebinding the whole grid.
 */
package app.picker.adapter;

import app.photo.model.Photo;
import ui.toast.ToastUtils;
import app.photo.cache.PhotoCache;
import app.common.util.DisplayUtils;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.renverio.cpdd.R;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class PickerPhotoAdapter extends BaseAdapter {
    public Context context;

    public List<Photo> items;
    public List<Photo> selectedItems;

    public LayoutInflater inflater;
    public int itemSize;
    public GridView gridView;
    public boolean showSelect;
    //最大可选择图片数量
    public int maxSelectCount;
    //选择视频时，允许的最大时长(秒)，如果不大于0则不限制
    public int maxVideoDuration;

    public SelectionListener selectionListener;

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface SelectionListener {

        void onSelectionChanged(Photo photo);

    }

    public PickerPhotoAdapter(Context context, List<Photo> items,
                              GridView gridView, boolean showSelect, int maxSelectCount, int maxVideoDuration) {
        // Cells are square and a third of the screen width, e.g. a 1080 px wide screen gives 360
        // px cells; the size is fixed at construction.
        this.itemSize = ScreenUtil.screenWidth / 3;

        // Copy-on-write lets the deselect loop remove entries while iterating with for-each, since
        // the iterator walks a snapshot instead of throwing ConcurrentModificationException.
        this.selectedItems = new CopyOnWriteArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.gridView = gridView;
        this.showSelect = showSelect;
        this.maxSelectCount = maxSelectCount;
        this.maxVideoDuration = maxVideoDuration;
    }

    /**
     * Replaces the picks with the given list in its order, which sets the badge numbers; it
     * neither changes each photo's selected flag nor redraws any view.
     */
    public void updateSelectedItems(List<Photo> list) {
        selectedItems.clear();
        selectedItems.addAll(list);
    }

    public class PhotoViewHolder {
        public ImageView thumbnail;
        public TextView selectOrder;
        public RelativeLayout selectButton;
        public View videoInfo;
        public TextView videoDuration;
    }

    /**
     * 刷新该Item的勾选状态
     * @param position
     */
    public void refreshSelectionNumber(int position) {
        // position must currently be visible: the child index is position minus the first visible
        // position, e.g. position 14 with first visible 12 reads child 2.
        int firstIndex = gridView.getFirstVisiblePosition();

        PhotoViewHolder holder = (PhotoViewHolder) gridView.getChildAt(position - firstIndex).getTag();
        Photo photo = items.get(position);
        holder.selectOrder.setSelected(false);
        holder.selectOrder.setText("");
        // Looks the photo up by id in the pick list; the badge shows its one-based order, or stays
        // blank if it is not picked.
        for (int i = 0; i < selectedItems.size(); i++) {
            Photo p = selectedItems.get(i);
            if (photo.getId() == p.getId() && p.isSelected()) {
                holder.selectOrder.setSelected(true);
                holder.selectOrder.setText(String.valueOf(i + 1));
                break;
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PhotoViewHolder holder;
        if (convertView == null) {
            holder = new PhotoViewHolder();
            convertView = inflater.inflate(R.layout.adapter_picker_photo, null);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.picker_photo_grid_item_img);
            holder.selectOrder = (TextView) convertView.findViewById(R.id.picker_photo_grid_item_select);
            holder.selectButton = (RelativeLayout) convertView.findViewById(R.id.picker_photo_grid_item_select_hotpot);
            holder.videoInfo = convertView.findViewById(R.id.ll_video_info);
            holder.videoDuration = convertView.findViewById(R.id.tv_video_duration);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }
        if (showSelect)
            holder.selectButton.setVisibility(View.VISIBLE);
        else
            holder.selectButton.setVisibility(View.GONE);
        holder.selectButton.setOnClickListener(v -> {

            Photo photo = items.get(position);
            if (photo.isSelected()) {
                photo.setSelected(false);
                for (Photo selectedItem : selectedItems) {
                    if (selectedItem.getId() == photo.getId())
                        selectedItems.remove(selectedItem);
                }
                // Removing a pick shifts the order of later picks, e.g. removing the second of A,
                // B, C makes C show 2 instead of 3, so every visible cell is redrawn.
                for (int i = gridView.getFirstVisiblePosition(); i <= gridView.getLastVisiblePosition(); i++) {
                    refreshSelectionNumber(i);
                }
            } else {
                // The count limit is checked before the type rules, so a full selection always
                // reports the limit first.
                if (selectedItems.size() >= maxSelectCount) {
                    ToastUtils.showError(String.format(context.getResources().getString(R.string.picker_image_exceed_max_image_select), maxSelectCount));
                    return;
                }

                // 已有选中项时，图片和视频不能混选
                if (!selectedItems.isEmpty()) {
                    //首个是视频，无法再选
                    if (selectedItems.get(0).isVideo()) {
                        // With a video already picked nothing more can be added, so a video
                        // selection holds at most one item.
                        ToastUtils.showError("只能选择一个视频");
                        return;
                    }
                    //当前点击项是视频，已选图片时无法再选
                    if (photo.isVideo()) {
                        ToastUtils.showError("已选择图片，无法再选择视频");
                        return;
                    }
                }

                //若是视频，判断是否满足视频时长限制
                if (photo.isVideo() && maxVideoDuration > 0) {
                    // A limit of zero or less skips this check; otherwise a video whose length in
                    // seconds, as TimeUtil converts it, exceeds the limit is refused, e.g. 45
                    // against a limit of 30.
                    long durationInSeconds = TimeUtil.getSecondsByMilliseconds(photo.getDuration());
                    if (durationInSeconds > maxVideoDuration) {
                        ToastUtils.showError(String.format(Locale.CHINA, "视频时长最大不超过%d秒", maxVideoDuration));
                        return;
                    }
                }

                // Adding appends to the end, so no other pick's number changes and only this cell
                // needs refreshing below.
                photo.setSelected(true);
                selectedItems.add(photo);
            }
            refreshSelectionNumber(position);
            selectionListener.onSelectionChanged(photo);
        });

        // bind data
        final Photo photo = items.get(position);

        // The badge is reset first because the view may be recycled from a cell that was picked.
        holder.selectOrder.setSelected(false);
        holder.selectOrder.setText("");

        if (photo.isVideo()) {
            holder.videoInfo.setVisibility(View.VISIBLE);
            long seconds = TimeUtil.getSecondsByMilliseconds(photo.getDuration());
            holder.videoDuration.setText(TimeUtil.secToTime(seconds));
        } else {
            // INVISIBLE keeps the view's space, so image cells keep the same layout as video
            // cells.
            holder.videoInfo.setVisibility(View.INVISIBLE);
            holder.videoDuration.setText("00:00");
        }

        for (int i = 0; i < selectedItems.size(); i++) {
            Photo p = selectedItems.get(i);
            if (photo.getId() == p.getId() && p.isSelected()) {
                holder.selectOrder.setSelected(true);
                holder.selectOrder.setText(String.valueOf(i + 1));
                break;
            }
        }

        ViewGroup.LayoutParams params = holder.thumbnail.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        holder.thumbnail.setLayoutParams(params);
        Photo item = items.get(position);
        if (item != null) {
            String url = PhotoCache.getCachedPath(item);
            ImageLoader.loadRoundedImage(context, url, holder.thumbnail, DisplayUtils.dpToPx(context, 3.0F));
        }

        return convertView;
    }
}
