package com.dorvatia.hfszbbb.entity_internet;

/**
 * Answer of weChatLogin and refreshToken: {code, msg, data}. Also kept as the login info.
 */
public class WXLoginEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** User id, sent back as userId. */
        private String id;
        private String token;
        private String nickname;
        private String headImgUrl;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }
}
