/*
 * Wraps a single string as an Entry.Content.Item, with a nested Builder that collects the value
 * and refuses to build until it has been set. Equality and hashing depend on that string alone.
 */
package app.model5;

import androidx.biometric.r0_2;

import app.core.TextBuilder;
import app.graphics.DisplayStrings;

public final class Label extends Entry.Content.Item
{
    public final String value;

    public Label(String value)
    {
        this.value = value;
    }

    @Override
    public final String getValue()
    {
        return value;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (o instanceof Entry.Content.Item)
        {
            String s = ((Entry.Content.Item)o).getValue();
            // Any Entry.Content.Item whose getValue matches compares equal. value must be non-null
            // here, which setValue guarantees but the public constructor does not check.
            return value.equals(s);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // XORing with 0xf4243 (1000003) keeps the hash tied to value alone, matching equals.
        return value.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString()
    {
        return android.support.v4.media.b_2.c((new StringBuilder()).
                append(r0_2.A(15, 5, "")
               ), value, "");
    }

    public static final class Builder extends Entry.Content.Item.Builder
    {

        public final Label build()
        {
            String s = "";
            // s stays empty when value has been set; otherwise it takes the text from
            // TextBuilder.finish, and a non-empty s makes build throw IllegalStateException
            // instead of returning.
            if(value == null)
            {
                StringBuilder builder = new StringBuilder("");
                s = TextBuilder.finish(5, "", builder);
            }
            if(!s.isEmpty())
            {
                StringBuilder builder = new StringBuilder();
                String message = DisplayStrings.appendPair(2, "", builder, s);
                throw new IllegalStateException(message);
            } else
            {
                String s1 = value;
                return new Label(s1);
            }
        }

        public final Builder setValue(String s)
        {
            if (s == null)
            {
                throw new NullPointerException(
                                        r0_2.A(87, 3, ""));
            }
            value = s;
            return this;
        }

        public String value;
    }

}
