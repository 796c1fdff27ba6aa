/*
 * Per-bubble settings: top and bottom padding as ints, send and receive text colors as strings,
 * and a list of SVGABean entries. Each entry holds a folder, a level and a position.
 */
package com.renverio.renverio.bean.chat;

import java.util.List;

public class ChatBubbleConfig {

    public int paddingBottom;
    public int paddingTop;
    /**
     * Stored as raw strings. No parsing or format check happens here.
     */
    public String receive_textColor;
    public String send_textColor;
    /**
     * A single list reached through two accessor pairs, getSVGA/setSVGA and getSvgas/setSvgas.
     * Setting through one replaces what the other returns.
     */
    public List<SVGABean> svgas;

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public String getReceive_textColor() {
        return receive_textColor;
    }

    public List<SVGABean> getSVGA() {
        return svgas;
    }

    public String getSend_textColor() {
        return send_textColor;
    }

    public List<SVGABean> getSvgas() {
        return svgas;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setReceive_textColor(String receive_textColor) {
        this.receive_textColor = receive_textColor;
    }

    public void setSVGA(List<SVGABean> svga) {
        this.svgas = svga;
    }

    public void setSend_textColor(String send_textColor) {
        this.send_textColor = send_textColor;
    }

    public void setSvgas(List<SVGABean> svgas) {
        this.svgas = svgas;
    }

    /**
     * Each entry's level and position are plain ints with no range checks or ordering enforced.
     */
    public static class SVGABean {

        public String folder;
        public int level;
        public int position;

        public String getFolder() {
            return folder;
        }

        public int getLevel() {
            return level;
        }

        public int getPosition() {
            return position;
        }

        public void setFolder(String folder) {
            this.folder = folder;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
