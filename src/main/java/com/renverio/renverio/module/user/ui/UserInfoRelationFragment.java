/*
 * Shows one user's relationships on a profile page: four single-relation slots at the top and four
 * horizontal lists below, all filled from one map fetched by getRelationsByType. getData sends the
 * request and onDataLoaded splits the map by key into the set*Relation and set*List methods, which
 * update the views and the cached first bean of each slot. The view fields must be bound before
 * initView runs, because initViews, the list setters and the slot setters use them directly. Taps
 * on slots and list items go to navigateRelation, which opens the selection screen, the guard
 * ranking or another user's profile. Long actions on a slot open a shared confirmation dialog that
 * dissolves that relation.
 */
package com.renverio.renverio.module.user.ui;

import app.lib.router.core.launcher.Router;
import app.user.callback.UserInfoRelationRefreshListener;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import app.common.util.EventBus;
import app.common.base.util.RoomHolder;

import reactive.core.android.schedulers.MainThreadScheduler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserRelationAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;
import com.renverio.renverio.module.user.ui.view.UserRelationView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.List;
import java.util.Map;

/*
* 关系
*/
public class UserInfoRelationFragment extends UserInfoBasePagerView {
    public RecyclerView mRvTudi;
    public RecyclerView mRvGirls;
    public RecyclerView mRvGays;
    public RecyclerView mRvPet;
    public SmartRefreshLayout mRefresh;
    public UserRelationView mRelationCp;
    public UserRelationView mRelationGuard;
    public UserRelationView mRelationTeacher;
    public UserRelationView mRelationMaster;
    public TextView mTvTitleTudi;
    public TextView mTvTitleGirls;
    public TextView mTvTitleGay;
    public TextView mTvTitlePet;
    public RvUserRelationAdapter mAdapterTudi;
    public RvUserRelationAdapter mAdapterGirls;
    public RvUserRelationAdapter mAdapterGays;
    public RvUserRelationAdapter mAdapterPet;

    /**
     * First bean of each single-relation slot from the last load, or null when the slot had none;
     * onViewClicked reads these to decide where a tap goes.
     */
    public RelationBean mRelationCpBean;
    public RelationBean mRelationGuardBean;
    public RelationBean mRelationTeacherBean;
    public RelationBean mRelationMasterBean;

    /**
     * Set by initListeners after its first getData, so repeated initListeners calls do not reload.
     */
    public boolean mHasLoaded;

    /**
     * Created lazily by the first showDissolveDialog call and reused afterwards; clearDisposables
     * dismisses it.
     */
    public CustomAlertDialog mDialog;

    public UserInfoRelationFragment(Context context, OtherUserInfo userInfo, boolean self) {
        super(context, userInfo, self);
    }

    /**
     * Couple, master and teacher slots always navigate: when the slot is empty, a fresh
     * RelationBean is passed so navigateRelation still runs, with that slot's type key for the
     * selection screen. The guard slot does nothing while it is empty.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relation_cp:
                if (mRelationCpBean != null) {
                    navigateRelation(mRelationCpBean, "rcp");
                } else {
                    navigateRelation(new RelationBean(), "rcp");
                }
                break;
            case R.id.relation_guard:
                if (mRelationGuardBean != null) {
                    onRelationItemClick(mRelationGuardBean);
                }
                break;
            case R.id.relation_master:
                if (mRelationMasterBean != null) {
                    navigateRelation(mRelationMasterBean, "zhuren");
                } else {
                    navigateRelation(new RelationBean(), "zhuren");
                }
                break;
            case R.id.relation_teacher:
                if (mRelationTeacherBean != null) {
                    navigateRelation(mRelationTeacherBean, "sifu");
                } else {
                    navigateRelation(new RelationBean(), "sifu");
                }
                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_relation;
    }

    @Override
    public void initView() {
        // Order matters: adapters and listeners must exist before a refresh event can trigger
        // getData and fill the lists.
        initViews();
        subscribeEvents();
        refreshWhenInfoReady();
    }

    @Override
    public void setUserInfo(OtherUserInfo userInfo) {
        // Replaces the shown user; it only ends any running refresh and does not reload the
        // relations.
        this.userInfo = userInfo;
        refreshWhenInfoReady();
    }

    @Override
    public void onInitComplete() {
        getData();
    }

    /**
     * Loads once per instance; onInitComplete calls getData with no such guard, so both paths can
     * each request data.
     */
    @Override
    public void initListeners() {
        if (!mHasLoaded) {
            getData();
            mHasLoaded = true;
        }
    }

