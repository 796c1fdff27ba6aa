/*
 * Runs a screen that sends either a user report or general feedback. onCreate reads the intent
 * extras, builds the report-type grid and the reason list, then initData picks the mode: feedback
 * when both familyId and targetId are empty, report otherwise. Report mode also fetches an earlier
 * log to prefill the text, reasons and type. Photos from the picker come back through
 * onActivityResult, are compressed off the main thread unless marked original, then shown as
 * thumbnails and added to selectedImages. submit checks the form, uploads each image, joins the
 * stored names into "images", posts the request and on success may blacklist the target.
 */
package com.renverio.renverio.module.user.ui;

import io.reactivex.schedulers.Schedulers;

import app.user.callback.ReportPermissionHelper;
import app.repository.transform.UserRepository;
import app.common.manager.EventStats;
import app.image.request.ImageLoader;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import app.core.common.util.RxBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.chat.input.listeners.ChatNotifier;
import app.cloud.storage.CosStorageManager;
import app.config.StoragePaths;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import app.log.util.LogUtil;
import permissions.dispatcher.PermissionRequest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMSDK;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventFriendStateData;
import com.renverio.renverio.bean.FeedbackListBean;
import com.renverio.renverio.module.user.adapter.RvUserReportTypeAdapter;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.MyFlowLayout;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Registers this screen with ARouter under the path "/user/report".
 */
@Route(path = "/user/report")
public class UserReportActivity extends BaseActivity {

    /**
     * New photo thumbnails are inserted before this layout's last child, so whatever child is last
     * stays last.
     */
    public MyFlowLayout mLayoutUpload;
    public ImageView mIvSelectPhoto;
    public EditText mEtContent;
    public View mLayoutReport;
    public View mLayoutBlack;
    public TextView mTvTargetName;
    public RecyclerView mRvType;
    /**
     * Its selected state becomes blackHe in submit, and it is ticked automatically whenever the
     * chosen type is "聊天".
     */
    public ImageView mCbBlack;
    public LinearLayout mLayoutReason;
    public TextView mTvReasonAd;
    public TextView mTvReasonCheat;
    public TextView mTvReasonHarass;
    public TextView mTvReasonOther;
    public TextView mTvReasonVulgar;
    // 目标id
    public String targetId;
    // 动态id
    public String trendId;
    // 家族id
    public String familyId;
    // 评论id
    public String commentId;
    // 是否是匹配语音
    public boolean isMatch;
    /**
     * Positions in this adapter follow the order of typeNames, so a name is turned into a
     * selection with typeNames.indexOf.
     */
    public RvUserReportTypeAdapter typeAdapter;
    // 提交类型，举报或反馈
    public String submitType = "report";
    // 选择的图片
    public List<String> selectedImages = new ArrayList<>();

    // 选择图片的回调
    public final Consumer<? super String> createPhotoConsumer() {
        // Runs once per picked path, on the main thread because addPhotos observes on
        // AndroidSchedulers.mainThread().
        return path ->
        {
            // Inflated without attaching, because it is inserted at a chosen index below.
            View imgView = LayoutInflater.from(context).inflate(R.layout.item_report_select_photo, mLayoutUpload, false);
            CustomImageView mCivPhoto = (CustomImageView) imgView.findViewById(R.id.civ_photo);
            ImageView mIvDelete = (ImageView) imgView.findViewById(R.id.iv_delete);
            ImageLoader.with(this)
                    .load(path)
                    .into(mCivPhoto);
            // Deleting removes both the view and the path; List.remove(Object) drops only the
            // first equal entry.
            mIvDelete.setOnClickListener(v ->
            {
                mLayoutUpload.removeView(imgView);
                selectedImages.remove(path);
            });
            // Index getChildCount() - 1 places the view before the last child; with one child
            // present it goes in at index 0.
            mLayoutUpload.addView(imgView, mLayoutUpload.getChildCount() - 1);
            selectedImages.add(path);
        };
    }

