// Plain stand-in for Retrofit's OkHttpCall under the name the code uses: a call that runs and answers its callback.
package app.http;

public interface HttpCall extends Call {
    void enqueue(Object callback);
}
