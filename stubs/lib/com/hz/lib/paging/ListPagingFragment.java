/*
 * Stand-in for com.hz.lib's ListPagingFragment (the com.hz.lib library can't be had): a list that
 * asks for page 1 when shown, shows what onLoaded is given through getAdapter, refreshes on a
 * pull and asks for the next page at the end of the list, each while switched on.
 */
package com.hz.lib.paging;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ListPagingFragment extends Fragment {
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    private int pageIndex = 1;
    private final List rows = new ArrayList();
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;

    protected abstract void loadData(int pageIndex);

    protected abstract RecyclerView.Adapter getAdapter(List list);

    public void setRefreshEnable(boolean refresh, boolean loadMore) {
        refreshEnable = refresh;
        loadMoreEnable = loadMore;
        if (refreshLayout != null) {
            refreshLayout.setEnabled(refresh);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (loadMoreEnable && dy > 0 && !view.canScrollVertically(1)) {
                    load(pageIndex + 1);
                }
            }
        });
        refreshLayout = new SwipeRefreshLayout(getActivity());
        refreshLayout.addView(recyclerView);
        refreshLayout.setEnabled(refreshEnable);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(1);
            }
        });
        return refreshLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load(1);
    }

    private void load(int page) {
        pageIndex = page;
        loadData(page);
    }

    /**
     * Page 1 replaces the rows shown, a later page adds to them.
     */
    protected void onLoaded(List list) {
        refreshLayout.setRefreshing(false);
        if (pageIndex == 1) {
            rows.clear();
        }
        rows.addAll(list);
        if (adapter == null) {
            adapter = getAdapter(rows);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
