// Stands in for the Kotlin runtime's FunctionReferenceImpl under its R8 name j_2, whose constructor takes the flags second; it hands on to FunctionReferenceImpl.
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
