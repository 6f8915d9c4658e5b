/*
 * Wraps a setting string and turns it into a numeric ratio.
 */
package app.cards;

import androidx.appcompat.widget.o_2;

import app.text.Strings2;
import butterknife.ViewCollections$1;

public final class CardsToShow {
    public final String value;

    public CardsToShow(String cardToShow) {
        this.value = cardToShow;
    }

    /**
     * The value is compared, ignoring case, with two keys from ViewCollections$1.b in turn: the
     * first match gives 0.4325, the second 0.2766, and any other value, null included, gives 0.9.
     */
    public final double getRatio() {
        // Each key is kept encoded and decoded on use
        int seed = ViewCollections$1.a();
        String firstKey = ViewCollections$1.b(1, 83, seed * 3 % seed != 0 ? o_2.B(93, 81, "\ud866\ude20") : "q/d\u001d0v3");

        if (firstKey.equalsIgnoreCase(this.value)) {
            return 0.4325;
        }
        int secondSeed = ViewCollections$1.a();
        if (ViewCollections$1.b(1, 116, secondSeed * 3 % secondSeed != 0 ? Strings2.transform(37, 94, "o::cc!$o78~d.") : "q1?$0\n|ca")
                .equalsIgnoreCase(this.value)) {
            return 0.2766;
        }

        return 0.9;
    }
}
