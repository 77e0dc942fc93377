/*
 * Order screen with a date-type label and a start/end date pair above a container. On every
 * accepted change it swaps a freshly built DingDanListFragment into R.id.fl_order, carrying the
 * current label text and both date strings. onCreateView seeds the range with the first and last
 * day of the current month and shows the first list. Tapping a date opens a DatePickerDialog
 * seeded from that label's text, and tapping the status label opens a popup of three date kinds.
 * The two labels are the only store of the chosen range: they are parsed back whenever a picker
 * opens or two dates are compared.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hz.lib.utils.DialogUtils;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.adapter.GroupAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DingDanFragment extends Fragment implements View.OnClickListener {
    private View view;
    /**
     * Dates parsed from the end and start labels when a picker opens; cal1 and cal2 carry them
     * into the dialog's initial year, month and day.
     */
    Date date2 = null;
    Date date1 = null;
    /**
     * Selects which label the open picker edits: 1 for the start date, 2 for the end date. It is
     * set in onClick before the dialog is built and read again by the date listener when the user
     * confirms.
     */
    int dateType;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_datestart)
    TextView tvDatestart;
    @Bind(R.id.tv_dateend)
    TextView tvDateend;
    private ViewPager mViewPager;
    private ListView lv_group;
    Calendar cal1;
    Calendar cal2;
    private PopupWindow popupWindow;
    private List<Integer> groups;
    private boolean flag = false;
    String state = "1";

    public static DingDanFragment newInstance() {
        DingDanFragment fragment = new DingDanFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        ButterKnife.bind(this, view);
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, so adding 1 gives the month number used in the date
        // strings.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        Date date = null;
        Date dateEnd = null;
        try {
            // Text such as yyyy-3-01 is parsed here, and formatting it below pads it to
            // yyyy-03-01, so the labels always hold full yyyy-MM-dd text.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(mYear + "-" + mMonth + "-" + "01");
            // Gives the last day of the month, for example 30 for month 4, so the default range
            // spans the whole current month.
            int dayNum = getDayOfMonth(mYear, mMonth);
            dateEnd = new SimpleDateFormat("yyyy-MM-dd").parse(mYear + "-" + mMonth + "-" + dayNum);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String now = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String end = new SimpleDateFormat("yyyy-MM-dd").format(dateEnd);
        tvDatestart.setText(now);
        tvDateend.setText(end);
        onclick();
        // The first list gets the literal label that DingDanListFragment maps to status 1. Refresh
        // is turned off before the new fragment replaces whatever sits in R.id.fl_order.
        DingDanListFragment df = DingDanListFragment.newInstance("下单日期", tvDatestart.getText().toString(), tvDateend.getText().toString());
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        df.setRefreshEnable(false, false);
        ft.replace(R.id.fl_order, df);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onclick() {
        tvDateend.setOnClickListener(this);
        tvDatestart.setOnClickListener(this);
        tvStatus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_status:
                showWindow(v);
                break;
            case R.id.tv_datestart:
                dateType = 1;
                try {

                    date1 = formatter.parse(tvDatestart.getText().toString());
                    cal1 = Calendar.getInstance();
                    cal1.setTime(date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                onCreateDialog(1);
                break;
            case R.id.tv_dateend:
                dateType = 2;
                try {

                    date2 = formatter.parse(tvDateend.getText().toString());
                    cal2 = Calendar.getInstance();
                    cal2.setTime(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                onCreateDialog(1);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Builds and shows a date picker for the label chosen by dateType, then returns it.
     */
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 1:
                DatePickerDialog.OnDateSetListener dl = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Date date = null;
                        try {
                            // monthOfYear counts from 0, so adding 1 gives the calendar month.
                            // Parsing and then formatting turns the picked date into padded
                            // yyyy-MM-dd text.
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String now = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        // A new end date is refused with a toast when the start label is strictly
                        // later, and an end equal to the start is accepted. On acceptance the
                        // label is updated first, because the new list reads both labels.
                        if (dateType == 2) {
                            boolean date3 = java.sql.Date.valueOf(tvDatestart.getText().toString()).after(java.sql.Date.valueOf(now));
                                if (date3) {
                                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.enddatebig);
                                } else {
                                    tvDateend.setText(now);
                                    // The list is rebuilt with the current status text, so the
                                    // date type chosen in the popup carries over.
                                    DingDanListFragment df2 = DingDanListFragment.newInstance(tvStatus.getText().toString(), tvDatestart.getText().toString(), tvDateend.getText().toString());
                                    FragmentManager fm2 = getFragmentManager();
                                    FragmentTransaction ft2 = fm2.beginTransaction();
                                    df2.setRefreshEnable(false, false);
                                    ft2.replace(R.id.fl_order, df2);
                                    ft2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                    ft2.commit();
                                }
                        } else if (dateType == 1) {
                            // Same rule for the start date: a start strictly after the end label
                            // is refused, and equal dates pass.
                            boolean date3 = java.sql.Date.valueOf(now).after(java.sql.Date.valueOf(tvDateend.getText().toString()));
                                if (date3) {
                                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.startdatesmall);
                                } else {
                                    tvDatestart.setText(now);
                                    DingDanListFragment df1 = DingDanListFragment.newInstance(tvStatus.getText().toString(), tvDatestart.getText().toString(), tvDateend.getText().toString());
                                    FragmentManager fm1 = getFragmentManager();
                                    FragmentTransaction ft1 = fm1.beginTransaction();
                                    df1.setRefreshEnable(false, false);
                                    ft1.replace(R.id.fl_order, df1);
                                    ft1.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                    ft1.commit();
                                }
                        }
                    }
                };
                // cal1 or cal2 was filled in onClick. Its month is already counted from 0, which
                // is what DatePickerDialog takes.
                if (dateType == 1) {
                    dialog = new DatePickerDialog(getActivity(), R.style.AppTheme_Dialog1, dl,
                            cal1.get(Calendar.YEAR), // 传入年份
                            cal1.get(Calendar.MONTH), // 传入月份
                            cal1.get(Calendar.DAY_OF_MONTH) // 传入天数
                    );
                } else if (dateType == 2) {
                    dialog = new DatePickerDialog(getActivity(), R.style.AppTheme_Dialog1, dl,
                            cal2.get(Calendar.YEAR), // 传入年份
                            cal2.get(Calendar.MONTH), // 传入月份
                            cal2.get(Calendar.DAY_OF_MONTH) // 传入天数
                    );
                }
                dialog.show();
                break;
        }
        return dialog;
    }

    /**
     * Returns the number of days in a month counted from 1. Calendar counts months from 0, so
     * set(year, month, 0) means day 0 of the following month. The lenient Calendar rolls that back
     * to the last day of the requested month: month 2 gives 28 or 29, and month 12 rolls through
     * next January's day 0 to give 31.
     */
    public int getDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, 0); //输入类型为int类型
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Shows a 300-pixel-wide dropdown under the status label with three date kinds. GroupAdapter
     * also receives the current label text.
     */
    private void showWindow(View parent) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.group_list, null);     //显示自定义的子布局  例如文本提示框等等。
        lv_group = (ListView) contentView.findViewById(R.id.lvGroup);
        popupWindow = new PopupWindow(contentView, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
        groups = new ArrayList<Integer>();
        groups.add(R.string.order_date);
        groups.add(R.string.date_topull);
        groups.add(R.string.delivery_date);

        GroupAdapter groupAdapter = new GroupAdapter(getActivity(), groups, tvStatus.getText().toString());
        lv_group.setAdapter(groupAdapter);
        // Being focusable and having a background drawable lets the popup close on an outside
        // touch or a back press.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int xPos = 1;
        Log.i("coder", "xPos:" + xPos);
        //显示在按钮的正下方
        popupWindow.showAsDropDown(parent, xPos, 0);
        lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                flag = false;
                // setText with the resource id shows the localized label. The resolved text of the
                // same id goes to the new list, which matches it in either Chinese or English.
                tvStatus.setText(groups.get(position));
                DingDanListFragment df2 = DingDanListFragment.newInstance(getActivity().getResources().getText(groups.get(position)).toString(), tvDatestart.getText().toString(), tvDateend.getText().toString());
                FragmentManager fm2 = getFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                df2.setRefreshEnable(false, false);
                ft2.replace(R.id.fl_order, df2);
                ft2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                ft2.commit();
                // The popup is dismissed and dropped, so the next tap on the status label builds a
                // fresh one.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
    }
}
