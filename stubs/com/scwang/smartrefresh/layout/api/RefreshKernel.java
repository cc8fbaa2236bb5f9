// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): handle a header/footer gets in onInitialized.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();
}
