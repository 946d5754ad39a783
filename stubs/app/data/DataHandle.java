// Plain stand-in for a data source handle under the name the code uses.
package app.data;

public interface DataHandle {
}
