// Plain stand-in for Retrofit's CallAdapter under the name the code uses.
package app.http;

public interface CallAdapter {
    java.lang.reflect.Type responseType();

    Object adapt(Call call);
}
