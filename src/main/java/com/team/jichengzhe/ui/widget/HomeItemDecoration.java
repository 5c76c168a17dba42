/*
 * Gives each card of a staggered grid a share of the spacing so that every column is equally wide.
 * It requires StaggeredGridLayoutManager, because it casts to that manager's layout params.
 */
package com.team.jichengzhe.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Even spacing around the cards of a staggered grid; full-span rows (the header) get none.
 */
public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int space = SizeUtils.dp2px(8);

    public HomeItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.isFullSpan()) {
            return;
        }
        int column = params.getSpanIndex();
        // For example, with two spans and space 16px, column 0 gets left 16 and right 8, and
        // column 1 gets left 8 and right 16, so the outer and middle gaps are all 16.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.bottom = space;
    }
}
