/*
 * Static factory for robot message views: each method builds the text, image or link view from a
 * context and a parsed element. Text and image views also take a uuid, while link views take only
 * the element.
 */
package app.chat.avchat.util;

import android.content.Context;

import com.netease.nim.uikit.business.robot.parser.elements.element.ImageElement;
import com.netease.nim.uikit.business.robot.parser.elements.element.TextElement;
import com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement;
import com.renverio.renverio.module.chat.viewholder.robot.RobotImageView;
import com.renverio.renverio.module.chat.viewholder.robot.RobotLinkView;
import com.renverio.renverio.module.chat.viewholder.robot.RobotTextView;

public class RobotViewFactory {
    /**
     * Nothing is cached; a new view is built on every call.
     */
    public static RobotTextView createTextView(Context context, TextElement element, String uuid) {
        return new RobotTextView(context, element, uuid);
    }

    public static RobotImageView createImageView(Context context, ImageElement element, String uuid) {
        return new RobotImageView(context, element, uuid);
    }

    public static RobotLinkView createLinkView(Context context, LinkElement element) {
        return new RobotLinkView(context, element);
    }
}