    @Override
    public void clearDisposables() {
        if (mAdapterTudi != null) {
            mAdapterTudi.disposeAll();
        }
        if (mAdapterGirls != null) {
            mAdapterGirls.disposeAll();
        }
        if (mAdapterGays != null) {
            mAdapterGays.disposeAll();
        }
        if (mAdapterPet != null) {
            mAdapterPet.disposeAll();
        }
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // Adapter subscriptions are disposed and the dialog closed before the base class clears
        // its own disposables.
        super.clearDisposables();
    }

    /**
     * The adapters get the logged-in user's id when viewing one's own page, and otherwise the
     * shown user's id, together with the list's type key. Couple, guard, teacher and master slots
     * all share showDissolveDialog as their relation listener.
     */
    public final void initViews() {
        mRefresh.setOnRefreshListener(new UserInfoRelationRefreshListener(this));

        String userId;
        if (isSelf()) {
            userId = UserDataManager.getInstance().getUserInfo().get_id();
        } else {
            userId = userInfo.get_id();
        }

        mRvTudi.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvGirls.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvGays.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvPet.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        mAdapterTudi = new RvUserRelationAdapter(context, userId, "tudi");
        // Disciple and pet items go through onRelationItemClick, which passes an empty type.
        // Girlfriend and buddy items pass their own key, so their blank placeholder entry opens
        // the selection screen for that relation.
        mAdapterTudi.setOnItemClickListener((data, position) -> onRelationItemClick(data));
        mRvTudi.setAdapter(mAdapterTudi);

        mAdapterGirls = new RvUserRelationAdapter(context, userId, "guimi");
        mAdapterGirls.setOnItemClickListener((data, position) -> navigateRelation(data, "guimi"));
        mRvGirls.setAdapter(mAdapterGirls);

        mAdapterGays = new RvUserRelationAdapter(context, userId, "jiyou");
        mAdapterGays.setOnItemClickListener((data, position) -> navigateRelation(data, "jiyou"));
        mRvGays.setAdapter(mAdapterGays);

        mAdapterPet = new RvUserRelationAdapter(context, userId, "mengchong");
        mAdapterPet.setOnItemClickListener((data, position) -> onRelationItemClick(data));
        mRvPet.setAdapter(mAdapterPet);

        mRelationCp.setRelationListener(this::showDissolveDialog);
        mRelationGuard.setRelationListener(this::showDissolveDialog);
        mRelationTeacher.setRelationListener(this::showDissolveDialog);
        mRelationMaster.setRelationListener(this::showDissolveDialog);
    }

    /**
     * A null bean is ignored.
     */
    public final void showDissolveDialog(RelationBean relationBean) {
        if (relationBean == null) {
            return;
        }

        if (mDialog == null) {
            mDialog = new CustomAlertDialog(context)
                    .setTitle(RoomHolder.getAppString(R.string.common_dialog_title))
                    .setRightText(RoomHolder.getAppString(R.string.ok));
        }

        // The first placeholder takes the other user's nickname and the second takes the
        // relation's display name from RelationBean.getRelationZh.
        String info = String.format("你确定要和%s解除%s关系吗？", relationBean.getHeData().getNickname(), RelationBean.getRelationZh(relationBean.getRelation()));
        mDialog.setContent(info);

        // The click listener is replaced on every call, so the reused dialog always dissolves the
        // bean from the latest call. Success only shows a toast: the shown data is not reloaded
        // here, and errors go to onError.
        mDialog.setOnRightClickListener(() -> disposables.add(UserRepository.getInstance().dissolveRelation(relationBean.get_id()).subscribe(responseBean -> showToast(R.string.relationship_dissolved), this::onError)))
                .show();
    }

