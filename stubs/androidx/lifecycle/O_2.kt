// Stands in for AndroidX lifecycle's MutableLiveData under an obfuscated name.
package androidx.lifecycle

typealias O_2<T> = MutableLiveData<T>
