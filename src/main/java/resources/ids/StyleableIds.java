/*
 * Five fixed int arrays held as shared constants in an abstract class, so the holder is not
 * instantiated directly. The arrays have 5, 7, 10, 12 and 2 entries, each array's values are in
 * ascending order, and ATTRIBUTES_A and ATTRIBUTES_E start with the same value.
 */
package resources.ids;

public abstract class StyleableIds {
    public static final int[] ATTRIBUTES_A = new int[]{16843173, 16843551, 16844359, 2130903085, 2130903212};
    public static final int[] ATTRIBUTES_B = new int[]{2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190};
    public static final int[] ATTRIBUTES_C = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903182, 2130903191, 2130903192, 2130903193, 2130903348};
    public static final int[] ATTRIBUTES_D = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRIBUTES_E = new int[]{16843173, 16844052};
}
