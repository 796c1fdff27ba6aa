/*
 * Fills a list of werewolf roles to pick from, one row per role showing its icon, its display name
 * and a marker when the role is already taken. createItemHolder inflates a row and wraps it in a
 * ViewHolder, whose view fields are filled by the matching binding class, and bindItem then reads
 * the role at the given position from the adapter's data list.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import app.core.module.game.werewolf.model.WerewolfRole;
import app.game.room.api.RoleNames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class WerewolfGetRoleAdapter
        extends BaseRvAdapter<WerewolfRole, WerewolfGetRoleAdapter.ViewHolder> {
    public WerewolfGetRoleAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        WerewolfRole role = data.get(position);
        holder.imageView.setImageResource(role.getIconRes());
        // The shown name comes from the RoleNames singleton, keyed by the role's id, not from the
        // role object itself.
        String roleName = RoleNames.getInstance().getRoleName(role.getRole());
        holder.textViewName.setText(roleName);
        // INVISIBLE rather than GONE keeps the marker's space, so rows with and without it keep
        // the same layout.
        holder.textViewRobbed.setVisibility(role.isTaken() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Passing false uses the parent's layout params but leaves attaching the row to the
        // RecyclerView.
        View v = inflater.inflate(R.layout.item_werewolf_get_role, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView imageView;
        public TextView textViewName;
        public TextView textViewRobbed;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
