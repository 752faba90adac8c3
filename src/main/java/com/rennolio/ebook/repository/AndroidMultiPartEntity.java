/*
 * Counts the bytes of a multipart HTTP body as it is serialized and reports progress. writeTo
 * wraps the destination in a CountingOutputStream, which forwards each write to the real stream,
 * adds the bytes to a running total and passes that total to the ProgressListener given at
 * construction.
 */
package com.rennolio.ebook.repository;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class AndroidMultiPartEntity extends MultipartEntity {
    private final ProgressListener listener;

    public AndroidMultiPartEntity(final ProgressListener listener) {
        super();
        this.listener = listener;
    }

    public AndroidMultiPartEntity(final HttpMultipartMode mode,
                                  final ProgressListener listener) {
        super(mode);
        this.listener = listener;
    }

    public AndroidMultiPartEntity(HttpMultipartMode mode, final String boundary,
                                  final Charset charset, final ProgressListener listener) {
        super(mode, boundary, charset);
        this.listener = listener;
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        // A new counter is made on each call, so writing the same entity a second time reports
        // from zero again.
        super.writeTo(new CountingOutputStream(outstream, this.listener));
    }


    public static class CountingOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        private long transferred;

        public CountingOutputStream(final OutputStream out,
                                    final ProgressListener listener) {
            super(out);
            this.listener = listener;
            this.transferred = 0;
        }

        /**
         * Forwards the whole slice in one call instead of FilterOutputStream's byte-by-byte
         * default, and adds len to the count once.
         */
        @Override
        public void write(byte[] b,final int off, final int len) throws IOException {
            this.out.write(b, off, len);
            // The total is cumulative: writes of 4096 and then 1000 bytes report 4096, then 5096.
            this.transferred += len;
            this.listener.transferred(this.transferred);
        }

        @Override
        public void write(final int b) throws IOException {
            this.out.write(b);
            this.transferred++;
            this.listener.transferred(this.transferred);
        }
    }
    public interface ProgressListener {

        void transferred(long num);
    }

}
