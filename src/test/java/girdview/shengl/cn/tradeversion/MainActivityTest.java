package girdview.shengl.cn.tradeversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import girdview.shengl.cn.tradeversion.fragment.DingDanFragment;
import girdview.shengl.cn.tradeversion.share.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheOrdersTabAndOpensLoginWithoutAToken() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        assertTrue(main.findViewById(R.id.cbn_ibtn_index).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fl_container) instanceof DingDanFragment);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
