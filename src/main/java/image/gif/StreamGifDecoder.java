/*
 * Decodes GIF data from an InputStream by buffering the entire stream into a byte array and
 * handing it, wrapped in a ByteBuffer, to ByteBufferGifDecoder. handles decides whether this
 * decoder is used. It rejects the source when the DISABLE_ANIMATION option is set. Otherwise it
 * accepts only when the type returned for the stream, parsers and pool equals GIF.
 */
package image.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.measurement.d4_2;

import engine.Resource;

import load.Options;
import load.ResourceDecoder;

import pool.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayList parsers;
    public final ByteBufferGifDecoder gifDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList parsers, ByteBufferGifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        // Reads in 16 KiB chunks until read returns -1, so the whole stream is held in memory
        // before decoding starts; a read of 0 bytes just loops again.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        byte[] byteArray;
        try {
            byte[] chunk = new byte[16384];
            while (true) {
                int bytesRead = ((InputStream) source).read(chunk);
                if (bytesRead == -1) {
                    break;
                } else {
                    outputStream.write(chunk, 0, bytesRead);
                }
            }
            outputStream.flush();
            byteArray = outputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            byteArray = null;
        }
        if (byteArray != null) {
            return this.gifDecoder.decode(ByteBuffer.wrap(byteArray), width, height, options);
        }
        return null;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The option check runs first, so the stream is not read at all when animation is
        // disabled.
        return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && d4_2.o(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
