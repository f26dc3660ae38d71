// Stands in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter),
// which is not served: a list of groups, each shown as a header, its children and a footer. The one-letter
// members are the names the app's subclasses implement and call:
// g() group count, e(group) child count, i()/c()/f() header, child and footer layouts, l() whether groups have
// footers, q/o/p bind a header, a child and a footer, b(group) the adapter position of a group's header,
// d_3 the group structures; setOnChildClickListener as the library names it.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    /** One entry per group: how many adapter rows it takes. */
    public static final class GroupStructure {
        public final boolean hasHeader;
        public final boolean hasFooter;
        public final int childrenCount;

        GroupStructure(boolean hasHeader, boolean hasFooter, int childrenCount) {
            this.hasHeader = hasHeader;
            this.hasFooter = hasFooter;
            this.childrenCount = childrenCount;
        }

        int rows() {
            return (hasHeader ? 1 : 0) + childrenCount + (hasFooter ? 1 : 0);
        }
    }

    /** Told of a tap on a child row, with the row's group and its place in the group. */
    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected final Context mContext;
    private OnChildClickListener mOnChildClickListener;
    public final ArrayList<GroupStructure> d_3 = new ArrayList<>();

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                structureChanged();
            }
        });
        structureChanged();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.mOnChildClickListener = listener;
    }

    /** Number of groups. */
    public abstract int g();

    /** Number of children of the group. */
    public abstract int e(int groupPosition);

    /** Header layout. */
    public abstract int i();

    /** Child layout. */
    public abstract int c();

    /** Footer layout. */
    public abstract int f();

    /** Whether groups have a footer. */
    public abstract boolean l();

    /** Hook run when the groups are laid out again. */
    public void m() {
    }

    public abstract void q(BaseViewHolder holder, int groupPosition);

    public abstract void p(BaseViewHolder holder, int groupPosition);

    public abstract void o(BaseViewHolder holder, int groupPosition, int childPosition);

    private void structureChanged() {
        d_3.clear();
        int groups = g();
        for (int i = 0; i < groups; i++) {
            // Every group gets a header here, and every group gets the same footer choice from
            // l(). The library instead asks hasHeader and hasFooter separately for each group, so
            // this stub cannot show a group without a header.
            d_3.add(new GroupStructure(true, l(), e(i)));
        }
        m();
    }

    /** Adapter position of the group's header (or first row). */
    public int b(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition && i < d_3.size(); i++) {
            position += d_3.get(i).rows();
        }
        return position;
    }

    @Override
    public int getItemCount() {
        if (d_3.size() != g()) {
            structureChanged();
        }
        int count = 0;
        for (GroupStructure structure : d_3) {
            count += structure.rows();
        }
        return count;
    }

    /** The group, and the child within it (-1 for header, -2 for footer), at an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int group = 0; group < d_3.size(); group++) {
            GroupStructure structure = d_3.get(group);
            int rows = structure.rows();
            if (position < start + rows) {
                int offset = position - start;
                if (structure.hasHeader) {
                    if (offset == 0) return new int[]{group, -1};
                    offset--;
                }
                if (offset < structure.childrenCount) return new int[]{group, offset};
                return new int[]{group, -2};
            }
            start += rows;
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        int child = locate(position)[1];
        return child == -1 ? TYPE_HEADER : child == -2 ? TYPE_FOOTER : TYPE_CHILD;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? i() : viewType == TYPE_FOOTER ? f() : c();
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == -1) {
            q(holder, at[0]);
        } else if (at[1] == -2) {
            p(holder, at[0]);
        } else {
            o(holder, at[0], at[1]);
            if (mOnChildClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int[] now = locate(holder.getLayoutPosition());
                    mOnChildClickListener.onChildClick(this, holder, now[0], now[1]);
                });
            }
        }
    }
}
