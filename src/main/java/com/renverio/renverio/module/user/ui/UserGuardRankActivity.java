/*
 * Shows a guardian ranking for the user whose id is passed as the "id" extra. onCreate sets up the
 * list and adapter, then initData requests the first 20 entries. The first entry fills the header
 * views through showTopRank, while the full list goes to the adapter. An empty result puts the
 * header into a vacant state and shows the empty view, and tapping a row opens that user's
 * profile.
 */
package com.renverio.renverio.module.user.ui;

import app.repository.transform.UserRepository;
import app.common.util.ImageLoader;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.AppUtils;
import app.common.util.ViewAnimUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.user.UserGuardRankListBean;
import com.renverio.renverio.module.user.adapter.RvUserGuardRankAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

@Route(path = "/user/guard/rank")
public class UserGuardRankActivity extends BaseActivity {

    /**
     * Read from the "id" intent extra and sent as the rank list request's user id.
     */
    public String userId;
    public ImageView mIvCrownOne;
    public TextView mTvValueOne;
    public ImageView mIvAvatarOne;
    public VipTextView mTvNameOne;
    public ImageView mIvRankOne;
    public EmptyView mEmptyView;
    public RecyclerView mRvRank;
    public RvUserGuardRankAdapter adapter;

    public final void initData() {
        // Only page 1 with 20 entries is requested; no further pages are loaded here.
        disposables.add(UserRepository.getInstance().getGuardRankList(userId, 1, 20)
                .subscribe(responseBean -> {
                    UserGuardRankListBean rankListBean = responseBean;
                    List<UserGuardRankListBean.UserGuardRankBean> list = rankListBean.getList();
                    if (list.isEmpty()) {
                        // Passing null puts the header into its vacant state.
                        showTopRank(null);
                        mRvRank.setVisibility(View.INVISIBLE);
                        ViewAnimUtils.fadeIn(mEmptyView);
                    } else {
                        // The first entry is also shown in the header
                        showTopRank(list.get(0));
                        mEmptyView.setVisibility(View.INVISIBLE);
                        adapter.resetData(list);
                        ViewAnimUtils.fadeIn(mRvRank);
                    }
                }, this::handleError));
    }

    public final void initList() {

        mRvRank.setLayoutManager(new LinearLayoutManager(context));
        // The same value label is used by the adapter rows and the header, so they read the same.
        adapter = new RvUserGuardRankAdapter(context, getValueLabel());
        adapter.setOnItemClickListener((bean, position) -> {
            // Opens the tapped entry's user profile by its user id, with request code 0.
            ARouter.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", bean.getUserData().get_id())
                    .navigation(UserGuardRankActivity.this, 0);
        });
        mRvRank.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guard_rank);
        setTitle(getString(R.string.guardian));
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);

        userId = getIntent().getStringExtra("id");
        initList();
        initData();
    }

    /**
     * A fixed label string, not a resource, that prefixes each shown value.
     */
    public final String getValueLabel() {
        return "守护值";
    }

    public final void showTopRank(UserGuardRankListBean.UserGuardRankBean bean) {

        // Vacant state: placeholder name and avatar, with the value, crown and rank badge all
        // hidden.
        if (null == bean) {
            mTvNameOne.setVipText(getString(R.string.activity_user_guard_rank_vacant), 0);
            mTvNameOne.setSelected(false);
            // The zero value text is set even though the view is hidden right after.
            mTvValueOne.setText(String.format("%s 0", getValueLabel()));
            mTvValueOne.setVisibility(View.INVISIBLE);
            mIvCrownOne.setVisibility(View.INVISIBLE);
            ImageLoader.loadImage(context, R.mipmap.ic_image_place_avatar, mIvAvatarOne);
            mIvRankOne.setVisibility(View.INVISIBLE);
        } else {
            BasicUserInfoBean userData = bean.getUserData();
            mTvNameOne.setVipText(userData.getNickname(), userData.getVip());
            // The name view's selected state reflects the isWoman flag.
            mTvNameOne.setSelected(userData.isWoman());
            mTvValueOne.setVisibility(View.VISIBLE);
            mIvCrownOne.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(userData.getHead()), mIvAvatarOne);
            mIvRankOne.setVisibility(View.VISIBLE);
            // The value is formatted by AppUtils.formatCount and shown after the label and a
            // space.
            mTvValueOne.setText(String.format("%s %s", getValueLabel(), AppUtils.formatCount(bean.getValue())));
        }
    }
}
