/*
 * Lists the roles in a game setup, one row per role with its icon and a label giving its name and
 * count. Rows are inflated in createItemHolder, and bindItem fills them from the adapter's data
 * list, looking up the display name through the RoleNames singleton by role id.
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

import java.util.Locale;

public class WerewolfRoleAdapter
        extends BaseRvAdapter<WerewolfRole, WerewolfRoleAdapter.ViewHolder> {
    public WerewolfRoleAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        WerewolfRole role = data.get(position);
        holder.imageView.setImageResource(role.getIconRes());
        String roleName = RoleNames.getInstance().getRoleName(role.getRole());
        // Gives the name, a space, an x and the count, so a count of 2 gives the name followed by
        // " x2". The fixed locale makes the number format the same on every device.
        holder.textView.setText(String.format(Locale.CHINA, "%s x%d", roleName, role.getCount()));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_werewolf_role, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView imageView;
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
