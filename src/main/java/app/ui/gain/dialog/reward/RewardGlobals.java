/*
 * Empty class with no fields or methods.
 */
package app.ui.gain.dialog.reward;

public class RewardGlobals {
}
