package app.common.model;

public class ZodiacBean {
    public String name;
    public int iconRes;
    public int smallIconRes;

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * The no-argument constructor leaves the name null and both icons at 0.
     */
    public ZodiacBean() {
        super();
    }

    public ZodiacBean(String name, int iconRes, int smallIconRes) {
        super();
        this.name = name;
        this.iconRes = iconRes;
        this.smallIconRes = smallIconRes;
    }
}
