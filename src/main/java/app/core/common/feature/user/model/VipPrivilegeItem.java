package app.core.common.feature.user.model;

/**
 * One VIP privilege row: a drawable resource id, a title and a description.
 */
public class VipPrivilegeItem {
    public int icon;
    public String title;
    public String desc;

    public VipPrivilegeItem(int icon, String title, String desc) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
