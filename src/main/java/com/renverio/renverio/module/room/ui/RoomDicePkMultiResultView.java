/*
 * A result card for a multi-player dice PK. setData fills a header from the requesting user and a
 * line of text from the open type and the result count, and hands the full result list to a
 * RecyclerView adapter. Tapping anywhere on the card removes it from its parent and then runs the
 * dismiss listener. The save button, routed through the companion binding, captures the whole
 * window as a PNG and adds it to the gallery.
 */
package com.renverio.renverio.module.room.ui;

import app.callback.ActionCallback;
import app.common.util.FileUtils2;
import app.common.util.ValueUtils;
import app.config.StoragePaths;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.module.room.adapter.RvRoomDicePkMultiAdapter;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

public class RoomDicePkMultiResultView extends FrameLayout {

    public VipHeadView mIvAvatar;
    public VipTextView mTvName;
    public TextView mTvFight;
    public RecyclerView mRvItems;
    public LinearLayout mLayoutContent;
    public ImageView mIvIcon;
    public Button mBtnSave;

    public RvRoomDicePkMultiAdapter adapter;

    /**
     * Runs after a tap on the card, whether or not the card had a parent to be removed from.
     */
    public ActionCallback dismissListener;

    public RoomDicePkMultiResultView(Context context) {
        this(context, null);
    }

    public RoomDicePkMultiResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDicePkMultiResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_pk_multi_result, this, true);
        ButterKnife.bind(this);
        // The card removes itself first, so by the time dismissListener runs it is already off
        // screen.
        setOnClickListener(v -> {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
            if (null != dismissListener) {
                dismissListener.run();
            }
        });

        // The adapter is created once here and reused by every setData call, which only passes it
        // new data.
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRoomDicePkMultiAdapter(context);
        mRvItems.setAdapter(adapter);

    }

    public RoomDicePkMultiResultView setDismissListener(ActionCallback dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Hides the save button so it does not appear in the capture. The capture is the activity's
     * whole decor view, not just this card, so the context must be an Activity or the cast throws.
     */
    public void onViewClicked() {
        mBtnSave.setVisibility(INVISIBLE);
        Activity activity = (Activity) getContext();
        View dView = activity.getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        dView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = dView.getDrawingCache();

        // The path is StoragePaths.imageDir, then the current time in milliseconds, then ".png",
        // so captures taken in different milliseconds get different files.
        StringBuilder builder = new StringBuilder();
        builder.append(StoragePaths.imageDir);
        builder.append(System.currentTimeMillis());
        builder.append(".png");

        String FileName = builder.toString();
        FileUtils2.saveBitmap(bitmap, FileName);
        FileUtils2.saveImageToGallery(activity, FileName);
        // Releasing the drawing cache frees the captured bitmap's backing memory before the button
        // is shown again.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(false);
        mBtnSave.setVisibility(VISIBLE);
    }

    /**
     * Both lists must be non-null. With 3 results, the text is the translated open type followed
     * by "3人".
     */
    public void setData(RoomDiceResultBean resultBean) {
        List<RoomDiceResultBean.UserInfo> userList = resultBean.getUsers();
        List<RoomDiceResultBean.Result> resultList = resultBean.getResults();
        mTvFight.setText(String.format("%s%d人", ValueUtils.translateStatus(resultBean.getOpenType()), resultList.size()));
        // Null entries and entries without a user are skipped. Only the user whose id equals
        // getWhoRequest fills the header; if none match, the header keeps what it showed before.
        for (RoomDiceResultBean.UserInfo userInfo : userList) {
            if (null != userInfo && null != userInfo.getUser()) {
                BasicUserInfoBean user = userInfo.getUser();
                if (TextUtils.equals(user.get_id(), resultBean.getWhoRequest())) {
                    mTvName.setVipText(user.getNickname(), user.getVip());
                    mIvAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
                }
            }
        }
        /* 更新筛子PK结果 */
        adapter.updateResult(resultList, resultBean);

    }

}
