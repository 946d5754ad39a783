// Plain stand-in for Retrofit's Call under the name the code uses.
package app.http;

public interface Call {
}
