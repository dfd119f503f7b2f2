/*
 * Animates one character slot that scrolls vertically through a character sequence, from its
 * current glyph to a target glyph. Meanwhile its width eases between the two glyph widths.
 * setTargetChar picks the sequence and direction, interpolate turns a 0-to-1 progress into a row
 * and a vertical offset, and draw paints that row plus its neighbours. Width fields are re-synced
 * from CharMetrics whenever the slot is at rest.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CharFlipAnimator {
    public float charSpacing;
    public float currentDelta;
    public float currentX;
    public int direction;
    public int fromIndex;
    public final CharMetrics charMetrics;
    public float prevDelta;
    public float prevX;
    public final CharacterList[] characterLists;
    public int toIndex;
    public float targetWidth;
    public float targetX;
    public char[] chars;
    public char currentChar = 0;
    public char targetChar = 0;
    public int charIndex = 0;
    public float drawY = 0;

    public CharFlipAnimator(CharacterList[] characterLists, CharMetrics charMetrics) {
        this.characterLists = characterLists;
        this.charMetrics = charMetrics;
    }

    public void snapToTarget() {
        refreshTarget();
        this.currentX = this.targetX;
    }

    public void setTargetChar(char targetChar) {
        this.targetChar = targetChar;
        // The new animation starts from whatever width was reached. currentX reserves the larger
        // of the old and new widths for the whole transition.
        this.prevX = this.targetX;
        float width = this.charMetrics.getCharWidth(targetChar);
        this.targetWidth = width;
        this.currentX = Math.max(this.prevX, width);
        resolveGlyphs();
        this.direction = this.toIndex >= this.fromIndex ? 1 : -1;
        // The offset last drawn is kept so that interpolate fades it out over the new animation
        // instead of jumping.
        this.prevDelta = this.currentDelta;
        this.currentDelta = 0.0f;
    }

    public final void refreshTarget() {
        float width = this.charMetrics.getCharWidth(this.targetChar);
        // All three widths snap only when the slot rests at its full width and the measured width
        // has changed, for example after a text size change.
        if (this.targetX == this.targetWidth && this.targetWidth != width) {
            this.targetWidth = width;
            this.targetX = width;
            this.currentX = width;
        }
    }

    public final void resolveGlyphs() {
        this.chars = null;
        // There is no break, so the last list containing both characters wins.
        for (int i = 0; i < this.characterLists.length; i++) {
            CharacterList.Indices indices = this.characterLists[i].getIndices(this.currentChar, this.targetChar, this.charMetrics.getScrollDirection());
            if (indices != null) {
                this.chars = this.characterLists[i].getChars();
                this.fromIndex = indices.fromIndex;
                this.toIndex = indices.toIndex;
            }
        }
        // Without a matching list the slot flips directly. It shows one glyph if unchanged,
        // otherwise current then target at indices 0 and 1.
        if (this.chars == null) {
            if (this.currentChar == this.targetChar) {
                this.chars = new char[]{this.currentChar};
                this.toIndex = 0;
                this.fromIndex = 0;
                return;
            }
            this.chars = new char[]{this.currentChar, this.targetChar};
            this.fromIndex = 0;
            this.toIndex = 1;
        }
    }

    public void draw(Canvas canvas, Paint paint) {
        if (drawCharAt(canvas, paint, this.chars, this.charIndex, this.drawY)) {
            if (this.charIndex >= 0) {
                this.currentChar = this.chars[this.charIndex];
            }
            // Recording the visible row and its offset lets a retarget begin from what is on
            // screen.
            this.currentDelta = this.drawY;
        }
        // The neighbours sit one character height above (next index) and below (previous index).
        // drawCharAt skips any index past either end.
        drawCharAt(canvas, paint, this.chars, this.charIndex + 1, this.drawY - this.charSpacing);
        drawCharAt(canvas, paint, this.chars, this.charIndex - 1, this.drawY + this.charSpacing);
    }

    public final boolean drawCharAt(Canvas canvas, Paint paint, char[] chars, int index, float drawY) {
        if (index < 0 || index >= chars.length) {
            return false;
        }
        // The x position is 0, so horizontal placement depends on the canvas transform.
        canvas.drawText(chars, index, 1, 0.0f, drawY, paint);
        return true;
    }

    public char getCurrentChar() {
        return this.currentChar;
    }

    public void interpolate(float progress) {
        if (progress == 1.0f) {
            this.currentChar = this.targetChar;
            this.prevDelta = 0.0f;
            this.currentDelta = 0.0f;
        }
        float charHeight = this.charMetrics.getCharHeight();
        // The character height cancels out, leaving the number of rows scrolled. For example, from
        // 2 to 7 at progress 0.5 gives 2.5. So charIndex is 4 and drawY is half a row plus half of
        // prevDelta.
        float scrolledRows = Math.abs(this.toIndex - this.fromIndex) * charHeight * progress / charHeight;
        int floorProgress = (int) scrolledRows;
        this.drawY = ((this.prevDelta * (1.0f - progress)) + ((scrolledRows - floorProgress) * charHeight * this.direction));
        this.charIndex = this.fromIndex + (this.direction * floorProgress);
        this.charSpacing = charHeight;
        this.targetX = this.prevX + (progress * (this.targetWidth - this.prevX));
    }

    public float getCurrentX() {
        refreshTarget();
        return this.currentX;
    }

    public float getTargetX() {
        refreshTarget();
        return this.targetX;
    }
}
