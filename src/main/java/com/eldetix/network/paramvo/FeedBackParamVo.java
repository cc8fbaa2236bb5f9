/*
 * Carries one feedback submission: the feedback text, a suggestion, contact details, the user's id
 * and a company name, all as unchecked strings.
 */
package com.eldetix.network.paramvo;

/**
 * 意见反馈参数
 */
public class FeedBackParamVo {

    /* 反馈内容 */
    private String feedBack;
    /* 建议 */
    private String idea;
    /**
     * Kept as a string, so leading zeros or a plus sign are preserved.
     */
    private String mobile;
    /**
     * The id of the user who submits the feedback.
     */
    private String userId;
    /* 公司名 */
    private String name;

    public String getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
