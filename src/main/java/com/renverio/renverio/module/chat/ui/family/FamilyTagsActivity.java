/*
 * Lets the user pick a family's tags from a four-column grid, reached through the "/family/tags"
 * route. onCreate reads the family id and current tag ids from the intent, builds the grid, then
 * loads all tags from FamilyTagCache and preselects the current ones. That order matters, because
 * preselection reads familyData and the subscription uses tagsAdapter. The "finish" title button
 * is enabled only while at least one tag is selected; pressing it saves the selection and closes
 * the screen once the server accepts it.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.chat.media.function.FamilyApi;
import app.data.cache.FamilyTagCache;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.family.FamilyTagBean;
import com.renverio.renverio.module.chat.adapter.RvFamilyTagsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/family/tags")
public class FamilyTagsActivity extends BaseActivity {

    public RvFamilyTagsAdapter tagsAdapter;

    public String familyId;

    /**
     * Tag ids already set on the family; null when the extra is missing, in which case nothing is
     * preselected.
     */
    public ArrayList<String> familyData;


    public RecyclerView mRvItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_tags);
        setTitleAndRightText(
                getString(R.string.chat_family_tags_title),
                getString(R.string.finish),
                v -> saveTags());
        // Stays off until the adapter reports a non-empty selection.
        setTitleRightEnabled(false);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);
        readIntentExtras();
        initRecyclerView();
        initData();
    }

    /**
     * Joins the selected ids with commas: ids a, b and c become "a,b,c" after the trailing comma
     * is removed. An empty selection gives "".
     */
    public final void saveTags() {
        final Map<String, Object> data = new HashMap<>();
        final List<FamilyTagBean> selectedTags = tagsAdapter.getSelectedTags();
        final StringBuilder builder = new StringBuilder();
        for (FamilyTagBean item : selectedTags) {
            builder.append(item.get_id()).append(",");
        }
        if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
        data.put("tags", builder.toString());

        // The screen closes only on success; on error handleError gets the error and the user
        // stays on this screen.
        disposables.add(FamilyApi.getInstance().updateFamily(familyId, data)
                .subscribe(bean -> finish(), this::handleError));
    }

    public final void initRecyclerView() {
        mRvItems.setLayoutManager(new GridLayoutManager(context, 4));
        tagsAdapter = new RvFamilyTagsAdapter(context);
        // Each selection change turns the finish button on or off.
        tagsAdapter.setOnSelectChanged(selectedTags ->
                setTitleRightEnabled(selectedTags.size() > 0));
        mRvItems.setAdapter(tagsAdapter);
    }

    public final void readIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        familyData = getIntent().getStringArrayListExtra("EXTRA_FAMILY_DATA");
    }

    public final void initData() {
        disposables.add(FamilyTagCache.getInstance()
                .observeAllItems()
                .subscribe(tags -> {
                    tagsAdapter.resetData(tags);
                    final List<FamilyTagBean> selectedTags = new ArrayList<>();
                    if (familyData != null) {
                        for (String tagId : familyData) {
                            // The cache result is added as-is, so each intent id is expected to
                            // exist in the cache.
                            selectedTags.add(FamilyTagCache.getInstance().findById(tagId));
                        }
                    }
                    tagsAdapter.setSelectedTags(selectedTags);
                }, this::handleError));
    }
}
