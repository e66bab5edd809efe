/*
 * TextView that widens the gaps between characters. It inserts a non-breaking space between
 * characters and scales each inserted space horizontally by the spacing value. setText keeps the
 * caller's text in originalText and displays a rebuilt spannable copy, so getText returns the
 * original and not what is shown. setSpacing applies the new value to the stored text again.
 */
package basic.common.widget.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ChangeTextViewSpace extends AppCompatTextView {
    /**
     * 间距
     */
    private float spacing = Spacing.NORMAL;
    /**
     * 显示的字符串
     */
    private CharSequence originalText;

    public ChangeTextViewSpace(Context context) {
        super(context);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getSpacing() {
        return this.spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        // The spacing is applied again at once; before any text is set this does nothing.
        this.applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        this.originalText = text;
        this.applySpacing();
    }

    @Override
    public CharSequence getText() {
        // Returns the text as passed in, without the inserted spaces or spans.
        return this.originalText;
    }

    private void applySpacing() {
        // Null text leaves the view unchanged.
        if (this.originalText == null) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()){
                // A space goes after each character unless both it and the next one are ASCII
                // letters, so English words stay together. Example "ab中": after 'a' nothing is
                // added, since 'b' is a letter; after 'b' a space is added, since '中' is not. The
                // result is "ab", then a space, then "中". Digits and punctuation count as
                // non-letters.
                if (!isEnglish("" + originalText.charAt(i)) || !isEnglish("" + originalText.charAt(i + 1))){
                    builder.append("\u00A0");
                }
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        // Texts of 0 or 1 characters cannot contain an inserted space, so they get no spans.
        if (builder.toString().length() > 1){
            // Every non-breaking space gets a horizontal scale of (spacing + 1) / 10. Spacing 0 gives 0.1
            // and spacing 9 gives 1.0.
            for (int i = 1; i < builder.toString().length(); i++){
                if (builder.charAt(i) != '\u00A0') continue;
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(finalText, BufferType.SPANNABLE);
    }

    /**
     * 判断字符串是否只由英文字母组成
     */
    public static boolean isEnglish(String element) {
        // The pattern must match the whole string, and the * lets an empty string match too; here
        // it is always given a single character.
        return element.matches("^[a-zA-Z]*");
    }

    public class Spacing {

        public final static float NORMAL = 0f;
    }
}
