/*
 * Shows a start and end date, with a list for that range below them, and opens on the first and
 * last day of the current month. onCreateView fills both text views and places a CaigoListFragment
 * in fl_caigou. Tapping a date records which one in pickerType, seeds a calendar from its text and
 * opens a DatePickerDialog. When the new date keeps start no later than end, the listener updates
 * the text and swaps in a fresh list fragment for the new range. The two TextViews hold the only
 * copy of the range, in "yyyy-MM-dd" form.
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

public class CaigoFragment extends Fragment implements View.OnClickListener {

    Calendar cal1;
    Calendar cal2;
    /**
     * 1 while the start date is being picked and 2 for the end date; the listener reads it when a
     * date is chosen.
     */
    int pickerType;
    Date date2 = null;
    Date date1 = null;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    @Bind(R.id.tv_startdate)
    TextView tvStartdate;
    @Bind(R.id.tv_enddate)
    TextView tvEnddate;
    @Bind(R.id.fl_caigou)
    FrameLayout flCaigou;
    public CaigoFragment() {
        super();
    }
    public static CaigoFragment newInstance() {
        CaigoFragment fragment = new CaigoFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_caigo, container, false);
        ButterKnife.bind(this,view);
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, so the +1 gives the month number used in the date strings
        // and by getDayOfMonth.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        Date date = null;
        Date dateEnd = null;
        try {
            // The month may be one digit here. Parsing and then formatting with "yyyy-MM-dd" pads
            // it, so 3 becomes 03, the form java.sql.Date.valueOf reads later.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(mYear + "-" + mMonth + "-" + "01");
            int dayNum = getDayOfMonth(mYear, mMonth);
            dateEnd = new SimpleDateFormat("yyyy-MM-dd").parse(mYear + "-" + mMonth + "-" + dayNum);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String now = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String end = new SimpleDateFormat("yyyy-MM-dd").format(dateEnd);

        tvStartdate.setText(now);
        tvEnddate.setText(end);
        onclick();
        // The list gets its range from the text views, so it always matches what is shown.
        CaigoListFragment listFragment = CaigoListFragment.newInstance(tvStartdate.getText().toString(),tvEnddate.getText().toString());
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        listFragment.setRefreshEnable(false, false);
        ft.replace(R.id.fl_caigou, listFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
        return view;
    }

    public void onclick(){
        tvEnddate.setOnClickListener(this);
        tvStartdate.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_startdate:
                pickerType = 1;
                try {
                    // The start text is parsed so the picker opens on the date already shown.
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
                // Both fields ask for dialog id 1; pickerType, not the id, decides which calendar
                // seeds the picker and which field is updated.
                onCreateDialog(1);
                break;
        }
    }

    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 1:
                DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        Date date = null;
                        try {
                            // DatePicker months count from 0, hence month + 1; formatting then
                            // pads the result to two digits.
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(year + "-" + (month + 1) + "-" + dayOfMonth);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String now = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        if (pickerType == 2){
                            // An end date earlier than the start is refused; equal dates pass
                            // because after is strict. With start on day 10 and a chosen end on
                            // day 5 of the same month, the enddatebig toast shows and nothing
                            // changes.
                            if(java.sql.Date.valueOf(tvStartdate.getText().toString()).after(java.sql.Date.valueOf(now))){
                                DialogUtils.getInstance(getActivity()).showShortToast(R.string.enddatebig);
                            }else{
                                tvEnddate.setText(now);
                                // A new list fragment replaces the old one because each instance
                                // holds the range given to newInstance.
                                CaigoListFragment listFragment = CaigoListFragment.newInstance(tvStartdate.getText().toString(),tvEnddate.getText().toString());
                                FragmentTransaction ft = getFragmentManager().beginTransaction();
                                listFragment.setRefreshEnable(false, false);
                                ft.replace(R.id.fl_caigou, listFragment);
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                ft.commit();
                            }
                        }else if (pickerType == 1){
                            // The mirror check for the start date: a start later than the current
                            // end shows startdatesmall.
                            if(java.sql.Date.valueOf(now).after(java.sql.Date.valueOf(tvEnddate.getText().toString()))){
                                DialogUtils.getInstance(getActivity()).showShortToast(R.string.startdatesmall);
                            }else{
                                tvStartdate.setText(now);
                                CaigoListFragment listFragment = CaigoListFragment.newInstance(tvStartdate.getText().toString(),tvEnddate.getText().toString());
                                FragmentTransaction ft = getFragmentManager().beginTransaction();
                                listFragment.setRefreshEnable(false, false);
                                ft.replace(R.id.fl_caigou, listFragment);
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                ft.commit();
                            }
                        }
                    }
                };
                // Calendar months are 0-based, which matches what DatePickerDialog takes.
                if(pickerType == 1){
                    dialog = new DatePickerDialog(getActivity(),
                            R.style.AppTheme_Dialog1,
                            dateListener,
                            cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH),
                            cal1.get(Calendar.DAY_OF_MONTH));
                }else if(pickerType == 2){
                    dialog = new DatePickerDialog(getActivity(),
                            R.style.AppTheme_Dialog1,
                            dateListener,
                            cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH),
                            cal2.get(Calendar.DAY_OF_MONTH));
                }
                dialog.show();
                break;
        }
        return dialog;
    }
//    获取月的最后一天
    public int getDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // month is the 1-based number, but Calendar.set takes a 0-based month, so this points at
        // the next month, and day 0 rolls back to the last day of the wanted one. Month 2 in a
        // leap year gives set(year, 2, 0), which is 29 February, so 29 is returned. Month 12 rolls
        // into January of the next year, and day 0 gives 31.
        c.set(year,month,0);
        return c.get(Calendar.DAY_OF_MONTH);
    }

}
