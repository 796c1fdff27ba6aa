/*
 * Shows a single-choice list of answer options, each labelled with a letter and its content. A
 * click listener registered in the constructor stores the clicked position as the selection and
 * rebinds every row. bindItem then marks only the row whose position equals selectedPosition as
 * selected. The selection is kept as a position, not as an answer object, so it keeps pointing at
 * the same index if data is replaced.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.identify.IdentifyTestAnswerBean;

import java.util.ArrayList;
import java.util.List;

public class RvIdentifyTestIssueAdapter extends BaseRvAdapter<IdentifyTestAnswerBean , RvIdentifyTestIssueAdapter.ViewHolder> {

    /**
     * -1 means no option is selected, since no row position equals it.
     */
    public int selectedPosition = -1;
    /**
     * Holds the 26 letter labels, A to Z, added in order in the constructor.
     */
    public List<String> options = new ArrayList<>();

    public RvIdentifyTestIssueAdapter(Context context) {
        super(context);
        options.add("A");
        options.add("B");
        options.add("C");
        options.add("D");
        options.add("E");
        options.add("F");
        options.add("G");
        options.add("H");
        options.add("I");
        options.add("J");
        options.add("K");
        options.add("L");
        options.add("M");
        options.add("N");
        options.add("O");
        options.add("P");
        options.add("Q");
        options.add("R");
        options.add("S");
        options.add("T");
        options.add("U");
        options.add("V");
        options.add("W");
        options.add("X");
        options.add("Y");
        options.add("Z");
        // notifyDataSetChanged rebinds all rows, so the previously selected row loses its selected
        // state and the new one gains it.
        setOnItemClickListener((item, position) -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    /**
     * This stores the value without notifying, so visible rows show the change only after the
     * caller refreshes the adapter. It returns this so calls can be chained.
     */
    public RvIdentifyTestIssueAdapter setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        return this;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public RvIdentifyTestIssueAdapter.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_identify_test_issue, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItem(RvIdentifyTestIssueAdapter.ViewHolder viewHolder, int position) {

        viewHolder.mTvOption.setSelected(selectedPosition == position);

        // The modulo wraps the labels after Z. Position 25 gets "Z", 26 gets "A" and 27 gets "B".
        int index = position % options.size();
        String option = options.get(index);
        String content = data.get(position).getContent();
        // This produces labels such as "C.Yes" for position 2 with content "Yes".
        viewHolder.mTvOption.setText(String.format("%s.%s",option,content));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public TextView mTvOption;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
