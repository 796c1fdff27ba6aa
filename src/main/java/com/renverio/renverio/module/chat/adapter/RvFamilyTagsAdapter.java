/*
 * Shows family tags as chips the user can toggle and keeps the set that is picked. bindItem draws
 * a tag as selected when selectedTags contains it. A tap adds or removes the tag, with at most
 * three picked, then redraws that row and passes the current list to onSelectChanged.
 */
package com.renverio.renverio.module.chat.adapter;

import app.callback.ValueCallback;
import ui.toast.ToastUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyTagBean;

import java.util.ArrayList;
import java.util.List;

public class RvFamilyTagsAdapter extends BaseRvAdapter<FamilyTagBean, RvFamilyTagsAdapter.ViewHolder> {

    /**
     * Live selection shared by the setter, the getter and the click handler; membership uses
     * List.contains, so it follows FamilyTagBean's equals.
     */
    public List<FamilyTagBean> selectedTags = new ArrayList<>();

    public RvFamilyTagsAdapter(Context context) {
        super(context);
    }

    public ValueCallback<List<FamilyTagBean>> onSelectChanged;

    public RvFamilyTagsAdapter setOnSelectChanged(ValueCallback<List<FamilyTagBean>> onSelectChanged) {
        this.onSelectChanged = onSelectChanged;
        return this;
    }

    public RvFamilyTagsAdapter setSelectedTags(List<FamilyTagBean> selectedTags) {
        // Copies the elements into the existing list instead of keeping the caller's list, so
        // later edits to that list do not change the selection; a null argument fails in addAll.
        this.selectedTags.clear();
        this.selectedTags.addAll(selectedTags);
        return this;
    }

    public List<FamilyTagBean> getSelectedTags() {
        // Returns the live list, not a copy.
        return selectedTags;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        FamilyTagBean bean = data.get(position);
        holder.mTvTag.setText(bean.getName());
        holder.mTvTag.setSelected(selectedTags.contains(bean));
        holder.mTvTag.setOnClickListener(v -> {
            if (selectedTags.contains(bean)){
                selectedTags.remove(bean);
            } else {
                // At most three tags can be selected
                if (selectedTags.size() >= 3){
                    // With three tags already picked, a fourth tap only shows the error and
                    // returns before the redraw and the callback, so the selection stays the same.
                    ToastUtils.showError(context.getString(R.string.chat_select_tag_muilt));
                    return;
                }
                selectedTags.add(bean);
            }

            notifyItemChanged(position);

            if (onSelectChanged != null){
                // The callback gets the same live list object, not a snapshot.
                onSelectChanged.accept(selectedTags);
            }
        });

    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_family_tags, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseViewHolder2{

        public TextView mTvTag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
