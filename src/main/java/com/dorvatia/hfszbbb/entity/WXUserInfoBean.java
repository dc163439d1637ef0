package com.dorvatia.hfszbbb.entity;

/**
 * WeChat user info (posted as "wxinfo").
 */
public class WXUserInfoBean {
    private String headimgurl;
    private String nickname;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }
}
