// Stands in for Compose UI's TextUnitType equality under the name the code uses.
package app.units;

public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean sameType(long first, long second) {
        return first == second;
    }
}