    /**
     * Only ends a running pull-to-refresh and does nothing while userInfo is null; it does not
     * fetch data.
     */
    public final void refreshWhenInfoReady() {
        if (userInfo == null) {
            return;
        }

        mRefresh.finishRefresh();
    }

    /**
     * Unlike the girlfriend and buddy lists, an empty disciple list hides both the list and its
     * title with no placeholder entry.
     */
    public final void setTudiList(List<RelationBean> data, boolean self) {
        if (data == null || data.size() == 0) {
            mRvTudi.setVisibility(View.GONE);
            mTvTitleTudi.setVisibility(View.GONE);
            return;
        }

        mRvTudi.setVisibility(View.VISIBLE);
        mTvTitleTudi.setVisibility(View.VISIBLE);
        mAdapterTudi.resetData(data);
    }

    public final void setGirlsList(List<RelationBean> data, boolean self) {
        // Cleared first so the empty case does not keep old items beneath the placeholder.
        mAdapterGirls.clearData();
        if (data == null || data.size() == 0) {
            // On one's own page an empty list still shows a single blank RelationBean, used as an
            // add entry. On another user's page the section is hidden.
            if (self) {
                mAdapterGirls.addData(new RelationBean());
                mRvGirls.setVisibility(View.VISIBLE);
                mTvTitleGirls.setVisibility(View.VISIBLE);
            } else {
                mRvGirls.setVisibility(View.GONE);
                mTvTitleGirls.setVisibility(View.GONE);
            }
            return;
        }

        // Appends the blank add entry to the passed list itself, so for a list of 3 friends the
        // adapter shows 4 items with the blank one last.
        if (self) data.add(new RelationBean());
        mAdapterGirls.resetData(data);
        mRvGirls.setVisibility(View.VISIBLE);
        mTvTitleGirls.setVisibility(View.VISIBLE);
    }

    public final void setGaysList(List<RelationBean> data, boolean self) {
        mAdapterGays.clearData();
        if (data == null || data.size() == 0) {
            if (self) {
                mAdapterGays.addData(new RelationBean());
                mTvTitleGay.setVisibility(View.VISIBLE);
                mRvGays.setVisibility(View.VISIBLE);
            } else {
                mRvGays.setVisibility(View.GONE);
                mTvTitleGay.setVisibility(View.GONE);
            }
            return;
        }

        // Same placeholder rule as setGirlsList: on one's own page the blank add entry becomes the
        // last item.
        if (self) data.add(new RelationBean());
        mRvGays.setVisibility(View.VISIBLE);
        mAdapterGays.resetData(data);
        mTvTitleGay.setVisibility(View.VISIBLE);
    }

    /**
     * Like the disciple list, an empty pet list hides the section with no placeholder.
     */
    public final void setPetList(List<RelationBean> data, boolean self) {
        if (data == null || data.size() == 0) {
            mRvPet.setVisibility(View.GONE);
            mTvTitlePet.setVisibility(View.GONE);
            return;
        }

        mRvPet.setVisibility(View.VISIBLE);
        mTvTitlePet.setVisibility(View.VISIBLE);
        mAdapterPet.resetData(data);
    }

    /**
     * Errors are printed and end the refresh, and the view keeps its previous state.
     */
    public final void getData() {
        boolean self = isSelf();
        // Needs a non-null userInfo, since its id is read when the request is built.
        disposables.add(UserRepository.getInstance().getRelationsByType(userInfo.get_id(), self)
                .subscribe(relationMap -> onDataLoaded(relationMap), throwable -> {
                    mRefresh.finishRefresh();
                    throwable.printStackTrace();
                }));
    }

