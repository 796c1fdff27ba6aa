/*
 * Lets a developer view and edit the scheme, server and port held as JSON in AppPrefs. initData
 * reads and parses the saved JSON to fill three text fields. Two preset buttons refill the fields
 * through the view-taking onViewClicked without saving anything. The no-argument onViewClicked
 * builds a new config from the fields and saves it.
 */
package com.renverio.renverio.widget.dialog;

import app.common.manager.AppPrefs;
import ui.toast.ToastUtils;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.ConfigBean;

public class DevConfigDialog extends BaseDialog {

    public EditText mEtScheme;
    public EditText mEtServer;
    public EditText mEtPort;

    /**
     * Holds the config parsed in initData; the confirm path builds its own local config and does
     * not use this one.
     */
    public ConfigBean config;

    public DevConfigDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_dev_config;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

        String json = AppPrefs.getInstance().getEncryptedSc();
        // If the stored JSON is null, this gives null and the fields keep their layout text.
        config = App.getGson().fromJson(json, ConfigBean.class);

        if (config != null) {
            mEtScheme.setText(config.getScheme());
            mEtServer.setText(config.getServer());
            // The integer port is shown as its decimal text, for example 443 becomes "443".
            mEtPort.setText(String.valueOf(config.getPort()));
        }
    }

    /**
     * Confirm action. The port must be an integer: with an empty or non-numeric value a toast asks
     * for it and nothing is saved. Otherwise it saves first, then dismisses, then forces logout.
     */
    public void onViewClicked() {

        String scheme = mEtScheme.getText().toString();
        String server = mEtServer.getText().toString();
        String port = mEtPort.getText().toString();

        // A fresh bean is built from the current field text, so any fields not set here do not
        // carry over from the stored config.
        ConfigBean config = new ConfigBean();
        config.setScheme(scheme);
        config.setServer(server);
        try {
            // "443" parses to 443, while "" or "44a" throws and ends at the toast.
            config.setPort(Integer.parseInt(port));
        } catch (NumberFormatException e) {
            ToastUtils.showText("端口需为整数");
            return;
        }

        // Overwrites the stored JSON, which initData reads the next time the dialog opens.
        AppPrefs.getInstance().setEncryptedSc(App.getGson().toJson(config));

        dismiss();
        // Runs only after a successful save and dismissal.
        App.getInstance().forceLogout("重启App以生效");
    }

    /**
     * The preset buttons only refill the three fields; nothing is stored until the confirm action
     * runs.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_test:

                mEtScheme.setText("https");
                mEtServer.setText("staging.service.example");
                mEtPort.setText(String.valueOf(443));

                break;
            case R.id.tv_release:

                mEtScheme.setText("https");
                mEtServer.setText("prod.service.example");
                mEtPort.setText(String.valueOf(443));

                break;
            default:
                break;
        }
    }
}
