package basic.common.commonutil;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class AppKeyBoardMgr {

    /** Focuses the field and opens the keyboard on it. */
    public static void openKeybord(EditText editText, Context context) {
        editText.setFocusable(true);
        // A field that cannot take focus in touch mode ignores requestFocus. The keyboard only
        // opens for the focused view.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT is a request that the system may decline.
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
