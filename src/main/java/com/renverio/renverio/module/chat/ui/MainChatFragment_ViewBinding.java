/*
 * Finds MainChatFragment's views in the given root view, writes them into its fields, attaches one
 * click listener to each of the three buttons, and reads the three tab colors. The findRequired
 * calls throw when a view is missing, so the layout must contain every id used here. unbind clears
 * the fields and the listeners, and a second call throws.
 */
package com.renverio.renverio.module.chat.ui;

import androidx.core.content.ContextCompat;

import app.chat.avchat.callback.MainChatBarChatClickListener;
import app.chat.avchat.callback.MainChatSearchClickListener;
import app.chat.avchat.callback.MainChatCreateFamilyClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds MainChatFragment's pager, tabs and the three bar buttons; unbind undoes it.
 */
public class MainChatFragment_ViewBinding implements Unbinder {
    public MainChatFragment target;

    public View ivBarChatView;
    public View ivSearchView;
    public View ivCreateFamilyView;

    public MainChatFragment_ViewBinding(MainChatFragment target, View source) {
        // Context from the root view, used only to read the colors below.
        final Context context = source.getContext();
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpChat = Utils.findRequiredViewAsType(source, R.id.vp_chat, "field 'mVpChat'", ViewPager.class);
        // Each button is also kept in this binding's own field so unbind can remove its listener
        // after the fragment's fields are cleared.
        ivBarChatView = Utils.findRequiredView(source, R.id.iv_bar_chat, "field 'mIvBarChat' and method 'onViewClicked'");
        target.mIvBarChat = Utils.castView(ivBarChatView, R.id.iv_bar_chat, "field 'mIvBarChat'", ImageView.class);
        // Each click listener gets this binding and the fragment.
        ivBarChatView.setOnClickListener(new MainChatBarChatClickListener(this, target));
        ivSearchView = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
        target.mIvSearch = Utils.castView(ivSearchView, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        ivSearchView.setOnClickListener(new MainChatSearchClickListener(this, target));
        ivCreateFamilyView = Utils.findRequiredView(source, R.id.iv_create_family, "field 'mIvCreateFamily' and method 'onViewClicked'");
        target.mIvCreateFamily = Utils.castView(ivCreateFamilyView, R.id.iv_create_family, "field 'mIvCreateFamily'", ImageView.class);
        ivCreateFamilyView.setOnClickListener(new MainChatCreateFamilyClickListener(this, target));

        // The colors are read once when binding, and unbind leaves them set.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_trend_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_trend_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_trend_indicator);
    }

    @Override
    public void unbind() {
        MainChatFragment target = this.target;
        // target is cleared first, so a repeated unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiTabs = null;
        target.mVpChat = null;
        target.mIvBarChat = null;
        target.mIvSearch = null;
        target.mIvCreateFamily = null;

        // Removing the listeners stops the views holding on to them, and through them on to this
        // binding and the fragment.
        ivBarChatView.setOnClickListener(null);
        ivBarChatView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivCreateFamilyView.setOnClickListener(null);
        ivCreateFamilyView = null;
    }
}
