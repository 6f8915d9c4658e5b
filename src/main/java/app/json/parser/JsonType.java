package app.json.parser;

import app.log2.Logger2;
import app.log2.LoggerProvider;

public enum JsonType {
    ARRAY(false),
    OBJECT(false),
    STRING(true),
    NUMBER(true),
    BOOL(true),
    NULL(true);

    public static final Logger2 log= LoggerProvider.getLogger(JsonType.class);

    /**
     * True for types without children: strings, numbers, booleans and null.
     */
    public final boolean is_scalar;

    JsonType(boolean scalar){
        is_scalar=scalar;
    }

}
