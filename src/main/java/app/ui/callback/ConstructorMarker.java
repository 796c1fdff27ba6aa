package app.ui.callback;

/**
 * 空的标记类。
 */
public class ConstructorMarker {
}
