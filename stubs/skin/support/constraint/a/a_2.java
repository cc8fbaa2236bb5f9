// Stand-in for Android-skin-support's constraint-layout view inflater (obfuscated as skin.support.constraint.a.a_2);
// see f.a.b_2.
package skin.support.constraint.a;

public class a_2 {
}
