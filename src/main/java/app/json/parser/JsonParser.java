package app.json.parser;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;

/**
 * Scans raw JSON bytes in place without building values, and reports byte ranges to the listener.
 * cursor is an index into jsonData. Malformed input raises JSONException, and running off the end
 * raises JsonEofException.
 */
public final class JsonParser {
    public byte[] jsonData;
    public int cursor;
    public ParseListener listener;
    // Tracks the first key of the outermost object currently being parsed
    public boolean topLevelFirst=true;
    public int topLevelKey=0;

    /**
     * Once a number starts, any mix of these bytes is taken as one NUMBER, e.g. "1-2e". Order and
     * count are not checked.
     */
    public static final Set<Byte> NUMERIC_CHARS = Collections.unmodifiableSet(new HashSet<Byte>() {{
        Collections.addAll(this,
                (byte)'0',       (byte)'1',       (byte)'2',       (byte)'3',   (byte)'4',
                (byte)'5',       (byte)'6',       (byte)'7',       (byte)'8',   (byte)'9',
                (byte)'-',       (byte)'+',       (byte)'e',       (byte)'E',   (byte)'.'
        );
    }});

    /**
     * Only checks the byte; the caller must advance cursor itself.
     */
    public final void expect(char c) throws JSONException {
        ensureAvailable();
        if (jsonData[cursor]!=c){
            throw new JSONException("JSON Parse Exception");
        }
    }

    public final void ensureAvailable() throws JsonEofException {
        if (jsonData.length<=cursor){
            throw new JsonEofException();
        }
    }

    /**
     * Case-insensitive check at cursor+offset that leaves cursor unmoved, so literals check every
     * offset first and then advance once.
     */
    public final void expectEither(char c1,char c2,int offset) throws JSONException {
        if (jsonData.length<=cursor+offset){
            throw new JsonEofException();
        }
        byte c=jsonData[cursor+offset];
        if (c!=c1 && c!=c2){
            throw new JSONException("JSON Parse Exception");
        }
    }

    /**
     * Throws when input ends, even after trailing whitespace, so each call needs a byte to follow.
     */
    public final void skipWhitespace() throws JsonEofException {
        int c=cursor;
        for(;;){
            if (jsonData.length<=c){
                throw new JsonEofException();
            }
            char b = (char)jsonData[c];
            if (Character.isWhitespace(b))
                c++;
            else
                break;
        }
        cursor=c;
    }

    /**
     * Leaves cursor one past the closing quote; "ab" starting at 0 ends with cursor 4. A backslash
     * skips the next byte, so \" does not end the string.
     */
    public final void skipString() throws JSONException {
        expect('"');
        cursor++;
        for (;;){
            ensureAvailable();
            byte b = jsonData[cursor];
            if (b=='"')
                break;
            else if (b=='\\')
                cursor+=2;
            else
                cursor++;
        }
        cursor++;
    }

    /** Parses the whole document, telling the listener what it meets; the data is let go after. */
    public final void parse(byte[] data, ParseListener handler) throws JSONException {
        listener = handler;
        cursor = 0;
        jsonData = data;
        try {
            skipWhitespace();
            parseValue(0);
        } finally {
            jsonData = null;
            listener = null;
        }
    }

    /**
     * Parses the value at cursor and leaves cursor just past it.
     */
    public final JsonType parseValue(int level) throws JSONException {
        level++;
        ensureAvailable();
        switch (jsonData[cursor]) {
            case '{':
                expect('{');
                cursor++;
                skipWhitespace();
                ensureAvailable();
                if (jsonData[cursor]!='}'){
                    do {
                        skipWhitespace();
                        // Records where the first key starts while the flag is set; the flag
                        // resets once that key's value is done.
                        if (topLevelFirst) {
                            topLevelFirst = false;
                            topLevelKey = cursor;
                        }
                        int keyStart = cursor;
                        skipString();
                        int keyEnd = cursor;
                        // Skips the opening quote, and the length excludes both quotes: key "id"
                        // spanning 10..14 gives start 11, length 2.
                        listener.onKeyRange(keyStart + 1,keyEnd - keyStart - 2);
                        skipWhitespace();
                        expect(':');
                        cursor++;
                        skipWhitespace();
                        int vStart = cursor;
                        JsonType etype=parseValue(level);
                        int vEnd = cursor;
                        // String values are trimmed of quotes like keys; other types get their raw
                        // span.
                        if (etype == JsonType.STRING)
                            listener.onValueSpan(etype,jsonData,keyStart + 1,keyEnd - keyStart - 2,vStart+1,vEnd-vStart-2);
                        else
                            listener.onValueSpan(etype,jsonData,keyStart + 1,keyEnd - keyStart - 2,vStart,vEnd-vStart);
                        if (topLevelKey==keyStart)
                            topLevelFirst=true;
                        skipWhitespace();
                        // skipWhitespace guaranteed a byte here. A comma continues, a brace closes
                        // the object, and anything else fails.
                        byte nextChar=jsonData[cursor++];
                        if (nextChar!=','){
                            if (nextChar=='}') break;
                            throw new JSONException("JSON Parse Exception");                            
                        } 
                    }while(true);
                } else {
                    cursor++;
                }
                return JsonType.OBJECT;
            case '"':
                skipString();
                return JsonType.STRING;
            case '-':
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
            case '.':
                // Stops at the first non-numeric byte; a number that ends the input throws EOF.
                for (;;){
                    ensureAvailable();
                    if ( NUMERIC_CHARS.contains(jsonData[cursor]) )
                        cursor++;
                    else
                        return JsonType.NUMBER;
                }
            // Literals match in any case, e.g. "TrUe". cursor moves only after every byte passed.
            case 't':
            case 'T':
                expectEither('t','T',0);
                expectEither('r','R',1);
                expectEither('u','U',2);
                expectEither('e','E',3);
                cursor+=4;
                return JsonType.BOOL;
            case 'f':
            case 'F':
                expectEither('f','F',0);
                expectEither('a','A',1);
                expectEither('l','L',2);
                expectEither('s','S',3);
                expectEither('e','E',4);
                cursor+=5;
                return JsonType.BOOL;
            case 'n':
            case 'N':
                expectEither('n','N',0);
                expectEither('u','U',1);
                expectEither('l','L',2);
                expectEither('l','L',3);
                cursor+=4;
                return JsonType.NULL;
            case '[':
                expect('[');
                cursor++;
                skipWhitespace();
                // skipWhitespace already ensured a byte exists at cursor.
                if (jsonData[cursor]!=']'){
                    JsonType etype=parseValue(level);
                    skipWhitespace();
                    // Array elements are reported by type only, with no spans.
                    listener.onValueType(etype);
                    do {
                        ensureAvailable();
                        byte nextChar=jsonData[cursor];
                        if (nextChar!=',') break;
                        cursor++;
                        skipWhitespace();
                        etype=parseValue(level);
                        listener.onValueType(etype);
                        skipWhitespace();
                    }while(true);
                    // After the last element without a comma, the next byte must close the array.
                    expect(']');
                    cursor++;
                } else {
                    cursor++;
                }
                return JsonType.ARRAY;
            default:
                throw new JSONException("JSON Parse Exception");
        }
    }
}
