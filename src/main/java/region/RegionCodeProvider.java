/*
 * A single-method source of a region code, returned as a string.
 */
package region;

public interface RegionCodeProvider {
    String getRegionCode();
}
