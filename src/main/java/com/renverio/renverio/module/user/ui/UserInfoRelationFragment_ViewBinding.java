/*
 * Binds the relation fragment's views from a layout root into its public fields, then attaches
 * click listeners to the four single-relation slots. Each lookup is required: if an id is missing
 * or has the wrong type, the library lookup throws with the quoted field description, and
 * construction stops. The fragment's view fields are usable only between this constructor and
 * unbind. unbind nulls those fields, detaches the four listeners and can run only once.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.UserInfoRelationCpClickListener;
import app.user.callback.UserInfoRelationGuardClickListener;
import app.user.callback.UserInfoRelationTeacherClickListener;
import app.user.callback.UserInfoRelationMasterClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.ui.view.UserRelationView;

public class UserInfoRelationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  public UserInfoRelationFragment target;

  /**
   * The four slot views are kept so unbind can remove their click listeners after the fragment's
   * own fields are nulled.
   */
  public View relationCpView;

  public View relationGuardView;

  public View relationTeacherView;

  public View relationMasterView;

  public UserInfoRelationFragment_ViewBinding(final UserInfoRelationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRvTudi = Utils.findRequiredViewAsType(source, R.id.rv_tudi, "field 'mRvTudi'", RecyclerView.class);
    target.mRvGirls = Utils.findRequiredViewAsType(source, R.id.rv_girls, "field 'mRvGirls'", RecyclerView.class);
    target.mRvGays = Utils.findRequiredViewAsType(source, R.id.rv_gays, "field 'mRvGays'", RecyclerView.class);
    target.mRvPet = Utils.findRequiredViewAsType(source, R.id.rv_pet, "field 'mRvPet'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // Found as a plain View first so the same reference can be cast into the fragment field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.relation_cp, "field 'mRelationCp' and method 'onViewClicked'");
    target.mRelationCp = Utils.castView(view, R.id.relation_cp, "field 'mRelationCp'", UserRelationView.class);
    relationCpView = view;
    // Each slot listener is built with both this binding and the target fragment.
    view.setOnClickListener(new UserInfoRelationCpClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.relation_guard, "field 'mRelationGuard' and method 'onViewClicked'");
    target.mRelationGuard = Utils.castView(view, R.id.relation_guard, "field 'mRelationGuard'", UserRelationView.class);
    relationGuardView = view;
    view.setOnClickListener(new UserInfoRelationGuardClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.relation_teacher, "field 'mRelationTeacher' and method 'onViewClicked'");
    target.mRelationTeacher = Utils.castView(view, R.id.relation_teacher, "field 'mRelationTeacher'", UserRelationView.class);
    relationTeacherView = view;
    view.setOnClickListener(new UserInfoRelationTeacherClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.relation_master, "field 'mRelationMaster' and method 'onViewClicked'");
    target.mRelationMaster = Utils.castView(view, R.id.relation_master, "field 'mRelationMaster'", UserRelationView.class);
    relationMasterView = view;
    view.setOnClickListener(new UserInfoRelationMasterClickListener(this,target));
    target.mTvTitleTudi = Utils.findRequiredViewAsType(source, R.id.tv_title_tudi, "field 'mTvTitleTudi'", TextView.class);
    target.mTvTitleGirls = Utils.findRequiredViewAsType(source, R.id.tv_title_girls, "field 'mTvTitleGirls'", TextView.class);
    target.mTvTitleGay = Utils.findRequiredViewAsType(source, R.id.tv_title_gay, "field 'mTvTitleGay'", TextView.class);
    target.mTvTitlePet = Utils.findRequiredViewAsType(source, R.id.tv_title_pet, "field 'mTvTitlePet'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoRelationFragment target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above holds even if a later step throws.
    this.target = null;

    target.mRvTudi = null;
    target.mRvGirls = null;
    target.mRvGays = null;
    target.mRvPet = null;
    target.mRefresh = null;
    target.mRelationCp = null;
    target.mRelationGuard = null;
    target.mRelationTeacher = null;
    target.mRelationMaster = null;
    target.mTvTitleTudi = null;
    target.mTvTitleGirls = null;
    target.mTvTitleGay = null;
    target.mTvTitlePet = null;

    // Listeners are detached so the slot views no longer hold references back to the fragment.
    relationCpView.setOnClickListener(null);
    relationCpView = null;
    relationGuardView.setOnClickListener(null);
    relationGuardView = null;
    relationTeacherView.setOnClickListener(null);
    relationTeacherView = null;
    relationMasterView.setOnClickListener(null);
    relationMasterView = null;
  }
}
