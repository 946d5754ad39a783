package app.actions;

import theme.ThemeMode;

/**
 * ThemeViewModel's state: the theme variant chosen (null: none) and seven values the view model keeps beside it,
 * which nothing in the code names or reads. ThemeVariantUpdater replaces the variant through copy$default.
 */
public final class OAuthDataTokenAdapter {
    public final ThemeMode themeMode;
    public final Object value1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;

    public OAuthDataTokenAdapter(ThemeMode themeMode, Object value1, boolean flag2, boolean flag3, boolean flag4, boolean flag5,
            boolean flag6, boolean flag7) {
        this.themeMode = themeMode;
        this.value1 = value1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
    }

    /** A copy of [state] with the values given; a set bit i of [mask] keeps the state's own i-th value instead. */
    public static OAuthDataTokenAdapter copy$default(OAuthDataTokenAdapter state, ThemeMode themeMode, Object value1, boolean flag2,
            boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, int mask) {
        return new OAuthDataTokenAdapter(
                (mask & 1) != 0 ? state.themeMode : themeMode,
                (mask & 2) != 0 ? state.value1 : value1,
                (mask & 4) != 0 ? state.flag2 : flag2,
                (mask & 8) != 0 ? state.flag3 : flag3,
                (mask & 16) != 0 ? state.flag4 : flag4,
                (mask & 32) != 0 ? state.flag5 : flag5,
                (mask & 64) != 0 ? state.flag6 : flag6,
                (mask & 128) != 0 ? state.flag7 : flag7);
    }
}
