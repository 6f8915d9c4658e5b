package app.text;

import androidx.appcompat.widget.o_2;

import app.core.CommonUtils;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.Enumeration;
import java.util.Vector;

import unnamed.StringDecoder;

/**
 * Splits a string on a delimiter, skipping empty tokens. Tokens are computed on first access.
 */
public final class Tokenizer implements Enumeration {

    public Vector elements = null;
    public String input = null;
    public String delimiter = null;
    public int position = 0;

    public Tokenizer(String input) {
        this.input = input;
        delimiter = " ";
    }

    public Tokenizer(String input, char delimiter) {
        this.input = input;
        this.delimiter = "" + delimiter;
    }

    public final void tokenize() {
        elements = new Vector();

        int idx = 0;
        while (input != null && idx < input.length()) {
            int del = input.indexOf(delimiter, idx);

            String e = null;

            if (del < 0) {
                e = input.substring(idx, input.length());
                if (e.length() > 0) {
                    elements.addElement(e);
                }
                del = input.length();
            } else {
                e = input.substring(idx, del);
                if (e.length() > 0) {
                    elements.addElement(e);
                }
            }
            idx = del + 1;
        }
    }

    public final boolean hasMoreTokens() {
        int count = position;

        if (elements == null) {
            tokenize();
        }

        return count < elements.size();
    }

    public final String nextToken() {
        if (elements == null) {
            tokenize();
        }
        return (String) elements.elementAt(position++);
    }

    @Override
    public final boolean hasMoreElements() {
        return hasMoreTokens();
    }

    @Override
    public final Object nextElement() {
        return nextToken();
    }

    @Override
    public final String toString() {
        int seed1;
        StringBuilder builder = new StringBuilder(ButterKnife$1.b(
                3,
                ((seed1 = ButterKnife$1.a()) * 3 % seed1 == 0) ?
                        "Wqtnfn^dgh`fjt`3Ofbe%" :
                        StringDecoder.decode(73, "\u001b\u0004ta"))).append(this.input);
        int seed2 = ButterKnife$1.a();
        builder = builder.append(ButterKnife$1.b(
                5,
                (seed2 * 3 % seed2 == 0) ?
                        "*'llfba0" :
                        CommonUtils.transformChars(94, 116, "|xgg,'=7<9gglc}"))).append(this.delimiter);
        int seed3 = ButterKnife$1.a();
        builder = builder.append(ButterKnife$1.b(
                4,
                (seed3 * 5 % seed3 != 0) ?
                        ViewCollections$1.b(2, 121, "`;i5pt>7*}%x%m>y!7;;;2~ dgd{'!p=?*\"(l28") :
                        ")&wgz^dgh`2")).append(this.position);
        int seed4 = ButterKnife$1.a();
        return builder.append(ButterKnife$1.b(
                4,
                (seed4 * 3 % seed4 == 0) ?
                        ")&sgboe\u007f0" :
                        o_2.B(79, 108, "|.7?o}{t>77eh"))).append(this.elements).append("]").toString();
    }
}
