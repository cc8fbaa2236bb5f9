// Stand-in for Tiny's file-compress callback (com.zxy.tiny; obfuscated as com.zxy.tiny.b.g in the build the app used).
package com.zxy.tiny.b;

public interface g {
    /** Called on the main thread; outfile is the compressed file, or null (and t set) when it failed. */
    void callback(boolean isSuccess, String outfile, Throwable t);
}
