/*
 * Width comes from measuring the single character with the shared Paint, and height is the font's
 * top-to-bottom span. Both therefore follow the paint's current text size and typeface.
 */
package unnamed;

import android.graphics.Paint;

/** Measures characters with the Paint they are drawn with, and says which way columns scroll. */
public class CharMetrics {
    public final Paint paint;
    public final CharacterList.ScrollDirection scrollDirection;

    public CharMetrics(Paint paint, CharacterList.ScrollDirection scrollDirection) {
        this.paint = paint;
        this.scrollDirection = scrollDirection;
    }

    public float getCharWidth(char character) {
        return paint.measureText(String.valueOf(character));
    }

    public float getCharHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // top is negative above the baseline, so top -20 and bottom 5 give a height of 25.
        return metrics.bottom - metrics.top;
    }

    public CharacterList.ScrollDirection getScrollDirection() {
        return scrollDirection;
    }
}
