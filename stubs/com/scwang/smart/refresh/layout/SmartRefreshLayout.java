/*
 * Replacement for SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel). The served kernel
 * is compiled against the old support library (android.support.v4.view.NestedScrollingParent),
 * which only Gradle's jetifier maps to AndroidX, so it cannot load here. This one gives the
 * pull-to-refresh that the app uses, on AndroidX's SwipeRefreshLayout; it has no load-more footer.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh(this);
            }
        });
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return this;
    }
}
