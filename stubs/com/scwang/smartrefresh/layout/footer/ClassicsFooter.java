// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): the classic footer. The app only
// names it as InternalClassics' type argument (its own MyClassicFooter draws the footer), so it adds no views.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Always false here; the library's footer returns true.
        return false;
    }
}
