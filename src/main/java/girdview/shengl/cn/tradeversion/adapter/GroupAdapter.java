/*
 * Feeds a popup list whose rows are string resource ids, inflating item_group rows as plain
 * TextViews. A row counts as current when its resolved text equals the current string, so the
 * match is by shown text and not by id.
 */
package girdview.shengl.cn.tradeversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import girdview.shengl.cn.tradeversion.R;

import java.util.List;

/**
 * The date types of the order screen's dropdown: one row per string id, the current one marked.
 */
public class GroupAdapter extends BaseAdapter {
    Context mcontext;
    /**
     * Each entry is handed to setText as an int, so every value must be a string resource id or
     * getView fails.
     */
    List<Integer> mlist;
    String current;

    public GroupAdapter(Context mcontext, List<Integer> mlist, String current) {
        this.mcontext = mcontext;
        this.mlist = mlist;
        this.current = current;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mcontext).inflate(R.layout.item_group, parent, false));
        view.setText(mlist.get(position));
        // The comparison needs the resolved text, which setText has just loaded into the view.
        boolean selected = view.getText().toString().equals(current);
        view.setSelected(selected);
        // Both branches are set because a recycled convertView would otherwise keep the highlight
        // of the row it last showed.
        view.setBackgroundResource(selected ? R.color.tab_selected : R.color.white);
        return view;
    }
}
