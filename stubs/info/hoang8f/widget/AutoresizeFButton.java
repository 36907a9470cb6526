// Stand-in for the AutoresizeFButton widget (fbutton 1.0.5 holds only FButton) written for this project:
// an FButton that shrinks its text size, down to 8sp, so the text fits the available width.
package info.hoang8f.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoresizeFButton extends FButton {
    private float maxSize; // text size (px) set at construction; 0 while the superclass is still constructing

    public AutoresizeFButton(Context context) { super(context); init(); }
    public AutoresizeFButton(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public AutoresizeFButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); init(); }

    private void init() {
        maxSize = getTextSize();
        fit();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) fit();
    }

    private void fit() {
        int avail = getWidth() - getPaddingLeft() - getPaddingRight();
        if (maxSize <= 0 || avail <= 0) return;
        float min = Math.min(maxSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()));
        String text = String.valueOf(getText());
        TextPaint paint = new TextPaint(getPaint());
        float size = maxSize;
        paint.setTextSize(size);
        while (size > min && paint.measureText(text) > avail) {
            size = Math.max(min, size - 1);
            paint.setTextSize(size);
        }
        if (size != getTextSize()) setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
