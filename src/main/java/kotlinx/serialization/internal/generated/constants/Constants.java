/*
 * Three compile-time int constants; referencing classes inline them, so changes need recompiling.
 */
package kotlinx.serialization.internal.generated.constants;

public final class Constants {
    public static final int VALUE_ONE = -1531339735;
    public static final int VALUE_TWO = 76070251;
    public static final int VALUE_THREE = -520361232;
}
