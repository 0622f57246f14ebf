// Stands for an obfuscated kotlin-reflect lookup-location enum.
package Xa;

public enum b_2 {
    WHEN_GET_ALL_DESCRIPTORS
}
