package com.renverio.renverio.bean;

/**
 * One cell of the room setting grids. An item made bare (no id, text or icon) is the divider
 * between the setting group and the extras group. Nothing turns items off, so they start enabled.
 */
public class RoomSettingItem {

    public int id;
    public String text;
    public int imageId;
    public boolean vip;
    public boolean selected;
    public boolean enable = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnable() {
        return enable;
    }
}
