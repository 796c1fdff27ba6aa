/*
 * Holds one piece of readable text with its character, source and id, plus a main voice.
 * IdentifyFakeResult.readingLine and ReadingText.list both use this type.
 */
package com.renverio.renverio.bean.solromex;

public class ReadContent {

    public String character;
    public String content;
    public String from;
    public IdentifyVoiceBean mainVoice;
    public String _id;

    public String getCharacter() {
        return character;
    }

    public String getContent() {
        return content;
    }

    public String getFrom() {
        return from;
    }

    public IdentifyVoiceBean getMainVoice() {
        return mainVoice;
    }

    public String get_id() {
        return _id;
    }

    public ReadContent setCharacter(String character) {
        this.character = character;
        return this;
    }

    /**
     * Returns void, as does set_id, while the other setters return this, so a chain cannot
     * continue past these two.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public ReadContent setFrom(String from) {
        this.from = from;
        return this;
    }

    public ReadContent setMainVoice(IdentifyVoiceBean mainVoice) {
        this.mainVoice = mainVoice;
        return this;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
