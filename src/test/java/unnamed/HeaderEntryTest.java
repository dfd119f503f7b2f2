/*
 * Checks that HeaderEntry reads the key, length, crc and offset of one fixed-size entry from a
 * file channel, following the header's byte order, base offset and entry size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;

import org.junit.Test;

public class HeaderEntryTest {
    @Test
    public void readsAnEntryInBothByteOrders() throws Exception {
        for (boolean bigEndian : new boolean[]{true, false}) {
            Header header = new Header();
            header.bigEndian = bigEndian;
            header.baseOffset = 4;
            header.entrySize = 48;
            // Covers the base offset plus two entries and uses the header's byte order, so entry 1
            // starts at 4 + 1 * 48 = 52.
            ByteBuffer file = ByteBuffer.allocate(4 + 2 * 48).order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
            int entry = 4 + 48;
            // Fields sit at 0, 8, 16 and 40 within the entry. Absolute puts leave the position at
            // 0, so write sends the whole buffer from the start of the file.
            file.putLong(entry, 0x0102030405060708L).putInt(entry + 8, 300).putInt(entry + 16, 0xCAFE).putInt(entry + 40, 77);
            File temp = File.createTempFile("entries", ".bin");
            temp.deleteOnExit();
            try (FileChannel channel = FileChannel.open(temp.toPath(), StandardOpenOption.WRITE, StandardOpenOption.READ)) {
                channel.write(file);
                HeaderEntry read = new HeaderEntry(new ByteSource(channel), header, 1);
                assertEquals(0x0102030405060708L, read.key);
                assertEquals(300, read.length);
                assertEquals(0xCAFE, read.crc);
                assertEquals(77, read.offset);
            }
        }
    }
}
