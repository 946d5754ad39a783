package app.flow

import dagger.internal.Provider

/** Four providers of a child's services, in the child's constructor order. */
class Providers4<A, B, C, D>(
    val first: Provider<A>,
    val second: Provider<B>,
    val third: Provider<C>,
    val fourth: Provider<D>,
)
