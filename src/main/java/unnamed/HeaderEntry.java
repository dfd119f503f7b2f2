/*
 * Reads one fixed-size table entry at a computed position, decoding key, length, crc and offset
 * with the header's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeaderEntry extends BaseEntry {

    public HeaderEntry(ByteSource source, Header header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry start: for example, baseOffset 16, index 3 and entrySize 48 give 16 + 3 * 48 =
        // 160.
        long pos = header.baseOffset + index * header.entrySize;
        key = source.readLong(buffer, pos);
        length = source.readInt(buffer, pos + 8);
        crc = source.readInt(buffer, pos + 16);
        offset = source.readInt(buffer, pos + 40);
    }
}
