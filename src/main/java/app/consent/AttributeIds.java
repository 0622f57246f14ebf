/*
 * Two fixed tables of attribute resource ids: thirteen consecutive values, then seven.
 */
package app.consent;

public abstract class AttributeIds {
    public static final int[] attrIds = {2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926,
            2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932};
    public static final int[] styleableAttrIds = {2130968704, 2130968707, 2130969174, 2130969571, 2130969589, 2130970091, 2130970096};
}
