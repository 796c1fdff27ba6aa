/*
 * Feeds matched users into a point-cloud sphere: getView builds or reuses an item view, fills its
 * sign and avatar from userList and reports taps through listener2, while bindView shows or hides
 * the sign per sphere point. replaceItems swaps the whole list, then notifyChanged prompts a
 * rebuild.
 */
package app.home.ui.adapter;

import app.callback.ResultCallback;
import app.ui.sphere.adapter.AbstractPointCloudAdapter;
import app.ui.sphere.point.SpherePoint;
import app.common.util.ViewUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.home.ui.view.HomeMatchItemView;
import com.renverio.renverio.widget.VipHeadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页匹配用户-适配器
 */
public class HomeMatchAdapter extends AbstractPointCloudAdapter {

    public ResultCallback<BasicUserInfoBean> listener2;
    public List<BasicUserInfoBean> userList = new ArrayList<>();
    /**
     * When false, taps are ignored; set through setClickEnabled.
     */
    public boolean clickEnabled = true;

    public HomeMatchAdapter(ResultCallback<BasicUserInfoBean> listener2) {
        this.listener2 = listener2;
    }

    //View重用
    @Override
    public View getView(Context context, int position, ViewGroup parent, View convertView) {

        HomeMatchItemView view = convertView instanceof HomeMatchItemView ? (HomeMatchItemView) convertView : new HomeMatchItemView(context);
        //View初始化
        TextView tipView = view.tipView;
        VipHeadView vipHeadView = view.vipHeadView;
        //设置View数据
        BasicUserInfoBean info = userList.get(position);
        tipView.setText(info.getTextSign());
        // An empty sign uses GONE, which bindView leaves untouched; otherwise the tip starts
        // INVISIBLE until bindView fades it in.
        tipView.setVisibility(TextUtils.isEmpty(info.getTextSign()) ? View.GONE : View.INVISIBLE);
        vipHeadView.setHeadQuietly(info.getHead(), "");
        ////View设置监听
        view.setOnClickListener(v -> {
            if (clickEnabled) {
                // Read at tap time, so after replaceItems this reports whichever user now sits at
                // this position.
                BasicUserInfoBean user = userList.get(position);
                if (listener2 != null) {
                    listener2.onResult(user);
                }
            }
        });
        return view;
    }

    public void replaceItems(List<BasicUserInfoBean> infoList) {
        userList.clear();
        // A null infoList throws here after the old items are already cleared.
        userList.addAll(infoList);
        notifyChanged();
    }

    public void setClickEnabled(boolean enabled) {
        clickEnabled = enabled;
    }

    @Override
    public int getViewType(int position) {
        return position; // use position as view type
    }

    @Override
    public int getViewTypeCount() {
        // Pairs with getViewType: five users give types 0 to 4 and a count of five.
        return userList.size();
    }

    @Override
    public void bindView(View view, SpherePoint point, boolean dots) {
        //取出View处理动画
        if (view instanceof HomeMatchItemView) {
            HomeMatchItemView matchItemView = (HomeMatchItemView) view;
            TextView tipView = matchItemView.tipView;
            if (tipView.getVisibility() != View.GONE) {
                if (dots) {
                    ViewUtils.setInvisible(tipView);
                } else if (point.getScale() < .94f) {
                    ViewUtils.fadeOutInvisibleNoListener(tipView);
                } else {
                    ViewUtils.fadeIn(tipView);
                }
            }
        }

    }
}