    /**
     * After onError RxJava stops the stream, so any photos left in that batch are not added.
     */
    public final Consumer<? super Throwable> createErrorConsumer() {
        return throwable ->
        {
            throwable.printStackTrace();
            showToastRes(R.string.photo_select_error);
        };
    }

    // 添加图片
    public final void addPhotos(List<Photo> photos, boolean isOriginal) {
        // subscribeOn(Schedulers.io()) moves the compression in map off the main thread. The photo
        // title is used as the file path, and compression runs only when the picker did not mark
        // the selection as original.
        disposables.add(Observable.fromIterable(photos)
                .map(photo ->
                {
                    String path = photo.getTitle();
                    if (!isOriginal) {
                        path = CompressHelper.getInstance().compress(new File(path)).getAbsolutePath();
                    }
                    return path;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPhotoConsumer(), createErrorConsumer()));
    }

    // 选择图片
    public void pickPhoto() {
        // Picks one image per request.
        startPickImage(1);
    }

    /**
     * Request code 3 must match the check in onActivityResult. The output file name in the cache
     * directory is made unique by the current time.
     */
    public final void startPickImage(int maxSelect) {
        PickImageActivity.start(this, 3, maxSelect,
                StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg", true, 9, true, false, 520, 520);
    }

    // 把图片名拼成string上传后台
    public static Map<String, Object> putImages(Map<String, Object> map, List uris) throws Exception {
        // Elements are joined with commas using toString, e.g. ["a.jpg", "b.jpg"] becomes
        // "a.jpg,b.jpg" and an empty list gives "". The same map is changed and returned so it can
        // be a step in the submit chain.
        String urlList = TextUtils.join(",", uris);
        map.put("images", urlList);
        return map;
    }

    // 选择的举报类型
    public String reportType;
    /**
     * When set, submit copies this stored object into /feedback/ and sends its new name with the
     * uploaded images.
     */
    public String targetImageCos;
    /**
     * Fixed in initViews; its order sets the grid positions.
     */
    public ArrayList<String> typeNames;

    // 填入自动填充的文案
    public String autoContent;

    // 目标
    public String targetName;
    /**
     * When non-null, submit sends its _id and resends its earlier images.
     */
    public FeedbackListBean.FeedBackBean feedbackLog;
    // 举报原因
    public TextView[] reasonViews;

    // 反显举报原因和内容
    public final void loadFeedbackLog() {
        // A response without a log leaves the form as initViews set it from the intent.
        disposables.add(UserRepository.getInstance().getFeedbackLog(targetId)
                .subscribe(bean ->
                {
                    FeedbackListBean.FeedBackBean feedBackBean = bean.getLog();
                    if (feedBackBean == null)
                        return;

                    feedbackLog = feedBackBean;
                    // This runs after initViews, so the saved description replaces the autoContent
                    // text.
                    mEtContent.setText(feedbackLog.getDesc());
                    mEtContent.setSelection(mEtContent.length());
                    selectReasons(feedbackLog.getReason());
                    selectType(feedbackLog.getReportType());
                }, LogUtil::logError));
    }

    // 选择举报类型
    public final void selectType(String reportType) {
        // An empty type leaves the current selection. "匹配语音" is not in typeNames, so it is shown
        // as "语音" with isMatch set, and submit maps it back. Any other name missing from typeNames
        // gives index -1.
        if (!TextUtils.isEmpty(reportType)) {
            if (TextUtils.equals(reportType, "匹配语音")) {
                isMatch = true;
                reportType = "语音";
            }
            typeAdapter.setSelectedPosition(typeNames.indexOf(reportType));
            mCbBlack.setSelected(TextUtils.equals("聊天", reportType));
        }
    }

    /**
     * getStringExtra returns null for a missing extra, and isMatch defaults to false.
     */
    public final void readIntentExtras() {
        targetName = getIntent().getStringExtra("EXTRA_USER_REPORT_TARGET_NAME");
        isMatch = getIntent().getBooleanExtra("EXTRA_USER_REPORT_IS_MATCH", false);
        reportType = getIntent().getStringExtra("EXTRA_USER_REPORT_TYPE");
        targetImageCos = getIntent().getStringExtra("EXTRA_USER_REPORT_TARGET_IMAGE_COS");
        autoContent = getIntent().getStringExtra("EXTRA_USER_REPORT_AUTO_CONTENT");
        targetId = getIntent().getStringExtra("EXTRA_USER_REPORT_TARGET_ID");
        trendId = getIntent().getStringExtra("EXTRA_USER_REPORT_TREND_ID");
        familyId = getIntent().getStringExtra("EXTRA_USER_REPORT_FAMILY_ID");
        commentId = getIntent().getStringExtra("EXTRA_USER_REPORT_TREND_COMMENT_ID");
    }

    public final void initViews() {
        mTvTargetName.setText(targetName);

        // Seven types in a grid of five columns take two rows.
        typeNames = new ArrayList<>();
        typeNames.add("资料");
        typeNames.add("聊天");
        typeNames.add("动态");
        typeNames.add("评论");
        typeNames.add("房间");
        typeNames.add("语音");
        typeNames.add("群聊");

        mRvType.setLayoutManager(new GridLayoutManager(context, 5));
        // Each tap on a type re-checks whether the blacklist box should be ticked.
        typeAdapter = new RvUserReportTypeAdapter(context, position ->
        {
            String reportType = typeNames.get(position);
            mCbBlack.setSelected(TextUtils.equals("聊天", reportType));
        });
        typeAdapter.resetData(typeNames);

        mRvType.setAdapter(typeAdapter);
        // Any reportType containing "房间" selects the "房间" cell while reportType keeps its longer
        // value; submit keeps that value because it still contains the selected name.
        String selectText = reportType != null && reportType.contains("房间") ? "房间" : reportType;
        typeAdapter.setSelectedPosition(typeNames.indexOf(selectText));
        mCbBlack.setSelected(TextUtils.equals("聊天", reportType));

        // This order sets the order of reasons in the string built by getSelectedReasons.
        reasonViews = new TextView[]{mTvReasonHarass, mTvReasonAd, mTvReasonVulgar, mTvReasonCheat, mTvReasonOther};
        // 自动填入相关举报文案
        mEtContent.setText(autoContent);
        // 光标移到末尾
        mEtContent.setSelection(mEtContent.length());
    }

    /**
     * The reason and blacklist views toggle their selected state; the photo button first goes
     * through the camera permission check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reason_harass:
                mTvReasonHarass.setSelected(!mTvReasonHarass.isSelected());
                break;
            case R.id.tv_reason_ad:
                mTvReasonAd.setSelected(!mTvReasonAd.isSelected());
                break;
            case R.id.tv_reason_vulgar:
                mTvReasonVulgar.setSelected(!mTvReasonVulgar.isSelected());
                break;
            case R.id.tv_reason_cheat:
                mTvReasonCheat.setSelected(!mTvReasonCheat.isSelected());
                break;
            case R.id.tv_reason_other:
                mTvReasonOther.setSelected(!mTvReasonOther.isSelected());
                break;
            case R.id.layout_black:
                mCbBlack.setSelected(!mCbBlack.isSelected());
                break;
            case R.id.iv_select_photo:
                ReportPermissionHelper.checkCameraPermission(this);
            default:
                break;
        }
    }

    // 选择举报理由
    public final void selectReasons(String reasons) {
        // Reasons are matched by the displayed text of each view after splitting on commas.
        // Matches are only ever selected here, never cleared.
        if (!TextUtils.isEmpty(reasons))
            for (String reason : reasons.split(",")) {
                for (TextView mTvReasonView : reasonViews) {
                    if (TextUtils.equals(reason, mTvReasonView.getText())) {
                        mTvReasonView.setSelected(true);
                    }
                }
            }
    }

    // 获得举报理由字符串
    public final String getSelectedReasons() {
        // Each selected reason gets a leading comma and the first comma is then removed, e.g. two
        // picks give ",A,B" and then "A,B". With none selected the result is "".
        StringBuilder sb = new StringBuilder();
        for (TextView reasonView : reasonViews) {
            if (reasonView.isSelected()) {
                sb.append(",").append(reasonView.getText());
            }
        }
        String reasons = sb.toString();
        if (!TextUtils.isEmpty(reasons)) {
            reasons = reasons.replaceFirst(",", "");
        }
        return reasons;
    }

    // 提交反馈
    public final void submit() {
        // A submission needs either text after trimming or at least one picked image.
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content) && (selectedImages == null || selectedImages.size() == 0)) {
            showToast("请填写需要提交的信息");
            return;
        }
        showSubmitting();

        String selectReportType = typeAdapter.getSelectedItem();

        // A stored reportType survives only if it contains the grid selection, e.g. a null
        // reportType or "资料" with "聊天" selected is replaced by "聊天".
        if (reportType == null || !reportType.contains(selectReportType))
            reportType = selectReportType;

        // Type and reason are required only in report mode; feedback skips both checks.
        if ("report".equals(submitType) && TextUtils.isEmpty(reportType)) {
            showToast("请选择举报类型");
            return;
        }

        String reasons = getSelectedReasons();

        if ("report".equals(submitType) && TextUtils.isEmpty(reasons)) {
            showToast("请选择举报原因");
            return;
        }

        Map<String, Object> parmMap = new HashMap<>(16);
        parmMap.put("type", submitType);

        // Read here, before the async chain, so the result handler uses the state at the moment of
        // submitting.
        int blackHe = mCbBlack.isSelected() ? 1 : 0;

        // 举报需要的字段
        if ("report".equals(submitType)) {
            parmMap.put("heUid", targetId);
            // Turns the grid's "语音" back into "匹配语音" when the screen was opened for a matched
            // voice call.
            if (TextUtils.equals(reportType, "语音") && isMatch) {
                reportType = "匹配语音";
            }
            parmMap.put("reportType", reportType);
            parmMap.put("reason", reasons);
            if (!TextUtils.isEmpty(trendId)) {
                parmMap.put("dtid", trendId);
            }
            if (!TextUtils.isEmpty(commentId))
                parmMap.put("commentId", commentId);
            if (!TextUtils.isEmpty(familyId)) {
                parmMap.put("gid", familyId);
            }
            parmMap.put("blackHe", blackHe);
        }

        if (!TextUtils.isEmpty(content)) {
            parmMap.put("desc", content);
        }
        if (feedbackLog != null)
            parmMap.put("_id", feedbackLog.get_id());
        showLoadingDialog();
        // toArray copies the current paths, so thumbnails removed during the upload do not change
        // what is sent.
        String[] strArr = new String[selectedImages.size()];
        // A one-element array serves as a counter the lambdas can change. Suffixes keep rising
        // across uploads and the target copy, e.g. two photos get _0 and _1 and the copy gets _2.
        final int[] uploadIndex = {0};
        disposables.add(Observable.fromArray(selectedImages.toArray(strArr))
                .subscribeOn(Schedulers.io())
                .map(imgUrl ->
                {
                    if (imgUrl.startsWith("file://")) {
                        imgUrl = imgUrl.replace("file://", "");
                    }
                    String imgName = CdnUrl.buildUploadName() + "_" + uploadIndex[0]++ + ".jpg";
                    String cosKey = "/feedback/" + imgName;
                    // The upload runs inside map on the io thread, and only the name, not the
                    // /feedback/ key, goes into the list.
                    CosStorageManager.getInstance().uploadFile(imgUrl, cosKey);
                    return imgName;
                })
                .collect(ArrayList<String>::new, List<String>::add)
                .map(list ->
                {
                    // Earlier images from the loaded log are added after the new uploads.
                    if (feedbackLog != null && feedbackLog.getImages() != null)
                        list.addAll(feedbackLog.getImages());
                    return list;
                })
                .map(list ->
                {
                    // The target image is copied within cloud storage rather than uploaded from
                    // the device.
                    if (!TextUtils.isEmpty(targetImageCos)) {
                        String imgName = CdnUrl.buildUploadName() + "_" + uploadIndex[0]++ + ".jpg";
                        String cosKey = "/feedback/" + imgName;
                        CosStorageManager.getInstance().copyObject(cosKey, targetImageCos);
                        list.add(imgName);
                    }
                    return list;
                })
                .map(list -> putImages(parmMap, list))
                .flatMapObservable(parms -> UserRepository.getInstance().submitReport(parms))
                .subscribe(bean ->
                {
                    dismissProgress();
                    EventStats.getInstance().logEventPair("feedbackCount", "feedback".equals(submitType) ? "反馈" : "举报");
                    showToast("已提交");

                    // Only when blacklisting was ticked: adds the target to the IM blacklist,
                    // posts EVENT_TYPE_ADD_BLACK on RxBus and sends a friend-state update.
                    if (blackHe != 0) {
                        // 拉黑
                        NIMSDK.getFriendService().addToBlackList(targetId);

                        // 更新IM关系
                        RxBus.getInstance().post(new Event<>("EVENT_TYPE_ADD_BLACK", targetId));
                        ChatNotifier.getInstance().sendFriendState(targetId, new EventFriendStateData(false));
                    }
                    finish();
                }, throwable ->
                {
                    // On failure the screen stays open, so the user can submit again.
                    handleError(throwable);
                    dismissProgress();
                }));
    }

    /**
     * Runs after initViews, so loadFeedbackLog can override the prefilled values.
     */
    public final void initData() {
        // 没有被举报人id和家族id时进入反馈界面，否则进入举报界面
        if (TextUtils.isEmpty(familyId) && TextUtils.isEmpty(targetId)) {
            setTitle("意见反馈");
            mLayoutReport.setVisibility(View.GONE);
            mLayoutBlack.setVisibility(View.GONE);
            submitType = "feedback";
            mEtContent.setHint("请简单描述你的问题和意见");
        } else {
            setTitle("举报");
            mLayoutReport.setVisibility(View.VISIBLE);
            mLayoutBlack.setVisibility(View.VISIBLE);
            submitType = "report";
            mEtContent.setHint("输入举报信息或截图，以确保及时处理举报信息。");
            loadFeedbackLog();
        }
    }

    /**
     * readIntentExtras must run before initViews, which reads targetName, reportType and
     * autoContent, and initData must run last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_report);

        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarLightMode(this, true);
        // The title bar's right-hand "提交" text starts submit.
        setTitleRightTextWithColor("提交", getResources().getColor(R.color.text_title_color),
                v -> submit());

        readIntentExtras();
        initViews();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from startPickImage (request code 3) that return RESULT_OK with data are
        // used.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            List<Photo> photos = PhotoIntents.getPhotosFromIntent(data);
            // "is_original" decides whether addPhotos skips compression.
            boolean isOriginal = data.getBooleanExtra("is_original", false);
            addPhotos(photos, isOriginal);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to ReportPermissionHelper along with this activity.
        ReportPermissionHelper.onCameraPermissionResult(this, requestCode, grantResults);
    }

    // 权限被拒绝时提示并关闭页面
    public void onCameraPermissionDenied() {
        // Denial closes the whole screen, so anything typed is lost.
        showToast(DisplayUtils.getString(R.string.permission_camera_des));
        finish();
    }

    // 显示相机权限说明
    public void showCameraRationale(PermissionRequest callback) {
        // The rationale dialog receives the PermissionRequest so the user's choice can continue or
        // cancel it.
        showConfirmDialog(DisplayUtils.getString(R.string.permission_camera_tip), callback);
    }

    // 提示相机权限
    public void showCameraTip() {
        // Shows the camera tip text as a short toast.
        showToast(DisplayUtils.getString(R.string.permission_camera_tip));
    }

}
