/*
 * Buffers writes to a wrapped OutputStream in a byte array borrowed from an ArrayPool. The array
 * is written out whenever it fills and on flush. bufferPos counts the buffered bytes and stays
 * below buffer.length between calls, because each write empties a full buffer. close flushes,
 * closes the wrapped stream and then returns the array to the pool, so the stream must not be
 * written to after close.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
	@NonNull
	public final OutputStream wrappedStream;
	public ArrayPool arrayPool;
	public byte[] buffer;
	public int bufferPos;

	public PooledBufferedOutputStream(@NonNull OutputStream outputStream, @NonNull ArrayPool arrayPool) {
		this(outputStream, arrayPool, ArrayPool.STANDARD_BUFFER_SIZE_BYTES);
	}

	@VisibleForTesting
	public PooledBufferedOutputStream(@NonNull OutputStream outputStream, ArrayPool arrayPool, int size) {
		this.wrappedStream = outputStream;
		this.arrayPool = arrayPool;
		// Every later capacity check uses buffer.length, not size.
		this.buffer = arrayPool.get(size, byte[].class);
	}

	@Override
	public void write(int b) throws IOException {
		this.buffer[this.bufferPos++] = (byte) b;
		flushIfFull();
	}

	@Override
	public void write(@NonNull byte[] b) throws IOException {
		write(b, 0, b.length);
	}

	@Override
	public void write(@NonNull byte[] b, int off, int len) throws IOException {
		int consumed = 0;
		// The do-while runs its body once even when len is 0. In that case it copies nothing.
		do {
			int remainingInput = len - consumed;
			int offsetInput = off + consumed;
			// Data goes straight to the wrapped stream only when the buffer is empty, which keeps
			// bytes in order. Take a 65536-byte buffer with 10 bytes pending and a 100000-byte
			// write. The first pass copies 65526 bytes and flushes. The second pass buffers the
			// remaining 34474 bytes, because that is less than the buffer length.
			if (this.bufferPos == 0 && remainingInput >= this.buffer.length) {
				this.wrappedStream.write(b, offsetInput, remainingInput);
				return;
			}
			int copySize = Math.min(remainingInput, this.buffer.length - this.bufferPos);
			System.arraycopy(b, offsetInput, this.buffer, this.bufferPos, copySize);
			this.bufferPos += copySize;
			consumed += copySize;
			flushIfFull();
		} while (consumed < len);
	}

	@Override
	public void flush() throws IOException {
		flushBuffer();
		this.wrappedStream.flush();
	}

	@Override
	public void close() throws IOException {
		try {
			flush();
		} finally {
			this.wrappedStream.close();
		}
		// Skipped if flush or close throws, because the exception leaves the method after the
		// finally block runs.
		releaseBuffer();
	}

	public void flushIfFull() throws IOException {
		if (this.bufferPos == this.buffer.length) {
			flushBuffer();
		}
	}

	public void flushBuffer() throws IOException {
		if (this.bufferPos > 0) {
			this.wrappedStream.write(this.buffer, 0, this.bufferPos);
			this.bufferPos = 0;
		}
	}

	public void releaseBuffer() {
		// The null check makes a repeated release a no-op.
		if (this.buffer != null) {
			this.arrayPool.put(this.buffer);
			this.buffer = null;
		}
	}
}
