/*
 * Adds the expandable content text view to the base row binding and clears it in unbind before
 * passing control to the base unbind, which follows the same nulling order.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.ExpandableTextView;

public class RvTrendListAdapter$TextHolder_ViewBinding extends RvTrendListAdapter$BaseHolder_ViewBinding {
	/**
	 * Holds the same holder object as the base binding's field, under a separate reference used
	 * only for this level's cleanup.
	 */
	public RvTrendListAdapter.TextHolder textHolder;

	public RvTrendListAdapter$TextHolder_ViewBinding(RvTrendListAdapter.TextHolder textHolder, View view) {
		super(textHolder, view);
		this.textHolder = textHolder;
		textHolder.etvContent = Utils.findRequiredViewAsType(view, R.id.etv_content, "field 'etvContent'", ExpandableTextView.class);
	}

	@Override // com.renverio.renverio.module.trend.adapter.RvTrendListAdapter$BaseHolder_ViewBinding, butterknife.Unbinder
	public void unbind() {
		RvTrendListAdapter.TextHolder textHolder = this.textHolder;
		if (textHolder != null) {
			this.textHolder = null;
			textHolder.etvContent = null;
			super.unbind();
			return;
		}
		// Reached when unbind is called a second time on this binding or on a subclass that
		// delegates to it.
		throw new IllegalStateException("Bindings already cleared.");
	}
}
