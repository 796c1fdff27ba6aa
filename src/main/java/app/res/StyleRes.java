/*
 * Holds int identifiers for style resources, so code can name notification text appearances,
 * widget styles and popup or dialog styles by field instead of by number.
 */
package app.res;

public final class StyleRes {
  /**
   * As compile-time constants, these values are copied into the code that uses them, so changing
   * one needs that code rebuilt.
   */
  public static final int TextAppearance_Compat_Notification = 2131886447;

  public static final int TextAppearance_Compat_Notification_Time = 2131886453;

  public static final int TextAppearance_Compat_Notification_Info = 2131886448;

  public static final int TextAppearance_Compat_Notification_Line2 = 2131886450;

  public static final int TextAppearance_Compat_Notification_Title = 2131886455;

  public static final int Widget_Compat_NotificationActionContainer = 2131886690;

  public static final int Widget_Compat_NotificationActionText = 2131886691;

  public static final int pop_animation = 2131886898;

  public static final int jz_popup_toast_anim = 2131886871;

  public static final int jz_style_dialog_progress = 2131886872;
}
