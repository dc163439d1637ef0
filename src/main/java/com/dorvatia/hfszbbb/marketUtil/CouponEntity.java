package com.dorvatia.hfszbbb.marketUtil;

/**
 * Answer of scene/coupon: {code, msg, data}, data null when there is no coupon.
 */
public class CouponEntity {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;
        /** Package labels the coupon applies to. */
        private String priceType;
        /** Discount in fen. */
        private String price;

        public String getId() {
            return id;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getPrice() {
            return price;
        }
    }
}
