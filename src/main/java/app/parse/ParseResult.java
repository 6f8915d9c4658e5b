/*
 * Holds a parse's source, its chunk arrays and a count. The list is stored as passed, and the
 * count is kept separately from the list's size.
 */
package app.parse;

import app.lazy.Chunk;

import java.util.ArrayList;
import java.util.List;

import input.Source;

public final class ParseResult {
    public final Source source;
    public final List<Chunk[]> chunks;
    public final int count;

    public ParseResult(Source source, ArrayList<Chunk[]> chunks, int count) {
        this.source = source;
        this.chunks = chunks;
        this.count = count;
    }
}
