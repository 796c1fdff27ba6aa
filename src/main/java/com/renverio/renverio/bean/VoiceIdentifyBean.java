/*
 * Holds a fileName and a state string with chainable setters. Neither value is validated here.
 */
package com.renverio.renverio.bean;

public class VoiceIdentifyBean extends ResponseBean {

    public String fileName;
    public String state;

    public String getFileName() {
        return fileName;
    }

    public String getState() {
        return state;
    }

    public VoiceIdentifyBean setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public VoiceIdentifyBean setState(String state) {
        this.state = state;
        return this;
    }
}
