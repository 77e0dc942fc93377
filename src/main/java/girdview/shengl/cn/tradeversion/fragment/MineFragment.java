/*
 * Builds the tab that shows the stored user's id and holds two actions. One action opens the
 * company information screen. The other clears the stored login, starts the login screen and
 * finishes the host activity, so pressing back from login does not return to a logged-out main
 * screen.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.activity.CompanyMessageActivity;
import girdview.shengl.cn.tradeversion.bean.ShareUtil;
import girdview.shengl.cn.tradeversion.share.LoginActivity;

/**
 * 我的: the logged-in user, the company information and logging out.
 */
public class MineFragment extends Fragment implements View.OnClickListener {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        TextView tvUser = (TextView) view.findViewById(R.id.tv_mine_user);
        // The id is read once, when the view is built, so a later login shows only after the view
        // is created again.
        tvUser.setText(ShareUtil.getInstance(getActivity()).getUserInfo().getUser_id());
        view.findViewById(R.id.tv_mine_company).setOnClickListener(this);
        view.findViewById(R.id.tv_mine_logout).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mine_company:
                startActivity(new Intent(getActivity(), CompanyMessageActivity.class));
                break;
            case R.id.tv_mine_logout:
                // The stored login is cleared before the login screen starts, so that screen and
                // the main screen find no old token.
                ShareUtil.getInstance(getActivity()).clearLoginInfo();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                // Finishing the host removes the main screen from the back stack once logout has
                // started the login screen.
                getActivity().finish();
                break;
        }
    }
}
