/*
 * getIndices finds both characters in the single list and picks the requested direction, or the
 * shorter one for ANY. It returns positions in the doubled array, so a scroll never has to wrap
 * its index.
 */
package unnamed;

/** The characters a column scrolls through; they stand twice in a row so that a scroll can wrap past the end. */
public class CharacterList {
    public enum ScrollDirection { ANY, UP, DOWN }

    public final String characters;
    public final char[] chars;

    public CharacterList(String characters) {
        this.characters = characters;
        this.chars = (characters + characters).toCharArray();
    }

    public char[] getChars() {
        return chars;
    }

    /** Where a scroll from one character to the other starts and ends in getChars(), or null when either isn't listed. */
    public Indices getIndices(char from, char to, ScrollDirection direction) {
        // indexOf takes the first occurrence, so a character listed twice always scrolls from or
        // to its first place.
        int fromIndex = characters.indexOf(from);
        int toIndex = characters.indexOf(to);
        if (fromIndex < 0 || toIndex < 0) {
            return null;
        }
        int size = characters.length();
        // Adding size keeps the difference non-negative: in "0123456789", going from '8' to '1'
        // gives (1 - 8 + 10) % 10 = 3 steps up, ending at index 11, which is '1'.
        int stepsUp = (toIndex - fromIndex + size) % size;
        boolean up = direction == ScrollDirection.UP
                || (direction == ScrollDirection.ANY && stepsUp <= size - stepsUp);
        if (up) {
            return new Indices(fromIndex, fromIndex + stepsUp);
        }
        // Going from '8' to '1' downward takes 7 steps, giving indices 18 to 11; for equal
        // characters stepsDown is 0 and both indices are fromIndex + size.
        int stepsDown = (size - stepsUp) % size;
        return new Indices(fromIndex + size, fromIndex + size - stepsDown);
    }

    public static class Indices {
        public final int fromIndex;
        public final int toIndex;

        public Indices(int fromIndex, int toIndex) {
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
        }
    }
}
