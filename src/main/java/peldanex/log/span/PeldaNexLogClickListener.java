/*
 * Clickable span for log rows that, when tapped, passes its related info to the listener currently
 * registered on the log adapter.
 */
package peldanex.log.span;

import ui.text.span.ColorClickableSpan;

import android.content.Context;
import android.view.View;

import com.renverio.renverio.bean.peldanex.PeldaNexLogListBean;
import com.renverio.renverio.module.peldanex.adapter.PeldaNexLogAdapter;

public class PeldaNexLogClickListener extends ColorClickableSpan {

    public final PeldaNexLogAdapter adapter;
    public final PeldaNexLogListBean.RelatedInfo relatedInfo;

    public PeldaNexLogClickListener(PeldaNexLogAdapter adapter, Context context, boolean clickable, PeldaNexLogListBean.RelatedInfo relatedInfo) {
        super(context, clickable);
        this.adapter = adapter;
        this.relatedInfo = relatedInfo;
    }

    @Override
    public void onClick(View widget) {
        // The listener is read from the adapter at click time, so a listener set after this span
        // was built is still used; with none set, the tap does nothing.
        if (PeldaNexLogAdapter.getListener(adapter) != null) {
            PeldaNexLogAdapter.getListener(adapter).accept(relatedInfo);
        }
    }
}
