// Stand-in for Android-skin-support's cardview view inflater (obfuscated as skin.support.app.c_2); see f.a.b_2.
package skin.support.app;

public class c_2 {
}
