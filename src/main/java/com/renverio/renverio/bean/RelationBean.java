/*
 * Relationship record between the current user and another user, with relation type codes, a
 * state, a contribution value, a day count and the other user's data. A static helper turns a
 * relation code into its display label.
 */
package com.renverio.renverio.bean;

public class RelationBean extends ResponseBean {

    /**
     * Relation codes as they appear in the relation field; getRelationZh switches on these same
     * constants.
     */
    public static final String RELATION_GUARD = "shouhu";
    public static final String RELATION_PET = "mengchong";
    public static final String RELATION_MASTER = "zhuren";
    public static final String RELATION_TEACHER = "sifu";
    public static final String RELATION_TUDI = "tudi";
    public static final String RELATION_GIRLS = "guimi";
    public static final String RELATION_GAYS = "jiyou";
    public static final String RELATION_CP = "rcp";

    /**
     * 状态
     */
    public String state;
    /**
     * 贡献值
     */
    public int contributionValue;
    /**
     * 关系天数
     */
    public int days;
    /**
     * id
     */
    public String _id;
    /**
     * 对方用户信息
     */
    public BasicUserInfoBean heData;
    /**
     * 对方用户id
     */
    public String heuid;
    /**
     * 关系类型
     */
    public String relation;

    /**
     * Maps a code to a label with a switch; paired roles share one label, so both sifu and tudi
     * give 师徒, and both mengchong and zhuren give 主人. Any other code returns the empty string,
     * while a null argument throws NullPointerException because switching on a null String does.
     */
    public static String getRelationZh(String relation) {
        // Starts empty so unmatched codes fall through to an empty label rather than null.
        String label = "";
        switch (relation) {
            case RELATION_GAYS:
                label = "基友";
                break;
            case RELATION_CP:
                label = "CP";
                break;
            case RELATION_TUDI:
            case RELATION_TEACHER:
                label = "师徒";
                break;
            case RELATION_GUARD:
                label = "守护";
                break;
            case RELATION_PET:
            case RELATION_MASTER:
                label = "主人";
                break;
            case RELATION_GIRLS:
                label = "闺蜜";
                break;
        }
        return label;
    }

    public int getContributionValue() {
        return contributionValue;
    }

    public int getDays() {
        return days;
    }

    public BasicUserInfoBean getHeData() {
        return heData;
    }

    public String getHeuid() {
        return heuid;
    }

    public String getRelation() {
        return relation;
    }

    public String getState() {
        return state;
    }

    public String get_id() {
        return _id;
    }

    public RelationBean setContributionValue(int contributionValue) {
        this.contributionValue = contributionValue;
        return this;
    }

    public RelationBean setDays(int days) {
        this.days = days;
        return this;
    }

    public RelationBean setHeData(BasicUserInfoBean heData) {
        this.heData = heData;
        return this;
    }

    public RelationBean setHeuid(String heuid) {
        this.heuid = heuid;
        return this;
    }

    /**
     * No check is made here; only the listed codes give a non-empty label from getRelationZh.
     */
    public RelationBean setRelation(String relation) {
        this.relation = relation;
        return this;
    }

    public RelationBean setState(String state) {
        this.state = state;
        return this;
    }

    public RelationBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
