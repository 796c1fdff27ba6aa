/*
 * Activity at the /svga/test route that lists SVGA animations in a RecyclerView. The adapter loads
 * each row's animation through ImageLoader from a URL built by CdnUrl. It reuses the loaded
 * drawable when the view's tag already matches the row's value. The activity is passed to a
 * SvgaScrollListener. startAnimations and stopAnimations walk a view tree to start or stop each
 * SVGAImageView in it.
 */
package com.renverio.renverio.base;

import com.opensource.svgaplayer.SVGADrawable;
import app.image.request.ImageLoader;
import app.ui.base.SvgaScrollListener;
import app.ui.base.SvgaLoadListener;
import app.common.util.CdnUrl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

@Route(path = "/svga/test")
public class SvgaTestActivity extends BaseActivity {

    public RecyclerView mRvItems;

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public SVGAImageView mSVGAImageView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class Adapter extends BaseRvAdapter<String, ViewHolder> {

        public Adapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(ViewHolder holder, int position) {
            // Example: a recycled holder whose tag equals this url and whose drawable is an
            // SVGADrawable skips loading and restarts at frame 0; any other case clears the tag
            // and loads again.
            String url = data.get(position);
            if (TextUtils.equals(url, (String) holder.mSVGAImageView.getTag())
                && holder.mSVGAImageView.getDrawable() instanceof SVGADrawable) {
                holder.mSVGAImageView.stepToFrame(0, true);
            } else {
                // Clearing the tag first means the reuse check above fails for this view until the
                // tag is set again.
                holder.mSVGAImageView.setTag(null);
                ImageLoader.with(context)
                    .as(SVGADrawable.class)
                    .load(CdnUrl.getAvatarDecorationUrl(url))
                    .listener(new SvgaLoadListener(this, holder, url))
                    .submit();
            }
        }

        @NonNull
        @Override
        public ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
            View view =
                inflater.inflate(R.layout.adapter_svga_test, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Static entry points that take the activity explicitly and call the recursive walks below.
     */
    public static void startAnimations(SvgaTestActivity activity, ViewGroup viewGroup) {
        activity.startChildAnimations(viewGroup);
    }

    public static void stopAnimations(SvgaTestActivity activity, ViewGroup viewGroup) {
        activity.stopChildAnimations(viewGroup);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svga_test);
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        mRvItems.addOnScrollListener(new SvgaScrollListener(this));

        BaseRvAdapter<String, ViewHolder> adapter = new Adapter(context);
        // The loop runs once, so the list holds a single item.
        for (int i = 0; i < 1; i++) {
            adapter.addData("E0iPak");
        }
        mRvItems.setAdapter(adapter);
    }

    /**
     * Depth-first walk: nested groups are searched and each SVGAImageView found is started; other
     * views are left alone.
     */
    public final void startChildAnimations(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                startChildAnimations((ViewGroup) child);
            } else if (child instanceof SVGAImageView) {
                ((SVGAImageView) child).startAnimation();
            }
        }
    }

    /**
     * Mirrors startChildAnimations, stopping each SVGAImageView found at any depth.
     */
    public final void stopChildAnimations(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                stopChildAnimations((ViewGroup) child);
            } else if (child instanceof SVGAImageView) {
                ((SVGAImageView) child).stopAnimation();
            }
        }
    }
}
