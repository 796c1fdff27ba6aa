/*
 * Declares an empty class with no fields, methods or constructors beyond the default.
 */
package app.setting.listener;

public class EmptySettingHolder
{
}
