package com.dorvatia.hfszbbb.marketUtil;

/**
 * 评论配置广告
 * 调用广告接口
 */
public class MarketCommentAdConfigEvent {
}
