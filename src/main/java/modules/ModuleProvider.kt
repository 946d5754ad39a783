package modules

import Pc.a_2
import dagger.internal.Provider
import satisfaction.SatisfactionModule

/** Gives a module's binding by [id]: 5 the satisfaction prompt's initializer over [dependency]. */
class ModuleProvider(
    private val module: SatisfactionModule,
    private val dependency: a_2,
    private val id: Int,
) : Provider<Any> {
    override fun get(): Any = when (id) {
        5 -> module.initializer(dependency)
        else -> throw AssertionError(id)
    }
}
