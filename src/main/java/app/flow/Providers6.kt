package app.flow

import dagger.internal.Provider

/** Six providers of a child's services, in the child's constructor order. */
class Providers6<A, B, C, D, E, F>(
    val first: Provider<A>,
    val second: Provider<B>,
    val third: Provider<C>,
    val fourth: Provider<D>,
    val fifth: Provider<E>,
    val sixth: Provider<F>,
)
