package app.reader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Reads lines from a FileInputStream through an 8192-byte buffer. All access to buf, pos and end
 * happens while holding the stream's lock.
 */
public final class LineReader implements Closeable {
    /**
     * The underlying stream.
     */
    public final FileInputStream in;

    public final Charset charset;

    /**
     * Buffered data is stored in {@code buf}. As long as no exception occurs, 0 <= pos <= end
     * and the data in the range [pos, end) is buffered for reading. At end of input, if there is
     * an unterminated line, we set end == -1, otherwise end == pos. If the underlying
     * {@code InputStream} throws an {@code IOException}, end may remain as either pos or -1.
     */
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        // Throwing null raises a NullPointerException, so a null charset fails before the equality
        // check.
        if (null == charset) throw null;

        // Only the single charset in ReaderCharsets.SUPPORTED is accepted. Any other charset is
        // rejected even if it is valid.
        if (!charset.equals(ReaderCharsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = charset;

        this.buf = new byte[8192];
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException for underlying {@code InputStream} errors.
     * @throws EOFException for the end of source stream.
     */
    public String readLine() throws IOException {
        // The stream is the lock so that readLine and close never interleave. After close, buf is
        // null and the check below fails.
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            // Both end == -1 and end == pos lead to another read here.
            if (pos >= end) {
                int result = in.read(buf, 0, buf.length);
                // End of input with nothing buffered throws EOFException instead of returning
                // null, so callers must catch it to detect the end.
                if (result == -1) throw new EOFException();
                pos = 0;
                end = result;
            }

            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A CR is stripped only when it sits directly before the LF in this buffer.
                    // The pos check keeps i - 1 from reaching before the line start.
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            LineBuffer out = new LineBuffer(this, end - pos + 80);

            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unterminated line in case the read below throws EOFException or IOException.
                end = -1;
                int result = in.read(buf, 0, buf.length);
                if (result == -1) throw new EOFException();
                pos = 0;
                end = result;
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // An LF at the very start of a fresh buffer adds no more bytes to the
                        // line.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Closes this reader. This implementation closes the underlying source reader
     * and releases the buffer. Nothing happens if this reader is already closed.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void close() throws IOException {
        synchronized (in) {
            // A second close does nothing, so the stream is closed at most once.
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }
}
