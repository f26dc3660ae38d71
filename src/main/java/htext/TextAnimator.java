package htext;

import android.widget.TextView;

/**
 * Animates a text change on a TextView: the old text fades out and the new text rises in.
 */
public class TextAnimator {
    public final TextView textView;

    public TextAnimator(TextView textView) {
        this.textView = textView;
    }

    public void animateText(CharSequence text) {
        float rise = textView.getTextSize() / 2f;
        textView.animate().cancel();
        textView.animate().alpha(0f).setDuration(150).withEndAction(() -> {
            textView.setText(text);
            textView.setTranslationY(rise);
            textView.animate().alpha(1f).translationY(0f).setDuration(250).start();
        }).start();
    }
}
