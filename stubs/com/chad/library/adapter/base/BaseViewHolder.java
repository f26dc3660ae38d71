// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseViewHolder), which is not served.
// The one-letter members are the names the app's code calls (a addOnClickListener, b getView, c setBackgroundColor,
// d setGone, e setImageResource, f setText(res), g setText, h setTextColor, i setVisible).
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public <T extends View> T b(int viewId) {
        return getView(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder g(int viewId, CharSequence value) {
        return setText(viewId, value);
    }

    public BaseViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder f(int viewId, int strId) {
        return setText(viewId, strId);
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder h(int viewId, int textColor) {
        return setTextColor(viewId, textColor);
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder e(int viewId, int imageResId) {
        return setImageResource(viewId, imageResId);
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder c(int viewId, int color) {
        return setBackgroundColor(viewId, color);
    }

    /** Shows the view, or hides it leaving its space. */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder i(int viewId, boolean visible) {
        return setVisible(viewId, visible);
    }

    /** Shows the view, or removes it from the layout. */
    public BaseViewHolder d(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Clicks on this child go to the adapter's child click listener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(v -> {
                if (adapter == null) return;
                // A click on an item with no adapter position is not reported. The library instead
                // reports the layout position less the header count.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                d listener = adapter.getOnItemChildClickListener();
                if (listener != null) {
                    listener.d(adapter, v, position);
                }
            });
        }
        return this;
    }

    public BaseViewHolder a(int viewId) {
        return addOnClickListener(viewId);
    }

    /** The same for several children at once. */
    public BaseViewHolder a(int... viewIds) {
        for (int viewId : viewIds) {
            addOnClickListener(viewId);
        }
        return this;
    }
}
