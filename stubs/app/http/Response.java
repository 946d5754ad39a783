// Plain stand-in for Retrofit's Response under the name the code uses: the raw OkHttp response and its converted body.
package app.http;

public class Response {
    public final okhttp3.Response raw;
    public final Object body;

    public Response(okhttp3.Response raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
