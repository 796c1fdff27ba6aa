/*
 * Shows each relation between two users in a UserRelationView and lets the user dissolve one. Each
 * row's listener opens a confirmation dialog, and confirming calls the user repository to remove
 * the relation. The resulting subscription is held in a shared CompositeDisposable so that
 * disposeAll can cancel every request still pending.
 */
package com.renverio.renverio.module.user.adapter;

import io.reactivex.disposables.CompositeDisposable;
import app.common.util.DisplayUtils;
import app.repository.transform.UserRepository;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.module.user.ui.view.UserRelationView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

public class RvUserRelationAdapter extends BaseRvAdapter<RelationBean, RvUserRelationAdapter.ViewHolder> {

    /**
     * Both ids are passed unchanged to every row's setRelation, source before target.
     */
    public String relationTargetId;
    public String relationSourceId;

    /**
     * Created once in the constructor; after disposeAll it stays disposed, and RxJava disposes
     * anything later added to a disposed CompositeDisposable straight away.
     */
    public final CompositeDisposable disposables;

    public RvUserRelationAdapter(Context context, String relationTargetId, String relationSourceId) {
        super(context);
        this.relationTargetId = relationTargetId;
        this.relationSourceId = relationSourceId;

        disposables = new CompositeDisposable();
    }

    public void disposeAll() {
        // The isDisposed check makes repeated calls do nothing.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RelationBean relationBean = data.get(position);

        holder.mRelationView.setRelation(relationBean, relationSourceId, relationTargetId);
        // The listener is set on each bind and acts on the relation the view passes back.
        holder.mRelationView.setRelationListener(relation -> {
            // The prompt names the other user's nickname and the relation's display name from
            // RelationBean.getRelationZh.
            String content = String
                    .format("你确定要和%s解除%s关系吗？", relation.getHeData().getNickname(), RelationBean.getRelationZh(relation.getRelation()));

            new CustomAlertDialog(context)
                    .setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                    .setContent(content)
                    .setOnRightClickListener(() -> disposables.add(UserRepository.getInstance()
                            .removeRelation(relation.get_id())
                            .subscribe(responseBean -> showToastRes(R.string.relationship_dissolved), this::handleError)))
                    .show();
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_relation1, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public UserRelationView mRelationView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
