/*
 * Shows a flow of movie configs and returns the user's choice to the calling screen as an
 * EventVideoDiscover result. A raw item returns its url and name directly. Any other item, or
 * typed text, opens the "/room/video/web" route with the config as JSON, and a result from that
 * screen is passed back unchanged. Both paths end with setResult(RESULT_OK) and finish.
 */
package com.renverio.renverio.module.room.video;

import app.room.socket.RoomRepository;
import app.ui.widget.list.scroll.SpacingItemDecoration;
import com.app.core.util.StatusBarUtils;

import app.lib.router.core.launcher.Router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomMovieConfigList;
import com.renverio.renverio.module.room.adapter.RvRoomMovieConfigAdapter;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

import java.io.Serializable;

/**
 * 房间视频搜索界面
 *
 */
@Route(path = "/room/video/search")
public class RoomVideoSearchActivity extends BaseActivity {

    /**
     * Marks results from the web route, so onActivityResult can tell them apart from other
     * results.
     */
    private static final int REQUEST_CODE_SEARCH_RESULT = 1;

    public EditText mEtSearch;
    public RecyclerView mRvItems;
    public int mDp5;

    public RvRoomMovieConfigAdapter searchResultAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video_search);
        StatusBarUtils.setTranslucentStatusBar(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.transparent));

        showTitleBar();

        setupSearchViews();

        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code with an EventVideoDiscover extra is forwarded.
        // Anything else leaves the screen open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SEARCH_RESULT:
                    if (data != null){
                        Serializable serializableExtra = data.getSerializableExtra("EXTRA_SEARCH_RESULT");
                        if (serializableExtra instanceof EventVideoDiscover) {
                            Intent intent = new Intent();
                            intent.putExtra("EXTRA_SEARCH_RESULT", serializableExtra);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;
            }
        }
    }

    public final void setupSearchViews() {
        // mEtSearch and mRvItems are dereferenced here, so they must be bound before this runs.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Matches the keyboard Go action, or a hardware Enter key-down. The event can be null
            // when the action comes from the keyboard.
            if (actionId == EditorInfo.IME_ACTION_GO
                    || (event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {

                submitSearch();
                return true;
            }

            return false;
        });

        mRvItems.setLayoutManager(new FlowLayoutManager());
        mRvItems.addItemDecoration(new SpacingItemDecoration(mDp5));
        searchResultAdapter = new RvRoomMovieConfigAdapter(context);
        searchResultAdapter.setOnItemClickListener((object, position) -> {
            // Raw items already hold a playable url, so they return at once. Others go to the web
            // route, serialised as JSON.
            if (object.isRaw()) {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_SEARCH_RESULT", new EventVideoDiscover(object.getUrl(), object.getName()));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Router.getInstance().build("/room/video/web")
                        .withBoolean("EXTRA_SEARCH_TYPE", true)
                        .withString("EXTRA_SEARCH_WORD", App.getGson().toJson(object))
                        .navigation(RoomVideoSearchActivity.this, REQUEST_CODE_SEARCH_RESULT);
            }
        });
        mRvItems.setAdapter(searchResultAdapter);
    }

    /**
     * 提交搜索
     */
    public final void submitSearch() {
        String word = mEtSearch.getText().toString();
        // An empty box still navigates, sending a config whose name is the empty string.
        RoomMovieConfigList.RoomMovieConfig config = new RoomMovieConfigList.RoomMovieConfig();
        config.setName(word);
        Router.getInstance().build("/room/video/web")
                .withBoolean("EXTRA_SEARCH_TYPE", true)
                .withString("EXTRA_SEARCH_WORD", App.getGson().toJson(config))
                .navigation(this, REQUEST_CODE_SEARCH_RESULT);
    }

    public final void initData() {
        // Requests the first page of 20 configs and gives the list to the adapter. The
        // subscription is kept in disposables, and errors go to handleError.
        disposables.add(RoomRepository.getInstance().getMovieConfigs(1, 20)
                .subscribe(movieConfigs -> searchResultAdapter.resetData(movieConfigs.getList()), this::handleError));
    }
}
