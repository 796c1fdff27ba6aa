/*
 * Plain data holder for one gift entry: its count, icon url, value text and label. Each field has
 * a setter and a getter that store and return it exactly as given, without checks.
 */
package app.user.model;

public class UserGiftInfo {

    public int count;
    public String iconUrl;
    public String value;
    public String label;

    public void setCount(int count) {
        this.count = count;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
