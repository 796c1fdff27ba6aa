/*
 * Offers a searchable, letter-grouped list of nations and returns the tapped one's id to the
 * caller. initData reads NationalConfig.json from assets on an io thread. It gives each entry an
 * index letter from the pinyin of its name, sorts the entries and passes them to the adapter on
 * the main thread. The side bar scrolls to the first row with the chosen letter. A
 * NationSearchWatcher gets this activity, and getNationAdapter gives it the adapter. A tap sets
 * result code 3 with the id under "nation_code" and finishes.
 */
package com.renverio.renverio.module.other.ui;

import app.ui.callback.NationSearchWatcher;
import app.common.util.AppUtils;
import com.app.core.util.StatusBarUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import app.log.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.NationConfigBean;
import com.renverio.renverio.module.other.adapter.RvNationAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/other/nation")
public class NationActivity extends BaseActivity {
    public EditText mEtSearch;
    public RecyclerView mRvNation;
    public WaveSideBar mWsbNation;

    private RvNationAdapter nationAdapter;

    // Gives the search watcher access to the adapter
    public static RvNationAdapter getNationAdapter(NationActivity activity) {
        return activity.nationAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nation);
        setTitle(getString(R.string.nation_title));
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        // setupViews must run before initData, because the subscription delivers its list to
        // nationAdapter, which setupViews creates.
        setupViews();
        initData();
    }


    private void setupViews() {
        // The side-bar handler casts the layout manager back to LinearLayoutManager, so it must
        // stay of that type.
        mRvNation.setLayoutManager(new LinearLayoutManager(this));
        // Scans the rows the adapter shows now, which may be filtered, and stops at the first
        // whose index letter equals the picked one; if no row matches, nothing scrolls.
        mWsbNation.setOnSelectIndexItemListener(index -> {
                                                    if (nationAdapter != null) {
                                                        for (int i = 0; i < nationAdapter.getData().size(); i++) {
                                                            if (String.valueOf(nationAdapter.getData().get(i).getIndex()).equals(index)) {
                                                                ((LinearLayoutManager) mRvNation.getLayoutManager())
                                                                        .scrollToPositionWithOffset(i, 0);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
        );
        mEtSearch.addTextChangedListener(new NationSearchWatcher(this));
        // The adapter is built after the search watcher is registered, but the watcher reaches it
        // only through getNationAdapter, which returns the field at that time.
        nationAdapter = new RvNationAdapter(context);
        nationAdapter.setOnItemClickListener(nation -> {
            Intent intent = new Intent();
            intent.putExtra("nation_code", nation.getId());
            // Result code 3 and the "nation_code" extra are what the calling screen receives; the
            // activity closes right after.
            setResult(3, intent);
            finish();
        });
        mRvNation.setAdapter(nationAdapter);
    }

    private void initData() {
        // Parsing and index assignment both run in map steps, so they happen on the io scheduler
        // set below rather than on the main thread.
        Disposable subscribe = Observable.just("NationalConfig.json").map(assets -> {
                    return new Gson().fromJson(AppUtils.readAssetText(context, assets), NationConfigBean.class);
                })
                .map(bean -> {
                    List<NationConfigBean.NationalBean> data = new ArrayList<>();
                    for (NationConfigBean.NationalBean national : bean.getNational()) {
                        // Index letter is the first letter of the name's pinyin
                        national.setIndex(Pinyin.toPinyin(national.getNameCn(), "").charAt(0));
                        data.add(national);
                    }
                    // RvNationAdapter shows a header whenever a row's index differs from the row
                    // above, so this sort must keep entries with equal index letters next to each
                    // other.
                    Collections.sort(data);
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nations -> {
                    // An exception in any map step, such as a blank pinyin result failing
                    // charAt(0), goes to LogUtil::logError instead, and the list stays empty.
                    nationAdapter.setNations(nations);
                }, LogUtil::logError);
        // Kept in disposables with the activity's other subscriptions.
        disposables.add(subscribe);
    }


}
