/*
 * Binds MainActivity's main container, its second frame layout and the bottom navigator from the
 * source by id, casting each to its field type; unbind sets the same three fields back to null.
 */
package girdview.shengl.cn.tradeversion;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import girdview.shengl.cn.tradeversion.view.BottomNavigator;

public class MainActivity$$ViewBinder<T extends girdview.shengl.cn.tradeversion.MainActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, so the
   * activity_main layout must keep all three ids.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_fl_container, "field 'mainFlContainer'");
    target.mainFlContainer = finder.<FrameLayout>castView(view, R.id.main_fl_container, "field 'mainFlContainer'");
    view = finder.findRequiredView(source, R.id.fr, "field 'fr'");
    target.fr = finder.<FrameLayout>castView(view, R.id.fr, "field 'fr'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.<BottomNavigator>castView(view, R.id.bottom, "field 'bottom'");
  }

  @Override public void unbind(T target) {
    target.mainFlContainer = null;
    target.fr = null;
    target.bottom = null;
  }
}
