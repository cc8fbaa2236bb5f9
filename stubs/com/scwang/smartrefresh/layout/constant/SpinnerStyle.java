// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): how a header/footer moves.
// The app was built against an obfuscated copy, so the two styles it names keep their obfuscated names d and f.
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {

    /** Translate: the header / footer moves together with the content. */
    public static final SpinnerStyle d = new SpinnerStyle("Translate");
    /** FixedBehind: the header / footer stays put behind the content, which slides away from it. */
    public static final SpinnerStyle f = new SpinnerStyle("FixedBehind");

    private final String name;

    private SpinnerStyle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
