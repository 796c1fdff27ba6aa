/*
 * Drawing message with cmd CMD_DRAW: type picks a TYPE_ action, point holds two ints for move and
 * begin, and color, w and size are optional. An instance can be cleared with init() and refilled
 * instead of being recreated.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdDrawBean extends GameCmdBaseBean {

    public static final String TYPE_MOVE = "move";
    public static final String TYPE_BEGIN = "begin";
    public static final String TYPE_END = "end";
    public static final String TYPE_GOBACK = "goback";
    public static final String TYPE_FORWARD = "forward";

    public String type;// 消息体类型

    // type为"move|begin相关的参数
    public int[] point;
    // 以下为 可选的属性
    public Integer color;   // 画笔
    public Integer w;       // 画笔宽度

    //type为raw时相关的参数
    public int[] size;      // 对应画笔的大小

    /**
     * Allocates point so that init() can zero it; the type-taking constructor leaves point null.
     */
    public GameDrawCmdDrawBean() {
        super(GameCmdBaseBean.CMD_DRAW);
        point = new int[2];
    }

    public GameDrawCmdDrawBean(String type) {
        super(GameCmdBaseBean.CMD_DRAW);
        this.type = type;
    }

    public Integer getColor() {
        return color;
    }

    public int[] getPoint() {
        return point;
    }

    public int[] getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public Integer getW() {
        return w;
    }

    /**
     * Resets the instance: type becomes "" rather than null, the optional fields become null and
     * point is zeroed in place. Needs point non-null, which holds after the no-argument
     * constructor or a setPoint call with an array of at least two elements.
     */
    public void init() {
        w = null;
        type = "";
        color = null;
        point[0] = 0;
        point[1] = 0;
        size = null;
    }

    public GameDrawCmdDrawBean setColor(Integer color) {
        this.color = color;
        return this;
    }

    /**
     * Stores the caller's array rather than copying it, so a later init() zeroes that same array.
     */
    public GameDrawCmdDrawBean setPoint(int[] point) {
        this.point = point;
        return this;
    }

    public GameDrawCmdDrawBean setSize(int[] size) {
        this.size = size;
        return this;
    }

    public void setType(String type) {
        this.type = type;
    }

    public GameDrawCmdDrawBean setW(Integer w) {
        this.w = w;
        return this;
    }
}
