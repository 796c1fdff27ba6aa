package app.tallalix.create;

/**
 * 空 标记
 */
public class EmptyMarker {


}
