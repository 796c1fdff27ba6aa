package app.core.common.module.diary.bean;

/**
 * One mood of the sign-in picker: its label, its big icon and the key sent to the server.
 */
public class MoodItem {

    public final String label;
    public final int iconRes;
    public final String key;

    public MoodItem(String label, int iconRes, String key) {
        this.label = label;
        this.iconRes = iconRes;
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getKey() {
        return key;
    }
}
