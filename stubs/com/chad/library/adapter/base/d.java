// Stands in for BaseRecyclerViewAdapterHelper 2.x: the item child click listener, under the name the app's code implements.
package com.chad.library.adapter.base;

import android.view.View;

public interface d {
    void d(BaseQuickAdapter adapter, View view, int position);
}
