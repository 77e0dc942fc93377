/*
 * Shows a paged list of detail records for one id within a date range, fetched with
 * InKudetailsAPI. newInstance stores the id and both dates, and loadData posts them with the id
 * sent as the API's BuyerName. On a state of "0" the returned list goes to onLoaded, while states
 * "1" to "11" map to the same toast strings InKuListFragment uses. getAdapter wraps the rows in an
 * InKuDetailsAdapter, which, unlike the list fragment's adapter, gets no date range.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.adapter.InKuDetailsAdapter;
import girdview.shengl.cn.tradeversion.api.InKudetailsAPI;

import java.util.List;

public class InKudetailsFragment extends ListPagingFragment {

    /**
     * Identifier chosen by the caller; loadData sends it as BuyerName together with the date
     * range.
     */
    String id;
    String start;
    String end;


    /**
     * All three values are set only here; loadData reads them later, so an instance built any
     * other way posts null fields.
     */
    public static InKudetailsFragment newInstance(String id, String start, String end) {
        InKudetailsFragment fragment = new InKudetailsFragment();
        fragment.id = id;
        fragment.start = start;
        fragment.end = end;
        return fragment;
    }


    @Override
    protected void loadData(int pageIndex) {
        // A new API object is made for each call; onSuccess reads its state and list fields back,
        // which is why it is final and captured by the listener.
        final InKudetailsAPI inKuDetailsAPI = new InKudetailsAPI(getActivity());
        inKuDetailsAPI.BuyerName = id;
        inKuDetailsAPI.EndDate = end;
        inKuDetailsAPI.StartDate = start;
        inKuDetailsAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // States outside "0" to "11" match no branch, so they raise no toast and never
                // reach onLoaded.
                if (inKuDetailsAPI.state.equals("0")) {
                    onLoaded(inKuDetailsAPI.list);
                } else if (inKuDetailsAPI.state.equals("1")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.one);
                } else if (inKuDetailsAPI.state.equals("2")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.two);
                } else if (inKuDetailsAPI.state.equals("3")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.three);
                } else if (inKuDetailsAPI.state.equals("4")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.four);
                } else if (inKuDetailsAPI.state.equals("5")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.five);
                } else if (inKuDetailsAPI.state.equals("6")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.six);
                } else if (inKuDetailsAPI.state.equals("7")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.seven);
                } else if (inKuDetailsAPI.state.equals("8")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.eight);
                } else if (inKuDetailsAPI.state.equals("9")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.nine);
                } else if (inKuDetailsAPI.state.equals("10")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.ten);
                } else if (inKuDetailsAPI.state.equals("11")) {
                    DialogUtils.getInstance(getActivity()).showShortToast(R.string.tenone);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Logs under this fragment's own tag; errCode is ignored and nothing is shown to
                // the user.
                Log.e("InkudetailsFragment",errMessage);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter( List list) {
        // Only the rows are passed on, since the id and date range are not needed by this adapter.
        InKuDetailsAdapter mAdapter = new InKuDetailsAdapter(getActivity(), list);
        return mAdapter;
    }
}
