// Plain stand-in for Retrofit's CompletableFuture call adapter's future under the name the code uses: a future of a call's body.
package app.http;

public class CallFuture extends java.util.concurrent.CompletableFuture<Object> {
    public final HttpCall call;

    public CallFuture(HttpCall call) {
        this.call = call;
    }
}
