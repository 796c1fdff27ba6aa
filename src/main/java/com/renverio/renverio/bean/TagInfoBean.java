/*
 * Response carrying a map from tag name to an integer, a voice file name and a list of tag log
 * strings, with chainable setters. The log list has the concrete ArrayList type, not List, so
 * callers must pass an ArrayList.
 */
package com.renverio.renverio.bean;

import java.util.ArrayList;
import java.util.Map;

public class TagInfoBean extends ResponseBean {

    /**
     * Values are boxed Integers, so a missing key gives null on lookup, not 0.
     */
    public Map<String, Integer> heTags;

    public String voiceFileName;

    public ArrayList<String> iTagLogs;

    public Map<String, Integer> getHeTags() {
        return heTags;
    }

    public String getVoiceFileName() {
        return voiceFileName;
    }

    public ArrayList<String> getiTagLogs() {
        return iTagLogs;
    }

    public TagInfoBean setHeTags(Map<String, Integer> heTags) {
        this.heTags = heTags;
        return this;
    }

    public TagInfoBean setVoiceFileName(String voiceFileName) {
        this.voiceFileName = voiceFileName;
        return this;
    }

    public TagInfoBean setiTagLogs(ArrayList<String> iTagLogs) {
        this.iTagLogs = iTagLogs;
        return this;
    }
}
