// Stands in for BaseRecyclerViewAdapterHelper 2.x: the item click listener under the name the app's code implements.
package com.chad.library.adapter.base;

public interface f_2 extends BaseQuickAdapter.OnItemClickListener {
}
