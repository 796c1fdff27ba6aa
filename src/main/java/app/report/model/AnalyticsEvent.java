/*
 * Builds report events that fastjson serializes, with each JSONField name setting the JSON key.
 * Every static factory creates a fresh event with layer "sdk" and a fixed service. All factories
 * except createCrash also set a fixed method, and they fill msg, params or result from their
 * arguments. Page-based factories store a PageInfo as a JSON string in result. The tags list is a
 * ten-slot list created lazily by ensureTags, which each setTagIndexN call runs before writing its
 * slot. The timestamp is taken when the object is constructed.
 */
package app.report.model;

import com.alibaba.fastjson.JSON;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnalyticsEvent implements Serializable {

    @JSONField(name = "layer")
    public String layer;

    @JSONField(name = "service")
    public String service;

    @JSONField(name = "method")
    public String method;

    /**
     * Defaults to 0. Factories that take a boolean result map true to 0 and false to -1.
     */
    @JSONField(name = "code")
    public int code = 0;

    /**
     * Stays null until a setTagIndexN call runs ensureTags.
     */
    @JSONField(name = "tags")
    public List<String> tags;

    /**
     * Milliseconds captured in the field initializer, so it marks when this event object was
     * created.
     */
    @JSONField(name = "ts")
    public long timestamp = System.currentTimeMillis();

    /**
     * Stays 0 unless setCostTime supplies a duration.
     */
    @JSONField(name = "rt")
    public long costTime = 0;

    @JSONField(name = "verifyToken")
    public String verifyToken;

    @JSONField(name = "msg")
    public String msg;

    @JSONField(name = "params")
    public String params;

    @JSONField(name = "result")
    public String result;

    /**
     * The result field holds the page as JSON; for example, new PageInfo(2, "front") becomes
     * {"index":2,"label":"front"}.
     */
    public static AnalyticsEvent createUploadFinish(PageInfo page, boolean result) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("biometrics");
        event.setMethod("uploadFinish");
        event.setResult(JSON.toJSONString(page));
        // A result of true gives code 0 and false gives -1, so 0 marks success in the report.
        int code = result ? 0 : -1;
        event.setCode(code);
        return event;
    }

    public static AnalyticsEvent createTakePhotoFinish(PageInfo page, boolean result) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("takePhoto");
        event.setMethod("finish");
        event.setResult(JSON.toJSONString(page));
        int code = result ? 0 : -1;
        event.setCode(code);
        return event;
    }

    /**
     * The numeric code goes into tag slot 0 as text, not into the code field, which stays 0. For
     * example, 1001 yields tags ["1001", followed by nine empty strings].
     */
    public static AnalyticsEvent createBioException(int code, String msg) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("biometrics");
        event.setMethod("exception");
        String strCode = String.valueOf(code);
        event.setTagIndex0(strCode);
        event.setMsg(msg);
        return event;
    }

    /**
     * The arguments map by position: args1 to msg, args2 to params and args3 to result.
     */
    public static AnalyticsEvent createWebviewLoad(String args1, String args2, String args3) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.layer = "sdk";
        event.service = "webview";
        event.method = "load";
        event.msg = args1;
        event.params = args2;
        event.result = args3;
        return event;
    }

    /**
     * Same positional mapping as createWebviewLoad, under service and method "exception".
     */
    public static AnalyticsEvent createExceptionEvent(String args1, String args2, String args3) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.layer = "sdk";
        event.service = "exception";
        event.method = "exception";
        event.msg = args1;
        event.params = args2;
        event.result = args3;
        return event;
    }

    public static AnalyticsEvent createGuidePage(String params) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("biometrics");
        event.setMethod("guidePage");
        event.setParams(params);
        return event;
    }

    public static AnalyticsEvent createAlgoStart(String params) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("biometrics");
        event.setMethod("algoStart");
        event.setParams(params);
        return event;
    }

    public static AnalyticsEvent createCameraFinish(String params) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("biometrics");
        event.setMethod("cameraFinish");
        event.setParams(params);
        return event;
    }

    /**
     * Only service and params are set, so method stays null here.
     */
    public static AnalyticsEvent createCrash(String params) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.layer = "sdk";
        event.service = "crash";
        event.params = params;
        return event;
    }

    /**
     * params and result are set to empty strings rather than left null, unlike the three-argument
     * createExceptionEvent.
     */
    public static AnalyticsEvent createExceptionMsg(String msg) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.layer = "sdk";
        event.service = "exception";
        event.method = "exception";
        event.msg = msg;
        event.params = "";
        event.result = "";
        return event;
    }

    /**
     * msg and result are set to empty strings; only params carries caller data.
     */
    public static AnalyticsEvent createSoundSwitch(String params) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.layer = "sdk";
        event.service = "biometrics";
        event.method = "soundSwitch";
        event.msg = "";
        event.params = params;
        event.result = "";
        return event;
    }

    public static AnalyticsEvent createCameraStart(String params) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("biometrics");
        event.setMethod("cameraStart");
        event.setParams(params);
        return event;
    }

    /**
     * No payload fields are set; the event carries only its layer, service, method, code 0 and
     * creation time.
     */
    public static AnalyticsEvent createWebviewExit() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.layer = "sdk";
        event.service = "webview";
        event.method = "exit";
        return event;
    }

    public static AnalyticsEvent createColorfulBio() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("biometrics");
        event.setMethod("colorfulBio");
        return event;
    }

    public static AnalyticsEvent createBioStart() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("biometrics");
        event.setMethod("start");
        return event;
    }

    public static AnalyticsEvent createTakePhotoStart() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("takePhoto");
        event.setMethod("start");
        return event;
    }

    public static AnalyticsEvent createUploadStart() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("biometrics");
        event.setMethod("uploadStart");
        return event;
    }

    public static AnalyticsEvent createWebviewEnter() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.layer = "sdk";
        event.service = "webview";
        event.method = "enter";
        return event;
    }

    /**
     * The caller measures the duration; nothing in this class computes it.
     */
    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    /**
     * Setting position 2 works because ensureTags has already filled the list with ten
     * entries.
     */
    public void setTagIndex2(String tag) {
        ensureTags();
        this.tags.set(2, tag);
    }

    /**
     * Slot 9 is the last valid index, because ensureTags creates exactly ten entries.
     */
    public void setTagIndex9(String tag) {
        ensureTags();
        this.tags.set(9, tag);
    }

    public void setTagIndex1(String tag) {
        ensureTags();
        this.tags.set(1, tag);
    }

    public void setTagIndex8(String tag) {
        ensureTags();
        this.tags.set(8, tag);
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setService(String service) {
        this.service = service;
    }

    /**
     * createBioException uses slot 0 to carry its error code.
     */
    public void setTagIndex0(String tag) {
        ensureTags();
        this.tags.set(0, tag);
    }

    public void setVerifyToken(String token) {
        this.verifyToken = token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Lazily fills tags with ten empty strings so that setting any position from 0 to 9 is
     * within bounds. Without it, set(9, tag) on an empty list throws IndexOutOfBoundsException.
     */
    public final void ensureTags() {
        if (this.tags == null) {
            this.tags = new ArrayList<>(10);
            String[] empty = {"", "", "", "", "", "", "", "", "", ""};
            this.tags.addAll(Arrays.asList(empty));
        }
    }

    /**
     * Unlike createTakePhotoFinish, this factory takes no result flag, so code keeps its default
     * of 0.
     */
    public static AnalyticsEvent createTakePhotoUploadFinish(PageInfo page) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLayer("sdk");
        event.setService("takePhoto");
        event.setMethod("uploadFinish");
        event.setResult(JSON.toJSONString(page));
        return event;
    }
}
