/*
 * Provides a five-tab bottom bar that inflates its own layout, highlights one tab and, when a tab
 * is tapped, reopens MainActivity with that tab's number. The tab number 1 to 5 comes either from
 * the selectIndex XML attribute or from selectItem, and jumpTo sends the same number in the
 * "index" extra, so the two mappings must stay matched. Navigation casts the context to Activity,
 * so the bar only works inside an activity.
 */
package girdview.shengl.cn.tradeversion.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import girdview.shengl.cn.tradeversion.MainActivity;
import girdview.shengl.cn.tradeversion.R;

public class BottomNavigator extends LinearLayout {
    private LinearLayout ibtnIndex;//首页Button
    private LinearLayout ibtnMoney;//交易Button
    private LinearLayout ibtnMine;
    private LinearLayout iBtnMore;//更多Button
    private LinearLayout ibtnInKu;//入库Button
    private SharedPreferences spf;

    private Context mContext;

    public BottomNavigator(Context context) {
        super(context);
        initBottomNavigator(context);
    }

    /**
     * 初始化
     *
     * @param context
     * @param attrs
     */
    public BottomNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // selectIndex defaults to 0, which matches no case in selectItem, so a bar declared
        // without it starts with every tab unselected.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.bottom);
        int index = a.getInt(R.styleable.bottom_selectIndex, 0);
        a.recycle();
        initBottomNavigator(context);
        // The context-only constructor skips this call, so its tabs stay unselected until
        // selectItem is called.
        selectItem(index);
    }

    private void initBottomNavigator(Context context) {
        mContext = context;
        LayoutInflater factory = LayoutInflater.from(mContext);
        // Inflating with attachToRoot false and then calling addView places the whole layout
        // inside this bar as a single child.
        View view = factory.inflate(R.layout.view_common_bottom_navigation, this, false);
        addView(view);
        ibtnIndex = (LinearLayout) view.findViewById(R.id.cbn_ibtn_index);
        ibtnMoney = (LinearLayout) view.findViewById(R.id.cbn_ibtn_money);
        ibtnMine = (LinearLayout) view.findViewById(R.id.cbn_ibtn_mine);
        iBtnMore = (LinearLayout) view.findViewById(R.id.cbn_ibtn_more);
        ibtnInKu = (LinearLayout) view.findViewById(R.id.cbn_ibtn_ruku);
        // listener is a field initializer, which runs before any constructor body, so it is
        // already set when these calls run.
        ibtnIndex.setOnClickListener(listener);
        ibtnMoney.setOnClickListener(listener);
        ibtnMine.setOnClickListener(listener);
        iBtnMore.setOnClickListener(listener);
        ibtnInKu.setOnClickListener(listener);
    }

    /**
     * 按钮状态
     */
    public void selectItem(int index) {
        // Every tab is cleared first so that at most one stays selected; an index outside 1 to 5
        // leaves none selected.
        ibtnIndex.setSelected(false);
        ibtnMoney.setSelected(false);
        ibtnMine.setSelected(false);
        iBtnMore.setSelected(false);
        ibtnInKu.setSelected(false);
        switch (index) {
            case 1:
                ibtnIndex.setSelected(true);
                break;
            case 2:
                ibtnMoney.setSelected(true);
                break;
            case 3:
                ibtnMine.setSelected(true);
                break;
            case 4:
                iBtnMore.setSelected(true);
                break;
            case 5:
                ibtnInKu.setSelected(true);
                break;
        }

    }

    /**
     * 点击button init
     */
    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            jumpTo(v.getId());
        }
    };

    /**
     * 判断点击的是哪个按钮的id加英文变量传递过去
     */
    private void jumpTo(int id) {
        Intent intent = new Intent(mContext, MainActivity.class);
        // CLEAR_TOP removes any activities that sit above an existing MainActivity in the task,
        // instead of stacking another screen on them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // An id not listed here sends no "index" extra at all.
        switch (id) {
            case R.id.cbn_ibtn_index:
                intent.putExtra("index", 1);
                break;
            case R.id.cbn_ibtn_money:
                intent.putExtra("index", 2);
                break;
            case R.id.cbn_ibtn_ruku:
                intent.putExtra("index", 5);
                break;
            case R.id.cbn_ibtn_mine:
                intent.putExtra("index", 3);
                break;
            case R.id.cbn_ibtn_more:
                intent.putExtra("index", 4);
                break;
        }
        ((Activity) mContext).finish();
        // The current activity is finished before the start call, and its transition is replaced
        // with a fade. The casts throw ClassCastException if the bar was built with a context that
        // is not an Activity.
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    // 获取首页按钮对象
    public LinearLayout getSelectButton() {
        // These getters hand out the tab views themselves, so callers can change their state or
        // listeners directly.
        return ibtnIndex;
    }

    // 获取交易按钮对象
    public LinearLayout getShopButton() {
        return ibtnMoney;
    }

    // 获取我的按钮对象
    public LinearLayout getMineButton() {
        return ibtnMine;
    }

    public LinearLayout getMoreButton() {
        return iBtnMore;
    }

    public LinearLayout getIbtnInKuButton() {
        return ibtnInKu;
    }
}
