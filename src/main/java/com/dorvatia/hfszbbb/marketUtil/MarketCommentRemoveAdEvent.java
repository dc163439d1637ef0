package com.dorvatia.hfszbbb.marketUtil;

/**
 * 移除广告
 */
public class MarketCommentRemoveAdEvent {
}
