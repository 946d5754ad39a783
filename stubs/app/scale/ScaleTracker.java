// Plain stand-in for a scale gesture tracker under the name the code uses.
package app.scale;

public interface ScaleTracker {
    float adjustValue(float pressAmount);
}
