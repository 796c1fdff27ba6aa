package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * NoOpTextWatcher is a partial no-operation implementation of the TextWatcher interface.
 * <p>
 * This class is useful when we want to use a TextWatcher but only need onTextChanged().
 * Subclasses implement onTextChanged() and override the other methods only if needed.
 * <p>
 * For example:
 * editText.addTextChangedListener(new NoOpTextWatcher() {
 * @Override
 * public void onTextChanged(CharSequence s, int start, int before, int count) {
 * // Do something
 * }
 * });
 * <p>
 * This will save us from having to implement the other methods (beforeTextChanged()
 * and afterTextChanged()) if we don't need them.
 */
public abstract class NoOpTextWatcher implements TextWatcher {
    /**
     * Left empty so subclasses need only supply onTextChanged. onTextChanged stays abstract
     * because this class does not implement it.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    /**
     * Override this when the final text must be read after each change.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing
    }
}
