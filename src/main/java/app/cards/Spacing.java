/*
 * Holds a spacing setting string unchanged for the carousel's setSpacing.
 */
package app.cards;

public final class Spacing {

    public final String value;

    public Spacing(String value) {
        this.value = value;
    }
}
