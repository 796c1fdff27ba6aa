/*
 * Stateless RxJava BiFunction that takes a trend list and a new-user list and passes both to
 * TrendListFragment.insertNewUserCard. It then returns the same trend list object downstream. The
 * single INSTANCE is shared, and the constructor is private.
 */
package app.trend.listener;

import io.reactivex.functions.BiFunction;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendNewUserList;
import com.renverio.renverio.module.trend.ui.TrendListFragment;

/**
 * Combines the trend list with the new user list and returns the trend list.
 */

public final class TrendListCombiner implements BiFunction {
  public static final TrendListCombiner INSTANCE = new TrendListCombiner();

  private TrendListCombiner() {
  }

  @Override
  public final Object apply(Object trendListObj, Object newUserObj) throws Exception {
    TrendListBean trendListBean = (TrendListBean) trendListObj;
    TrendListFragment.insertNewUserCard(trendListBean, (TrendNewUserList) newUserObj);
    return trendListBean;
  }
}