    public final void onDataLoaded(Map<String, List<RelationBean>> relationMap) {
        // The refresh is ended before the views are filled. Any key missing from the map reaches
        // its setter as null and is handled as an empty section.
        mRefresh.finishRefresh();

        boolean self = isSelf();
        setCpRelation(relationMap.get("rcp"), self);
        setGuardRelation(relationMap.get("shouhu"), self);
        setTeacherRelation(relationMap.get("sifu"), self);
        setMasterRelation(relationMap.get("zhuren"), self);
        setTudiList(relationMap.get("tudi"), self);
        setGirlsList(relationMap.get("guimi"), self);
        setGaysList(relationMap.get("jiyou"), self);
        setPetList(relationMap.get("mengchong"), self);
    }

    /**
     * Only the first bean is kept. An empty or null list stores null, so the view shows an empty
     * slot and later taps use the empty-slot branch of onViewClicked.
     */
    public final void setCpRelation(List<RelationBean> relationBeans, boolean self) {
        if (relationBeans == null || relationBeans.size() == 0) {
            mRelationCpBean = null;
        } else {
            mRelationCpBean = relationBeans.get(0);
        }

        // The slot view receives the shown user's id, whether or not the page is one's own.
        mRelationCp.setRelation(mRelationCpBean, "rcp", userInfo.get_id());
    }

    public final void setGuardRelation(List<RelationBean> relationBeans, boolean self) {
        if (relationBeans == null || relationBeans.size() == 0) {
            mRelationGuardBean = null;
        } else {
            mRelationGuardBean = relationBeans.get(0);
        }

        mRelationGuard.setRelation(mRelationGuardBean, "shouhu", userInfo.get_id());
    }

    public final void setTeacherRelation(List<RelationBean> relationBeans, boolean self) {
        if (relationBeans == null || relationBeans.size() == 0) {
            mRelationTeacherBean = null;
        } else {
            mRelationTeacherBean = relationBeans.get(0);
        }

        mRelationTeacher.setRelation(mRelationTeacherBean, "sifu", userInfo.get_id());
    }

    public final void setMasterRelation(List<RelationBean> relationBeans, boolean self) {
        if (relationBeans == null || relationBeans.size() == 0) {
            mRelationMasterBean = null;
        } else {
            mRelationMasterBean = relationBeans.get(0);
        }

        mRelationMaster.setRelation(mRelationMasterBean, "zhuren", userInfo.get_id());
    }

    public final void subscribeEvents() {
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(event -> {
                    // Only the relation refresh event reloads the data; other Event types are
                    // ignored. observeOn makes the reload start on the main thread.
                    if ("EVENT_TYPE_REFRESH_RELATION".equals(event.getType())) {
                        getData();
                    }
                }));
    }

    /**
     * Whenever isSelfView is false the result is true. Otherwise it is true only when the shown
     * user's id is non-empty and equals the logged-in user's id. An exception while reading either
     * id, such as from a null userInfo, is printed and the result is false.
     */
    public final boolean isSelf() {
        try {

            if (!isSelfView) {
                return true;
            }


            if (TextUtils.isEmpty(userInfo.get_id())) {
                return false;
            }

            UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();
            return userInfo.get_id().equals(userInfoBean.get_id());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An empty relation opens the selection screen with type as its relation extra, but only on
     * one's own page; for another user it does nothing. A guard relation opens the guard ranking
     * of the shown user. Any other relation opens the profile of the bean's heuid.
     */
    public final void navigateRelation(RelationBean relationBean, String type) {
        if (TextUtils.isEmpty(relationBean.getRelation())) {
            if (isSelf()) {
                Router.getInstance()
                        .build("/user/common/select")
                        .withString("type", "relation")
                        .withString("EXTRA_RELATION", type)
                        .navigation();
            }
        } else {
            if (TextUtils.equals(relationBean.getRelation(), "shouhu")) {
                Router.getInstance()
                        .build("/user/guard/rank")
                        .withString("id", userInfo.get_id())
                        .navigation();
            } else {
                Router.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", relationBean.getHeuid())
                        .navigation();
            }
        }
    }

    /**
     * Passes an empty type, so a blank bean opens the selection screen with no relation preset.
     */
    public final void onRelationItemClick(RelationBean data) {
        navigateRelation(data, "");
    }
}
