/*
 * Loads detail records for one id within a date range from OutKuDetailsAPI and shows them in a
 * ListPagingFragment list through OutkuDetailsAdapter. loadData posts the id, start and end; on
 * success the handler reads state and list from outKuDetailsAPI, state "0" passes the list to
 * onLoaded, states "1" to "11" show a toast, and a failure is only logged.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.adapter.OutkuDetailsAdapter;
import girdview.shengl.cn.tradeversion.api.OutKuDetailsAPI;

import java.util.List;

public class OutkudetailsFragment extends ListPagingFragment {
    String id, start, end;

    /**
     * All three values are plain fields set only here; callers must use this factory for a
     * non-null id and range.
     */
    public static OutkudetailsFragment newInstance(String id, String start, String end) {
        OutkudetailsFragment fragment = new OutkudetailsFragment();
        fragment.id = id;
        fragment.start = start;
        fragment.end = end;
        return fragment;
    }

    @Override
    protected void loadData(int pageIndex) {
        final OutKuDetailsAPI outKuDetailsAPI = new OutKuDetailsAPI(getActivity());
        // The id is sent as BuyerName, with the range as StartDate and EndDate.
        outKuDetailsAPI.BuyerName = id;
        outKuDetailsAPI.EndDate = end;
        outKuDetailsAPI.StartDate = start;
        outKuDetailsAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String responseBody) {
                // Only state "0" feeds onLoaded; each of "1" to "11" maps to its own string toast,
                // and an unknown state is ignored.
                if (outKuDetailsAPI.state.equals("0")) {
                    onLoaded(outKuDetailsAPI.list);
                } else if (outKuDetailsAPI.state.equals("1")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.one);
                } else if (outKuDetailsAPI.state.equals("2")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.two);
                } else if (outKuDetailsAPI.state.equals("3")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.three);
                } else if (outKuDetailsAPI.state.equals("4")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.four);
                } else if (outKuDetailsAPI.state.equals("5")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.five);
                } else if (outKuDetailsAPI.state.equals("6")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.six);
                } else if (outKuDetailsAPI.state.equals("7")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.seven);
                } else if (outKuDetailsAPI.state.equals("8")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.eight);
                } else if (outKuDetailsAPI.state.equals("9")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.nine);
                } else if (outKuDetailsAPI.state.equals("10")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.ten);
                } else if (outKuDetailsAPI.state.equals("11")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.tenone);
                }
            }

            @Override
            public void onFail(int statusCode, String responseBody) {
                // Logged only: the list is not updated and the user sees nothing.
                Log.e("OutkudetailsFragment", responseBody);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // Unlike OutkuAdapter, this adapter gets only the list, not the id or the range.
        OutkuDetailsAdapter mAdapter = new OutkuDetailsAdapter(getActivity(), list);
        return mAdapter;
    }
}
