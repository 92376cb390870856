/*
 * Three style constants with no behaviour of their own.
 */
package app.actions;

public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
