/*
 * Shows a screen with a start date, an end date and an embedded list filtered by that range.
 * onCreateView fills the two date labels with the first and last day of the current month and
 * places an InKuListFragment for that range in the fl_inku container. Tapping a label records
 * which end is being edited in pickerType, parses the label into cal1 or cal2, and opens a date
 * picker seeded from it. The picker's callback checks the new date against the other label and, if
 * the order holds, updates the label and swaps in a fresh list fragment. The labels' yyyy-MM-dd
 * text is the shared state that every step reads and writes.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hz.lib.utils.DialogUtils;

import girdview.shengl.cn.tradeversion.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 入库页面
 */
public class InKuFragment extends Fragment implements View.OnClickListener {


    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.tv_startdate)
    TextView tvStartdate;
    @Bind(R.id.tv_enddate)
    TextView tvEnddate;
    @Bind(R.id.fl_inku)
    FrameLayout flInku;

  /*开始时间和结束时间参数*/
    Date date2 = null;
    Date date1 = null;
    /**
     * Parser used by onClick; its pattern must match the text that onCreateView and onDateSet
     * write into the labels.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * cal1 and cal2 are set only in onClick and read only by onCreateDialog, so the picker for an
     * end can open only after that end's label was clicked.
     */
    Calendar cal1;
    Calendar cal2;
    /*进入时为2表示修改结束时间 为1表示修改开始时间*/
    int pickerType;

    /**
     * Takes no arguments; the date range is derived later in onCreateView.
     */
    public static InKuFragment newInstance() {

        InKuFragment fragment = new InKuFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inku, container, false);
        // The bound fields stay null until this runs, so it must come before any label access
        // below.
        ButterKnife.bind(this, view);
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, the form that both the date
        // strings and getDayOfMonth expect; in March this is 3.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        /*开始日期为本月第一天 结束日期为本月最后一天*/
        Date date = null;
        Date dateEnd = null;
        try {
            // Example: in February 2024 this parses 2024-2-01, dayNum is 29, and dateEnd parses
            // 2024-2-29; the pattern accepts the one-digit month.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(mYear + "-" + mMonth + "-01");
            int dayNum = getDayOfMonth(mYear, mMonth);
            dateEnd = new SimpleDateFormat("yyyy-MM-dd").parse(mYear + "-" + mMonth + "-" + dayNum);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Formatting the parsed dates yields zero-padded text such as 2024-02-01, the form that
        // java.sql.Date.valueOf later requires when onDateSet compares the labels.
        String now = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String end = new SimpleDateFormat("yyyy-MM-dd").format(dateEnd);
        tvStartdate.setText(now);
        tvEnddate.setText(end);
        /*设置开始日期和结束日期响应点击事件*/
        tvEnddate.setOnClickListener(this);
        tvStartdate.setOnClickListener(this);
        // The list takes its range from the label text, so the labels and the list always describe
        // the same dates.
        InKuListFragment df = InKuListFragment.newInstance(tvStartdate.getText().toString(), tvEnddate.getText().toString());
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        df.setRefreshEnable(false, false);
        // replace removes any list already in fl_inku, so only one range is ever shown.
        ft.replace(R.id.fl_inku, df);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Builds and shows a date picker for the end named by pickerType, seeded from cal1 or cal2.
     * Only id 1 is handled and other ids return null. onClick calls this directly after setting
     * pickerType and the matching calendar.
     */
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        final DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                Date date = null;
                try {
                    // DatePicker months are zero-based, hence month + 1; parsing and reformatting
                    // pads the result, so year 2024, month 2, day 5 becomes 2024-03-05.
                    date = new SimpleDateFormat("yyyy-MM-dd").parse(year + "-" + (month + 1) + "-" + dayOfMonth);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String now = new SimpleDateFormat("yyyy-MM-dd").format(date);
                if (pickerType == 2) {
                    // End-date case: the pick is rejected with a toast when the current start is
                    // after it; equal dates pass because after is strict.
                    if (java.sql.Date.valueOf(tvStartdate.getText().toString()).after(java.sql.Date.valueOf(now))) {
                        DialogUtils.getInstance(getActivity()).showShortToast(R.string.enddatebig);
                    } else {
                        tvEnddate.setText(now);
                        // A new list fragment is built for the new range rather than updating the
                        // old one.
                        InKuListFragment df = InKuListFragment.newInstance(tvStartdate.getText().toString(), tvEnddate.getText().toString());
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        df.setRefreshEnable(false, false);
                        ft.replace(R.id.fl_inku, df);
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        ft.commit();
                    }
                } else if (pickerType == 1) {
                    // Start-date case, mirroring the end-date check: a start later than the
                    // current end is rejected, while a start equal to the end is accepted.
                    if (java.sql.Date.valueOf(now).after(java.sql.Date.valueOf(tvEnddate.getText().toString()))) {
                        DialogUtils.getInstance(getActivity()).showShortToast(R.string.startdatesmall);
                    } else {
                        tvStartdate.setText(now);
                        InKuListFragment df = InKuListFragment.newInstance(tvStartdate.getText().toString(), tvEnddate.getText().toString());
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        df.setRefreshEnable(false, false);
                        ft.replace(R.id.fl_inku, df);
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        ft.commit();
                    }
                }
            }
        };
        switch (id) {
            case 1:
                if (pickerType == 1) {
                    dialog = new DatePickerDialog(
                            getActivity(), R.style.AppTheme_Dialog1,
                            dateListener,
                            cal1.get(Calendar.YEAR),
                            cal1.get(Calendar.MONTH),
                            cal1.get(Calendar.DAY_OF_MONTH));
                } else if (pickerType == 2) {
                    dialog = new DatePickerDialog(
                            getActivity(), R.style.AppTheme_Dialog1,
                            dateListener,
                            cal2.get(Calendar.YEAR),
                            cal2.get(Calendar.MONTH),
                            cal2.get(Calendar.DAY_OF_MONTH));
                }
                dialog.show();
                break;
        }
        return dialog;
    }

    /**
     * 根据输入的年份和月份返回一个月的天数
     *
     * @param year  年份
     * @param month 是一月到十二月，输入格式是（1~12内的值）
     * @return 该月的天数
     */
    public int getDayOfMonth(int year, int month) {
        // Calendar.set takes a zero-based month, so the one-based month names the next month, and
        // day 0 rolls back to the last day of the wanted one: year 2024, month 2 sets March 0,
        // which is 29 February, so the method returns 29.
        Calendar c = Calendar.getInstance();
        // 下个月的第0天即本月最后一天
        c.set(year, month, 0);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        return dayOfMonth;
    }

    /*为修改的日期响应点击事件*/
    @Override
    public void onClick(View v) {
        // Each branch records the edited end in pickerType and seeds its calendar from the label's
        // current text, then opens the picker with id 1, the only id onCreateDialog handles.
        switch (v.getId()) {
            case R.id.tv_startdate:
                pickerType = 1;
                try {
                    date1 = formatter.parse(tvStartdate.getText().toString());
                    cal1 = Calendar.getInstance();
                    cal1.setTime(date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                onCreateDialog(1);
                break;
            case R.id.tv_enddate:
                pickerType = 2;
                try {
                    date2 = formatter.parse(tvEnddate.getText().toString());
                    cal2 = Calendar.getInstance();
                    cal2.setTime(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                onCreateDialog(1);
                break;

        }
    }
}
