/*
 * Replacement for SmartRefreshLayout's RefreshLayout interface (see SmartRefreshLayout.java).
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
