/*
 * Holds one entry's key, length, CRC and offset as plain fields.
 */
package unnamed;

public class BaseEntry {
    public long key;
    public int length;
    public int crc;
    public int offset;
}
