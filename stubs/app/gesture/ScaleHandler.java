// Plain stand-in for a scale gesture's listener under the name the code uses.
package app.gesture;

public interface ScaleHandler {
    float getScale(float first, float second);

    float adjustValue(float pressAmount);
}
