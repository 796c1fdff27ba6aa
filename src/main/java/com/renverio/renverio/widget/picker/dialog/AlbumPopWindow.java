/*
 * Shows a full-width popup listing photo folders and reports the one the user taps. The
 * constructor inflates the layout and binds its views through ButterKnife. setAlbums must run
 * before any item click, because the click handler looks the folder up in albums by list position.
 * A tap passes that folder to the listener and then closes the window.
 */
package com.renverio.renverio.widget.picker.dialog;

import app.picker.adapter.AlbumAdapter;

import app.photo.model.PhotoFolder;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

import java.util.List;

public class AlbumPopWindow extends PopupWindow {
    public Context context;
    public OnAlbumSelectListener listener;
    public AlbumAdapter adapter;
    public List<PhotoFolder> albums;
    public ListView albumListView;

    public AlbumPopWindow(Context context, OnAlbumSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    public void setAlbums(List<PhotoFolder> albums) {
        this.albums = albums;
        // Each call builds a new adapter over the given list, replacing whatever the list showed
        // before.
        adapter = new AlbumAdapter(context, this.albums);
        albumListView.setAdapter(adapter);
    }

    /**
     * 初始化View
     */
    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_picker_image_album, null);
        // Binding assigns albumListView, so it must come before the click listener is attached
        // below.
        ButterKnife.bind(this, view);

        // 设置文件夹列表的点击监听
        albumListView.setOnItemClickListener((adapterView, itemView, position, id) -> {
            listener.onAlbumSelected(albums.get(position));
            dismiss();
        });

        setContentView(view);
        // 设置窗口的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A non-null background together with focusable and outside-touchable lets a tap outside
        // the window or the back key dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * 设置专辑选中触发接口
     */
    public interface OnAlbumSelectListener {
        /**
         * 专辑选中
         *
         * @param album album
         */
        void onAlbumSelected(PhotoFolder album);
    }

    /**
     * The binding's cancel-view click handler calls this to close the popup.
     */
    public void onViewClicked() {
        dismiss();
    }
}
