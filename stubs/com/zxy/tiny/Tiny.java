// Stand-in for Tiny (com.zxy.tiny), image compression: source(path).asFile().withOptions(options).compress(callback)
// decodes the image (scaled down unless options.f), writes it as a JPEG of quality options.e into a new file in the
// temp directory, lowering the quality while the file is larger than options.g KB, and reports that file on the main
// thread. If the image cannot be decoded, the source bytes are copied unchanged. The options class keeps its
// obfuscated name c_2 (and fields e, f, g), as in the build the app used.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.b.g;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Tiny {

    /** Longest side (px) of the output when options.f is false. */
    private static final int MAX_SIDE = 1920;

    private static final Tiny INSTANCE = new Tiny();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "tiny-compress");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(String path) {
        return new Source(path);
    }

    /** File compress options. */
    public static class c_2 {
        /** JPEG quality, 0-100. */
        public int e = 76;
        /** true: keep the image's pixel size; false: scale it down to at most MAX_SIDE px per side. */
        public boolean f = false;
        /** Largest wanted file size in KB (0 or less: no limit). */
        public float g = 0;
    }

    public class Source {
        private final String path;

        Source(String path) {
            this.path = path;
        }

        public FileCompress asFile() {
            return new FileCompress(path);
        }
    }

    public class FileCompress {
        private final String path;
        private c_2 options = new c_2();

        FileCompress(String path) {
            this.path = path;
        }

        public FileCompress withOptions(c_2 options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void compress(final g callback) {
            final c_2 opts = options;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String out = null;
                    Throwable error = null;
                    try {
                        out = compressFile(path, opts);
                    } catch (Throwable t) {
                        error = t;
                    }
                    final String outfile = out;
                    final Throwable t = error;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(outfile != null, outfile, t);
                            }
                        }
                    });
                }
            });
        }
    }

    private static String compressFile(String path, c_2 options) throws IOException {
        File dir = new File(System.getProperty("java.io.tmpdir"), "tiny");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, "tiny_" + System.nanoTime() + ".jpg");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (!options.f && Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            copy(new File(path), out);
            return out.getAbsolutePath();
        }
        int quality = Math.max(1, Math.min(100, options.e));
        byte[] bytes = jpeg(bitmap, quality);
        while (options.g > 0 && bytes.length > options.g * 1024 && quality > 10) {
            quality -= 10;
            bytes = jpeg(bitmap, quality);
        }
        bitmap.recycle();
        try (OutputStream os = new FileOutputStream(out)) {
            os.write(bytes);
        }
        return out.getAbsolutePath();
    }

    private static byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        return bos.toByteArray();
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream os = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        }
    }
}
