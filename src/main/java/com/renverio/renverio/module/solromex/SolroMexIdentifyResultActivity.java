/*
 * Shows a voice identification result by placing a SolroMexResultFragment in fragment_container.
 * When the intent carries EXTRA_DATA, that JSON is parsed into an IdentifyResult and passed to the
 * fragment directly. Otherwise the fragment is built from the type, test type and id extras, using
 * the review constructor.
 */
package com.renverio.renverio.module.solromex;

import androidx.fragment.app.FragmentTransaction;

import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.solromex.IdentifyResult;

@Route(path = "/solromex/result")
public class SolroMexIdentifyResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_color_identify_result);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        String type = getIntent().getStringExtra("EXTRA_TYPE");
        String data = getIntent().getStringExtra("EXTRA_DATA");
        String testType = getIntent().getStringExtra("EXTRA_TEST_TYPE");
        String id = getIntent().getStringExtra("EXTRA_ID");
        // Defaults to true when the intent lacks this extra.
        boolean showIdentifyReview = getIntent().getBooleanExtra("EXTRA_SHOW_REVIEW", true);
        SolroMexResultFragment fragment;
        // TextUtils.isEmpty is true for both null and "", so a missing or empty EXTRA_DATA takes
        // the review path.
        if (!TextUtils.isEmpty(data)) {
            IdentifyResult identifyResult;
            // Gson throws JsonSyntaxException on malformed JSON. Nothing catches it here, so
            // onCreate fails.
            identifyResult = new Gson().fromJson(data, IdentifyResult.class);
            fragment = SolroMexResultFragment.newInstance(type, identifyResult, true, "testIdentify");
        } else {
            fragment = SolroMexResultFragment.newReviewInstance(type, testType, id, showIdentifyReview);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes whatever is already in the container. After the activity is recreated,
        // this puts a fresh fragment over any fragment the manager restored.
        ft.replace(R.id.fragment_container, fragment);
        // commit is asynchronous, so the fragment attaches after onCreate returns.
        ft.commit();
    }


}
