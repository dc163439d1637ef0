package com.dorvatia.hfszbbb.entity;

/**
 * The "result" text of an Alipay app payment.
 */
public class AliAccessTokenBean {
    private ResponseBean alipay_trade_app_pay_response;

    public ResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class ResponseBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
