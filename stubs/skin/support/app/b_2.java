// Stand-in for Android-skin-support's appcompat view inflater (obfuscated as skin.support.app.b_2); see f.a.b_2.
package skin.support.app;

public class b_2 {
}
