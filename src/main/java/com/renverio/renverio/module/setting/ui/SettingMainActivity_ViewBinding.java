/*
 * Binds the main settings screen to its activity. The constructor finds six views and stores them
 * in the activity's fields, then attaches a click listener to each of fifteen clickable views and
 * a long-click listener to the version row. Every view given a listener is kept in its own field,
 * and each listener receives both this binding and the activity. unbind clears the activity's
 * fields first and then detaches each listener through the held views, so the constructor must
 * have completed and unbind may be called only once.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.SettingMainAboutClickListener;
import app.setting.listener.SettingMainAccountChildClickListener;
import app.setting.listener.SettingMainAccountSecurityClickListener;
import app.setting.listener.SettingMainBlacklistClickListener;
import app.setting.listener.SettingMainDenoiseClickListener;
import app.setting.listener.SettingMainCleanCacheClickListener;
import app.setting.listener.SettingMainDarkModeClickListener;
import app.setting.listener.SettingMainHarassmentClickListener;
import app.setting.listener.SettingMainLanguageClickListener;
import app.setting.listener.SettingMainLogoutClickListener;
import app.setting.listener.SettingMainMicQualityClickListener;
import app.setting.listener.SettingMainMsgAlertClickListener;
import app.setting.listener.SettingMainOptimizeClickListener;
import app.setting.listener.SettingMainReportClickListener;
import app.setting.listener.SettingMainRoomClickListener;
import app.setting.listener.SettingMainVersionLongClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null state to reject a second call
     * with IllegalStateException.
     */
    public SettingMainActivity target;

    /**
     * These are the views holding listeners, kept so unbind can detach them. The dark mode and
     * language fields point at the same views as the activity's mLayoutDarkMode and
     * mLayoutLanguageMode.
     */
    public View layoutDarkModeView;
    public View layoutLanguageModeView;
    public View accountChildView;
    public View accountAndSecurityView;
    public View micToneQualityView;
    public View roomSettingView;
    public View callDenoiseView;
    public View optimizedView;
    public View msgAlertView;
    public View harassmentModeView;
    public View blacklistView;
    public View cleanCacheView;
    public View reportView;
    public View aboutView;
    public View logoutView;
    public View versionView;

    public SettingMainActivity_ViewBinding(SettingMainActivity target, View source) {
        this.target = target;
        target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        // Looked up as a plain View with no cast, since the activity field is typed View.
        target.mViewPointAbout = Utils.findRequiredView(source, R.id.view_point_about, "field 'mViewPointAbout'");
        // The same view serves as the activity's field and as the listener host, so it is fetched
        // once and stored in both places.
        View darkModeView = Utils.findRequiredView(source, R.id.layout_dark_mode, "field 'mLayoutDarkMode' and method 'onViewClicked'");
        target.mLayoutDarkMode = darkModeView;
        layoutDarkModeView = darkModeView;
        darkModeView.setOnClickListener(new SettingMainDarkModeClickListener(this,target));
        target.mTvDarkDes = Utils.findRequiredViewAsType(source, R.id.tv_dark_des, "field 'mTvDarkDes'", TextView.class);
        View languageModeView = Utils.findRequiredView(source, R.id.layout_language_mode, "field 'mLayoutLanguageMode' and method 'onViewClicked'");
        target.mLayoutLanguageMode = languageModeView;
        layoutLanguageModeView = languageModeView;
        languageModeView.setOnClickListener(new SettingMainLanguageClickListener(this,target));
        // The remaining rows have no activity field. Their description strings, which appear in
        // Butter Knife's error when an id is missing, name only the handler method.
        View childView = Utils.findRequiredView(source, R.id.ll_account_child, "method 'onViewClicked'");
        accountChildView = childView;
        childView.setOnClickListener(new SettingMainAccountChildClickListener(this,target));
        View accountSecurityView = Utils.findRequiredView(source, R.id.ll_account_and_security, "method 'onViewClicked'");
        accountAndSecurityView = accountSecurityView;
        accountSecurityView.setOnClickListener(new SettingMainAccountSecurityClickListener(this,target));
        View micQualityView = Utils.findRequiredView(source, R.id.ll_mic_tone_quality, "method 'onViewClicked'");
        micToneQualityView = micQualityView;
        micQualityView.setOnClickListener(new SettingMainMicQualityClickListener(this,target));
        View roomView = Utils.findRequiredView(source, R.id.ll_room_setting, "method 'onViewClicked'");
        roomSettingView = roomView;
        roomView.setOnClickListener(new SettingMainRoomClickListener(this,target));
        View denoiseView = Utils.findRequiredView(source, R.id.ll_call_denoise, "method 'onViewClicked'");
        callDenoiseView = denoiseView;
        denoiseView.setOnClickListener(new SettingMainDenoiseClickListener(this,target));
        // These local variables shadow fields of the same name, which is why the assignments use
        // this explicitly.
        View optimizedView = Utils.findRequiredView(source, R.id.ll_optimized, "method 'onViewClicked'");
        this.optimizedView = optimizedView;
        optimizedView.setOnClickListener(new SettingMainOptimizeClickListener(this,target));
        View msgAlertView = Utils.findRequiredView(source, R.id.ll_msg_alert, "method 'onViewClicked'");
        this.msgAlertView = msgAlertView;
        msgAlertView.setOnClickListener(new SettingMainMsgAlertClickListener(this,target));
        View harassmentModeView = Utils.findRequiredView(source, R.id.ll_harassment_mode, "method 'onViewClicked'");
        this.harassmentModeView = harassmentModeView;
        harassmentModeView.setOnClickListener(new SettingMainHarassmentClickListener(this,target));
        View blacklistView = Utils.findRequiredView(source, R.id.ll_blacklist, "method 'onViewClicked'");
        this.blacklistView = blacklistView;
        blacklistView.setOnClickListener(new SettingMainBlacklistClickListener(this,target));
        View cleanCacheView = Utils.findRequiredView(source, R.id.ll_clean_cache, "method 'onViewClicked'");
        this.cleanCacheView = cleanCacheView;
        cleanCacheView.setOnClickListener(new SettingMainCleanCacheClickListener(this,target));
        View reportView = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
        this.reportView = reportView;
        reportView.setOnClickListener(new SettingMainReportClickListener(this,target));
        View aboutView = Utils.findRequiredView(source, R.id.ll_about_sj, "method 'onViewClicked'");
        this.aboutView = aboutView;
        aboutView.setOnClickListener(new SettingMainAboutClickListener(this,target));
        View logoutView = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        this.logoutView = logoutView;
        logoutView.setOnClickListener(new SettingMainLogoutClickListener(this,target));
        // This is the only long-click binding, and layout_version is the id that
        // SettingMainActivity.onLongClick checks.
        View versionView = Utils.findRequiredView(source, R.id.layout_version, "method 'onLongClick'");
        this.versionView = versionView;
        versionView.setOnLongClickListener(new SettingMainVersionLongClickListener(this,target));
    }

    @Override
    public void unbind() {
        SettingMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Activity fields are cleared before listeners are removed. The listener views are reached
        // through this object's own fields, so the detach steps below still work.
        target.mTvCacheSize = null;
        target.mTvVersion = null;
        target.mViewPointAbout = null;
        target.mLayoutDarkMode = null;
        target.mTvDarkDes = null;
        target.mLayoutLanguageMode = null;

        // layoutDarkModeView is the same view that was held in mLayoutDarkMode, so its listener is
        // removed here even though the activity field is already null.
        layoutDarkModeView.setOnClickListener(null);
        layoutDarkModeView = null;
        layoutLanguageModeView.setOnClickListener(null);
        layoutLanguageModeView = null;
        accountChildView.setOnClickListener(null);
        accountChildView = null;
        accountAndSecurityView.setOnClickListener(null);
        accountAndSecurityView = null;
        micToneQualityView.setOnClickListener(null);
        micToneQualityView = null;
        roomSettingView.setOnClickListener(null);
        roomSettingView = null;
        callDenoiseView.setOnClickListener(null);
        callDenoiseView = null;
        optimizedView.setOnClickListener(null);
        optimizedView = null;
        msgAlertView.setOnClickListener(null);
        msgAlertView = null;
        harassmentModeView.setOnClickListener(null);
        harassmentModeView = null;
        blacklistView.setOnClickListener(null);
        blacklistView = null;
        cleanCacheView.setOnClickListener(null);
        cleanCacheView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        // Removed with setOnLongClickListener, matching how it was set, since a click-listener
        // reset would leave the long-click listener attached.
        versionView.setOnLongClickListener(null);
        versionView = null;
    }
}
