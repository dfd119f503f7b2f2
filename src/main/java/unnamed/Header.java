/*
 * Holds a byte order, a base offset and an entry size as plain fields.
 */
package unnamed;

public class Header {
    public boolean bigEndian;
    public long baseOffset;
    public int entrySize;
}
