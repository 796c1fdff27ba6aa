/*
 * Lists the images of one trend item in a three-column grid and lets the user pick one. A tap
 * turns the image into a URL through CdnUrl.getDongtaiUrl and loads it as a file, with
 * TrendPostcardPhotoCallback as the listener. onCreate reads the intent extras before it builds
 * the grid, because the adapter is filled from trendData.getImages(). When a result with code 1000
 * comes back as RESULT_OK, it opens "/trend/postcard/info" with the same trend data and the chosen
 * image URL, then finishes.
 */
package com.renverio.renverio.module.trend.ui;

import app.lib.router.core.launcher.Router;

import app.common.util.CdnUrl;
import com.app.core.util.StatusBarUtils;
import app.image.request.ImageLoader;
import app.trend.listener.TrendPostcardPhotoCallback;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.adapter.RvTrendPostcardPhotoAdapter;

/**
 * 动态明信片图片选择界面
 *
 */
@Route(path = "/trend/postcard/photo")
public class TrendPostcardPhotoActivity extends BaseActivity {

    public final int imageWidth = 2800;
    public final int imageHeight = 2800;
    /**
     * onActivityResult reacts only to results carrying this code.
     */
    public final int requestCode = 1000;

    /**
     * Filled in by TrendPostcardPhotoActivity_ViewBinding.
     */
    public RecyclerView mRvItems;

    public TrendListBean.TrendBean trendData;
    /**
     * Starts as the intent extra and is overwritten with the CDN URL of whichever photo is tapped.
     */
    public String selectImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_postcard_photo);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);
        setTitle(getString(R.string.select_one_of_the_photos));

        // Must run before initRecyclerView; if the "EXTRA_TREND_DATA" extra is missing, trendData
        // stays null and getImages() would throw there.
        initData();

        initRecyclerView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The parameter shadows the field, so the field is read through this.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                Router.getInstance().build("/trend/postcard/info")
                        .withParcelable("EXTRA_TREND_DATA", trendData)
                        .withString("EXTRA_POSTCARD_SELECT_IMAGE", selectImage)
                        .navigation();
                // Finishing here means Back from the info screen does not return to this picker.
                finish();
            }
        }
    }

    /**
     * 初始化视图
     */
    public final void initRecyclerView() {
        RvTrendPostcardPhotoAdapter adapter = new RvTrendPostcardPhotoAdapter(context);
        adapter.setPhotoListener(photo -> {
            // The raw photo value from the adapter is turned into a full URL first, so both the
            // loader and the later navigation use the URL.
            selectImage = CdnUrl.getDongtaiUrl(photo);

            openImagePicker();
        });
        adapter.resetData(trendData.getImages());
        // Three columns per row; for example, seven images fill two full rows and one cell of a
        // third.
        mRvItems.setLayoutManager(new GridLayoutManager(context, 3));
        mRvItems.setAdapter(adapter);
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        trendData = getIntent().getParcelableExtra("EXTRA_TREND_DATA");
        selectImage = getIntent().getStringExtra("EXTRA_POSTCARD_SELECT_IMAGE");
    }

    /**
     * 加载选中的图片
     */
    public final void openImagePicker() {
        // Loads the selected URL as a file rather than a bitmap; the outcome is handed to
        // TrendPostcardPhotoCallback, which is built with this activity.
        ImageLoader.with(context)
                .asFile()
                .load(selectImage)
                .listener(new TrendPostcardPhotoCallback(this))
                .submit();
    }
}
