/*
 * Mutable holder for one share option: a name, tag, url, description, extra text, type, sort
 * order, and enabled and selected flags. Each with method sets one field and returns the same
 * instance, so values can be chained in one expression, and the get and is methods read them back.
 * No value is validated.
 */
package app.user.model;

public class ShareInfoBuilder {
    /**
     * The fields are public, so direct writes and the chained setters change the same state.
     */
    public boolean enabled;
    public boolean selected;
    public String name;
    public String extra;
    public int type;
    /**
     * The sort order is only stored and returned here. No ordering is applied inside this class.
     */
    public int sortOrder;
    public String tag;
    public String url;
    public String desc;

    /**
     * Returns this rather than a new object, so every call in a chain configures one shared
     * instance.
     */
    public ShareInfoBuilder withSortOrder(final int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public ShareInfoBuilder withEnabled(final boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ShareInfoBuilder withSelected(final boolean selected) {
        this.selected = selected;
        return this;
    }

    public ShareInfoBuilder withType(final int type) {
        this.type = type;
        return this;
    }


    public ShareInfoBuilder withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    public ShareInfoBuilder withUrl(final String url) {
        this.url = url;
        return this;
    }

    public ShareInfoBuilder withName(final String name) {
        this.name = name;
        return this;
    }

    public ShareInfoBuilder withExtra(final String extra) {
        this.extra = extra;
        return this;
    }

    public ShareInfoBuilder withDesc(final String desc) {
        this.desc = desc;
        return this;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
