// Stand-in for Android-skin-support's debug switch (obfuscated as f.a.i.e_2 in the build the app used).
package f.a.i;

public class e_2 {
    /** Debug logging on/off. */
    public static boolean a;
}
