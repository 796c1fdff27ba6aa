/*
 * Holds an int id with a start and an end int value. The fields are filled either by the
 * three-argument constructor or by the chaining setters.
 */
package com.renverio.renverio.bean;

public class AvatarColorBean {
    public int id;
    public int startColor;
    public int endColor;

    /**
     * Leaves all three ints at 0 for code that fills them in afterwards.
     */
    public AvatarColorBean() {

    }

    public AvatarColorBean(int id, int startColor, int endColor) {
        this.id = id;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getId() {
        return id;
    }

    public AvatarColorBean setId(int id) {
        this.id = id;
        return this;
    }

    public int getStartColor() {
        return startColor;
    }

    public AvatarColorBean setStartColor(int startColor) {
        this.startColor = startColor;
        return this;
    }

    public int getEndColor() {
        return endColor;
    }

    public AvatarColorBean setEndColor(int endColor) {
        this.endColor = endColor;
        return this;
    }
}
