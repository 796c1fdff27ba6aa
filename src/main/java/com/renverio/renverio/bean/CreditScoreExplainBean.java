/*
 * Holds the score and description text for one credit level, which the level constructor fills in.
 */
package com.renverio.renverio.bean;

public class CreditScoreExplainBean {
    public int score;
    public int level;
    public String content;

    /**
     * Levels 1 to 5 map to scores 0, 50, 80, 90 and 100; for example, level 3 gives a score of 80.
     * The content lists restrictions for levels 1 to 4 and a benefit for level 5. Any other level
     * matches no case, so score and level stay 0 and content stays null.
     */
    public CreditScoreExplainBean(int level) {
        switch (level) {
            case 1:
                score = 0;
                this.level = level;
                content = "1.限制发布所有广场可见动态、动态评论\\n2.限制使用搭讪和消息卡功能\\n3.限制语音匹配，搭讪匹配，聊天功能";
                break;
            case 2:
                score = 50;
                this.level = level;
                content = "1.限制发布所有动态、动态评论\\n2.限制使用搭讪和消息卡功能\\n3.限制语音匹配，搭讪匹配功能";
                break;
            case 3:
                score = 80;
                this.level = level;
                content = "1.限制发布广场可见动态、动态评论\\n2.限制使用搭讪和消息卡功能\\n3.限制语音匹配，搭讪匹配功能";
                break;
            case 4:
                score = 90;
                this.level = level;
                content = "限制发布广场可见动态";
                break;
            case 5:
                score = 100;
                this.level = level;
                content = "匹配数量翻倍";
                break;
        }
    }

    public CreditScoreExplainBean() {
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
