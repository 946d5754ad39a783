// Plain stand-in for Retrofit's Callback under the name the code uses.
package app.http;

public interface Callback {
    void onResponse(Call call, Response response);

    void onFailure(Call call, Throwable failure);
}
