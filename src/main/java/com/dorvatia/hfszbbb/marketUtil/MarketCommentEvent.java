/*
 * Empty class with no fields or methods of its own.
 */
package com.dorvatia.hfszbbb.marketUtil;

public class MarketCommentEvent {
}
