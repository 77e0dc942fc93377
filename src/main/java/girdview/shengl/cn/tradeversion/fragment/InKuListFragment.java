/*
 * Shows a paged list of records between two yyyy-MM-dd dates, fetched from the server through
 * InKuAPI. The parent supplies start and end through newInstance. loadData and getAdapter override
 * hooks of ListPagingFragment: one posts the request, the other wraps received rows in an
 * InKuAdapter. A result state of "0" hands the API's list to onLoaded, states "1" to "11" each
 * show their own toast, and any other state or a failed request leaves onLoaded uncalled.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.adapter.InKuAdapter;
import girdview.shengl.cn.tradeversion.api.InKuAPI;

import java.util.List;

public class InKuListFragment extends ListPagingFragment {
    /**
     * The date range as the label strings from InKuFragment; it is set only in newInstance, sent
     * with every request and passed on to the adapter.
     */
    String start;
    String end;


    /**
     * A range is fixed for the life of an instance, so a new range needs a new instance, which is
     * what InKuFragment creates on each change.
     */
    public static InKuListFragment newInstance(String start, String end) {
        InKuListFragment fragment = new InKuListFragment();
        fragment.start = start;
        fragment.end = end;
        return fragment;
    }

    @Override
    protected void loadData(int pageIndex) {

        // The request carries only the two dates; pageIndex is not passed to it.
        final InKuAPI inKuAPI = new InKuAPI(getActivity());
        inKuAPI.EndDate = end;
        inKuAPI.StartDate = start;
        inKuAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // "0" is the only state whose rows reach onLoaded; every other listed state only
                // raises a toast.
                if (inKuAPI.state.equals("0")) {
                    onLoaded(inKuAPI.list);
                } else if (inKuAPI.state.equals("1")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.one);
                } else if (inKuAPI.state.equals("2")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.two);
                } else if (inKuAPI.state.equals("3")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.three);
                } else if (inKuAPI.state.equals("4")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.four);
                } else if (inKuAPI.state.equals("5")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.five);
                } else if (inKuAPI.state.equals("6")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.six);
                } else if (inKuAPI.state.equals("7")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.seven);
                } else if (inKuAPI.state.equals("8")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.eight);
                } else if (inKuAPI.state.equals("9")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.nine);
                } else if (inKuAPI.state.equals("10")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.ten);
                } else if (inKuAPI.state.equals("11")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.tenone);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Failures are only logged with errMessage; errCode is not used, and the user sees
                // no toast.
                Log.e("InkuListFragment", errMessage);
            }


        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter( List list) {
        // The adapter receives the same date range as the request, alongside the rows.
        InKuAdapter mAdapter = new InKuAdapter(getActivity(), list, start, end);
        return mAdapter;
    }
}
