/*
 * Holds int identifiers for layout resources, so code can name a dialog, notification or other
 * layout by field name instead of by its raw number.
 */
package app.res;

public final class LayoutRes {
  /**
   * These are compile-time constants, so the Java compiler copies each value into the code that
   * uses it; callers must be recompiled after a value changes here.
   */
  public static final int custom_dialog = 2131493417;

  public static final int jz_layout_std = 2131493720;

  public static final int jz_layout_clarity = 2131493718;

  public static final int jz_layout_clarity_item = 2131493719;

  public static final int jz_dialog_volume = 2131493717;

  public static final int jz_dialog_brightness = 2131493715;

  public static final int jz_dialog_progress = 2131493716;

  public static final int notification_action = 2131493947;

  public static final int notification_action_tombstone = 2131493948;

  public static final int notification_template_custom_big = 2131493955;

  public static final int notification_template_icon_group = 2131493956;

  public static final int notification_template_part_chronometer = 2131493960;

  public static final int notification_template_part_time = 2131493961;
}
