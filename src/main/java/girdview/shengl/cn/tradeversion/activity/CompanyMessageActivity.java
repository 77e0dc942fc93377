/*
 * Fills the company information screen from two chained requests. A GET through MineDetailsAPI
 * supplies a company bean; when its state is "0", six text views are set straight from the bean,
 * and the name, address and a third bean value are joined with commas and POSTed through JieAPI.
 * That reply's StateDesc holds a bracketed list of three quoted strings, which is split and
 * unwrapped into the company name, address and people views. A state other than "0" from either
 * request shows its StateDesc as a toast.
 */
package girdview.shengl.cn.tradeversion.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hz.lib.base.BaseActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.api.JieAPI;
import girdview.shengl.cn.tradeversion.api.MineDetailsAPI;

/**
 * 个人信息详情
 */
public class CompanyMessageActivity extends BaseActivity {
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.tv_company_back)
    TextView tvCompanyBack;
    @Bind(R.id.textView8)
    RelativeLayout textView8;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_shuinum)
    TextView tvShuinum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_telenum)
    TextView tvTelenum;
    @Bind(R.id.tv_openbank)
    TextView tvOpenbank;
    @Bind(R.id.tv_userid)
    TextView tvUserid;
    @Bind(R.id.tv_userid_tele)
    TextView tvUseridTele;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.textview11)
    TextView textview11;
    @Bind(R.id.tv_people)
    TextView tvPeople;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        setContentView(R.layout.activity_companymessage);
        ButterKnife.bind(this);

        // Declared final so the nested listeners can read the parsed state and bean from this same
        // object once the request completes.
        final MineDetailsAPI mineDetailsAPI = new MineDetailsAPI(this);
        mineDetailsAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
             if (mineDetailsAPI.state.equals("0")) {
                tvShuinum.setText(mineDetailsAPI.companyBean.getShuinum());
                tvTelenum.setText(mineDetailsAPI.companyBean.getCphone());
                tvOpenbank.setText(mineDetailsAPI.companyBean.getOpenbank());
                tvUserid.setText(mineDetailsAPI.companyBean.getId());
                 tvUseridTele.setText(mineDetailsAPI.companyBean.getPhone());
                 tvMessage.setText(mineDetailsAPI.companyBean.getMessage());
                 final JieAPI jieAPI = new JieAPI(CompanyMessageActivity.this);
                 // Joins cname, address and name with commas, for example "N,A,P", and stores the
                 // result in str before the post starts.
                 jieAPI.str = mineDetailsAPI.companyBean.getCname()+","+mineDetailsAPI.companyBean.getAddress()+","+mineDetailsAPI.companyBean.getName();
                 jieAPI.doHttpPost(new WebAPIListener() {
                     @Override
                     public void onStart() {

                     }

                     @Override
                     public void onFinish() {

                     }

                     @Override
                     public void onSuccess(String result) {
                         if (!jieAPI.state.equals("0")) {
                             DialogUtils.getInstance(CompanyMessageActivity.this).showShortToast(jieAPI.StateDesc);
                             return;
                         }
                         // Splits on the three-character separator quote, comma, quote. Example:
                         // ["N","A","P"] gives the pieces ["N, A and P"]. The first and last still
                         // carry the bracket and quote that the replacements below remove, and at
                         // least three pieces are needed because indexes 0 to 2 are read.
                         String[] sourceStrArray = jieAPI.StateDesc.split("\",\"");

                         for (int i = 0; i < sourceStrArray.length; i++) {
                             System.out.println(sourceStrArray[i]);
                         }
                         String companyName = sourceStrArray[0];
                         // A regex with the bracket escaped, matching the leading bracket-quote
                         // pair; the one below matches the trailing quote-bracket pair.
                         String co = "\\[\"";
                         companyName = companyName.replaceAll(co, "");
                         System.out.println(companyName);
                         String people = sourceStrArray[2];
                         String pp = "\"\\]";
                         people = people.replaceAll(pp, "");
                         System.out.println(people);
                         tvCompanyName.setText(companyName);
                         // The middle piece has no bracket or outer quote, so it is shown just as
                         // the split left it.
                         tvAddress.setText(sourceStrArray[1]);
                         tvPeople.setText(people);
                     }

                     @Override
                     public void onFail(int errCode, String errMessage) {

                     }
                 });
             }else{
                 DialogUtils.getInstance(CompanyMessageActivity.this).showShortToast(mineDetailsAPI.StateDesc);
             }

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

        // The back text finishes the activity and is wired right away, even while the requests are
        // still running.
        tvCompanyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
