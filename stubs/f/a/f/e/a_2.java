// Stand-in for Android-skin-support's material-design view inflater (obfuscated as f.a.f.e.a_2); see f.a.b_2.
package f.a.f.e;

public class a_2 {
}
