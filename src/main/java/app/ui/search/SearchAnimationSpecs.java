/*
 * Builds three shared ComposableLambda instances once, at class load. Each one wraps a
 * SearchLambdas singleton under a fixed integer key, with the flag set to false.
 */
package app.ui.search;

import lambdas.ComposableLambda;

public abstract class SearchAnimationSpecs {
    public static final ComposableLambda emptyAnimation;
    public static final ComposableLambda slideAnimation;
    public static final ComposableLambda fadeAnimation;

    static {
        // Wraps the kind-2 lambda, which draws nothing; SearchContent passes this as the first
        // argument of its AppBar.
        emptyAnimation = new ComposableLambda(
                1777181800,
                SearchLambdas.settings,
                false
        );

        slideAnimation = new ComposableLambda(
                -122643625,
                SearchLambdas.content,
                false
        );

        fadeAnimation = new ComposableLambda(
                -11299062,
                SearchLambdas.bootstrap,
                false
        );
    }
}
