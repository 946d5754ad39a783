// Plain stand-in for what hands on a data source, under the name the code uses.
package app.source;

public interface DataSourceProvider {
    app.data.DataHandle getDataSource();
}
