package app.lib.core.module.room.model;

/**
 * One entry of the magic voice lists (voice changer or reverb). The type is the effect id the
 * dialog maps to a TRTC changer/reverb type; vip entries can only be picked by VIP users.
 */
public class VoiceOptionBean {

    public int type;
    public String name;
    public int imageResId;
    public boolean vip;
    public boolean selected;
    public String secondMusicId;

    public VoiceOptionBean(int type, String name, int imageResId) {
        this(type, name, imageResId, false);
    }

    public VoiceOptionBean(int type, String name, int imageResId, boolean vip) {
        this.type = type;
        this.name = name;
        this.imageResId = imageResId;
        this.vip = vip;
    }

    public VoiceOptionBean(int type, String name, int imageResId, boolean vip, String secondMusicId) {
        this(type, name, imageResId, vip);
        this.secondMusicId = secondMusicId;
    }

    public String getSecondMusicId() {
        return secondMusicId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
