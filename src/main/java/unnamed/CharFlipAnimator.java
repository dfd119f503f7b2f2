package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CharFlipAnimator {
    public float charSpacing;
    public float currentDelta;
    public float currentX;
    public int direction;
    public int endIndex;
    public final CharMetrics mhWidthProvider;
    public float prevDelta;
    public float prevX;
    public final CharacterList[] characterLists;
    public int startIndex;
    public float targetWidth;
    public float targetX;
    public char[] chars;
    public char currentChar = 0;
    public char targetChar = 0;
    public int charIndex = 0;
    public float drawY = 0;

    public CharFlipAnimator(CharacterList[] characterLists, CharMetrics mhWidthProvider) {
        this.characterLists = characterLists;
        this.mhWidthProvider = mhWidthProvider;
    }

    public void snapToTarget() {
        refreshTarget();
        this.currentX = this.targetX;
    }

    public void setTargetChar(char targetChar) {
        this.targetChar = targetChar;
        this.prevX = this.targetX;
        float width = this.mhWidthProvider.getCharWidth(targetChar);
        this.targetWidth = width;
        this.currentX = Math.max(this.prevX, width);
        resolveGlyphs();
        this.direction = this.startIndex >= this.endIndex ? 1 : -1;
        this.prevDelta = this.currentDelta;
        this.currentDelta = 0.0f;
    }

    public final void refreshTarget() {
        float width = this.mhWidthProvider.getCharWidth(this.targetChar);
        float f2 = this.targetX;
        float f3 = this.targetWidth;
        if (f2 == f3 && f3 != width) {
            this.targetWidth = width;
            this.targetX = width;
            this.currentX = width;
        }
    }

    public final void resolveGlyphs() {
        this.chars = null;
        for (int i10 = 0; i10 < this.characterLists.length; i10++) {
            CharacterList.Indices indices = this.characterLists[i10].getIndices(this.currentChar, this.targetChar, this.mhWidthProvider.getScrollDirection());
            if (indices != null) {
                this.chars = this.characterLists[i10].getChars();
                this.endIndex = indices.fromIndex;
                this.startIndex = indices.toIndex;
            }
        }
        if (this.chars == null) {
            char c10 = this.currentChar;
            char c11 = this.targetChar;
            if (c10 == c11) {
                this.chars = new char[]{c10};
                this.startIndex = 0;
                this.endIndex = 0;
                return;
            }
            this.chars = new char[]{c10, c11};
            this.endIndex = 0;
            this.startIndex = 1;
        }
    }

    public void draw(Canvas canvas, Paint paint) {
        if (drawCharAt(canvas, paint, this.chars, this.charIndex, this.drawY)) {
            int i10 = this.charIndex;
            if (i10 >= 0) {
                this.currentChar = this.chars[i10];
            }
            this.currentDelta = this.drawY;
        }
        drawCharAt(canvas, paint, this.chars, this.charIndex + 1, this.drawY - this.charSpacing);
        drawCharAt(canvas, paint, this.chars, this.charIndex - 1, this.drawY + this.charSpacing);
    }

    public final boolean drawCharAt(Canvas canvas, Paint paint, char[] chars, int index, float drawY) {
        if (index < 0 || index >= chars.length) {
            return false;
        }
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
        float charHeight = this.mhWidthProvider.getCharHeight();
        float progress2 = Math.abs(this.startIndex - this.endIndex) * charHeight * progress / charHeight;
        int floorProgress = (int) progress2;
        this.drawY = ((this.prevDelta * (1.0f - progress)) + ((progress2 - floorProgress) * charHeight * this.direction));
        this.charIndex = this.endIndex + (this.direction * floorProgress);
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
