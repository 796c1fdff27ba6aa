/*
 * Empty type, used as the parameter type of MountViewManager's marker constructor.
 */
package app.ui.widget.anim;

public class ConstructorMarker {}
