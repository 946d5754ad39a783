// Plain stand-in for Retrofit's HttpException under the name the code uses: the failure of a call whose response is not a success.
package app.dispatch;

public class CreateSessionRequest2 extends RuntimeException {
    public final transient app.http.Response response;

    public CreateSessionRequest2(app.http.Response response) {
        super("HTTP " + response.raw.code() + " " + response.raw.message());
        this.response = response;
    }
}
