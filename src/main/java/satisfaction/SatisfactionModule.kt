package satisfaction

import Pc.a_2

/** Binds the satisfaction prompt's eager initializer. */
class SatisfactionModule {
    /** The initializer: getting it builds the prompt. */
    fun initializer(prompt: a_2): a_2 = prompt
}
