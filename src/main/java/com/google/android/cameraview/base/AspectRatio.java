/*
 * Holds a width:height ratio that is always reduced to lowest terms and interned. of() caches one
 * instance per reduced pair in a two-level sparse array keyed by x, then y, so parse(), inverse()
 * and unparcelling all return that shared instance. Ratios compare by their float value, and a
 * Size matches once it is reduced the same way.
 */
package com.google.android.cameraview.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SparseArrayCompat;

/**
 * A class that represents the aspect ratio of the camera.
 * 相机的纵横比类
 */
public class AspectRatio implements Parcelable, Comparable<AspectRatio>{

    /**
     * 创建缓存，类似于hash表
     */
    private static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> ratio_Cache = new SparseArrayCompat<>(16);

    /**
     * 获得一个AspectRatio对象
     */
    public static AspectRatio of(int w,int h){
        // The pair is reduced first, so of(1920, 1080) divides by gcd 120 and looks up 16:9. of(0,
        // 0) gets gcd 0 and throws ArithmeticException.
        int gcd = gcd(w,h);
        w /= gcd;
        h /= gcd;
        // The outer key is the reduced width and the inner key the reduced height; a miss at
        // either level creates and stores a new instance.
        SparseArrayCompat<AspectRatio> arrayCompat = ratio_Cache.get(w);
        if(arrayCompat == null){
            AspectRatio aspectRatio = new AspectRatio(w,h);
            arrayCompat = new SparseArrayCompat<>();
            arrayCompat.put(h,aspectRatio);
            ratio_Cache.put(w,arrayCompat);
            return aspectRatio;
        }else{
            AspectRatio aspectRatio = arrayCompat.get(h);
            if(aspectRatio == null){
                aspectRatio = new AspectRatio(w,h);
                arrayCompat.put(h,aspectRatio);
            }
        return aspectRatio;
        }

    }

    public static AspectRatio parse(String s) {
        // Splits at the first colon, so "4:3" gives of(4, 3). A missing colon, or a side that is
        // not an integer such as "9:1" in "16:9:1", throws IllegalArgumentException.
        int position = s.indexOf(':');
        if (position == -1) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + s);
        }
        try {
            int w = Integer.parseInt(s.substring(0, position));
            int h = Integer.parseInt(s.substring(position + 1));
            return AspectRatio.of(w, h);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + s, e);
        }
    }

    private final int x;
    private final int y;

    private AspectRatio (int x, int y){
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    //匹配
    public boolean matches(Size size){
        // The size is reduced the same way, so 1280x720 becomes 16:9 and matches of(16, 9).
        int gcd = gcd(size.getWidth(),size.getHeight());
        int x = size.getWidth() / gcd;
        int y = size.getHeight() / gcd;
        return this.x == x && this.y == y;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) o;
            return x == ratio.x && y == ratio.y;
        }
        return false;
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }

    public float toFloat() {
        return (float) x / y;
    }

    @Override
    public int hashCode() {
        // Rotates x by 16 bits and XORs in y. For 16:9, 16 << 16 is 1048576 and 16 >>> 16 is 0, so
        // the hash is 1048576 ^ 9 = 1048585.
        return y ^((x << (Integer.SIZE / 2)) | (x >>> (Integer.SIZE / 2)));
    }

    @Override
    public int compareTo(AspectRatio another) {
        // Unequal ratios are ordered by the sign of their float difference, so 16:9 (about 1.78)
        // sorts after 4:3 (about 1.33).
        if (equals(another)) {
            return 0;
        } else if (toFloat() - another.toFloat() > 0) {
            return 1;
        }
        return -1;
    }

    public AspectRatio inverse(){
        return of(y,x);
    }

    /**
     * 计算 gcd(a , b) , 也即 计算 a, b 的最大公约数
     * 辗转相除法求最大公约数
     * @return gcd
     */
    private static int gcd (int a, int b) {
        // Euclid's algorithm: gcd(1920, 1080) steps through (1080, 840), (840, 240), (240, 120)
        // and (120, 0), then returns 120.
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(x);
        parcel.writeInt(y);
    }

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) {
            // Reads x and then y, in the order writeToParcel wrote them, and goes through of() so
            // the cached instance is reused.
            return AspectRatio.of(in.readInt(), in.readInt());
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
}
