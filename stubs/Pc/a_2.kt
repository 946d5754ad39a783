// Stand-in for Dagger's Provider under the name the code uses (R8-renamed); get() is the real one.
package Pc

typealias a_2 = dagger.internal.Provider<Any?>
