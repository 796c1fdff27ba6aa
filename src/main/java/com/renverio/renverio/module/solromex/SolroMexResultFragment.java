/*
 * Shows a voice-identification result in one of two modes: an imitation layout bound from an
 * IdentifyFakeResult, or a standard layout bound from an IdentifyResult. The factories store their
 * inputs as fragment arguments. onViewCreated then parses them, sets up the views, and either
 * binds a result passed in as JSON or fetches one by identifyId through SolroMexService. When a
 * result carries a URL, a WebView shows that page instead of the native layout. The fragment also
 * plays the identified recording with MusicPlayer, keeps the play button's selected state in step
 * through the AudioEventListener callbacks, and can render the result layout to a PNG saved to the
 * gallery.
 */
package com.renverio.renverio.module.solromex;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.audio.player.AudioEventListener;
import app.ui.base.BaseFragment;
import solromex.listeners.SolroMexResultLayoutManager;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.common.util.FileUtils2;
import app.common.util.ImageLoader;
import app.common.util.UrlBuilder;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.config.StoragePaths;
import app.sound.util.StringPair;
import app.sound.service.SolroMexService;
import app.scan.core.qrcode.QrCodeUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.solromex.IdentifyFakeResult;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.IdentifyVoiceBean;
import com.renverio.renverio.bean.solromex.ReadContent;
import com.renverio.renverio.module.solromex.adapter.SolroMexPropertyAdapter;
import com.renverio.renverio.module.solromex.view.SolroMexFakeShotView;
import com.renverio.renverio.module.solromex.view.SolroMexScoreView;
import com.renverio.renverio.module.solromex.view.SolroMexValueView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.RatingBar;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SolroMexResultFragment extends BaseFragment implements AudioEventListener {

    public RecyclerView mRvSolroMexValue;

    public View mLayoutContent;

    public Group mLayoutShare;

    public VipHeadView mIvAvatar;

    public VipTextView mTvName;

    public TextView mNickname;

    public TextView mTvId;

    public ImageView mImageViewAvatar;

    public ImageView mPlayButton;

    public ImageView mIvLogo;

    public TextView mTextViewMain;

    public TextView mTvSolroMexWishes;

    public TextView mTvSolroMexWishesService;

    public TextView mBtnSolroMexWishesService;

    public TextView mBtnSolroMexWishesServiceApply;

    public TextView mScore;

    public SolroMexScoreView mSolroMexScoreView;

    public TextView mConsonant1;

    public TextView mConsonant2;

    public ProgressBar mProgressMatchRate1;

    public ProgressBar mProgressMatchRate2;

    public ImageView mRateAvatar1;

    public ImageView mRateAvatar2;

    public ImageView mIvQrCode;

    public TextView mMatchRate1;

    public TextView mMatchRate2;

    public TextView mRateName1;

    public TextView mRateName2;

    /**
     * Standard result layout; initViews makes it visible only outside imitation mode, and
     * INVISIBLE keeps its space in the parent.
     */
    public View mLayoutResult;

    /**
     * Imitation result layout; it is the opposite of mLayoutResult and is also the area drawn into
     * the bitmap by saveFakeShareImage.
     */
    public View mLayoutResultFake;

    /**
     * Shown in place of mLayoutContent whenever the bound result has a non-empty URL.
     */
    public WebView mWebView;

    public SolroMexValueView mSolroMexValue1;

    public SolroMexValueView mSolroMexValue2;

    public SolroMexValueView mSolroMexValue3;

    public NestedScrollView mScrollView;

    public ImageView mImageViewClose;

    public TextView mTvRenew;

    public View mViewLineValue;

    public TextView mBtSolroMexFinish;

    public View mViewBar;

    public View mViewFakeDash;

    public CircleProgressView mProgressFakeDuan;

    public CircleProgressView mProgressFakeWei;

    public TextView mTvFakeDuanScore;

    public TextView mTvFakeWeiScore;

    public RatingBar mRbFakeScore;

    public TextView mTvFakeCharacter;

    public TextView mTvFakeVoice;

    public TextView mTvFakeFrom;

    public TextView mTvFakeContent;

    public TextView mTvFakeMessage;

    public TextView mTvFakeVerifier;

    public TextView mBtnFakeFinish;

    public Button mBtnFakeApply;

    /**
     * Receives the bitmap of the imitation layout plus the result id, then supplies the final
     * image through getShot.
     */
    public SolroMexFakeShotView mFakeShotView;

    /**
     * Created in initViews with this fragment as its callback and released in onDestroy.
     */
    public MusicPlayer musicPlayer;
    /**
     * Width and height, in pixels, of the square QR bitmap built in bindResultView.
     */
    public int mQrSize;

    /**
     * The value "imitation" selects the imitation mode everywhere through isImitation;
     * parseArguments also uses it to pick the class the JSON result is parsed into.
     */
    public String identifyType;
    /**
     * Set only by newReviewInstance; the fetch methods need it when no result was passed in.
     */
    public String identifyId;
    /**
     * The value "testIdentify" switches to the other-id fetch endpoint, to requestUpdate instead
     * of requestCreate, and to the test-category heading in bindResultView.
     */
    public String testType;
    /**
     * Filled in standard mode, either from the arguments or by fetchIdentifyResult; null until one
     * of these succeeds.
     */
    public IdentifyResult identifyResult;
    /**
     * Filled in imitation mode, either from the arguments or by fetchFakeResult.
     */
    public IdentifyFakeResult fakeResult;
    /**
     * Decides how the close and renew buttons leave: finishing the host activity, or removing this
     * fragment.
     */
    public boolean fromActivity;
    /**
     * Defaults to true and is overwritten by parseArguments; when false, the renew and finish
     * buttons are hidden.
     */
    public boolean showReview = true;
    public SolroMexPropertyAdapter propertyAdapter;


    /**
     * The result travels as a Gson JSON string because arguments only hold simple values.
     * parseArguments parses it back into the class chosen by identifyType, so the object passed
     * must match that type. No identifyId is stored, so a null result serializes to the JSON
     * literal null, parses back to null, and the later fetch stops at the empty-id toast.
     */
    public static SolroMexResultFragment newInstance(String identifyType, Object result, boolean fromActivity, String testType) {
        SolroMexResultFragment fragment = new SolroMexResultFragment();
        fragment.putStringArgument("identifyType", identifyType);
        // 传入对象 转为 JSON 字符串
        String jsonResult = new Gson().toJson(result);
        fragment.putStringArgument("result", jsonResult);
        fragment.putBooleanArgument("fromActivity", fromActivity);
        fragment.putStringArgument("testType", testType);

        return fragment;
    }


    /**
     * Stores no result, so both result fields stay null after parseArguments and loadResult always
     * fetches by identifyId. fromActivity is forced to true, so closing finishes the host
     * activity.
     */
    public static SolroMexResultFragment newReviewInstance(String identifyType,
                                                             String testType,
                                                             String identifyId,
                                                             boolean showReview) {
        SolroMexResultFragment fragment = new SolroMexResultFragment();
        fragment.putStringArgument("identifyType", identifyType);
        fragment.putStringArgument("testType", testType);
        fragment.putStringArgument("identifyId", identifyId);
        fragment.putBooleanArgument("showReview", showReview); // 评审用
        fragment.putBooleanArgument("fromActivity", true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_sound_color_result);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: parseArguments must run before initViews, which reads identifyType and
        // showReview. loadResult comes last because binding uses the adapter and player created in
        // initViews.
        super.onViewCreated(view, savedInstanceState);
        parseArguments();
        initViews();
        loadResult();
    }

    public final boolean isImitation() {
        return TextUtils.equals(identifyType, "imitation");
    }

    /**
     * Binds at once when the result for the current mode is already present; otherwise it starts
     * the network fetch, whose success handler binds later.
     */
    public final void loadResult() {
        if (isImitation()) { // 模仿测试
            if (fakeResult != null) {
                bindFakeView();
            } else {
                fetchFakeResult();
            }
        } else {
            if (identifyResult != null) {
                bindResultView();
            } else {
                fetchIdentifyResult();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (musicPlayer != null) {
            musicPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        mWebView.destroy();
        super.onDestroyView();
    }

    /**
     * Handles the two buttons of the imitation layout.
     */
    public void onFakeClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fake_apply:
                if (fakeResult == null) {
                    return;
                }
                // The button is disabled and relabelled while requestDelete runs. The success
                // handler changes nothing; only the error path re-enables the button and
                // recomputes its label through updateFakeApplyButton.
                mBtnFakeApply.setEnabled(false);
                mBtnFakeApply.setText("鉴定中");
                disposables.add(SolroMexService.getInstance().requestDelete(fakeResult.get_id()).subscribe(
                        bean -> {
                        },
                        throwable -> {
                            handleError(throwable);
                            mBtnFakeApply.setEnabled(true);
                            updateFakeApplyButton();
                        }));
                break;
            case R.id.btn_sound_color_fake_finish:
                // The share image needs fakeResult for its id, so it waits until the result has
                // loaded and shows a loading toast before then.
                if (fakeResult != null) {
                    saveFakeShareImage();
                } else {
                    showToast("数据加载中");
                }
                break;
        }
    }

    /**
     * Handles the standard layout's buttons; the request and play cases do nothing until
     * identifyResult has loaded.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sound_color_wishes_service:
            case R.id.btn_sound_color_wishes_service_apply:
                if (identifyResult == null) {
                    return;
                }
                applyManualVerify();
                break;
            case R.id.iv_sound_color_listen_play:
                if (identifyResult == null) {
                    return;
                }
                // The selected state stands for playing, so a second tap stops playback and clears
                // it.
                if (mPlayButton.isSelected()) {
                    musicPlayer.stop();
                    mPlayButton.setSelected(false);
                    return;
                }
                // Selected is set before play so the button changes at once; onStart sets it again
                // when playback really begins.
                mPlayButton.setSelected(true);
                musicPlayer.play(CdnUrl.getVoiceIdentifyUrl(identifyResult.getFileName()));
                break;
            // Renew and close both just leave the screen. executePendingTransactions makes the
            // removal happen now instead of at the next frame.
            case R.id.tv_sound_color_renew_identify:
            case R.id.iv_sound_color_close:
                if (fromActivity) {
                    activity.finish();
                } else {
                    FragmentManager fm = getFragmentManager();
                    if (fm != null) {
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.remove(this);
                        transaction.commit();
                        fm.executePendingTransactions();
                    }
                }
                break;
            case R.id.bt_sound_color_finish:
                saveShareImage();
                break;
            default:
                break;
        }
    }


    /**
     * Sends a manual-verification request for the current result: requestUpdate for the
     * "testIdentify" type, requestCreate otherwise. On success it marks the result as verifying
     * locally and recomputes the wishes area. In the branch that has a message, the verifying flag
     * hides both request buttons.
     */
    public final void applyManualVerify() {
        Single<ResponseBean> request;
        if (TextUtils.equals(testType, "testIdentify")) {
            request = SolroMexService.getInstance().requestUpdate(identifyResult.get_id());
        } else {
            request = SolroMexService.getInstance().requestCreate(identifyResult.get_id());
        }
        disposables.add(request.subscribe(bean -> {
            showToast("已提交申请");
            identifyResult.setVerifying(true);
            updateWishesState(false);
        }));
    }

    public final void initViews() {
        StatusBarUtils.setStatusBarColor(activity, getResources().getColor(R.color.color_sound_color_bg));

        // INVISIBLE rather than GONE keeps both result layouts measured, so switching modes does
        // not shift the surrounding views.
        mLayoutResult.setVisibility(isImitation() ? View.INVISIBLE : View.VISIBLE);

        mLayoutResultFake.setVisibility(isImitation() ? View.VISIBLE : View.INVISIBLE);
        mViewFakeDash.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mRvSolroMexValue.setLayoutManager(new SolroMexResultLayoutManager(this, activity, 2));
        propertyAdapter = new SolroMexPropertyAdapter(activity);
        mRvSolroMexValue.setAdapter(propertyAdapter);

        TextUtils.equals(identifyType, "voice");

        // With showReview false, renew is removed from the layout but the finish button only turns
        // INVISIBLE and keeps its space.
        mTvRenew.setVisibility(showReview ? View.VISIBLE : View.GONE);
        mBtSolroMexFinish.setVisibility(showReview ? View.VISIBLE : View.INVISIBLE);

        musicPlayer = new MusicPlayer(activity);
        // Routes player events to onStart, onCompletion, onStop and onInterrupt, which keep the
        // play button state in step.
        musicPlayer.setCallback(this);

        initWebView();
    }

    /**
     * Sets up the WebView used when a result comes with a URL. JavaScript and DOM storage are
     * turned on for those pages, and the scrollbars are hidden.
     */
    public final void initWebView() {

        WebSettings webSettings = mWebView.getSettings();
        // 设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(true);
        // 是否支持Js脚本, H5多是使用 JS
        webSettings.setJavaScriptEnabled(true);

        // 隐藏 滚动条、去掉留白
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);


        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        webSettings.setUseWideViewPort(false);
        webSettings.setSavePassword(false); // 是否保存密码到本地, 即便设置了也不会保存
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局，一共有四种方式
        //其他细节操作
        webSettings.setDatabaseEnabled(true);  // 是否可以读取数据库 (建议设置, 适用于网页)
        webSettings.setDomStorageEnabled(true); // 是否有 DOM 存储功能 (建议设置, 适用于网页)
    }

    /**
     * An empty identifyId shows a toast and leaves the screen unbound. The "testIdentify" type
     * looks the result up by the other id, and any other type looks it up by the result id. On
     * success the result is stored before binding, so the click handlers can use it.
     */
    public final void fetchIdentifyResult() {
        if (TextUtils.isEmpty(identifyId)) {
            showToast("测试ID为空");
            return;
        }

        Single<IdentifyResult> request = null;
        if (TextUtils.equals(testType, "testIdentify")) {
            request = SolroMexService.getInstance().fetchIdentifyByOtherId(identifyId);
        } else {
            request = SolroMexService.getInstance().fetchIdentifyById(identifyId);
        }

        disposables.add(request.subscribe(
                result -> {
                    identifyResult = result;
                    bindResultView();
                },
                this::handleError));
    }

    /**
     * Same flow as fetchIdentifyResult, but there is one endpoint for imitation results and the
     * outcome is bound with bindFakeView.
     */
    public final void fetchFakeResult() {
        if (TextUtils.isEmpty(identifyId)) {
            showToast("测试ID为空");
            return;
        }
        disposables.add(
                SolroMexService.getInstance().fetchIdentifyFakeById(identifyId)
                        .subscribe(result -> {
                                    fakeResult = result;
                                    bindFakeView();
                                },
                                this::handleError));
    }

    /**
     * Missing arguments leave every field at its default. identifyType is read first because
     * isImitation decides which class the "result" JSON is parsed into. showReview falls back to
     * true, because newInstance never stores it.
     */
    public final void parseArguments() {
        Bundle args = getArguments();
        if (args == null) return;

        identifyType = args.getString("identifyType");
        if (isImitation()) {
            fakeResult = (IdentifyFakeResult) new Gson().fromJson(args.getString("result"), IdentifyFakeResult.class);
        } else {
            identifyResult = (IdentifyResult) new Gson().fromJson(args.getString("result"), IdentifyResult.class);
        }
        fromActivity = args.getBoolean("fromActivity");
        testType = args.getString("testType");
        identifyId = args.getString("identifyId");
        showReview = args.getBoolean("showReview", true);
    }

    /**
     * Switches the page into share mode first: the share group and logo appear, the finish button
     * and bar are hidden, and updateWishesState(true) hides the request controls. The 100 ms delay
     * lets layout apply those changes before capture. delay emits on RxJava's computation
     * scheduler, so the capture moves back to the main thread for view drawing and the file work
     * moves to io.
     */
    public final Observable<String> createShareObservable() {
        mLayoutShare.setVisibility(View.VISIBLE);
        mBtSolroMexFinish.setVisibility(View.INVISIBLE);
        mIvLogo.setVisibility(View.VISIBLE);
        mViewBar.setVisibility(View.GONE);
        updateWishesState(true);
        return Observable.just(mScrollView)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::captureScrollView)
                .observeOn(Schedulers.io())
                .map(bmp -> {
                    // The file name is the current time in milliseconds, so each save makes a new
                    // file, for example imageDir + "12345.png".
                    String path = StoragePaths.imageDir + System.currentTimeMillis() + ".png";
                    FileUtils2.saveBitmap(bmp, path);
                    FileUtils2.saveImageToGallery(activity, path);
                    return path;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both outcomes undo every visibility change made by createShareObservable, so the normal page
     * comes back even when saving fails.
     */
    public final void saveShareImage() {
        disposables.add(
                createShareObservable()
                        .subscribe(
                                path -> {
                                    showToast(String.format("已保存到%s", path));
                                    mLayoutShare.setVisibility(View.GONE);
                                    mBtSolroMexFinish.setVisibility(View.VISIBLE);
                                    mIvLogo.setVisibility(View.GONE);
                                    mViewBar.setVisibility(View.VISIBLE);
                                    updateWishesState(false);
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    handleError(throwable);
                                    mLayoutShare.setVisibility(View.GONE);
                                    mBtSolroMexFinish.setVisibility(View.VISIBLE);
                                    mIvLogo.setVisibility(View.GONE);
                                    mViewBar.setVisibility(View.VISIBLE);
                                    updateWishesState(false);
                                }));
    }

    public final void saveFakeShareImage() {
        // Both imitation buttons are hidden before drawing so they are left out of the bitmap;
        // updateFakeApplyButton brings them back afterwards.
        mBtnFakeFinish.setVisibility(View.GONE);
        mBtnFakeApply.setVisibility(View.GONE);
        // RGB_565 has no alpha channel, so the background colour is painted first to fill what the
        // layout leaves transparent. The bitmap takes the layout's current on-screen size.
        Bitmap fake = Bitmap.createBitmap(mLayoutResultFake.getWidth(), mLayoutResultFake.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(fake);
        canvas.drawColor(getResources().getColor(R.color.color_sound_color_fake_bg));
        mLayoutResultFake.draw(canvas);
        mFakeShotView.bindData(fake, fakeResult.get_id());
        // As in createShareObservable, the 100 ms delay gives mFakeShotView a chance to lay out
        // the bound bitmap before getShot runs on the main thread. Writing the file and adding it
        // to the gallery happen on io.
        disposables.add(
                Observable.just(mFakeShotView)
                        .delay(100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(SolroMexFakeShotView::getShot)
                        .observeOn(Schedulers.io())
                        .map(bmp -> {
                            String path = StoragePaths.imageDir + System.currentTimeMillis() + ".png";
                            FileUtils2.saveBitmap(bmp, path);
                            FileUtils2.saveImageToGallery(activity, path);
                            return path;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                path -> {
                                    updateFakeApplyButton();
                                    showToast(String.format("已保存到%s", path));
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    handleError(throwable);
                                    updateFakeApplyButton();
                                }));
    }

    /**
     * Sets the wishes text and the manual-verification buttons. saveImg true hides every request
     * control, and it is forced on when the viewer does not own the result, so only the owner ever
     * sees a request button. Worked example: the owner, with a message, no verifier, not verifying
     * and saveImg false, gets the message text with the apply button VISIBLE and the verifier line
     * GONE.
     */
    public final void updateWishesState(boolean saveImg) {
        if (identifyResult == null) return;
        boolean hasNotMessage = TextUtils.isEmpty(identifyResult.getMessage());
        boolean hasNotVerifier = TextUtils.isEmpty(identifyResult.getVerifier());
        if (!TextUtils.equals(UserDataManager.getInstance().getUserInfo().get_id(), identifyResult.getUserid())) {
            saveImg = true;
        }

        // No message yet: share mode hides the whole area, and otherwise a placeholder text is
        // shown together with the service button.
        if (hasNotMessage) { // 人工鉴定中
            if (saveImg) {
                mBtnSolroMexWishesService.setVisibility(View.GONE);
                mBtnSolroMexWishesServiceApply.setVisibility(View.GONE);
                mTvSolroMexWishes.setVisibility(View.GONE);
                mTvSolroMexWishesService.setVisibility(View.GONE);
            } else {
                mTvSolroMexWishes.setVisibility(View.VISIBLE);
                mTvSolroMexWishes.setText("声音寄语：等待人工鉴定中…");
                mBtnSolroMexWishesService.setVisibility(View.VISIBLE);
                mTvSolroMexWishesService.setVisibility(View.GONE);
                mBtnSolroMexWishesServiceApply.setVisibility(View.GONE);
            }
        } else {
            mTvSolroMexWishes.setVisibility(View.VISIBLE);
            mTvSolroMexWishes.setText(identifyResult.getMessage());
            // The verifier line is shown only when a verifier exists, prefixed with a dash.
            mTvSolroMexWishesService.setText(hasNotVerifier ? "" : String.format("—   %s", identifyResult.getVerifier()));
            mBtnSolroMexWishesService.setVisibility(View.GONE);
            mTvSolroMexWishesService.setVisibility(hasNotVerifier ? View.GONE : View.VISIBLE);
            mBtnSolroMexWishesServiceApply.setVisibility(hasNotVerifier ? (saveImg ? View.GONE : View.VISIBLE) : View.GONE);
            // While a request is pending, both request buttons stay hidden whatever was decided
            // above.
            if (identifyResult.isVerifying()) {
                mBtnSolroMexWishesService.setVisibility(View.GONE);
                mBtnSolroMexWishesServiceApply.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requires fakeResult to be non-null. For the owner, the apply button is only relabelled while
     * it is enabled, so a pending request keeps its in-progress text. With no message it offers
     * the first request label. With a message but no verifier it offers manual verification unless
     * isReview is set. With both present the button is hidden. Non-owners see neither button.
     */
    public final void updateFakeApplyButton() {
        UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();
        if (TextUtils.equals(fakeResult.getUserid(), userInfoBean.get_id())) {
            if (mBtnFakeApply.isEnabled()) {
                if (TextUtils.isEmpty(fakeResult.getMessage())) {
                    mBtnFakeApply.setVisibility(View.VISIBLE);
                    mBtnFakeApply.setText("加速鉴定");
                } else if (TextUtils.isEmpty(fakeResult.getVerifier())) {
                    mBtnFakeApply.setVisibility(View.VISIBLE);
                    mBtnFakeApply.setVisibility(fakeResult.isReview() ? View.GONE : View.VISIBLE);
                    mBtnFakeApply.setText("申请人工鉴定");
                } else {
                    mBtnFakeApply.setVisibility(View.GONE);
                }
            }
            mBtnFakeFinish.setVisibility(View.VISIBLE);
        } else {
            mBtnFakeApply.setVisibility(View.GONE);
            mBtnFakeFinish.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty URL shows that page with the stored token added as a token query parameter, and
     * the native layout is skipped. Otherwise readingLine and its main voice must be non-null.
     */
    public final void bindFakeView() {
        if (fakeResult == null) return;
        if (!TextUtils.isEmpty(fakeResult.getUrl())) {
            mLayoutContent.setVisibility(View.INVISIBLE);
            mWebView.setVisibility(View.VISIBLE);
            String url = fakeResult.getUrl();
            String result = String.format("%s?token=%s", url, AppPrefs.getInstance().getToken());
            mWebView.loadUrl(result);
            return;
        }

        ReadContent readContent = fakeResult.getReadingLine();

        mTvFakeCharacter.setText(String.format("%s：", readContent.getCharacter()));
        mTvFakeFrom.setText(String.format("「%s」", readContent.getFrom()));
        mTvFakeContent.setText(readContent.getContent());
        mTvFakeVoice.setText(readContent.getMainVoice().getName());

        // duanqiang and weiyin scores drive both the circular progress and the number beside it.
        mProgressFakeDuan.setProgress(fakeResult.getDuanqiangScore());
        mProgressFakeWei.setProgress(fakeResult.getWeiyinScore());
        mTvFakeDuanScore.setText(String.valueOf(fakeResult.getDuanqiangScore()));
        mTvFakeWeiScore.setText(String.valueOf(fakeResult.getWeiyinScore()));

        // Maps a 0–100 score onto five stars: a score of 80 gives 80 / 100.0 × 5 = 4.0 stars.
        mRbFakeScore.setStar(fakeResult.getScore() / 100.0f * 5);
        mTvFakeMessage.setText(String.format("声音寄语：%s", TextUtils.isEmpty(fakeResult.getMessage()) ? "等待人工鉴定中…" : fakeResult.getMessage()));
        mTvFakeVerifier.setText(String.format("—   %s", fakeResult.getVerifier()));
        mTvFakeVerifier.setVisibility(TextUtils.isEmpty(fakeResult.getVerifier()) ? View.GONE : View.VISIBLE);

        // updateFakeApplyButton sets the finish button for owner or non-owner, and the line after
        // it then hides the apply button whatever that call decided.
        updateFakeApplyButton();
        mBtnFakeApply.setVisibility(View.GONE);
    }


    /**
     * Same URL shortcut as bindFakeView. Otherwise it fills the native layout section by section,
     * and then starts playback.
     */
    public final void bindResultView() {
        if (identifyResult == null) return;

        if (!TextUtils.isEmpty(identifyResult.getUrl())) {
            mLayoutContent.setVisibility(View.INVISIBLE);
            mWebView.setVisibility(View.VISIBLE);
            String url = identifyResult.getUrl();
            String result = String.format("%s?token=%s", url, AppPrefs.getInstance().getToken());
            mWebView.loadUrl(result);
            return;
        }

        mLayoutContent.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.INVISIBLE);
        // 头像部分
        UserInfoBean mine = UserDataManager.getInstance().getUserInfo();
        BasicUserInfoBean result;
        // For the viewer's own result, the header is copied from the local profile; for anyone
        // else it comes from the result's userData, which must then be non-null.
        if (TextUtils.equals(identifyResult.getUserid(), mine.get_id())) {
            result = new BasicUserInfoBean();
            result.set_id(mine.get_id());
            result.setNickname(mine.getNickname());
            result.setSex(mine.getSex());
            result.setHead(mine.getHead());
            result.setHeadFrame(mine.getHeadFrame());
            result.setVip(mine.getVip());
            result.setSid(mine.getSid());
        } else {
            result = identifyResult.getUserData();
        }

        mNickname.setText(result.getNickname());
        mTvName.setVipText(result.getNickname(), 0);
        mTvId.setText(String.format("ID:%s", result.getSid()));
        mIvAvatar.setHeadQuietly(result.getHead(), "");
        mNickname.setSelected(result.isWoman());

        // 主音
        String identifyTypeText = identifyResult.getType();
        // The "testIdentify" type hides the play button and heads the main line with a category
        // label matched from the result type. An unrecognised type leaves the label empty, so the
        // line starts with the separator.
        if (TextUtils.equals(testType, "testIdentify")) {
            mPlayButton.setVisibility(View.GONE);

            String identifyResultType = "";
            if (TextUtils.equals(identifyTypeText, "character")) {
                identifyResultType = "性格测试";
            } else if (TextUtils.equals(identifyTypeText, "love")) {
                identifyResultType = "爱情测试";
            } else if (TextUtils.equals(identifyTypeText, "social")) {
                identifyResultType = "社交测试";
            } else if (TextUtils.equals(identifyTypeText, "career")) {
                identifyResultType = "事业测试";
            } else if (TextUtils.equals(identifyTypeText, "psychology")) {
                identifyResultType = "心理测试";
            }

            mTextViewMain.setText(String.format("%s：%s", identifyResultType, identifyResult.getTypeDetail()));
            ImageLoader.loadAvatar(getContext(), CdnUrl.getHeadUrl(result.getHead()), mImageViewAvatar);

        } else {
            IdentifyVoiceBean mainVoice = identifyResult.getMainVoice();
            // Without a main voice, the main line keeps its text and the image falls back to the
            // user's head picture.
            if (mainVoice != null) {
                mTextViewMain.setText(String.format("主音：%s", identifyResult.getMainVoice().getName()));
                ImageLoader.loadAvatar(getContext(), CdnUrl.getMatchVoicesUrl(mainVoice.get_id()), mImageViewAvatar);
            } else {
                ImageLoader.loadAvatar(getContext(), CdnUrl.getHeadUrl(result.getHead()), mImageViewAvatar);
            }
        }

        // 声音评分
        mScore.setText(String.valueOf(identifyResult.getScore()));
        mSolroMexScoreView.setScore(identifyResult.getScore());

        // 辅音
        List<IdentifyVoiceBean> subVoices = identifyResult.getSubVoices();
        // Only the first two sub voices are shown; a missing entry leaves that TextView's earlier
        // text unchanged.
        if (subVoices != null && subVoices.size() > 0) {
            mConsonant1.setText(identifyResult.getSubVoices().get(0).getName());
        }
        if (subVoices != null && subVoices.size() > 1) {
            mConsonant2.setText(identifyResult.getSubVoices().get(1).getName());
        }

        // 匹配度
        List<IdentifyResult.MatchVoicesBean> matchVoices = identifyResult.getMatchVoices();
        if (matchVoices != null && matchVoices.size() > 0) {
            // The rate is printed as a whole number with a percent sign (87 becomes "87%") and
            // also sets the progress bar.
            mMatchRate1.setText(String.format("%d%%", matchVoices.get(0).getRate()));
            mProgressMatchRate1.setProgress(matchVoices.get(0).getRate());
            mRateName1.setText(matchVoices.get(0).getName());
            ImageLoader.loadAvatar(getContext(), CdnUrl.getMatchVoicesUrl(matchVoices.get(0).get_id()), mRateAvatar1);
        }
        if (matchVoices != null && matchVoices.size() > 1) {
            mMatchRate2.setText(String.format("%d%%", matchVoices.get(1).getRate()));
            mProgressMatchRate2.setProgress(matchVoices.get(1).getRate());
            mRateName2.setText(matchVoices.get(1).getName());
            ImageLoader.loadAvatar(getContext(), CdnUrl.getMatchVoicesUrl(matchVoices.get(1).get_id()), mRateAvatar2);
        }

        mSolroMexValue1.setLabelAndValue("桃花值", identifyResult.getLoveLuckValue());
        mSolroMexValue2.setLabelAndValue("心动值", identifyResult.getHeartValue());
        mSolroMexValue3.setLabelAndValue("交友值", identifyResult.getSocialValue());

        // The QR code encodes the link built from the result id and testType, drawn mQrSize pixels
        // square.
        String qrContent = UrlBuilder.buildUrl(identifyResult.get_id(), testType);
        Bitmap qrCodeBmp = QrCodeUtils.createQrCode(qrContent, mQrSize, mQrSize, null);
        mIvQrCode.setImageBitmap(qrCodeBmp);
        List<StringPair> data = new ArrayList<>();
        // Each extra result becomes a StringPair for the property grid; the divider is hidden when
        // none exist.
        List<IdentifyResult.KeyValue> otherResults = identifyResult.getOtherResults();
        if (otherResults != null && !otherResults.isEmpty()) {
            for (IdentifyResult.KeyValue keyValue : otherResults) {
                data.add(new StringPair(keyValue.getK(), keyValue.getV()));
            }
        }
        propertyAdapter.resetData(data);

        mViewLineValue.setVisibility(data.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        // 声音寄语
        updateWishesState(false);
        mBtnSolroMexWishesService.setVisibility(View.GONE);
        mBtnSolroMexWishesServiceApply.setVisibility(View.GONE);

        // Playback starts automatically once the result is bound, with the button marked as
        // playing.
        mPlayButton.setSelected(true);
        musicPlayer.play(CdnUrl.getVoiceIdentifyUrl(identifyResult.getFileName()));
    }


    /**
     * The bitmap height is the sum of the child heights, so it covers the full scrolled content
     * and not only the visible viewport. The background colour is painted first because RGB_565
     * stores no alpha.
     */
    public final Bitmap captureScrollView(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(getResources().getColor(R.color.color_sound_color_bg));
        scrollView.draw(canvas);
        return bitmap;
    }

    @Override
    public void onStart(String name) {
        mPlayButton.setSelected(true);
    }

    /**
     * Progress updates are ignored; the button only shows playing or stopped.
     */
    @Override
    public void onProgress(String name, long millis) {

    }

    @Override
    public void onCompletion(String name) {
        // Completion, stop and interruption all clear the selected state so the next tap starts
        // playback again.
        mPlayButton.setSelected(false);
    }

    @Override
    public void onStop(String name) {
        mPlayButton.setSelected(false);
    }

    @Override
    public void onInterrupt(String name) {
        mPlayButton.setSelected(false);
    }
}
