/*
 * Each read fills the caller's buffer from an absolute file position and then flips the buffer, so
 * the getter decodes from its start. Absolute reads never move the channel's own position, and the
 * buffer's byte order decides the endianness.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Reads fixed-size values at absolute positions of a file, in the byte order of the buffer it is given. */
public class ByteSource {
    public final FileChannel channel;

    public ByteSource(FileChannel channel) {
        this.channel = channel;
    }

    public long readLong(ByteBuffer buffer, long position) throws IOException {
        read(buffer, position, 8);
        return buffer.getLong();
    }

    public int readInt(ByteBuffer buffer, long position) throws IOException {
        read(buffer, position, 4);
        return buffer.getInt();
    }

    private void read(ByteBuffer buffer, long position, int length) throws IOException {
        // The buffer's capacity must be at least length, or limit throws IllegalArgumentException;
        // resetting position and limit keeps earlier contents out of the value.
        buffer.position(0);
        buffer.limit(length);
        while (buffer.hasRemaining()) {
            // Each retry reads at the position plus the bytes already filled until the limit is
            // reached, so short reads are handled; a negative count means end of file.
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new EOFException();
            }
        }
        buffer.flip();
    }
}
