/*
 * Lists nations, each with an optional index-letter header, a name and a "+"-prefixed code, and
 * reports taps through NationSelectListener. Two lists are kept: nations is what the rows show,
 * and allNations is the full list given to setNations. Each filter run searches allNations and
 * replaces nations with the matches. The header logic compares each row with the one before it, so
 * rows must arrive grouped by index.
 */
package com.renverio.renverio.module.other.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.NationConfigBean;

import java.util.ArrayList;
import java.util.List;

public class RvNationAdapter extends RecyclerView.Adapter<RvNationAdapter.Holder> implements Filterable {

    private Context context;
    /**
     * Starts empty, so the list shows no rows until setNations is called.
     */
    private List<NationConfigBean.NationalBean> nations = new ArrayList<>();
    private NationFilter filter;
    /**
     * Stays null until setNations runs; every filter run reads from this list, not from nations.
     */
    private List<NationConfigBean.NationalBean> allNations;

    public RvNationAdapter(Context context) {
        this.context = context;
    }

    public void setNations(List<NationConfigBean.NationalBean> nations) {
        this.nations.clear();
        this.nations.addAll(nations);
        // Keeps the caller's list itself, while nations gets its own copy, so a filter run can
        // never shrink the source it searches.
        this.allNations = nations;
        notifyDataSetChanged();
    }

    public List<NationConfigBean.NationalBean> getData() {
        return this.nations;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.adapter_national, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NationConfigBean.NationalBean national = nations.get(position);
        // The index letter is shown only on the first item of each group
        if (position == 0 || nations.get(position - 1).getIndex() != national.getIndex()) {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(String.valueOf(national.getIndex()));
        } else {
            holder.tvIndex.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(national.getNameCn());
        // The id is shown after a plus sign, so an id of "86" displays as "+86".
        holder.tvNumber.setText(String.format("+%s", national.getId()));
        // The listener field is read when the tap happens, so a listener set after binding still
        // gets the tapped bean.
        holder.itemView.setOnClickListener(view -> {
            if (null != this.itemClickListener) {
                this.itemClickListener.onItemClick(national);
            }
        });

    }

    @Override
    public int getItemCount() {
        return nations == null ? 0 : nations.size();
    }

    @Override
    public Filter getFilter() {
        // Built lazily once and then reused for every later getFilter call.
        if (filter == null) {
            filter = new NationFilter();
        }
        return filter;
    }

    private NationSelectListener itemClickListener;

    public interface NationSelectListener {
        void onItemClick(NationConfigBean.NationalBean bean);
    }

    public void setOnItemClickListener(NationSelectListener listener) {
        this.itemClickListener = listener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        public TextView tvIndex;
        public TextView tvTitle;
        public TextView tvNumber;
        public View itemView;

        public Holder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // ButterKnife fills tvIndex, tvTitle and tvNumber through
            // RvNationAdapter$Holder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    class NationFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence nation) {
            FilterResults results = new FilterResults();
            // A null or empty query restores the whole list.
            if (TextUtils.isEmpty(nation)) {
                results.values = allNations;
                results.count = allNations.size();
            } else {
                List<NationConfigBean.NationalBean> founded = new ArrayList<>();
                for (NationConfigBean.NationalBean national : allNations) {
                    // Case-sensitive substring match on either the name or the id; for example "8"
                    // matches the ids "86" and "886".
                    if (national.getNameCn().contains(nation.toString()) || national.getId().contains(nation.toString()))
                        founded.add(national);
                }
                results.values = founded;
                results.count = founded.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence nation, FilterResults results) {
            // Replaces the shown list with a copy of the result, so getData returns the filtered
            // list afterwards.
            nations = new ArrayList<>((List<NationConfigBean.NationalBean>) results.values);
            notifyDataSetChanged();
        }
    }
}
