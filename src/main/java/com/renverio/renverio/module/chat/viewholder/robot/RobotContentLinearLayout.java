/*
 * Turns a robot response into RobotViewBase children of this LinearLayout. setContent rebuilds the
 * view list from the response flag: bot contents become text, image or template views, and a faq
 * response becomes one text view holding the highest-scoring answer. relayoutViews then replaces
 * all children and refreshes each one. Template link views get fresh ids from IdGenerator and are
 * registered with the caller's listener for clicks, and onMeasure passes this layout's measured
 * size down to every view in the list.
 */
package com.renverio.renverio.module.chat.viewholder.robot;

import app.chat.avchat.util.IntPairHolder;
import app.chat.avchat.util.RobotViewFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.robot.model.RobotBotContent;
import com.netease.nim.uikit.business.robot.model.RobotResponseContent;
import com.netease.nim.uikit.business.robot.parser.elements.base.Element;
import com.netease.nim.uikit.business.robot.parser.elements.element.ImageElement;
import com.netease.nim.uikit.business.robot.parser.elements.element.TextElement;
import com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement;
import com.netease.nim.uikit.business.robot.parser.elements.group.TemplateRoot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class RobotContentLinearLayout extends LinearLayout {
    /**
     * relayoutViews and onMeasure both iterate this list, so it should match the current children;
     * setContent replaces it on each call.
     */
    public List<RobotViewBase> views = new ArrayList<>();
    /**
     * When null, link views keep their default style. It must be set before setContent to affect
     * the link views created there.
     */
    public IntPairHolder linkStyle;

    public RobotContentLinearLayout(Context context) {
        this(context, null);
    }

    public RobotContentLinearLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * listener must be non-null when the response holds template links, because addTemplateViews
     * calls it directly. A flag other than "bot" or "faq" leaves the list empty, so every child is
     * removed.
     */
    public void setContent(ClickableChildListener listener, RobotResponseContent responseContent) {
        views = new ArrayList<>();
        if ("bot".equals(responseContent.getFlag())) {
            List<RobotBotContent> list = responseContent.getBotContents();
            for (RobotBotContent content : list) {
                // Type "11" is parsed as a template and expanded into one view per supported
                // element. Types "01" and "03" become text views, "02" becomes an image view, and
                // any other type is skipped.
                if ("11".equals(content.getType())) {
                    TemplateRoot templateRoot = new TemplateRoot(content.getBotMsg());
                    addTemplateViews(templateRoot, listener);
                } else if ("01".equals(content.getType()) || "03".equals(content.getType())) {
                    // With a null element, the factory builds the view from the bot message text.
                    views.add(RobotViewFactory.createTextView(getContext(), null, content.getBotMsg()));
                } else if ("02".equals(content.getType())) {
                    views.add(RobotViewFactory.createImageView(getContext(), null, content.getBotMsg()));
                }
            }
        } else if ("faq".equals(responseContent.getFlag())) {
            String faqMaxScoreContentString = responseContent.getMaxScoreFaqContent();
            views.add(RobotViewFactory.createTextView(getContext(), null, faqMaxScoreContentString));
        }
        // This runs even when the list is empty, so stale children from the previous content are
        // still removed.
        relayoutViews();
    }

    public final void relayoutViews() {
        removeAllViews();
        for (RobotViewBase view : views) {
            LinearLayout.LayoutParams params = view.createLayoutParams();
            // A view that supplies no layout params gets wrap_content in both directions.
            if (params == null) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            this.addView(view, params);
            // refreshContent is called only after addView, once the view is attached to this
            // layout.
            view.refreshContent();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the measured width and height are valid; for example, a layout
        // measured at 720x300 passes 720 and 300 to each child.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (RobotViewBase view : views) {
            view.onLayoutSize(this.getMeasuredWidth(), this.getMeasuredHeight());
        }
    }

    public final void addTemplateViews(TemplateRoot templateRoot, ClickableChildListener listener) {
        List<com.netease.nim.uikit.business.robot.parser.elements.group.LinearLayout> layouts = templateRoot.getElements();
        // A template with no layouts adds no views.
        if (layouts == null) {
            return;
        }

        for (com.netease.nim.uikit.business.robot.parser.elements.group.LinearLayout layout : layouts) {
            int size = layout.getElements().size();

            // Empty layouts are skipped. Elements that are not text, image or link are skipped
            // further down by continue.
            if (size <= 0) {
                continue;
            }

            for (int i = 0; i < size; i++) {
                Element e = (Element) layout.getElements().get(i);
                RobotViewBase view = null;
                if (e instanceof TextElement) {
                    view = RobotViewFactory.createTextView(getContext(), (TextElement) e, null);
                } else if (e instanceof ImageElement) {
                    view = RobotViewFactory.createImageView(getContext(), (ImageElement) e, null);
                } else if (e instanceof LinkElement) {
                    view = RobotViewFactory.createLinkView(getContext(), (LinkElement) e);
                    // The cast relies on the factory returning a RobotLinkView for link elements.
                    if (linkStyle != null) {
                        ((RobotLinkView) view).setLinkViewStyle(linkStyle);
                    }
                    // The id is set before registering, so the listener records the same id the
                    // view carries.
                    view.setId(IdGenerator.nextId());
                    listener.addClickableChildView(RobotLinkView.class, view.getId());
                } else {
                    continue;
                }

                views.add(view);
            }
        }
    }

    public void setLinkStyle(IntPairHolder style) {
        linkStyle = style;
    }

    public interface ClickableChildListener {
        void addClickableChildView(Class<? extends View> clss, int id);
    }

    private static class IdGenerator {
        private static final int Min = 1;
        private static final int Max = 0x00FFFFFF;
        /**
         * The counter starts at 2000, and ids wrap from 0x00FFFFFF back to 1.
         */
        public static final AtomicInteger counter = new AtomicInteger(2000);

        /**
         * This is lock-free: it reads the counter, computes the successor and retries if
         * compareAndSet fails because another thread changed it. It returns the old value, so the
         * first call yields 2000 and leaves 2001; at 0x00FFFFFF it returns that value and resets
         * the counter to 1.
         */
        public static int nextId() {
            for (; ; ) {
                int last = counter.get();
                int newValue = last + 1;
                if (newValue > Max) {
                    newValue = Min;
                }
                if (counter.compareAndSet(last, newValue)) {
                    return last;
                }
            }
        }
    }
}
